/*
 * Reads the user's push settings by posting a parameterless form to MatchService, and returns the
 * UserPushSettingsBean that data() takes out of the response.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.bean.UserPushSettingsBean
import com.brilanex.sports.https.remote.MatchService

/**
 * 用户设置 - 获取推送设置
 */
suspend fun getUserPushSettings(): UserPushSettingsBean {
    // No addParams call comes before the conversion, so the body is built from an empty
    // ParamsManager.
    val body = ParamsManager().convert2RequestBody()
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    return matchApi.getUserPushSettings(body!!).data()
}
