/*
 * Posts a caller-built body to the MatchService basketball history list call and returns the list
 * that data() takes from the response.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.BasketballMatchDetailsHistoryBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

suspend fun getBasketballMatchDetailsHistoryList(param: RequestBody?): List<BasketballMatchDetailsHistoryBean> {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // A null body throws a NullPointerException at the !!.
    return matchApi.getBasketballMatchDetailsHistoryList(param!!).data()
}
