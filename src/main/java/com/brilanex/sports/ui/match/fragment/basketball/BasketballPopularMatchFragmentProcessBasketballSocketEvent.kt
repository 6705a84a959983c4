/*
 * Applies a pushed basketball update to the fragment's match list. The adapter's data is
 * snapshotted on the main thread and copied. For each pushed match found by matchId, its status,
 * summed scores and section seconds are written into the existing item. A score-only change
 * refreshes just that row, while an ended or changed status triggers a filter, re-sort and full
 * list replacement on the main thread. Any exception is printed and the rest of the update is
 * dropped.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import androidx.recyclerview.widget.DiffUtil

import cn.zennelia.base.constant.Constant

import com.brilanex.sports.event.BasketballMatchSocketEvent
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean
import com.brilanex.sports.utils.BasketballPopularMatchDiffCallbackNoMove

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理推送事件
 */
suspend fun BasketballPopularMatchFragment.processBasketballSocketEvent(event: BasketballMatchSocketEvent) {
    val oldList = withContext(Dispatchers.Main) {
        mAdapter.data.toList()
    }
    var changed: Boolean
    // The copy shares item objects with the snapshot and adapter, so the assignments below change
    // the displayed beans in place.
    val newList = oldList.toMutableList()
    try {
        changed = false
        // Sort key, descending: statuses 2..9 come first, then status 1, then everything else; for
        // example status 5 sorts before 1, and 1 before 12.
        fun rank(s: Int?): Int = when (s) {
            in 2..9 -> 1
            1 -> 0
            else -> -1
        }
        event.bean.content.forEach {
            val index = newList.indexOfFirst { item -> item.matchId == it.matchId }
            if (index != -1) {
                val bean = newList[index]
                when {
                    // Checked before the equality case, so an ended status forces a re-sort even
                    // when it equals the stored status.
                    Constant.basketballAllEndedStatus.contains(it.statusId) -> {
                        newList[index].statusId = it.statusId // 比赛结束了
                        newList[index].homeScore = it.homeScores.sum()
                        newList[index].awayScore = it.awayScores.sum()
                        newList[index].currentSectionSeconds = it.currentSectionSeconds
                        changed = true
                    }
                    bean.statusId == it.statusId -> { // 状态没变化，只有比分变化
                        newList[index].homeScore = it.homeScores.sum()
                        newList[index].awayScore = it.awayScores.sum()
                        newList[index].currentSectionSeconds = it.currentSectionSeconds
                        // The bounds are checked against the live adapter because index came from
                        // the snapshot.
                        withContext(Dispatchers.Main.immediate) {
                            // 直接通知 Adapter 刷新特定的 Item
                            if (index >= 0 && index < mAdapter.data.size) {
                                mAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                    else -> {
                        newList[index].statusId = it.statusId // 比赛状态变化
                        newList[index].homeScore = it.homeScores.sum()
                        newList[index].awayScore = it.awayScores.sum()
                        newList[index].currentSectionSeconds = it.currentSectionSeconds
                        changed = true
                    }
                }
            }
        }
        if (changed) {
            // Only runs when some status changed; items with status 0 or 10 through 15 are dropped
            // before sorting.
            val filteredList = newList.filter { it.statusId !in listOf(0, 10, 11, 12, 13, 14, 15) }
            val newSortedList = filteredList.sortedWith(compareByDescending<BasketballPopularMatchListCustomBean> {
                rank(
                    it.statusId
                )
            }.thenBy { it.matchTime })
            val diffResult = DiffUtil.calculateDiff(
                BasketballPopularMatchDiffCallbackNoMove(
                    oldList,
                    newSortedList,
                )
            )
            // A null mMatchList throws here and is caught below, leaving the adapter unchanged.
            withContext(Dispatchers.Main.immediate) {
                mMatchList!!.clear()
                mMatchList!!.addAll(newSortedList)
                mAdapter.setList(mMatchList)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
