/*
 * Retrofit POST calls for the home screen; each takes a caller-built okhttp RequestBody and
 * resolves to a Response wrapping a mutable list.
 */
package com.brilanex.sports.https.remote

import cn.zennelia.base.http.Response
import com.brilanex.sports.https.bean.HomeChooseOneMatchListBean
import com.brilanex.sports.https.bean.HotAnalysisListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The football and basketball calls share one bean type and differ only in the path segment naming
 * the sport.
 */
interface HomeService {
    //AI分析精彩赛事列表
    @POST("/api/match/football/getAiAnalysisMatchList")
    suspend fun getHomeFootballChooseOneMatchList(@Body body: RequestBody): Response<MutableList<HomeChooseOneMatchListBean>>
    //AI分析精彩赛事列表
    @POST("/api/match/basketball/getAiAnalysisMatchList")
    suspend fun getHomeBasketballChooseOneMatchList(@Body body: RequestBody): Response<MutableList<HomeChooseOneMatchListBean>>
    // AI推荐爆款列表
    @POST("/api/ai/hotAnalysis")
    suspend fun getHotAnalysisList(@Body body: RequestBody): Response<MutableList<HotAnalysisListBean>>

}
