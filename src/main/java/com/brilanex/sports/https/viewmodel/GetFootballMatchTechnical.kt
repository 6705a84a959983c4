/*
 * Requests football technical statistics with a body the caller builds. Unlike the list helpers
 * beside it, it returns the whole Response around FootballTechnicalBean.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.FootballTechnicalBean
import com.brilanex.sports.https.remote.MatchService

import okhttp3.RequestBody

/**
 * 赛事详情 - 足球技术统计
 */
suspend fun getFootballMatchTechnical(body: RequestBody?): Response<FootballTechnicalBean> {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // A null body throws NullPointerException at the !! before any request is sent.
    return matchApi.getFootballMatchTechnical(body!!)
}
