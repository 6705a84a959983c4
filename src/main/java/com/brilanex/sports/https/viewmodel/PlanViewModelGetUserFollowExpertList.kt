/*
 * Requests the expert list from PlanService in one suspending call that takes no paging or filter
 * arguments.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.UserFollowExpertListBean
import com.brilanex.sports.https.remote.PlanService

/**
 * 获取专家列表
 */
internal suspend fun getUserFollowExpertList(): Response<ListResponse<UserFollowExpertListBean>> {
    // No mapping is applied; callers unwrap the Response themselves.
    return RetrofitManager.getApiService(PlanService::class.java).getUserFollowExpertList()
}
