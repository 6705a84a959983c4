/*
 * Packs a basketball match list query into a request body and sends it through MatchService,
 * returning the full Response instead of unwrapping it with data().
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.https.remote.MatchService

/**
 * 篮球比赛列表
 */
suspend fun getBasketballMatchList(
    dataType: String,
    date: String,
    page: Int?,
    listRows: Int?,
): Response<ListResponse<BasketballMatchListBean>> {
    // Fields go out under the keys data_type, date, page and list_rows.
    val body = ParamsManager()
        .addParams("data_type", dataType)
        .addParams("date", date)
        .addParams("page", page)
        .addParams("list_rows", listRows)
        .convert2RequestBody()

    return RetrofitManager.getApiService(MatchService::class.java).getBasketballMatchList(body!!)
}
