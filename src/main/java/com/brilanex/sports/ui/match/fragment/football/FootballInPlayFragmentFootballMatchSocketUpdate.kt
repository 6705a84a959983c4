/*
 * Applies a batch of socket match updates to the in-play list of FootballInPlayFragment. It
 * snapshots the adapter rows on the main thread. It then patches rows that already exist, or pulls
 * newly live matches out of the cached full-match JSON in SpManger. If anything changed, it
 * filters and re-sorts the list and gives it back through resetPage and setDataAuto. Every adapter
 * read and notification is switched to Dispatchers.Main, so the function can run in a background
 * coroutine.
 */
package com.brilanex.sports.ui.match.fragment.football

import androidx.recyclerview.widget.DiffUtil
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.event.FootballMatchSocketEvent
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.utils.FootballMatchDiffCallbackNoMove
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FootballInPlayFragment.footballMatchSocketUpdate(event: FootballMatchSocketEvent) {
    // toList makes a new list that holds the same bean objects the adapter shows, so the apply
    // blocks below change visible rows directly, which is why notifyItemChanged works before the
    // list is replaced.
    val oldList = withContext(Dispatchers.Main) { mAdapter.data.toList() }  // 保存旧数据副本
    val list = oldList.toMutableList()  // 新列表用于修改
    val set = mutableSetOf<FootballMatchListBean>()
    var shouldUpdateUI = false  // 标记是否需要刷新UI

    try {
        for (content in event.bean.content) {
            // indexOfFirst gives -1 when no row has this matchId, and only that case may add a new
            // match.
            val index = list.indexOfFirst { it.matchId == content.matchId }

            if (index == -1) {
                // A missing match is added only when its status is in footballInPlayStatus, the
                // cached full list is not empty, and no competition filter is set in
                // mCompetitionFiltrateType.
                if (Constant.footballInPlayStatus.contains(content.statusId) &&
                    SpManger.footballAllData.isNotEmpty() &&
                    FootballInPlayFragment.mCompetitionFiltrateType.isEmpty()
                ) {
                    // The cache is parsed again for each missing update, and every cached entry
                    // with the same matchId is copied and appended, so repeated cache entries
                    // become repeated rows.
                    val gson = Gson()
                    val type = object : TypeToken<List<FootballMatchListBean>>() {}.type
                    val json: List<FootballMatchListBean> = gson.fromJson(SpManger.footballAllData, type)

                    for (matchBean in json) {
                        if (matchBean.matchId == content.matchId) {
                            matchBean.apply {
                                statusId = content.statusId
                                homeScores = content.homeScores
                                awayScores = content.awayScores
                                openBallTime = content.openBallTime
                                matchTime = content.matchTime
                            }
                            list.add(matchBean)
                            shouldUpdateUI = true
                        }
                    }
                }
            } else {
                val currentMatchBean = list[index]
                when {
                    // Statuses in footballAllEndedStatus are checked first, even when unchanged;
                    // these rows get no per-item notify and only show through the full refresh
                    // below.
                    Constant.footballAllEndedStatus.contains(content.statusId) -> {
                        if (currentMatchBean.matchId != content.matchId) continue
                        currentMatchBean.apply {
                            statusId = content.statusId
                            homeScores = content.homeScores
                            awayScores = content.awayScores
                            openBallTime = content.openBallTime
                            matchTime = content.matchTime
                        }
                    }
                    // With an unchanged status, the row is patched and notified alone, and
                    // continue skips shouldUpdateUI, so a batch of score-only updates never
                    // rebuilds the list.
                    currentMatchBean.statusId == content.statusId -> {
                        // 状态未变时只刷新该条目，不触发整体刷新
                        if (currentMatchBean.matchId == content.matchId) {
                            currentMatchBean.apply {
                                statusId = content.statusId
                                homeScores = content.homeScores
                                awayScores = content.awayScores
                                openBallTime = content.openBallTime
                                matchTime = content.matchTime
                            }
                            withContext(Dispatchers.Main) { mAdapter.notifyItemChanged(index) }
                        }
                        continue
                    }
                    else -> {
                        if (currentMatchBean.matchId != content.matchId) continue
                        currentMatchBean.apply {
                            statusId = content.statusId
                            homeScores = content.homeScores
                            awayScores = content.awayScores
                            openBallTime = content.openBallTime
                            matchTime = content.matchTime
                        }
                        // A changed status is shown at once and also marks a full refresh, since
                        // the row's filter and sort position may change.
                        withContext(Dispatchers.Main) { mAdapter.notifyItemChanged(index) }
                    }
                }
                shouldUpdateUI = true
            }
        }

        // 这里统一处理UI更新，减少多次刷新
        if (shouldUpdateUI) {
            // 过滤并排序列表
            val filteredList = list.filter {
                // Rows with statusId 0 or 8 through 13 are dropped.
                it.statusId != 0 && it.statusId != 8 && it.statusId != 9 && it.statusId != 10 &&
                    it.statusId != 11 && it.statusId != 12 && it.statusId != 13
            }
                .sortedWith(
                    compareByDescending<FootballMatchListBean> { t ->
                        when (t.statusId) {
                            // Sorting descending on this key puts statuses 2–7 first, then 1, then
                            // the rest, with ties ordered by matchTime ascending; for example
                            // status 1 at 100, 3 at 200 and 2 at 150 end up as 2@150, 3@200,
                            // 1@100.
                            2, 3, 4, 5, 6, 7 -> 1
                            1 -> 0
                            else -> -1
                        }
                    }.thenBy { t ->
                        t.matchTime
                    }
                )

            // 计算差异
            val diffResult = DiffUtil.calculateDiff(FootballMatchDiffCallbackNoMove(oldList, filteredList))

            // 更新适配器数据
            withContext(Dispatchers.Main) {
                // The new list is applied from position 0 only when the adapter already has rows;
                // otherwise the empty layout is shown and filteredList is not applied.
                if (mAdapter.data.isNotEmpty()) {
                    resetPage()
                    setDataAuto(filteredList.toMutableList(), 0)
                } else {
                    setAdapterEmptyLayout("empty")
                }
            }

        }

    } catch (e: Exception) {
        // Any exception, such as malformed cached JSON, is printed and ends the batch, and rows
        // patched before it stay changed.
        e.printStackTrace()
    }
}
