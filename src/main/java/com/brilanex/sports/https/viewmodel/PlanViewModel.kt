/*
 * Exposes plan, expert and video server calls to the UI as pairs of live-data fields, one for the
 * result and one for an ApiException. Each public method hands a suspend request to the inherited
 * launch together with an optional loading view model, and its success and error lambdas write
 * into that method's own pair, so screens observe fields instead of getting return values.
 * Requests come either from top-level functions in this package, imported under Request aliases,
 * or from private suspend helpers at the end of the class that call PlanService through
 * RetrofitManager. Methods that fetch lists or details take a GlobalLoadingViewModel, while
 * follow, like, collect, rocket, block, evaluate and pay take an InLineLoadingViewModel.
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
import com.brilanex.sports.https.bean.ExpertDetailsBean
import com.brilanex.sports.https.bean.ExpertQzPlanListBean
import com.brilanex.sports.https.bean.ExpertQzVideoListBean
import com.brilanex.sports.https.bean.ExpertRankingListBean
import com.brilanex.sports.https.bean.HotExpertListBean
import com.brilanex.sports.https.bean.InterestedExpertListBean
import com.brilanex.sports.https.bean.PlanBannerListBean
import com.brilanex.sports.https.bean.PlanDetailsBean
import com.brilanex.sports.https.bean.QzPlanListBean
import com.brilanex.sports.https.bean.UserFollowExpertListBean
import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.remote.PlanService
import com.brilanex.sports.https.viewmodel.getHotExpertList as hotExpertListRequest
import com.brilanex.sports.https.viewmodel.getInterestedExpertList as interestedExpertListRequest
import com.brilanex.sports.https.viewmodel.getQzPlanDetails as qzPlanDetailsRequest
import com.brilanex.sports.https.viewmodel.getQzPlanList as qzPlanListRequest
import com.brilanex.sports.https.viewmodel.getUserFollowExpertList as userFollowExpertListRequest
import com.brilanex.sports.https.viewmodel.getVideoList as videoListRequest
import com.brilanex.sports.https.viewmodel.likeVideo as likeVideoRequest
import com.brilanex.sports.https.viewmodel.payOrder as payOrderRequest
import com.brilanex.sports.https.viewmodel.rocketVideo as rocketVideoRequest

/**
 * Keeps no state besides its callback fields; calling the same method again assigns a new value to
 * the same field, so a later result replaces the earlier one.
 */
