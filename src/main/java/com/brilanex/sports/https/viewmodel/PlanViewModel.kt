package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.ExpertDetailsBean
import com.brilanex.sports.https.bean.ExpertQzPlanListBean
import com.brilanex.sports.https.bean.ExpertQzVideoListBean
import com.brilanex.sports.https.bean.ExpertRankingListBean
import com.brilanex.sports.https.bean.PlanBannerListBean
import com.brilanex.sports.https.remote.PlanService

/**
 * Holds no state. Each call fetches the service from RetrofitManager, and every method must run
 * inside a coroutine.
 */
class PlanViewModel {
    /**
     * 获取专家列表
     */
    suspend fun getExpertRankingList(
        type: String,
        page: Int?,
        listRows: Int?
    ): Response<ListResponse<ExpertRankingListBean>> {
        // page and listRows are converted with toString(), so a null value is sent as the text
        // "null" rather than being left out.
        return RetrofitManager.getApiService(PlanService::class.java)
            .getExpertRankingList(type, page.toString(), listRows.toString())
    }

    /**
     * 获取专家方案列表
     */
    suspend fun getExpertQzPlanList(
        expertUid: String,
        matchType: Int,
        page: Int?,
        listRows: Int?
    ): Response<ListResponse<ExpertQzPlanListBean>> {
        val params = ParamsManager()
            .addParams("expert_uid", expertUid)
            .addParams("match_type", matchType)
            .addParams("page", page)
            .addParams("list_rows", listRows)
            .convert2RequestBody()
        // The !! throws NullPointerException if convert2RequestBody() returns null, before any
        // request is made. The same applies to every body-based call below.
        return RetrofitManager.getApiService(PlanService::class.java)
            .getExpertQzPlanList(params!!)
    }

    /**
     * 获取专家的视屏列表
     */
    suspend fun getExpertQzVideoList(
        expertUid: String,
        page: Int?,
        listRows: Int?
    ): Response<ListResponse<ExpertQzVideoListBean>> {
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
    suspend fun collectVideo(videoId: Int): Response<Any> {
        val params = ParamsManager()
            .addParams("video_id", videoId)
            .convert2RequestBody()
        return RetrofitManager.getApiService(PlanService::class.java)
            .collectVideo(params!!)
    }

    /**
     * 关注专家
     */
    suspend fun followExpert(expertUidList: List<Int>): Response<Any> {
        // The whole list goes under the single key expert_uid, so one request covers several
        // experts.
        val params = ParamsManager()
            .addParams("expert_uid", expertUidList)
            .convert2RequestBody()
        return RetrofitManager.getApiService(PlanService::class.java)
            .followExpert(params!!)
    }

    /**
     * 获取专家详情
     */
    suspend fun getExpertDetails(expertUid: String): Response<ExpertDetailsBean> {
        // expertUid is passed straight to the service rather than wrapped in a request body.
        return RetrofitManager.getApiService(PlanService::class.java)
            .getExpertDetails(expertUid)
    }

    /**
     * 获取横幅列表
     */
    suspend fun getBannerList(): List<PlanBannerListBean> {
        val data = RetrofitManager.getApiService(PlanService::class.java)
            .getBannerList()
        // Only data() is returned, so unlike the other methods the caller never sees the Response
        // wrapper.
        return data.data()
    }

    /**
     * 评价专家
     */
    suspend fun evaluateExpert(expertUid: String, evaluateType: Int): Response<Any> {
        val params = ParamsManager().addParams("expert_uid", expertUid)
            .addParams("evaluate_type", evaluateType)
            .convert2RequestBody()
        return RetrofitManager.getApiService(PlanService::class.java)
            .evaluateExpert(params!!)
    }

    /**
     * 拉黑专家
     */
    suspend fun blockExpert(expertUid: String): Response<Any> {
        val params = ParamsManager().addParams("expert_uid", expertUid)
            .convert2RequestBody()
        return RetrofitManager.getApiService(PlanService::class.java)
            .blockExpert(params!!)
    }

}
