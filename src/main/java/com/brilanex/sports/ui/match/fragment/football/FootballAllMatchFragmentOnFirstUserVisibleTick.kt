/*
 * Runs one tick of the live list refresh. Rows in an open status get the shared `symbol` flag and
 * a redraw of their match time. Once the counter passes 82 while an in-play row exists and the
 * activity is not stopped, statuses for all open matches are requested and the counter resets.
 * Nothing runs until loading has finished and the list is non-empty, and exceptions are printed
 * and swallowed.
 */
package com.brilanex.sports.ui.match.fragment.football

import androidx.core.os.bundleOf
import cn.zennelia.base.constant.Constant
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.utils.FootballMatchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FootballAllMatchFragment.onFirstUserVisibleTick() {
    try {
        if (mAdapter.data.isNotEmpty() && isFinishedLoadData) {
            mAdapter.data.forEachIndexed { index, any ->
                val bean: FootballMatchListBean = any
                if (Constant.footballOpenStatusList.contains(mAdapter.data[index].statusId)) {
                    if (index < mAdapter.data.size) {
                        bean.symbol = symbol
                        // Adapter notifications are switched onto the main thread because the
                        // caller's context is not fixed here.
                        withContext(Dispatchers.Main) {
                            mAdapter.notifyItemChanged(
                                index,
                                bundleOf(
                                    "refresh_match_time" to FootballMatchUtils.footBallFormatStatusForMatchList(
                                        mAdapter.data[index]
                                    )
                                )
                            )
                        }
                    } else {
                        // 列表已变短，本轮直接结束
                        return
                    }
                }
                if (Constant.footballInPlayStatus.contains(mAdapter.data[index].statusId) && !MainActivity.isStop()) {
                    // Starting from 0, the counter is 83 on the 84th tick, and it is 1 after each
                    // fetch tick, so a fetch happens every 83 ticks. The reset also stops later
                    // rows in the same tick from fetching again.
                    if (timeCount > 82) {
                        val ids =
                            mAdapter.data.filterIndexed { _, it ->
                                Constant.footballOpenStatusList.contains(it.statusId)
                            }.map {
                                it.matchId!!
                            }.joinToString(",")
                        mViewModel.getFootballMatchStatusList(
                            ids
                        )
                        timeCount = 0
                    }

                }
            }
            // The toggle happens once per tick, so each open row's symbol alternates from tick to
            // tick.
            timeCount++
            symbol = !symbol
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
