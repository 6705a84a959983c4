/*
 * Rebinds one adapter row, ignoring indices outside the data list.
 */
package com.brilanex.sports.ui.match.fragment.football

suspend fun FootballInPlayFragment.refreshSocketItemFirst(idx: Int) {
    if (idx >= 0 && idx < mAdapter.data.size) {
        mAdapter.notifyItemChanged(idx)
    }
}
