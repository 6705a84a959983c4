/*
 * Polls the status of in-play basketball matches: each call bumps timeCount, and once it passes 68
 * the ids of in-play rows go to the view model as a comma-joined string.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import cn.zennelia.base.constant.Constant
import com.brilanex.sports.ui.MainActivity

internal suspend fun BasketballPopularMatchFragment.refreshPopularMatchStatus() {
    try {
        // Returns before counting, so the counter is frozen while the main activity reports being
        // stopped.
        if (MainActivity.isStop()) return
        timeCount++
        if (timeCount > 68) {
            var ids = arrayListOf<Int>()
            mAdapter.data.forEachIndexed { index, item ->
                if (Constant.basketballInPlayStatus.contains(mAdapter.data[index].statusId)) {
                    ids.add(item.matchId!!)
                }
            }
            val idParams = ids.joinToString(",")
            mViewModel.getBasketballMatchStatusList(idParams)
            // Resetting here starts the next 68-call wait.
            timeCount = 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
