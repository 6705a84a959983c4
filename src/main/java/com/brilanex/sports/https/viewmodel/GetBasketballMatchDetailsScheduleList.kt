/*
 * Builds a request body from a team id, a page and a page size, sends it to the MatchService
 * basketball schedule list call and returns the paged response as is.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.BasketballMatchDetailsScheduleBean
import com.brilanex.sports.https.remote.MatchService

suspend fun getBasketballMatchDetailsScheduleList(
    teamId: Int,
    page: Int?,
    listRows: Int?
): Response<ListResponse<BasketballMatchDetailsScheduleBean>> {
    // teamId is a non-null Int and is always added, while page and listRows are nullable and
    // passed on unchanged.
    val param = ParamsManager().addParams("team_id", teamId)
        .addParams("page", page).addParams("list_rows", listRows)
        .convert2RequestBody()
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // The !! throws a NullPointerException if convert2RequestBody returned null.
    return matchApi.getBasketballMatchDetailsScheduleList(param!!)
}
