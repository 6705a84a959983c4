/*
 * Loads a single plan's details and payment state from PlanService by id, returning the wrapped
 * response unchanged.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.PlanDetailsBean
import com.brilanex.sports.https.remote.PlanService

/**
 * 获取推荐显示详情/付款状态
 *  @param planId 推荐详情接口返回的id
 */
internal suspend fun getQzPlanDetails(planId: String): Response<PlanDetailsBean> {
    // planId is forwarded verbatim with no check.
    return RetrofitManager.getApiService(PlanService::class.java).getQzPlanDetails(planId)
}
