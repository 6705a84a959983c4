/*
 * Rebinds one adapter row; out-of-range indices are silently skipped.
 */
package com.brilanex.sports.ui.match.fragment.football

suspend fun FootballInPlayFragment.refreshSocketItemSecond(idx: Int) {
    if (idx >= 0 && idx < mAdapter.data.size) {
        mAdapter.notifyItemChanged(idx)
    }
}
