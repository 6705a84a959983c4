package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.BasketballMatchDetailsStatisticsBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

/**
 * 篮球技术统计
 */
suspend fun getBasketballMatchDetailsStats(body: RequestBody?):
        BasketballMatchDetailsStatisticsBean =
    RetrofitManager.getApiService(MatchService::class.java)
        .getBasketballMatchDetailsStats(body!!).data()
