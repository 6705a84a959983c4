package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.CheckMatchStatusListBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

/**
 * 篮球比赛状态列表
 */
suspend fun getBasketballMatchStatusList(
    body: RequestBody?,
): List<CheckMatchStatusListBean> =
    RetrofitManager.getApiService(MatchService::class.java)
        .getBasketballMatchStatusList(body!!).data()
