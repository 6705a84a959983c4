/*
 * Puts the match type and match id into a request body, sends it through the MatchService collect
 * call and returns its untyped response.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.remote.MatchService

suspend fun collectMatch(matchType: Int, matchId: Int): Response<Any> {
    val param = ParamsManager().addParams("match_type", matchType)
        .addParams("match_id", matchId)
        .convert2RequestBody()
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    return matchApi.collectMatch(param!!)
}
