/*
 * Fetches popular basketball matches with a body the caller builds, and returns the list that
 * data() extracts rather than the response wrapper.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.BasketballPopularMatchListBean
import com.brilanex.sports.https.remote.MatchService

import okhttp3.RequestBody

/**
 * 联赛数据 - 获取篮球热门赛事
 */
suspend fun getPopularBasketballMatchList(body: RequestBody?): List<BasketballPopularMatchListBean> {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // The !! turns a null body into a NullPointerException before the request is made.
    return matchApi.getPopularBasketballMatchList(body!!).data()
}
