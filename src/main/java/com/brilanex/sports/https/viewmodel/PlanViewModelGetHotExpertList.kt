/*
 * Fetches the popular expert list by delegating to PlanService with no parameters, suspending
 * until the response arrives.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.HotExpertListBean
import com.brilanex.sports.https.remote.PlanService

/**
 * 获取（人气）大神推荐列表
 */
internal suspend fun getHotExpertList(): Response<ListResponse<HotExpertListBean>> {
    // Returns the service's wrapped list response as is, with no mapping.
    return RetrofitManager.getApiService(PlanService::class.java).getHotExpertList()
}
