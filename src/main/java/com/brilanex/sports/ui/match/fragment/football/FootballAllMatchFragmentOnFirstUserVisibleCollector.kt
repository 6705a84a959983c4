/*
 * Copies a map of match id to follow state onto the adapter's rows, refreshing each row whose
 * stored state differs from the map.
 */
package com.brilanex.sports.ui.match.fragment.football

import androidx.core.os.bundleOf
import com.brilanex.sports.https.bean.FootballMatchListBean
import kotlinx.coroutines.flow.FlowCollector

class FootballAllMatchFragmentOnFirstUserVisibleCollector(private val fragment: FootballAllMatchFragment) :
    FlowCollector<Map<Int, Int>> {
    override suspend fun emit(value: Map<Int, Int>) {
        fragment.mAdapter.data.forEachIndexed { index, it ->
            val bean: FootballMatchListBean = it
            val it1 = value[bean.matchId]
            if (it1 != null && bean.isCollect != it1) {
                bean.isCollect = it1
                // The payload names the follow status, so this is a partial change rather than a
                // full rebind.
                fragment.mAdapter.notifyItemChanged(
                    index, bundleOf("refresh_follow_status" to "")
                )
            }
        }
    }

}
