package com.brilanex.sports.https.remote

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response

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
import com.brilanex.sports.ui.message.custom.MessagePlanBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 获取方案Service
 */
interface PlanService {

    /**
     * 获取专家排行榜
     */
    @GET("/api/expert/ranking")
    suspend fun getExpertRankingList(
        @Query("type") matchType: String?,//赛事类型
        @Query("page") page: String,//页码
        @Query("list_rows") listRows: String, //每页数量
    ): Response<ListResponse<ExpertRankingListBean>>

    /**
     * 获取轮播图
     */
    @GET("/api/banner/list")
    suspend fun getBannerList(): Response<List<PlanBannerListBean>>

    /**
     * 获取热门专家列表
     */
    @GET("/api/expert/hot")
    suspend fun getHotExpertList(): Response<ListResponse<HotExpertListBean>>

    /**
     * 获取感兴趣的专家列表
     */
    @GET("/api/expert/attention")
    suspend fun getInterestedExpertList(
        @Query("page") page: Int,//页数
    ): Response<ListResponse<InterestedExpertListBean>>

    /**
     * 指定用户关注的专家列表
     */
    @GET("/api/user/getInterestByUser")
    suspend fun getUserFollowExpertList(): Response<ListResponse<UserFollowExpertListBean>>

    /**
     * 获取方案视频列表
     */
    @POST("/api/video/index")
    suspend fun getVideoList(@Body requestBody: RequestBody): Response<ListResponse<VideoListBean>>

    /**
     * 获取方案列表
     */
    @GET("/api/plan/index")
    suspend fun getQzPlanList(
        @Query("match_type") matchType: String,//赛事类型
        @Query("match_id") matchId: String? = null,//赛事ID
        @Query("release_date") releaseDate: String? = null,//发布日期
        @Query("category") category: String? = null,//方案类型
        @Query("page") page: String?,//页码
        @Query("list_rows") listRows: String?, //每页数量
    ): Response<ListResponse<QzPlanListBean>>

    /**
     * 获取专家详情
     */
    @GET("/api/expert/index")
    suspend fun getExpertDetails(@Query("expert_uid") expertUid: String): Response<ExpertDetailsBean>

    /**
     * 获取方案详情
     */
    @GET("/api/plan/detail")
    suspend fun getQzPlanDetails(@Query("plan_id") planId: String): Response<PlanDetailsBean>

    /**
     * 获取指定专家方案
     */
    @POST("/api/expert/getPlanByExpertUid")
    suspend fun getExpertQzPlanList(@Body requestBody: RequestBody): Response<ListResponse<ExpertQzPlanListBean>>

    /**
     * 获取专家自己的方案（聊天中发送方案卡片）
     */
    @POST("/api/expert/getPlanByExpertUid")
    suspend fun getMessagePlanList(@Body requestBody: RequestBody): Response<ListResponse<MessagePlanBean>>

    /**
     * 获取指定专家视频
     */
    @POST("/api/video/getExpertVideoList")
    suspend fun getExpertQzVideoList(@Body requestBody: RequestBody): Response<ListResponse<ExpertQzVideoListBean>>

    /**
     * 拉黑/取消拉黑专家
     */
    @POST("/api/expert/block")
    suspend fun blockExpert(@Body requestBody: RequestBody): Response<Any>

    /**
     * 评价专家
     */
    @POST("/api/expert/evaluate")
    suspend fun evaluateExpert(@Body requestBody: RequestBody): Response<Any>

    /**
     * 购买方案
     */
    @POST("/api/order/pay")
    suspend fun payOrder(@Body requestBody: RequestBody): Response<Any>

    /**
     * 收藏/取消收藏视频
     */
    @POST("/api/video/toggleCollect")
    suspend fun collectVideo(@Body requestBody: RequestBody): Response<Any>

    /**
     * 点赞/取消点赞视频
     */
    @POST("/api/video/toggleLike")
    suspend fun likeVideo(@Body requestBody: RequestBody): Response<Any>

    /**
     * 关注/取消关注专家
     */
    @POST("/api/expert/interest")
    suspend fun followExpert(@Body requestBody: RequestBody): Response<Any>

    /**
     * 刷火箭
     */
    @POST("/api/video/addRocket")
    suspend fun rocketVideo(@Body requestBody: RequestBody): Response<Any>
}
