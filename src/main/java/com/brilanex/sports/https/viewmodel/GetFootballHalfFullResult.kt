package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.HalfFullTimeResultBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

/**
 * 半全场结果
 */
suspend fun getFootballHalfFullResult(body: RequestBody?): Response<HalfFullTimeResultBean> =
    RetrofitManager.getApiService(MatchService::class.java).getFootballHalfFullResult(body!!)
