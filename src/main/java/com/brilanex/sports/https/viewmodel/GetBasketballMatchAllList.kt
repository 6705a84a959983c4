/*
 * Builds a request body from a data type, a date, a page and a page size, sends it to the
 * MatchService basketball match list call and returns the paged response.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.remote.MatchService

suspend fun getBasketballMatchAllList(
    dataType: String?,
    date: String?,
    page: Int?,
    listRows: Int?
): Response<ListResponse<BasketballMatchListBean>> {
    // All four arguments are nullable and go to addParams unchanged, in this key order.
    val param = ParamsManager().addParams("data_type", dataType)
        .addParams("date", date)
        .addParams("page", page)
        .addParams("list_rows", listRows)
        .convert2RequestBody()
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // The !! throws if convert2RequestBody returned null.
    return matchApi.getBasketballMatchList(param!!)
}
