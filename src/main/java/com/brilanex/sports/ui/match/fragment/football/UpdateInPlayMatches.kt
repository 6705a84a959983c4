/*
 * Runs one tick of the in-play list. Open match rows get symbol and a reformatted time payload.
 * Once timeCount exceeds 84, a live row requests statuses for every open match. timeCount and
 * symbol persist between ticks, and symbol flips each tick.
 */
package com.brilanex.sports.ui.match.fragment.football

import androidx.core.os.bundleOf
import cn.zennelia.base.constant.Constant
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.utils.FootballMatchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FootballInPlayFragment.updateInPlayMatches() {
    try {
        // Skips the tick until data exists and loading has finished, leaving timeCount and symbol
        // unchanged.
        if (mAdapter.data.isEmpty() || !isFinishedLoadData) return
        for ((i, bean) in mAdapter.data.withIndex()) {
            if (Constant.footballOpenStatusList.contains(mAdapter.data[i].statusId)) {
                if (i >= mAdapter.data.size)return
                bean.symbol = symbol
                // Adapter notifications are switched onto the main thread.
                withContext(Dispatchers.Main) {
                    mAdapter.notifyItemChanged(
                        i,
                        bundleOf("refresh_match_time" to FootballMatchUtils.footBallFormatStatusForMatchList(
                            mAdapter.data[i]
                        ))
                    )
                }
            }
            // Request fresh statuses for all open matches once enough ticks have passed
            if (Constant.footballInPlayStatus.contains(mAdapter.data[i].statusId) && !MainActivity.isStop && timeCount > 84) {
                val matchIdList: MutableList<Int> = ArrayList()
                for ((ii, _) in mAdapter.data.withIndex()) {
                    if (Constant.footballOpenStatusList.contains(mAdapter.data[ii].statusId)) {
                        matchIdList.add(mAdapter.data[ii].matchId!!)
                    }
                }
                val join: String = matchIdList.joinToString(",")
                mViewModel.getFootballMatchStatusList(join)
                // Reset so later rows in this pass send no second request.
                timeCount = 0
            }
        }
        timeCount++
        symbol = !symbol
    } catch (e: Exception) {
        // Any failure ends the tick early and skips the counter and symbol updates.
        e.printStackTrace()
    }
}
