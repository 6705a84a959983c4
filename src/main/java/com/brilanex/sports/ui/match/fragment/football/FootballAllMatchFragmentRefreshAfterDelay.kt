/*
 * Handles a pull-to-refresh: it reloads only when loading has finished and no competition filter
 * is set; otherwise it closes the refresh indicator after one second.
 */
package com.brilanex.sports.ui.match.fragment.football

import kotlinx.coroutines.delay

internal suspend fun FootballAllMatchFragment.refreshDataTask() {
    if (!isFinishedLoadData) {
        delay(1000)
        binding.refreshLayout.finishRefresh()
    } else {
        if (FootballAllMatchFragment.mCompetitionFiltrateType == "") {
            //下拉刷新
            isFinishedLoadData = false
            onRefresh()
        } else {
            //有筛选条件 结束刷新
            delay(1000)
            binding.refreshLayout.finishRefresh()
        }

    }
}
