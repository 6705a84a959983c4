/*
 * Applies a live football socket update to the popular-match list of FootballPopularMatchFragment.
 * It copies mMatchList on the main thread, then writes new status, scores and times into matching
 * beans, refreshing single rows when the list needs no reordering. When any match ends or changes
 * status, the list is filtered, resorted and handed back to the adapter on the main thread.
 * Exceptions are printed and swallowed.
 */
package com.brilanex.sports.ui.match.fragment.football

import androidx.recyclerview.widget.DiffUtil

import cn.zennelia.base.constant.Constant

import com.brilanex.sports.event.FootballMatchSocketEvent
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.brilanex.sports.utils.FootballPopularMatchDiffCallbackNoMove

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FootballPopularMatchFragment.handleSocketEvent(event: FootballMatchSocketEvent) {
    val oldDataList = withContext(Dispatchers.Main) {
        // toList copies the list but not its beans, so field writes below also change the objects
        // held by mMatchList and the adapter.
        mMatchList!!.toList()
    }
    val newDataList = oldDataList.toMutableList()
    val changedIndexSet = LinkedHashSet<Int>()
    val contentList = event.bean.content
    try {
        var needMove = false

        contentList.forEach { content ->
            val matchIndex = newDataList.indexOfFirst { it.matchId == content.matchId }
            if (matchIndex == -1) return@forEach

            val oldStatusId = newDataList[matchIndex].statusId
            val isStatusChanged = oldStatusId != content.statusId
            // An ended status always forces the filter-and-sort pass below, whether or not the
            // status actually changed.
            val isNewStatusEnded = content.statusId in Constant.footballAllEndedStatus

            if (isNewStatusEnded) {
                needMove = true
                newDataList[matchIndex].let { bean ->
                    bean.statusId = content.statusId
                    // Takes the first element of each score list, so null or empty scores throw
                    // and abandon the remaining contents.
                    bean.homeScore = content.homeScores!![0]
                    bean.awayScore = content.awayScores!![0]
                    bean.openBallTime = content.openBallTime
                    bean.matchTime = content.matchTime
                }
            } else if (!isStatusChanged) {
                newDataList[matchIndex].let { bean ->
                    bean.statusId = content.statusId
                    bean.homeScore = content.homeScores!![0]
                    bean.awayScore = content.awayScores!![0]
                    bean.openBallTime = content.openBallTime
                    bean.matchTime = content.matchTime

                    withContext(Dispatchers.Main) {
                        // Guards against the adapter data having shrunk since the snapshot was
                        // taken.
                        if (matchIndex >= 0 && matchIndex < mAdapter.data.size) {
                            mAdapter.notifyItemChanged(matchIndex)
                        }
                    }
                }
            } else {
                newDataList[matchIndex].let { bean ->
                    bean.statusId = content.statusId
                    bean.homeScore = content.homeScores!![0]
                    bean.awayScore = content.awayScores!![0]
                    bean.openBallTime = content.openBallTime
                    bean.matchTime = content.matchTime

                    withContext(Dispatchers.Main) {
                        if (matchIndex >= 0 && matchIndex < mAdapter.data.size) {
                            mAdapter.notifyItemChanged(matchIndex)
                        }
                    }
                }
                needMove = true
            }
        }

        // Runs once after all contents are applied, not per update.
        if (needMove) {
            // Drop matches whose status is 0 or 8..13
            val filteredList = newDataList.filterNot { bean ->
                bean.statusId == 0 ||
                    bean.statusId == 8 ||
                    bean.statusId == 9 ||
                    bean.statusId == 10 ||
                    bean.statusId == 11 ||
                    bean.statusId == 12 ||
                    bean.statusId == 13
            }

            // Statuses 2..7 first, then status 1, then the rest; ties ordered by match time
            val sortedMatchList = filteredList.sortedWith(
                compareByDescending<FootballPopularMatchListCustomBean> { bean ->
                    when (bean.statusId) {
                        // For example, matches with status 3 and 6 both rank 1 and are ordered by
                        // ascending matchTime, ahead of any status 1 match.
                        2, 3, 4, 5, 6, 7 -> 1
                        1 -> 0
                        else -> -1
                    }
                }.thenBy { bean ->
                    bean.matchTime
                }
            )

            val diffCallback =
                FootballPopularMatchDiffCallbackNoMove(oldDataList, sortedMatchList)
            val diffResult = DiffUtil.calculateDiff(diffCallback)

            withContext(Dispatchers.Main) {
                mMatchList!!.clear()
                mMatchList!!.addAll(sortedMatchList)
                // Replaces the adapter data wholesale with the sorted list.
                mAdapter.setList(mMatchList)
            }
        }
    } catch (e: Exception) {
        // Bean writes made before the failure are kept.
        e.printStackTrace()
    }
}
