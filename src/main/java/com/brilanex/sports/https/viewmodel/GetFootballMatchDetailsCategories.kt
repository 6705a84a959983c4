package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.MatchDetailsCategoriesBean
import com.brilanex.sports.https.remote.MatchService
import okhttp3.RequestBody

/**
 * 足球比赛详情分类列表
 */
suspend fun getFootballMatchDetailsCategories(body: RequestBody?)
        : List<MatchDetailsCategoriesBean> =
    RetrofitManager.getApiService(MatchService::class.java)
        .getFootballMatchDetailsCategories(body!!).data()
