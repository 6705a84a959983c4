/*
 * Applies a map of match id to follow status onto the fragment's adapter rows, rebinding only rows
 * whose isCollect value changes.
 */
package com.brilanex.sports.ui.match.fragment.football

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

class FollowStatusCollector(private val fragment: FootballInPlayFragment) : FlowCollector<Map<Int, Int>> {
    override suspend fun emit(value: Map<Int, Int>) {
        for ((i, _) in fragment.mAdapter.data.withIndex()) {
            val matchId = fragment.mAdapter.data[i].matchId
            // Rows whose match id is missing from the map are skipped.
            val followStatus = value[matchId] ?: continue
            if (fragment.mAdapter.data[i].isCollect != followStatus) {
                fragment.mAdapter.data[i].isCollect = followStatus
                // The payload marks this as a partial change.
                fragment.mAdapter.notifyItemChanged(
                    i,
                    bundleOf("refresh_follow_status" to "")
                )
            }
        }
    }
}
