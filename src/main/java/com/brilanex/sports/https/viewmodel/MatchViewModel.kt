/*
 * Exposes football and basketball match requests to the UI as pairs of LiveData fields: one field
 * receives the result and the other receives an ApiException. Each public method gathers its
 * arguments, usually into a ParamsManager chain that becomes a request body. It then calls
 * BaseViewModel.launch with three blocks: requestBlock performs the call, loadBlock stores the
 * result in the success field, and errorBlock stores the failure in the matching error field. Most
 * calls go to package-level functions in this package that share the method's name, and a few go
 * to MatchService through RetrofitManager. The field pairs are the only state held here, so
 * repeated calls to one method overwrite the same pair with whichever result arrives last.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.TokenUtils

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
import com.brilanex.sports.https.remote.MatchService

/**
 * The loading ViewModel argument each method takes is only forwarded as launch's first argument,
 * so leaving the null default passes null to launch; detail requests take an
 * InLineLoadingViewModel while list, schedule, follow and settings requests take a
 * GlobalLoadingViewModel.
 */
class MatchViewModel: BaseViewModel() {

    //获取热门实况足球赛程列表
    val getPopularFootballMatchListCallback = MyUnPeekLiveData<MutableList<FootballPopularMatchListBean>>()
    /**
     * Every error field is written only by the errorBlock of its request, so an observer of a
     * success field alone never hears about a failed request.
     */
    val getPopularFootballMatchListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取热门实况篮球赛程列表
    val getPopularBasketballMatchListCallback = MyUnPeekLiveData<MutableList<BasketballPopularMatchListBean>>()
    val getPopularBasketballMatchListErrorCallback = MyUnPeekLiveData<ApiException>()
    //AI分析结果
    val getAiAnalysisCallback = MyUnPeekLiveData<String>()
    /**
     * The AI analysis result is held as a bare String, not wrapped in Response as the collect and
     * settings results are.
     */
    val getAiAnalysisErrorCallback = MyUnPeekLiveData<ApiException>()
    //收藏赛程
    val collectMatchCallback = MyUnPeekLiveData<Response<Any>>()
    /**
     * The collect result is a Response<Any>, so observers can only inspect the Response wrapper,
     * not a typed payload.
     */
    val collectMatchErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球赛事表
    val getFootballMatchListCallback = MyUnPeekLiveData<Response<ListResponse<FootballMatchListBean>>>()
    /**
     * Results here are Response wrapping ListResponse, so observers unwrap two layers to reach the
     * FootballMatchListBean items.
     */
    val getFootballMatchListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球赛事表
    val getFootballMatchAllListCallback = MyUnPeekLiveData<Response<ListResponse<FootballMatchListBean>>>()
    /**
     * This pair is fed by the same package-level getFootballMatchList as the one above, but is
     * kept separate so that a paged load and a full load do not overwrite each other's results.
     */
    val getFootballMatchAllListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球赛事表
    val getBasketballMatchListCallback = MyUnPeekLiveData<Response<ListResponse<BasketballMatchListBean>>>()
    val getBasketballMatchListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球赛事表
    val getBasketballMatchAllListCallback = MyUnPeekLiveData<Response<ListResponse<BasketballMatchListBean>>>()
    /**
     * Both basketball list methods call the same package-level getBasketballMatchAllList; only
     * this pair and the one above tell their results apart.
     */
    val getBasketballMatchAllListErrorCallback = MyUnPeekLiveData<ApiException>()
    //查询足球关注赛程列表
    val getFootballFollowMatchListCallback = MyUnPeekLiveData<Response<ListResponse<FootballMatchCollectListBean>>>()
    val getFootballFollowMatchListErrorCallback = MyUnPeekLiveData<ApiException>()
    //查询篮球关注赛程列表
    val getBasketballFollowMatchListCallback = MyUnPeekLiveData<Response<ListResponse<BasketballMatchCollectListBean>>>()
    val getBasketballFollowMatchListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球详情
    val getFootballMatchDetailsCallback = MyUnPeekLiveData<Response<FootballMatchDetailsBean>>()
    val getFootballMatchDetailsErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球交战记录
    val getFootballMatchDetailsHistoryListCallback = MyUnPeekLiveData<MutableList<FootballMatchDetailsHistoryBean>>()
    val getFootballMatchDetailsHistoryListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球近期战绩
    val getFootballMatchDetailsRecentListCallback = MyUnPeekLiveData<MutableList<FootballMatchDetailsRecentAchievementsBean>>()
    val getFootballMatchDetailsRecentListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球赛程列表
    val getFootballMatchDetailsScheduleListCallback = MyUnPeekLiveData<Response<ListResponse<FootballMatchDetailsScheduleBean>>>()
    val getFootballMatchDetailsScheduleListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球详情
    val getBasketballMatchDetailsCallback = MyUnPeekLiveData<Response<BasketballMatchDetailsBean>>()
    val getBasketballMatchDetailsErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球交战记录
    val getBasketballMatchDetailsHistoryListCallback = MyUnPeekLiveData<MutableList<BasketballMatchDetailsHistoryBean>>()
    val getBasketballMatchDetailsHistoryListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球近期战绩
    val getBasketballMatchDetailsRecentListCallback = MyUnPeekLiveData<MutableList<BasketballMatchDetailsRecentAchievementsBean>>()
    val getBasketballMatchDetailsRecentListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球赛程列表
    val getBasketballMatchDetailsScheduleListCallback = MyUnPeekLiveData<Response<ListResponse<BasketballMatchDetailsScheduleBean>>>()
    val getBasketballMatchDetailsScheduleListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取用户推送设置
    val getUserPushSettingsCallback = MyUnPeekLiveData<UserPushSettingsBean>()
    val getUserPushSettingsErrorCallback = MyUnPeekLiveData<ApiException>()
    //修改用户推送设置
    val setUserConfEditCallback = MyUnPeekLiveData<Response<Any>>()
    /**
     * Nothing is written to this pair when the user is not logged in, because setUserConfEdit
     * returns before launching.
     */
    val setUserConfEditErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球比赛状态
    val getFootballMatchStatusListCallback = MyUnPeekLiveData<MutableList<CheckMatchStatusListBean>?>()
    /**
     * The declared type allows null, but getFootballMatchStatusList always stores the non-null
     * result of toMutableList.
     */
    val getFootballMatchStatusListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球比赛状态
    val getBasketballMatchStatusListCallback = MyUnPeekLiveData<MutableList<CheckMatchStatusListBean>?>()
    val getBasketballMatchStatusListErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球技术统计
    val getFootballMatchTechnicalCallback = MyUnPeekLiveData<Response<FootballTechnicalBean>>()
    val getFootballMatchTechnicalErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球半全场
    val getFootballMatchHalfFullTimeCallback = MyUnPeekLiveData<Response<HalfFullTimeResultBean>>()
    /**
     * Filled by getFootballHalfFullResult, whose name differs from this field's name.
     */
    val getFootballMatchHalfFullTimeErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球半全场
    val getBasketballMatchHalfFullTimeCallback = MyUnPeekLiveData<Response<HalfFullTimeResultBean>>()
    val getBasketballMatchHalfFullTimeErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球净胜分
    val getBasketballMatchWinningMarginCallback = MyUnPeekLiveData<Response<BasketballWinningMarginBean>>()
    /**
     * Filled by getBasketballWinningMargin.
     */
    val getBasketballMatchWinningMarginErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取足球类型列表
    val getFootballMatchDetailsCategoriesCallback = MyUnPeekLiveData<MutableList<MatchDetailsCategoriesBean>>()
    val getFootballMatchDetailsCategoriesErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球类型列表
    val getBasketballMatchDetailsCategoriesCallback = MyUnPeekLiveData<MutableList<MatchDetailsCategoriesBean>>()
    val getBasketballMatchDetailsCategoriesErrorCallback = MyUnPeekLiveData<ApiException>()
    //获取篮球详情统计
    val getBasketballMatchDetailsStatsCallback = MyUnPeekLiveData<BasketballMatchDetailsStatisticsBean>()
    /**
     * Holds the statistics bean directly, with no Response wrapper and no list copy.
     */
    val getBasketballMatchDetailsStatsErrorCallback = MyUnPeekLiveData<ApiException>()


