/*
 * Requests payment information for a plan by sending its id as plan_id in a request body built by
 * ParamsManager.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.remote.PlanService

/**
 * 获取付款信息
 * @param planId 推荐列表接口返回的文章id
 */
internal suspend fun payOrder(planId: String): Response<Any> {
    // planId is a String here, unlike the Int ids used by the video calls.
    val body = ParamsManager()
        .addParams("plan_id", planId)
        .convert2RequestBody()
    // The !! turns a null body into NullPointerException before the service is called.
    return RetrofitManager.getApiService(PlanService::class.java).payOrder(body!!)
}
