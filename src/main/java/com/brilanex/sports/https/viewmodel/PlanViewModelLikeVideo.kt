/*
 * Sends a like for one match video, wrapping its id under the key video_id in a ParamsManager
 * body.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.remote.PlanService

/**
 * 赞赛事视频
 * @param videoId 视频id
 */
internal suspend fun likeVideo(videoId: Int): Response<Any> {
    // The body has the same shape as in rocketVideo; only the service method differs.
    val body = ParamsManager()
        .addParams("video_id", videoId)
        .convert2RequestBody()
    // A null body from convert2RequestBody fails here through !! with NullPointerException.
    return RetrofitManager.getApiService(PlanService::class.java).likeVideo(body!!)
}
