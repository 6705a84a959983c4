/*
 * Model and ai_eagle prediction calls, plus an expert lookup, written as Retrofit suspend POSTs
 * that each take a caller-built RequestBody. Only the model list path carries an /api/v1 prefix.
 * The detail call returns ModelListBean.Item, the nested entry type of the list bean, so a detail
 * and a list entry share one shape.
 */
package com.brilanex.sports.https.remote

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import com.brilanex.sports.https.bean.ExpertInfoBean
import com.brilanex.sports.https.bean.MessageExpertPushBean
import com.brilanex.sports.https.bean.ModelFalconFootballBean
import com.brilanex.sports.https.bean.ModelListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getAnalysisList returns a single ModelFalconFootballBean, whereas the history and today calls
 * return pages of that same bean inside ListResponse. The followed-expert check and the push-plan
 * call share MessageExpertPushBean. The buy, free and notice-switch calls report only success or
 * failure.
 */
interface ModelService {
    // 模型
    //模型列表
    @POST("/api/v1/mod/modList")
    suspend fun getModelList(@Body body: RequestBody): Response<ModelListBean>

    //模型详情
    @POST("/api/mod/modInit")
    suspend fun getModelDetail(@Body body: RequestBody): Response<ModelListBean.Item>

    //模型猎鹰列表
    @POST("/api/ai_eagle/analysisList")
    suspend fun getAnalysisList(@Body body: RequestBody): Response<ModelFalconFootballBean>

    //模型猎鹰历史
    @POST("/api/ai_eagle/historyMatches")
    suspend fun getFalconHistory(@Body body: RequestBody): Response<ListResponse<ModelFalconFootballBean>>

    //模型今日赛程
    @POST("/api/ai_eagle/todayMatches")
    suspend fun getFalconToday(@Body body: RequestBody): Response<ListResponse<ModelFalconFootballBean>>

    //检查是否已关注专家
    @POST("/api/user/checkFollowedExpert")
    suspend fun checkFollowedExpert(@Body body: RequestBody): Response<MessageExpertPushBean>

    //开启推送计划
    @POST("/api/user/openPushPlan")
    suspend fun openPushPlan(@Body body: RequestBody): Response<MessageExpertPushBean>

    //限免模型
    @POST("/api/mod/modFree")
    suspend fun buyFreeModel(@Body body: RequestBody): Response<Any>

    //购买模型
    @POST("/api/mod/modBuy")
    suspend fun buyModel(@Body body: RequestBody): Response<Any>

    //用户订阅模型通知开关
    @POST("/api/mod/modTzEdit")
    suspend fun setModelNotice(@Body body: RequestBody): Response<Any>

    // 模型

    // 专家
    @POST("/api/expert/getExpertInfoByImID")
    suspend fun getExpertInfoByImID(@Body body: RequestBody): Response<ExpertInfoBean>
}
