/*
 * Posts a data type, a date and paging values to MatchService for a page of football league data.
 * It returns the Response holding a ListResponse of FootballMatchListBean without unwrapping it.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.remote.MatchService

/**
 * 联赛数据 - 足球联赛数据
 * @param dataType 数据类型
 * @param date 日期
 * @param page 页码
 * @param listRows 每页显示数量
 */
suspend fun getFootballMatchList(dataType: String?, date: String?, page: Int?, listRows: Int?): Response<ListResponse<FootballMatchListBean>> {
    // The values are sent under the keys data_type, date, page and list_rows. Every nullable
    // argument is still passed to addParams, so any treatment of null belongs to ParamsManager.
    val body = ParamsManager()
        .addParams("data_type", dataType)
        .addParams("date", date)
        .addParams("page", page)
        .addParams("list_rows", listRows)
        .convert2RequestBody()
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    // A null result from convert2RequestBody throws NullPointerException at the !! before the
    // request is made.
    return matchApi.getFootballMatchList(body!!)
}
