/*
 * Fetches a football match's recent-results list from MatchService using a body the caller builds,
 * and returns only the list taken out of the response by data().
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.FootballMatchDetailsRecentAchievementsBean
import com.brilanex.sports.https.remote.MatchService

import okhttp3.RequestBody

/**
 * 联赛数据 - 足球详情近期战绩列表
 */
suspend fun getFootballMatchDetailsRecentList(body: RequestBody?): List<FootballMatchDetailsRecentAchievementsBean> {
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // A null body throws NullPointerException at the !! before any request is sent.
    return matchApi.getFootballMatchDetailsRecentList(body!!).data()
}