class PlanViewModel : BaseViewModel() {
    /**
     * Holds the bare list rather than a Response wrapper, unlike every other success field here.
     */
    val getBannerListCallback = MyUnPeekLiveData<List<PlanBannerListBean>>()
    val getBannerListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * The loading model defaults to null and is forwarded to launch unchanged, so the caller
     * decides whether a global indicator is involved.
     */
    fun getBannerList(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel,
            block = { bannerListRequest() },
            success = { res -> getBannerListCallback.value = res },
            error = { e -> getBannerListErrorCallback.value = e })

    }

    /**
     * Takes no arguments, so each call asks for the same list; the observer receives the Response
     * and ListResponse wrappers and unwraps them itself.
     */
    val getHotExpertListCallback = MyUnPeekLiveData<Response<ListResponse<HotExpertListBean>>>()
    val getHotExpertListErrorCallback = MyUnPeekLiveData<ApiException>()

    fun getHotExpertList(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel,
            block = { hotExpertListRequest() },
            success = { res -> getHotExpertListCallback.value = res },
            error = { e -> getHotExpertListErrorCallback.value = e })

    }

    val getInterestedExpertListCallback =
        MyUnPeekLiveData<Response<ListResponse<InterestedExpertListBean>>>()
    val getInterestedExpertListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * page is required and passed straight to the aliased request, unlike the other paged calls
     * that default to page 1.
     */
    fun getInterestedExpertList(page: Int, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel,
            block = { interestedExpertListRequest(page) },
            success = { res -> getInterestedExpertListCallback.value = res },
            error = { e -> getInterestedExpertListErrorCallback.value = e })

    }

    val getQzPlanListCallback = MyUnPeekLiveData<Response<ListResponse<QzPlanListBean>>>()
    val getQzPlanListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * matchType is the only required argument; the filters default to null and paging to page 1
     * with 10 rows, all forwarded in this order to qzPlanListRequest.
     */
    fun getQzPlanList(
        matchType: String,
        matchId: String? = null,
        releaseDate: String? = null,
        category: String? = null,
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        launch(globalLoadingViewModel,
            block = { qzPlanListRequest(matchType, matchId, releaseDate, category, page, listRows) },
            success = { res -> getQzPlanListCallback.value = res },
            error = { e -> getQzPlanListErrorCallback.value = e })

    }

    //用户关注专家列表
    val getUserFollowExpertListCallback =
        MyUnPeekLiveData<Response<ListResponse<UserFollowExpertListBean>>>()
    val getUserFollowExpertListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Like the hot list, this takes no arguments and goes through an aliased top-level request.
     */
    fun getUserFollowExpertList(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel,
            block = { userFollowExpertListRequest() },
            success = { res -> getUserFollowExpertListCallback.value = res },
            error = { e -> getUserFollowExpertListErrorCallback.value = e })

    }

    //关注专家
    val followExpertCallback = MyUnPeekLiveData<Response<Any>>()
    val followExpertErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The whole expertUidList goes out in one request under a single key, so several experts can
     * be followed at once; see followExpertRequest.
     */
    fun followExpert(
        expertUidList: List<Int>, inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        launch(inlineLoadingViewModel,
            block = { followExpertRequest(expertUidList) },
            success = { res -> followExpertCallback.value = res },
            error = { e -> followExpertErrorCallback.value = e })

    }

    //视频列表
    val getVideoListCallback = MyUnPeekLiveData<Response<ListResponse<VideoListBean>>>()
    val getVideoListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Defaults to 20 rows per page, twice the default of the other paged calls here.
     */
    fun getVideoList(
        page: Int? = 1, listRows: Int? = 20, globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        launch(globalLoadingViewModel,
            block = { videoListRequest(page, listRows) },
            success = { res -> getVideoListCallback.value = res },
            error = { e -> getVideoListErrorCallback.value = e })
    }

    //视频点赞
    val likeVideoCallback = MyUnPeekLiveData<Response<Any>>()
    val likeVideoErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Goes through the aliased likeVideo function, while collectVideo below uses a private helper
     * of this class.
     */
    fun likeVideo(videoId: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        launch(inlineLoadingViewModel,
            block = { likeVideoRequest(videoId) },
            success = { res -> likeVideoCallback.value = res },
            error = { e -> likeVideoErrorCallback.value = e })

    }

    //视频收藏
    val collectVideoCallback = MyUnPeekLiveData<Response<Any>>()
    val collectVideoErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * collectVideoRequest puts videoId into a body under video_id before calling PlanService.
     */
    fun collectVideo(videoId: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        launch(inlineLoadingViewModel,
            block = { collectVideoRequest(videoId) },
            success = { res -> collectVideoCallback.value = res },
            error = { e -> collectVideoErrorCallback.value = e })

    }

    val rocketVideoCallback = MyUnPeekLiveData<Response<Any>>()
    val rocketVideoErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Like likeVideo and collectVideo, this takes the numeric videoId and reports through a
     * Response<Any> field, so observers get the wrapper but no typed payload.
     */
    fun rocketVideo(videoId: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        launch(inlineLoadingViewModel,
            block = { rocketVideoRequest(videoId) },
            success = { res -> rocketVideoCallback.value = res },
            error = { e -> rocketVideoErrorCallback.value = e })

    }

    val getQzPlanDetailsCallback = MyUnPeekLiveData<Response<PlanDetailsBean>>()
    val getQzPlanDetailsErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * planId is a String, the same type payOrder takes for its plan.
     */
    fun getQzPlanDetails(planId: String, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel,
            block = { qzPlanDetailsRequest(planId) },
            success = { res -> getQzPlanDetailsCallback.value = res },
            error = { e -> getQzPlanDetailsErrorCallback.value = e })
    }

    val getExpertQzPlanListCallback =
        MyUnPeekLiveData<Response<ListResponse<ExpertQzPlanListBean>>>()
    val getExpertQzPlanListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * matchType is an Int here while getQzPlanList takes a String; the helper puts it into the
     * body as given.
     */
    fun getExpertQzPlanList(
        expertUid: String,
        matchType: Int,
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        launch(globalLoadingViewModel,
            block = { expertQzPlanListRequest(expertUid, matchType, page, listRows) },
            success = { res -> getExpertQzPlanListCallback.value = res },
            error = { e -> getExpertQzPlanListErrorCallback.value = e })
    }

    val getExpertDetailsCallback = MyUnPeekLiveData<Response<ExpertDetailsBean>>()
    val getExpertDetailsErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * expertUid is passed to PlanService as a direct argument, whereas blockExpert and
     * evaluateExpert send the same id inside a ParamsManager body.
     */
    fun getExpertDetails(expertUid: String, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel,
            block = { expertDetailsRequest(expertUid) },
            success = { res -> getExpertDetailsCallback.value = res },
            error = { e -> getExpertDetailsErrorCallback.value = e })
    }

    //拉黑专家
    val blockExpertCallback = MyUnPeekLiveData<Response<Any>>()
    val blockExpertErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * A failed block lands in blockExpertErrorCallback, separate from every other error field, so
     * an observer of one action never receives another action's failure.
     */
    fun blockExpert(expertUid: String, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        launch(inlineLoadingViewModel,
            block = { blockExpertRequest(expertUid) },
            success = { res -> blockExpertCallback.value = res },
            error = { e -> blockExpertErrorCallback.value = e })
    }

    val evaluateExpertCallback = MyUnPeekLiveData<Response<Any>>()
    val evaluateExpertErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * evaluateType is sent unchanged as evaluate_type; no range check happens in this class.
     */
    fun evaluateExpert(
        expertUid: String, evaluateType: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        launch(inlineLoadingViewModel,
            block = { evaluateExpertRequest(expertUid, evaluateType) },
            success = { res -> evaluateExpertCallback.value = res },
            error = { e -> evaluateExpertErrorCallback.value = e })
    }

    val getExpertQzVideoListCallback =
        MyUnPeekLiveData<Response<ListResponse<ExpertQzVideoListBean>>>()
    val getExpertQzVideoListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Defaults to page 1 and 10 rows; expertUid, page and listRows all go into the body built by
     * expertQzVideoListRequest.
     */
    fun getExpertQzVideoList(
        expertUid: String,
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        launch(globalLoadingViewModel,
            block = { expertQzVideoListRequest(expertUid, page, listRows) },
            success = { res -> getExpertQzVideoListCallback.value = res },
            error = { e -> getExpertQzVideoListErrorCallback.value = e })
    }

    val payOrderCallback = MyUnPeekLiveData<Response<Any>>()
    val payOrderErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * Only planId is sent, and the outcome arrives as a Response<Any> in payOrderCallback.
     */
    fun payOrder(
        planId: String,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        launch(inlineLoadingViewModel,
            block = { payOrderRequest(planId) },
            success = { res -> payOrderCallback.value = res },
            error = { e -> payOrderErrorCallback.value = e })

    }

    val getExpertRankingListCallback =
        MyUnPeekLiveData<Response<ListResponse<ExpertRankingListBean>>>()
    val getExpertRankingListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * type defaults to null and is passed through as is, while the helper turns page and listRows
     * into strings.
     */
    fun getExpertRankingList(
        type: String? = null,
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        launch(globalLoadingViewModel,
            block = { expertRankingListRequest(type, page, listRows) },
            success = { res -> getExpertRankingListCallback.value = res },
            error = { e -> getExpertRankingListErrorCallback.value = e })
    }

    /**
     * 获取专家列表
     */
    private suspend fun expertRankingListRequest(
        type: String?,
        page: Int?,
        listRows: Int?
    ): Response<ListResponse<ExpertRankingListBean>> {
        // toString on an Int? gives the digits for a number and the text "null" for null; the
        // defaults 1 and 10 become "1" and "10".
        return RetrofitManager.getApiService(PlanService::class.java)
            .getExpertRankingList(type, page.toString(), listRows.toString())
    }

    /**
     * 获取专家方案列表
     */
    private suspend fun expertQzPlanListRequest(
        expertUid: String,
        matchType: Int,
        page: Int?,
        listRows: Int?
    ): Response<ListResponse<ExpertQzPlanListBean>> {
        // Keys are added in this order, then the builder becomes a request body; a null page or
        // listRows reaches addParams as null, and its encoding is left to ParamsManager.
        val params = ParamsManager()
            .addParams("expert_uid", expertUid)
            .addParams("match_type", matchType)
            .addParams("page", page)
            .addParams("list_rows", listRows)
            .convert2RequestBody()
        // The non-null assertion throws NullPointerException if convert2RequestBody returned null,
        // so no call is made and the exception leaves the block handed to launch.
        return RetrofitManager.getApiService(PlanService::class.java)
            .getExpertQzPlanList(params!!)
    }

    /**
     * 获取专家的视屏列表
     */
    private suspend fun expertQzVideoListRequest(
        expertUid: String,
        page: Int?,
        listRows: Int?
    ): Response<ListResponse<ExpertQzVideoListBean>> {
        // Same body shape as the expert plan list, but without match_type.
        val params = ParamsManager()
            .addParams("expert_uid", expertUid)
            .addParams("page", page)
            .addParams("list_rows", listRows)
            .convert2RequestBody()
        return RetrofitManager.getApiService(PlanService::class.java)
            .getExpertQzVideoList(params!!)
    }

    /**
     * 视屏收藏
     */
    private suspend fun collectVideoRequest(videoId: Int): Response<Any> {
        // A single video_id entry; the Int is added as is, with no conversion.
        val params = ParamsManager()
            .addParams("video_id", videoId)
            .convert2RequestBody()
        return RetrofitManager.getApiService(PlanService::class.java)
            .collectVideo(params!!)
    }

    /**
     * 关注专家
     */
    private suspend fun followExpertRequest(expertUidList: List<Int>): Response<Any> {
        // The list goes in under the single key expert_uid, so [3, 7] becomes one parameter
        // holding both ids, not two parameters.
        val params = ParamsManager()
            .addParams("expert_uid", expertUidList)
            .convert2RequestBody()
        return RetrofitManager.getApiService(PlanService::class.java)
            .followExpert(params!!)
    }

    /**
     * 获取专家详情
     */
    private suspend fun expertDetailsRequest(expertUid: String): Response<ExpertDetailsBean> {
        // No body is built here; expertUid is the direct argument to getExpertDetails.
        return RetrofitManager.getApiService(PlanService::class.java)
            .getExpertDetails(expertUid)
    }

    /**
     * 获取横幅列表
     */
    private suspend fun bannerListRequest(): List<PlanBannerListBean> {
        // Unlike the other helpers, this one keeps the response in a local so it can be unwrapped
        // before returning.
        val data = RetrofitManager.getApiService(PlanService::class.java)
            .getBannerList()
        // data() is called on the response so this helper returns the list itself, which is why
        // getBannerListCallback is typed as a List.
        return data.data()
    }

    /**
     * 评价专家
     */
    private suspend fun evaluateExpertRequest(expertUid: String, evaluateType: Int): Response<Any> {
        // expert_uid and evaluate_type go into the same body, in that order.
        val params = ParamsManager().addParams("expert_uid", expertUid)
            .addParams("evaluate_type", evaluateType)
            .convert2RequestBody()
        return RetrofitManager.getApiService(PlanService::class.java)
            .evaluateExpert(params!!)
    }

    /**
     * 拉黑专家
     */
    private suspend fun blockExpertRequest(expertUid: String): Response<Any> {
        val params = ParamsManager().addParams("expert_uid", expertUid)
            .convert2RequestBody()
        // Same pattern as evaluateExpertRequest with only expert_uid, and the non-null assertion
        // on params behaves the same way.
        return RetrofitManager.getApiService(PlanService::class.java)
            .blockExpert(params!!)
    }
}