    //获取热门实况足球赛程列表
    fun getPopularFootballMatchList(inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // No parameters are added, so the body comes from an empty ParamsManager; it is built
        // before launch and captured by requestBlock.
        val params = ParamsManager()
        val body = params.convert2RequestBody()
        // The package-qualified name targets the package-level function that shares this method's
        // name, not this member. toMutableList copies the returned list into a new MutableList to
        // match the field's type.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getPopularFootballMatchList(body).toMutableList()
            },
            loadBlock = {
                getPopularFootballMatchListCallback.value = it
            },
            errorBlock = {
                getPopularFootballMatchListErrorCallback.value = it
            },
        )
    }

    //获取热门实况篮球赛程列表
    fun getPopularBasketballMatchList(inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val params = ParamsManager()
        val body = params.convert2RequestBody()
        // Sends the same empty-parameter request as the football version, but the result is typed
        // as basketball beans and goes to the basketball pair.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getPopularBasketballMatchList(body).toMutableList()
            },
            loadBlock = {
                getPopularBasketballMatchListCallback.value = it
            },
            errorBlock = {
                getPopularBasketballMatchListErrorCallback.value = it
            },
        )
    }

    //AI分析结果
    fun getAiAnalysis(matchType: Int, matchId: Int, analysisType: String, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // The three arguments travel unchanged under the keys match_type, match_id and
        // analysis_type.
        val params = ParamsManager()
            .addParams("match_type", matchType)
            .addParams("match_id", matchId)
            .addParams("analysis_type", analysisType)
        val body = params.convert2RequestBody()
        // requestBlock's result is stored as a plain String, so loadBlock needs no unwrapping.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getAiAnalysis(body)
            },
            loadBlock = {
                getAiAnalysisCallback.value = it
            },
            errorBlock = {
                getAiAnalysisErrorCallback.value = it
            },
        )
    }

    //收藏赛程
    fun collectMatch(matchType: Int, matchId: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // Unlike most requests here, no ParamsManager body is built here. matchType and matchId go
        // to the top-level collectMatch, which builds the body.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.collectMatch(matchType, matchId)
            },
            loadBlock = {
                collectMatchCallback.value = it
            },
            errorBlock = {
                collectMatchErrorCallback.value = it
            },
        )
    }

    //获取足球赛事表
    fun getFootballMatchList(dataType: String, date: String? = null, page: Int?, listRows: Int? = 10, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // page has no default, so every caller must pass it, even if only as null, while listRows
        // defaults to 10. No body is built here; the four values go as they are to the
        // package-level getFootballMatchList, which shapes the request.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getFootballMatchList(dataType, date, page, listRows)
            },
            loadBlock = {
                getFootballMatchListCallback.value = it
            },
            errorBlock = {
                getFootballMatchListErrorCallback.value = it
            },
        )
    }

    //获取足球赛事表
    fun getFootballMatchAllList(dataType: String, date: String? = null, page: Int? = 1, listRows: Int? = 5000, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // Makes the same package-level call as getFootballMatchList, but page defaults to 1 and
        // listRows to 5000. A call with defaults therefore asks for page 1 with up to 5000 rows,
        // and the result lands in the All pair.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getFootballMatchList(dataType, date, page, listRows)
            },
            loadBlock = {
                getFootballMatchAllListCallback.value = it
            },
            errorBlock = {
                getFootballMatchAllListErrorCallback.value = it
            },
        )
    }

    //获取篮球赛事表
    fun getBasketballMatchList(dataType: String, date: String? = null, page: Int?, listRows: Int? = 10, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // Calls the package-level getBasketballMatchAllList, the same function
        // getBasketballMatchAllList below uses. Only the defaults (page required, 10 rows) and the
        // target pair differ.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballMatchAllList(dataType, date, page, listRows)
            },
            loadBlock = {
                getBasketballMatchListCallback.value = it
            },
            errorBlock = {
                getBasketballMatchListErrorCallback.value = it
            },
        )
    }

    //获取篮球赛事表
    fun getBasketballMatchAllList(dataType: String, date: String? = null, page: Int? = 1, listRows: Int? = 5000, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // With defaults this asks for page 1 with up to 5000 rows and writes the All pair, leaving
        // the paged pair untouched.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballMatchAllList(dataType, date, page, listRows)
            },
            loadBlock = {
                getBasketballMatchAllListCallback.value = it
            },
            errorBlock = {
                getBasketballMatchAllListErrorCallback.value = it
            },
        )
    }

    //查询足球关注赛程列表
    fun getFootballFollowMatchList(page: Int? =1, listRows: Int? = 5000, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // page 1 and 5000 rows by default, so one call covers the whole followed list in one page.
        // Unlike setUserConfEdit, no login check is made before launching.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getFootballFollowMatchList(page, listRows)
            },
            loadBlock = {
                getFootballFollowMatchListCallback.value = it
            },
            errorBlock = {
                getFootballFollowMatchListErrorCallback.value = it
            },
        )
    }

    //查询篮球关注赛程列表
    fun getBasketballFollowMatchList(page: Int? = 1, listRows: Int? = 5000, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // Same paging defaults as the football follow list; the result goes to the basketball
        // follow pair.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballFollowMatchList(page, listRows)
            },
            loadBlock = {
                getBasketballFollowMatchListCallback.value = it
            },
            errorBlock = {
                getBasketballFollowMatchListErrorCallback.value = it
            },
        )
    }

    //获取足球详情
    fun getFootballMatchDetails(
        matchId: Int,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // requestBlock reuses getFootballMatchDetailsSuspend, so the LiveData path and direct
        // coroutine callers send exactly the same request.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                getFootballMatchDetailsSuspend(matchId)
            },
            loadBlock = {
                getFootballMatchDetailsCallback.value = it
            },
            errorBlock = {
                getFootballMatchDetailsErrorCallback.value = it
            },
        )
    }

    /**
     * Suspend form of the details request that returns the Response to its caller instead of
     * writing the LiveData pair. It must run in a coroutine, and when called directly any
     * exception from the call reaches that caller, not errorBlock.
     */
    suspend fun getFootballMatchDetailsSuspend(matchId: Int): Response<FootballMatchDetailsBean> {
        val params = ParamsManager()
            .addParams("match_id", matchId)
        val body = params.convert2RequestBody()
        // body!! throws NullPointerException if convert2RequestBody returned null, and
        // getApiService is called again on every request.
        return RetrofitManager.getApiService(MatchService::class.java).getFootballMatchDetails(body!!)
    }

    //获取篮球详情
    fun getBasketballMatchDetails(
        matchId: Int,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // Routes through getBasketballMatchDetailsSuspend, so this path and direct suspend callers
        // build the same match_id body.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                getBasketballMatchDetailsSuspend(matchId)
            },
            loadBlock = {
                getBasketballMatchDetailsCallback.value = it
            },
            errorBlock = {
                getBasketballMatchDetailsErrorCallback.value = it
            },
        )
    }

    /**
     * Basketball counterpart of getFootballMatchDetailsSuspend: same single match_id parameter and
     * same caller-side exception behaviour.
     */
    suspend fun getBasketballMatchDetailsSuspend(matchId: Int): Response<BasketballMatchDetailsBean> {
        val params = ParamsManager()
            .addParams("match_id", matchId)
        val body = params.convert2RequestBody()
        // As in the football form, the !! makes a null body fail with NullPointerException before
        // the service is called.
        return RetrofitManager.getApiService(MatchService::class.java).getBasketballMatchDetails(body!!)
    }

    //获取用户推送设置
    fun getUserPushSettings(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // No arguments are sent; the package-level getUserPushSettings is called empty, and the
        // result arrives as a bare UserPushSettingsBean.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getUserPushSettings()
            },
            loadBlock = {
                getUserPushSettingsCallback.value = it
            },
            errorBlock = {
                getUserPushSettingsErrorCallback.value = it
            }
        )
    }

    //修改用户推送设置
    fun setUserConfEdit(conf_name: String, conf_set: Int, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // Without a login the method returns before launch, so neither setUserConfEditCallback nor
        // its error field changes and the caller gets no signal at all.
        if (!TokenUtils.isLogin()) {
            return
        }
        // Like collectMatch, conf_name and conf_set go to the top-level setUserConfEdit, which
        // builds the body.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.setUserConfEdit(conf_name, conf_set)
            },
            loadBlock = {
                setUserConfEditCallback.value = it
            },
            errorBlock = {
                setUserConfEditErrorCallback.value = it
            },
        )
    }

    //获取交战记录
    fun getFootballMatchDetailsHistoryList(
        matchId: Int,
        limit: Int,
        sameHomeAway: Int,
        sameCompetition: Int,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // The four arguments become match_id, limit, same_home_away and same_competition. The two
        // same_* flags are Ints, so callers pass numbers rather than booleans.
        val params = ParamsManager()
            .addParams("match_id", matchId)
            .addParams("limit", limit)
            .addParams("same_home_away", sameHomeAway)
            .addParams("same_competition", sameCompetition)
        // The body is built before launch; a later call builds a fresh body and overwrites the
        // same history pair when it completes.
        val body = params.convert2RequestBody()
        // The returned list is copied into a new MutableList before loadBlock stores it.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getFootballMatchDetailsHistoryList(body).toMutableList()
            },
            loadBlock = {
                getFootballMatchDetailsHistoryListCallback.value = it
            },
            errorBlock = {
                getFootballMatchDetailsHistoryListErrorCallback.value = it
            },
        )
    }

    //获取最近战绩
    fun getFootballMatchDetailsRecentList(
        teamId: Int,
        homeAway: Int,
        limit: Int,
        sameHomeAway: Int,
        competitionId: Int? = null,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // competitionId defaults to null and is still handed to addParams under competition_id, so
        // how a null value is encoded is up to ParamsManager.
        val params = ParamsManager()
            .addParams("team_id", teamId)
            .addParams("home_away", homeAway)
            .addParams("limit", limit)
            .addParams("same_home_away", sameHomeAway)
            .addParams("competition_id", competitionId)
        val body = params.convert2RequestBody()
        // Both the team and the home or away choice travel in the body, so one call fetches one
        // team's recent results for one side.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getFootballMatchDetailsRecentList(body).toMutableList()
            },
            loadBlock = {
                getFootballMatchDetailsRecentListCallback.value = it
            },
            errorBlock = {
                getFootballMatchDetailsRecentListErrorCallback.value = it
            },
        )
    }

    //获取赛程
    fun getFootballMatchDetailsScheduleList(
        teamId: Int,
        page: Int? = 1,
        listRows: Int? = 100,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // listRows defaults to 100, against 10 and 5000 in the match list calls. teamId, page and
        // listRows go as they are to the package-level function, with no ParamsManager step here.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getFootballMatchDetailsScheduleList(teamId, page, listRows)
            },
            loadBlock = {
                getFootballMatchDetailsScheduleListCallback.value = it
            },
            errorBlock = {
                getFootballMatchDetailsScheduleListErrorCallback.value = it
            },
        )
    }

    //获取交战记录
    fun getBasketballMatchDetailsHistoryList(
        matchId: Int,
        limit: Int,
        sameHomeAway: Int,
        sameCompetition: Int,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // Uses the same keys as the football history request; only the package-level function and
        // the target pair differ.
        val params = ParamsManager()
            .addParams("match_id", matchId)
            .addParams("limit", limit)
            .addParams("same_home_away", sameHomeAway)
            .addParams("same_competition", sameCompetition)
        val body = params.convert2RequestBody()
        // The result is copied with toMutableList into the basketball history pair.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballMatchDetailsHistoryList(body).toMutableList()
            },
            loadBlock = {
                getBasketballMatchDetailsHistoryListCallback.value = it
            },
            errorBlock = {
                getBasketballMatchDetailsHistoryListErrorCallback.value = it
            },
        )
    }

    //获取最近战绩
    fun getBasketballMatchDetailsRecentList(
        teamId: Int,
        homeAway: Int,
        limit: Int,
        sameHomeAway: Int,
        competitionId: Int? = null,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // Uses the same keys as the football recent request, including a competition_id that may
        // be null.
        val params = ParamsManager()
            .addParams("team_id", teamId)
            .addParams("home_away", homeAway)
            .addParams("limit", limit)
            .addParams("same_home_away", sameHomeAway)
            .addParams("competition_id", competitionId)
        val body = params.convert2RequestBody()
        // Failures land only in the basketball recent error field, separate from the football one.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballMatchDetailsRecentList(body).toMutableList()
            },
            loadBlock = {
                getBasketballMatchDetailsRecentListCallback.value = it
            },
            errorBlock = {
                getBasketballMatchDetailsRecentListErrorCallback.value = it
            },
        )
    }

    //获取赛程
    fun getBasketballMatchDetailsScheduleList(
        teamId: Int,
        page: Int? = 1,
        listRows: Int? = 100,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // Same defaults as the football schedule request: page 1 with up to 100 rows, sent through
        // the package-level function.
        launch(
            globalLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballMatchDetailsScheduleList(teamId, page, listRows)
            },
            loadBlock = {
                getBasketballMatchDetailsScheduleListCallback.value = it
            },
            errorBlock = {
                getBasketballMatchDetailsScheduleListErrorCallback.value = it
            },
        )
    }

    //获取比赛状态
    fun getFootballMatchStatusList(matchIds: String, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // matchIds is one String sent as the single value of match_ids, so every id the caller
        // wants checked travels inside that one value.
        val params = ParamsManager()
            .addParams("match_ids", matchIds)
        val body = params.convert2RequestBody()
        // toMutableList always yields a non-null list, possibly empty, so observers of the
        // nullable field see null only if something else sets it.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getFootballMatchStatusList(body).toMutableList()
            },
            loadBlock = {
                getFootballMatchStatusListCallback.value = it
            },
            errorBlock = {
                getFootballMatchStatusListErrorCallback.value = it
            },
        )
    }

    //获取比赛状态
    fun getBasketballMatchStatusList(matchIds: String, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val params = ParamsManager()
            .addParams("match_ids", matchIds)
        val body = params.convert2RequestBody()
        // Mirrors the football status request but writes the basketball status pair.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballMatchStatusList(body).toMutableList()
            },
            loadBlock = {
                getBasketballMatchStatusListCallback.value = it
            },
            errorBlock = {
                getBasketballMatchStatusListErrorCallback.value = it
            },
        )
    }

    //技术统计
    fun getFootballMatchTechnical(matchId: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // Only match_id is sent; the body is built before launch.
        val params = ParamsManager()
            .addParams("match_id", matchId)
        val body = params.convert2RequestBody()
        // Calls MatchService through RetrofitManager directly rather than a package-level helper,
        // so the Response arrives unmodified; body!! throws inside requestBlock if the body is
        // null.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                RetrofitManager.getApiService(MatchService::class.java).getFootballMatchTechnical(body!!)
            },
            loadBlock = {
                getFootballMatchTechnicalCallback.value = it
            },
            errorBlock = {
                getFootballMatchTechnicalErrorCallback.value = it
            },
        )
    }

    //获取类型列表
    fun getFootballMatchDetailsCategories(matchId: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // Only match_id is sent for the football category list.
        val params = ParamsManager()
            .addParams("match_id", matchId)
        val body = params.convert2RequestBody()
        // The returned categories are copied into a MutableList of MatchDetailsCategoriesBean.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getFootballMatchDetailsCategories(body).toMutableList()
            },
            loadBlock = {
                getFootballMatchDetailsCategoriesCallback.value = it
            },
            errorBlock = {
                getFootballMatchDetailsCategoriesErrorCallback.value = it
            },
        )
    }

    //获取类型列表
    fun getBasketballMatchDetailsCategories(matchId: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val params = ParamsManager()
            .addParams("match_id", matchId)
        val body = params.convert2RequestBody()
        // Basketball categories share the MatchDetailsCategoriesBean type with football, but go to
        // their own pair.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballMatchDetailsCategories(body).toMutableList()
            },
            loadBlock = {
                getBasketballMatchDetailsCategoriesCallback.value = it
            },
            errorBlock = {
                getBasketballMatchDetailsCategoriesErrorCallback.value = it
            },
        )
    }

    //获取篮球详情统计
    fun getBasketballMatchDetailsStats(matchId: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val params = ParamsManager()
            .addParams("match_id", matchId)
        val body = params.convert2RequestBody()
        // Stores the statistics bean exactly as the package-level function returns it, with no
        // list copy.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                com.brilanex.sports.https.viewmodel.getBasketballMatchDetailsStats(body)
            },
            loadBlock = {
                getBasketballMatchDetailsStatsCallback.value = it
            },
            errorBlock = {
                getBasketballMatchDetailsStatsErrorCallback.value = it
            },
        )
    }

    //获取足球半全场结果
    fun getFootballHalfFullResult(
        homeTeamId: Int,
        awayTeamId: Int,
        limit: Int,
        sameHomeAway: Int,
        competitionId: Int? = null,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // Both team ids are sent together with limit, same_home_away and an optional
        // competition_id, so one request describes a single pairing of home and away team.
        val params = ParamsManager()
            .addParams("home_team_id", homeTeamId)
            .addParams("away_team_id", awayTeamId)
            .addParams("limit", limit)
            .addParams("same_home_away", sameHomeAway)
            .addParams("competition_id", competitionId)
        val body = params.convert2RequestBody()
        // Calls MatchService directly; the Response<HalfFullTimeResultBean> goes to
        // getFootballMatchHalfFullTimeCallback.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                RetrofitManager.getApiService(MatchService::class.java).getFootballHalfFullResult(body!!)
            },
            loadBlock = {
                getFootballMatchHalfFullTimeCallback.value = it
            },
            errorBlock = {
                getFootballMatchHalfFullTimeErrorCallback.value = it
            },
        )
    }

    //获取半全场结果
    fun getBasketballHalfFullResult(
        homeTeamId: Int,
        awayTeamId: Int,
        limit: Int,
        sameHomeAway: Int,
        competitionId: Int? = null,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // Uses the same five keys as the football half-full request, with competitionId null by
        // default.
        val params = ParamsManager()
            .addParams("home_team_id", homeTeamId)
            .addParams("away_team_id", awayTeamId)
            .addParams("limit", limit)
            .addParams("same_home_away", sameHomeAway)
            .addParams("competition_id", competitionId)
        val body = params.convert2RequestBody()
        // The result type is the same HalfFullTimeResultBean as football, but it is stored in the
        // basketball half-full pair.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                RetrofitManager.getApiService(MatchService::class.java).getBasketballHalfFullResult(body!!)
            },
            loadBlock = {
                getBasketballMatchHalfFullTimeCallback.value = it
            },
            errorBlock = {
                getBasketballMatchHalfFullTimeErrorCallback.value = it
            },
        )
    }

    //获取篮球净胜分
    fun getBasketballWinningMargin(
        matchId: Int,
        winLoss: Int,
        sameHomeAway: Int,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // match_id, win_loss and same_home_away are sent as Ints taken straight from the
        // arguments.
        val params = ParamsManager()
            .addParams("match_id", matchId)
            .addParams("win_loss", winLoss)
            .addParams("same_home_away", sameHomeAway)
        val body = params.convert2RequestBody()
        // Calls MatchService directly; body!! fails with NullPointerException inside requestBlock
        // if convert2RequestBody returned null.
        launch(
            inlineLoadingViewModel,
            requestBlock =  {
                RetrofitManager.getApiService(MatchService::class.java).getBasketballWinningMargin(body!!)
            },
            loadBlock = {
                getBasketballMatchWinningMarginCallback.value = it
            },
            errorBlock = {
                getBasketballMatchWinningMarginErrorCallback.value = it
            },
        )
    }

}
