/*
 * Builds a body from mobile, sms_code and verify_token, sends it through bindPhone and returns
 * data() of the reply.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.remote.MineService

/**
 * The !! throws if convert2RequestBody returns null.
 */
suspend fun MineViewModel.bindPhoneRequest(
    mobile: String, smsCode: String, verifyToken: String?
) =
    RetrofitManager.getApiService(MineService::class.java).bindPhone(
        ParamsManager().addParams(
            "mobile", mobile
        ).addParams(
            "sms_code", smsCode
        ).addParams(
            "verify_token", verifyToken
        ).convert2RequestBody()!!
    ).data()
