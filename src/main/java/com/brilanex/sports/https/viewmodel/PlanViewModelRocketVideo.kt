/*
 * Sends a rocket action for a match video, reusing the video_id body layout of likeVideo and
 * calling PlanService.rocketVideo.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.remote.PlanService

/**
 * 赛事视频喷火
 * @param videoId 视频id
 */
internal suspend fun rocketVideo(videoId: Int): Response<Any> {
    // The body holds one field, video_id, taken from the Int argument.
    val body = ParamsManager()
        .addParams("video_id", videoId)
        .convert2RequestBody()
    // A null body triggers NullPointerException via !!, and the service response is returned
    // unchanged.
    return RetrofitManager.getApiService(PlanService::class.java).rocketVideo(body!!)
}
