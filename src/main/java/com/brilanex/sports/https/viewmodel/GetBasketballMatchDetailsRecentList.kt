/*
 * Posts a caller-built body to the MatchService basketball recent list call and returns the list
 * that data() takes from the response.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.BasketballMatchDetailsRecentAchievementsBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

suspend fun getBasketballMatchDetailsRecentList(param: RequestBody?): List<BasketballMatchDetailsRecentAchievementsBean> {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // Only the bare list comes back, so callers get no response wrapper or paging data.
    return matchApi.getBasketballMatchDetailsRecentList(param!!).data()
}
