/*
 * Posts a caller-built body to the MatchService AI analysis call and returns the String that
 * data() yields.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

suspend fun getAiAnalysis(param: RequestBody?): String {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    return matchApi.getAiAnalysis(param!!).data()
}
