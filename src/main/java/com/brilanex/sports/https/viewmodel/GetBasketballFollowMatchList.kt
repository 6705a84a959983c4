/*
 * Fetches one page of the basketball follow list: the page number and page size go into a request
 * body, MatchService sends it, and the paged response is returned unchanged.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.BasketballMatchCollectListBean
import com.brilanex.sports.https.remote.MatchService

suspend fun getBasketballFollowMatchList(
    page: Int?,
    listRows: Int?
): Response<ListResponse<BasketballMatchCollectListBean>> {
    // Both arguments are nullable and are handed to addParams as they stand.
    val param =
        ParamsManager().addParams("page", page).addParams("list_rows", listRows).convert2RequestBody()
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // The !! throws a NullPointerException here if convert2RequestBody returned null, so no
    // request is sent in that case.
    return matchApi.getBasketballFollowMatchList(param!!)
}
