/*
 * Builds a form from a team ID and paging values, posts it to MatchService for that team's
 * football schedule, and returns the Response wrapper unchanged rather than unwrapping it with
 * data() as the list helpers nearby do.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.bean.FootballMatchDetailsScheduleBean
import com.brilanex.sports.https.remote.MatchService

/**
 * 联赛数据 - 足球详情赛程列表
 * @param teamId 球队ID
 * @param page 页数
 * @param listRows 每页数量
 */
suspend fun getFootballMatchDetailsScheduleList(teamId: Int, page: Int?, listRows: Int?): Response<ListResponse<FootballMatchDetailsScheduleBean>> {
    // The form is sent under the keys team_id, page and list_rows. page and listRows reach
    // addParams even when null, so ParamsManager decides how a null is handled.
    val body = ParamsManager()
        .addParams("team_id", teamId)
        .addParams("page", page)
        .addParams("list_rows", listRows)
        .convert2RequestBody()
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // If convert2RequestBody returned null, the !! throws NullPointerException here instead of
    // sending a request.
    return matchApi.getFootballMatchDetailsScheduleList(body!!)
}
