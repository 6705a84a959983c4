/*
 * Runs one tick of a periodic refresh for the popular-match list. Each match in an open status
 * gets the fragment's symbol flag and a formatted match-time payload, and the redraw runs on the
 * main thread. When the counter has passed 86, an in-play match is found and the main activity is
 * not stopped, statuses for all open matches are requested and the counter is reset. The
 * fragment's timeCount and symbol carry state between ticks.
 */
package com.brilanex.sports.ui.match.fragment.football

import androidx.core.os.bundleOf
import cn.zennelia.base.constant.Constant
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.utils.FootballMatchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FootballPopularMatchTimerLoop(private val fragment: FootballPopularMatchFragment) {

    suspend fun invoke(l: Long) {
        try {
            if (fragment.mAdapter.data.isEmpty()) return
            // Until the delayed finish flag is set, ticks return early, so neither timeCount nor
            // symbol changes.
            if (!fragment.isFinishedLoadData) return
            fragment.mAdapter.data.forEachIndexed { index, data ->
                val item = data as FootballPopularMatchListCustomBean
                if (Constant.footballOpenStatusList.contains(fragment.mAdapter.data[index].statusId)) {
                    // Leaves the whole tick, skipping the counter and symbol update
                    if (index >= fragment.mAdapter.data.size) return
                    item.symbol = fragment.symbol
                    withContext(Dispatchers.Main) {
                        fragment.mAdapter.notifyItemChanged(
                            index,
                            bundleOf("refresh_match_time" to FootballMatchUtils.footBallFormatStatusForPopularList(fragment.mAdapter.data[index]))
                        )
                    }
                }
                // From 0, timeCount reaches 87 after 87 ticks. Resetting it here keeps later items
                // in the same tick from sending a second request.
                if (Constant.footballInPlayStatus.contains(fragment.mAdapter.data[index].statusId) && !MainActivity.isStop() && fragment.timeCount > 86) {
                    val idList = ArrayList<Int?>()
                    fragment.mAdapter.data.forEachIndexed { idx, dt ->
                        val da = dt as FootballPopularMatchListCustomBean
                        if (Constant.footballOpenStatusList.contains(fragment.mAdapter.data[idx].statusId)) {
                            idList.add(da.matchId!!)
                        }
                    }
                    val result = idList.joinToString(",")
                    fragment.mViewModel.getFootballMatchStatusList(result)
                    fragment.timeCount = 0
                }
            }
            // After a reset the increment leaves timeCount at 1. The symbol flips on every tick
            // that finishes.
            fragment.timeCount++
            fragment.symbol = !fragment.symbol
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
