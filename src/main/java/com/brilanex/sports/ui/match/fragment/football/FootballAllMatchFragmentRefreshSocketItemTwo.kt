package com.brilanex.sports.ui.match.fragment.football

/**
 * 刷新单个
 *
 */
private fun FootballAllMatchFragment.refreshSocketItemTwo(idx: Int) {
    // Indexes outside the current list are skipped rather than notified.
    if (idx in mAdapter.data.indices) {
        mAdapter.notifyItemChanged(idx)
    }
}
