/*
 * Requests a page of match videos by packing page and list_rows into a request body with
 * ParamsManager and sending it through PlanService.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.remote.PlanService

/**
 * 获取赛事视频列表
 * @param page 索引
 * @param listRows 加载数量
 */
internal suspend fun getVideoList(page: Int?, listRows: Int?): Response<ListResponse<VideoListBean>> {
    // page and list_rows are the field names the service receives, and both nullable Int values
    // are handed to addParams as they are.
    val body = ParamsManager()
        .addParams("page", page)
        .addParams("list_rows", listRows)
        .convert2RequestBody()
    // The !! throws NullPointerException if convert2RequestBody returned null, before any call is
    // made.
    return RetrofitManager.getApiService(PlanService::class.java).getVideoList(body!!)
}
