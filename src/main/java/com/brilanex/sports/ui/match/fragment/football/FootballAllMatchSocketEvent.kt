/*
 * Merges a pushed batch of football match updates into the fragment's list. The adapter data is
 * read on the main thread, and each update is matched to a row by matchId, which then takes the
 * update's status, scores, opening time and match time. Per-row callbacks run on the main thread
 * for status or score changes. When any match ended or changed status, the rows are filtered,
 * re-sorted and handed back through resetPage and setDataAuto. Exceptions are printed, not
 * rethrown.
 */
package com.brilanex.sports.ui.match.fragment.football

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import cn.zennelia.base.constant.Constant
import com.brilanex.sports.event.FootballMatchSocketEvent
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.utils.FootballMatchDiffCallbackNoMove
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 应用推送的“实时比分”事件到列表 UI（更新分数/状态，必要时全量刷新）
internal suspend fun FootballAllMatchFragment.applyFootballMatchSocketEvent(event: FootballMatchSocketEvent) {
    // The adapter list is read on the main thread, and toList gives this function its own list to
    // filter and sort.
    val oldSnapshot = withContext(Dispatchers.Main) {
        mAdapter.data.toList()
    }
    val currentData = oldSnapshot.toMutableList()

    val changedPositions = mutableSetOf<Int>()
    val contents = event.bean.content
    try {
        var hasChanges = false

        for (updateMatch in contents) {
            // Updates for matches that are not in the list are skipped. Each update does a linear
            // search by matchId.
            val index = currentData.indexOfFirst { it.matchId == updateMatch.matchId }
            if (index == -1) continue

            val currentMatch = currentData[index]
            // Ended statuses are checked before any status comparison, so an ended match takes
            // this branch even when its status is unchanged. It gets no row callback and relies on
            // the full refresh below.
            if (updateMatch.statusId in Constant.footballAllEndedStatus) {
                Log.d(
                    "FootballAllMatchFragment------",
                    "end---->${updateMatch.matchId}-----${currentData[index].homeTeam?.name}VS${currentData[index].awayTeam?.name}"
                )

                if (currentData[index].matchId == updateMatch.matchId) {
                    currentData[index].apply {
                        statusId = updateMatch.statusId
                        homeScores = updateMatch.homeScores
                        awayScores = updateMatch.awayScores
                        openBallTime = updateMatch.openBallTime
                        matchTime = updateMatch.matchTime
                    }
                    hasChanges = true
                }
                continue
            }

            // A status change that is not an end refreshes its row and also forces the full
            // re-sort.
            if (currentMatch.statusId != updateMatch.statusId) {
                Log.d(
                    "FootballAllMatchFragment------",
                    "half---->${updateMatch.statusId}-----${updateMatch.matchId}-----${currentData[index].homeTeam?.name}VS${currentData[index].awayTeam?.name}"
                )
                if (currentData[index].matchId == updateMatch.matchId) {
                    currentData[index].apply {
                        statusId = updateMatch.statusId
                        homeScores = updateMatch.homeScores
                        awayScores = updateMatch.awayScores
                        openBallTime = updateMatch.openBallTime
                        matchTime = updateMatch.matchTime
                    }
                    withContext(Dispatchers.Main) {
                        onFootballMatchStatusChanged(index)
                    }
                    hasChanges = true
                }
                continue
            }
            // With an unchanged status, only the score callback runs, and hasChanges stays false,
            // so this alone never re-sorts.
            if (currentData[index].matchId == updateMatch.matchId) {
                currentData[index].apply {
                    statusId = updateMatch.statusId
                    homeScores = updateMatch.homeScores
                    awayScores = updateMatch.awayScores
                    openBallTime = updateMatch.openBallTime
                    matchTime = updateMatch.matchTime
                }
                withContext(Dispatchers.Main) {
                    onFootballMatchScoreChanged(index)
                }
            }
        }

        if (hasChanges) {
            // Statuses 2..7 come first, then status 1, then the rest, each group by ascending
            // matchTime, and status 8 is dropped. For example, [1 at 20:00, 3 at 19:00, 8] becomes
            // [3, 1].
            val newData = currentData
                .filter { it.statusId != 8 }
                .sortedWith(
                    compareByDescending<FootballMatchListBean> { it.statusId in 2..7 }
                        .thenByDescending { it.statusId == 1 }
                        .thenBy { it.matchTime }
                )

            val diffCallback = FootballMatchDiffCallbackNoMove(
                oldSnapshot,
                newData
            )
            DiffUtil.calculateDiff(diffCallback)

            withContext(Dispatchers.Main) {
                // The paging state is reset before the rebuilt list is applied from position 0.
                resetPage()
                setDataAuto(newData.toMutableList(), 0)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
