/*
 * Redraws only the row at idx after that match's score changes, without rebuilding the list.
 */
package com.brilanex.sports.ui.match.fragment.football

/**
 * 刷新单个
 *
 */
internal fun FootballAllMatchFragment.onFootballMatchScoreChanged(idx: Int) {
    // Indexes outside the current list are skipped rather than notified.
    if (idx in mAdapter.data.indices) {
        mAdapter.notifyItemChanged(idx)
    }
}
