/*
 * Retrofit suspend calls for the match screens; every method POSTs a caller-built RequestBody and
 * returns the app's Response wrapper. Football and basketball calls mostly mirror each other by
 * path, but the stats and half/full endpoints differ (getMatchTeamStats vs getMatchStats,
 * getHalfFullWDL vs getHalfFullWL), and only basketball has the point-difference call. Paged lists
 * arrive inside ListResponse, while head-to-head, team history, categories and hot lists arrive as
 * plain lists, so callers unwrap them differently. Status checks, categories and half/full results
 * use the same bean types for both sports.
 */
package com.brilanex.sports.https.remote

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import com.brilanex.sports.https.bean.BasketballMatchCollectListBean
import com.brilanex.sports.https.bean.BasketballMatchDetailsBean
import com.brilanex.sports.https.bean.BasketballMatchDetailsHistoryBean
import com.brilanex.sports.https.bean.BasketballMatchDetailsRecentAchievementsBean
import com.brilanex.sports.https.bean.BasketballMatchDetailsScheduleBean
import com.brilanex.sports.https.bean.BasketballMatchDetailsStatisticsBean
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.bean.BasketballPopularMatchListBean
import com.brilanex.sports.https.bean.BasketballWinningMarginBean
import com.brilanex.sports.https.bean.CheckMatchStatusListBean
import com.brilanex.sports.https.bean.FootballMatchCollectListBean
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.brilanex.sports.https.bean.FootballMatchDetailsHistoryBean
import com.brilanex.sports.https.bean.FootballMatchDetailsRecentAchievementsBean
import com.brilanex.sports.https.bean.FootballMatchDetailsScheduleBean
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.bean.FootballPopularMatchListBean
import com.brilanex.sports.https.bean.FootballTechnicalBean
import com.brilanex.sports.https.bean.HalfFullTimeResultBean
import com.brilanex.sports.https.bean.MatchDetailsCategoriesBean
import com.brilanex.sports.https.bean.UserPushSettingsBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths start with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries. Response here is the app's own wrapper rather than
 * retrofit2.Response, so a non-2xx HTTP status is thrown as an exception from the suspend call
 * instead of being returned as a value. collectMatch flips state on each call, so a repeat, or a
 * retry after an uncertain failure, restores the earlier state. getUserPushSettings shares its
 * name with a MessageService method but hits a different path and returns a different bean.
 */
interface MatchService {

    // 足球
    // 足球获取赛事列表
    @POST("/api/match/football/getMatchList")
    suspend fun getFootballMatchList(@Body body: RequestBody): Response<ListResponse<FootballMatchListBean>>

    //足球获取赛事详情
    @POST("/api/match/football/getMatchDetails")
    suspend fun getFootballMatchDetails(@Body body: RequestBody): Response<FootballMatchDetailsBean>

    //足球推荐赛事列表
    @POST("/api/match/football/getHotMatchList")
    suspend fun getPopularFootballMatchList(@Body body: RequestBody): Response<List<FootballPopularMatchListBean>>

    //足球收藏列表
    @POST("/api/match/football/getUserCollectedMatches")
    suspend fun getFootballFollowMatchList(@Body body: RequestBody): Response<ListResponse<FootballMatchCollectListBean>>

    //足球数据统计
    @POST("/api/match/football/getMatchTeamStats")
    suspend fun getFootballMatchTechnical(@Body body: RequestBody): Response<FootballTechnicalBean>

    //足球排名赛程
    @POST("/api/match/football/getTeamSchedule")
    suspend fun getFootballMatchDetailsScheduleList(@Body body: RequestBody): Response<ListResponse<FootballMatchDetailsScheduleBean>>

    //足球交锋历史
    @POST("/api/match/football/getHeadToHead")
    suspend fun getFootballMatchDetailsHistoryList(@Body body: RequestBody): Response<List<FootballMatchDetailsHistoryBean>>

    //足球近期战绩
    @POST("/api/match/football/getTeamHistory")
    suspend fun getFootballMatchDetailsRecentList(@Body body: RequestBody): Response<List<FootballMatchDetailsRecentAchievementsBean>>

