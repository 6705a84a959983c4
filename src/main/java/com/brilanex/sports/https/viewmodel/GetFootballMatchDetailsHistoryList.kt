package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.FootballMatchDetailsHistoryBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

/**
 * 对赛情况
 */
suspend fun getFootballMatchDetailsHistoryList(body: RequestBody?)
        : List<FootballMatchDetailsHistoryBean> =
    RetrofitManager.getApiService(MatchService::class.java)
        .getFootballMatchDetailsHistoryList(body!!).data()
