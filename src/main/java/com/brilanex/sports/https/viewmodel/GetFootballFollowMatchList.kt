/*
 * Requests one page of followed football matches through MatchService, sending only page and
 * listRows, and returns the full Response for the caller to unwrap.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.FootballMatchCollectListBean
import com.brilanex.sports.https.remote.MatchService

/**
 * 获取足球关注列表
 */
suspend fun getFootballFollowMatchList(
    page: Int?,
    listRows: Int?,
): Response<ListResponse<FootballMatchCollectListBean>> {
    val body = ParamsManager()
        .addParams("page", page)
        .addParams("list_rows", listRows)
        .convert2RequestBody()

    // The !! throws NullPointerException if convert2RequestBody yields null.
    return RetrofitManager.getApiService(MatchService::class.java)
        .getFootballFollowMatchList(body!!)
}
