package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.BasketballWinningMarginBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

/**
 * 胜分差数据接口
 */
suspend fun getBasketballWinningMargin(
    body: RequestBody?,
): Response<BasketballWinningMarginBean> =
    RetrofitManager.getApiService(MatchService::class.java).getBasketballWinningMargin(body!!)
