/*
 * Collects maps from match id to follow status and copies each changed status onto the matching
 * adapter item. Only rows whose status actually changed are redrawn.
 */
package com.brilanex.sports.ui.match.fragment.football

import androidx.core.os.bundleOf
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import kotlinx.coroutines.flow.FlowCollector

class FootballPopularMatchFollowCollector<T>(private val fragment: FootballPopularMatchFragment) :
    FlowCollector<Map<Int, Int>> {
    override suspend fun emit(value: Map<Int, Int>) {
        fragment.mAdapter.data.forEachIndexed { index, data ->
            val item = data as FootballPopularMatchListCustomBean
            val matchId = item.matchId
            // Matches absent from the map keep their current status.
            val stat = value[matchId]
            stat?.let {
                if (item.isCollect == null || item.isCollect != stat) {
                    item.isCollect = stat
                    // The payload lets the adapter run a partial bind for the follow state instead
                    // of a full row rebind.
                    fragment.mAdapter.notifyItemChanged(
                        index,
                        bundleOf("refresh_follow_status" to "")
                    )
                }
            }
        }
    }
}
