/*
 * Redraws only the row at idx after that match's status changes, without rebuilding the list.
 */
package com.brilanex.sports.ui.match.fragment.football

/**
 * 刷新单个
 *
 */
internal fun FootballAllMatchFragment.onFootballMatchStatusChanged(idx: Int) {
    // Out-of-range indexes, such as after the list shrinks, are ignored.
    if (idx in mAdapter.data.indices) {
        mAdapter.notifyItemChanged(idx)
    }
}
