/*
 * Fetches one page of followed experts, passing the page index straight through to PlanService
 * without validation or conversion.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.InterestedExpertListBean
import com.brilanex.sports.https.remote.PlanService

/**
 * 获取关注专家列表
 *  @param page 索引
 */
internal suspend fun getInterestedExpertList(page: Int): Response<ListResponse<InterestedExpertListBean>> {
    // Any page value, including zero or negative, reaches the service unchanged.
    return RetrofitManager.getApiService(PlanService::class.java).getInterestedExpertList(page)
}
