/*
 * Asks the server, through the shared MineService client, to send a verification code for a mobile
 * number and code type.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.remote.MineService

suspend fun getVerifyCodeRequest(
    mobile: String,
    codeType: String
): Any? {
    // The body carries the keys mobile and code_type; the !! throws if convert2RequestBody returns
    // null.
    return RetrofitManager.getApiService(MineService::class.java).getVerifyCode(
        ParamsManager().addParams("mobile", mobile).addParams("code_type", codeType).convert2RequestBody()!!
    ).data()
}
