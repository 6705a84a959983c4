/*
 * Sends a caller-built body to the MatchService basketball detail categories call and returns the
 * list that data() yields, not the response wrapper.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.MatchDetailsCategoriesBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

suspend fun getBasketballMatchDetailsCategories(param: RequestBody?): List<MatchDetailsCategoriesBean> {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // A null body throws at the !! before any request.
    return matchApi.getBasketballMatchDetailsCategories(param!!).data()
}
