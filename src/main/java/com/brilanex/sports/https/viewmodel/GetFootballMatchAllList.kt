/*
 * Sends a football match list query, filtered by dataType and date and paged by page and listRows,
 * through MatchService and returns the full Response.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.remote.MatchService

/**
 * 足球比赛列表
 */
suspend fun getFootballMatchAllList(
    dataType: String,
    date: String,
    page: Int?,
    listRows: Int?,
): Response<ListResponse<FootballMatchListBean>> {
    val body = ParamsManager()
        .addParams("data_type", dataType)
        .addParams("date", date)
        .addParams("page", page)
        .addParams("list_rows", listRows)
        .convert2RequestBody()

    // This calls MatchService.getFootballMatchList, and the !! throws NullPointerException on a
    // null body.
    return RetrofitManager.getApiService(MatchService::class.java).getFootballMatchList(body!!)
}
