/*
 * Forwards a caller-built body to the MatchService basketball half/full-time result call and
 * returns the typed response without unwrapping it.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.HalfFullTimeResultBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

suspend fun getBasketballHalfFullResult(param: RequestBody?): Response<HalfFullTimeResultBean> {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // A null body throws at the !! before the service is called.
    return matchApi.getBasketballHalfFullResult(param!!)
}
