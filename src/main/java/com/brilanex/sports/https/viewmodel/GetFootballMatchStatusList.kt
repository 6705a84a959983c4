/*
 * Fetches the football match status list for a body the caller builds, and returns only the list
 * that data() extracts from the response.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.CheckMatchStatusListBean
import com.brilanex.sports.https.remote.MatchService

import okhttp3.RequestBody

/**
 * 获取足球赛事状态列表
 */
suspend fun getFootballMatchStatusList(body: RequestBody?): List<CheckMatchStatusListBean> {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // Passing a null body throws NullPointerException at the !! before the call is made.
    return matchApi.getFootballMatchStatusList(body!!).data()
}
