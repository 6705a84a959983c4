/*
 * Verifies a mobile number against an SMS code by posting both as parameters through MineService,
 * returning the response data as a string map.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.remote.MineService

suspend fun verifyMobileRequest(mobile: String, smsCode: String): Map<String, String> {
    val body = ParamsManager()
        .addParams("mobile", mobile)
        .addParams("sms_code", smsCode)
        .convert2RequestBody()
    return RetrofitManager.getApiService(MineService::class.java).verifyMobile(body!!).data()
}