    //足球分类
    @POST("/api/match/football/getCategories")
    suspend fun getFootballMatchDetailsCategories(@Body body: RequestBody): Response<List<MatchDetailsCategoriesBean>>

    //足球半全场
    @POST("/api/match/football/getHalfFullWDL")
    suspend fun getFootballHalfFullResult(@Body body: RequestBody): Response<HalfFullTimeResultBean>

    // 足球指定赛事状态刷新
    @POST("/api/match/football/checkMatchStatus")
    suspend fun getFootballMatchStatusList(@Body body: RequestBody): Response<MutableList<CheckMatchStatusListBean>>

    ///////////////////////////////////////////////////////////////////////////////////////////// 足球

    //篮球
    //篮球获取赛事列表
    @POST("/api/match/basketball/getMatchList")
    suspend fun getBasketballMatchList(@Body body: RequestBody): Response<ListResponse<BasketballMatchListBean>>

    //篮球获取赛事详情
    @POST("/api/match/basketball/getMatchDetails")
    suspend fun getBasketballMatchDetails(@Body body: RequestBody): Response<BasketballMatchDetailsBean>

    //篮球收藏列表
    @POST("/api/match/basketball/getUserCollectedMatches")
    suspend fun getBasketballFollowMatchList(@Body body: RequestBody): Response<ListResponse<BasketballMatchCollectListBean>>

    //篮球数据统计
    @POST("/api/match/basketball/getMatchStats")
    suspend fun getBasketballMatchDetailsStats(@Body body: RequestBody): Response<BasketballMatchDetailsStatisticsBean>

    //篮球排名赛程
    @POST("/api/match/basketball/getTeamSchedule")
    suspend fun getBasketballMatchDetailsScheduleList(@Body body: RequestBody): Response<ListResponse<BasketballMatchDetailsScheduleBean>>

    //篮球交锋历史
    @POST("/api/match/basketball/getHeadToHead")
    suspend fun getBasketballMatchDetailsHistoryList(@Body body: RequestBody): Response<List<BasketballMatchDetailsHistoryBean>>

    //篮球近期战绩
    @POST("/api/match/basketball/getTeamHistory")
    suspend fun getBasketballMatchDetailsRecentList(@Body body: RequestBody): Response<List<BasketballMatchDetailsRecentAchievementsBean>>

    //篮球分类
    @POST("/api/match/basketball/getCategories")
    suspend fun getBasketballMatchDetailsCategories(@Body body: RequestBody): Response<List<MatchDetailsCategoriesBean>>

    //篮球推荐赛事列表
    @POST("/api/match/basketball/getHotMatchList")
    suspend fun getPopularBasketballMatchList(@Body body: RequestBody): Response<List<BasketballPopularMatchListBean>>

    //篮球胜分差
    @POST("/api/match/basketball/getPointDiff")
    suspend fun getBasketballWinningMargin(@Body body: RequestBody): Response<BasketballWinningMarginBean>

    //篮球半全场
    @POST("/api/match/basketball/getHalfFullWL")
    suspend fun getBasketballHalfFullResult(@Body body: RequestBody): Response<HalfFullTimeResultBean>

    // 篮球指定赛事状态刷新
    @POST("/api/match/basketball/checkMatchStatus")
    suspend fun getBasketballMatchStatusList(@Body body: RequestBody): Response<MutableList<CheckMatchStatusListBean>>

    ///////////////////////////////////////////////////////////////////////////////////////////// 篮球

    //收藏赛事，已收藏/已关注变为未收藏/未关注，未收藏/未关注变为已收藏/已关注
    @POST("/api/match/toggleCollect")
    suspend fun collectMatch(@Body body: RequestBody): Response<Any>

    //AI分析
    @POST("/api/ai/matchAnalysis")
    suspend fun getAiAnalysis(@Body body: RequestBody): Response<String>

    //推送设置获取
    @POST("/api/user/pushSettings")
    suspend fun getUserPushSettings(@Body body: RequestBody): Response<UserPushSettingsBean>

    //设置用户推送配置
    @POST("/api/user/pushSettingsUpdate")
    suspend fun setUserConfEdit(@Body body: RequestBody): Response<Any>

}
