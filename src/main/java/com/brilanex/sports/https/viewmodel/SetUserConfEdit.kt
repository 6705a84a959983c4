/*
 * Saves one push setting by posting its name and integer value to MatchService, and returns the
 * raw Response<Any>, which gives callers no typed payload.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.remote.MatchService

/**
 * 用户设置 - 设置推送配置
 * @param confName 推送配置名
 * @param confSet 推送配置值
 */
suspend fun setUserConfEdit(confName: String?, confSet: Int): Response<Any> {
    // confName is sent under setting_key and confSet under setting_value, so each call carries
    // exactly one key and value pair. Because confName is nullable, a null name still reaches
    // addParams.
    val body = ParamsManager()
        .addParams("setting_key", confName)
        .addParams("setting_value", confSet)
        .convert2RequestBody()
    val matchApi = RetrofitManager.getApiService(MatchService::class.java)
    return matchApi.setUserConfEdit(body!!)
}
