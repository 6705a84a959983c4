/*
 * Copies a map of match id to follow status onto the popular-match adapter's items and redraws
 * only the rows whose stored status differs, using a payload-based partial refresh.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

internal class BasketballPopularMatchFollowCollector<T>(
    private val fragment: BasketballPopularMatchFragment
) : FlowCollector<Map<Int, Int>> {
    override suspend fun emit(value: Map<Int, Int>) {
        fragment.mAdapter.data.forEachIndexed { index, item ->
            val status = value[item.matchId]
            // Matches missing from the map keep their current follow status.
            if (status == null) return@forEachIndexed
            if (item.isCollect == null || item.isCollect != status) {
                item.isCollect = status
                // The payload lets the adapter tell a follow-status change apart from a full
                // rebind.
                fragment.mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
            }
        }
    }

}
