/*
 * Logs in with a mobile number and SMS code, saves the token, then fetches user info and passes it
 * to handleLoginLogic.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.https.bean.LoginBean
import com.brilanex.sports.https.remote.MineService

suspend fun MineViewModel.phoneLoginRequest(
    mobile: String,
    smsCode: String
): LoginBean? {
    val data = RetrofitManager.getApiService(MineService::class.java).phoneLogin(
        ParamsManager().addParams("mobile", mobile).addParams("sms_code", smsCode).convert2RequestBody()!!
    ).data()
    // Missing data yields an empty saved token, and the nullable LoginBean is still returned after
    // the user info step.
    val token = data?.token ?: ""
    TokenUtils.saveToken(token)
    requestUserInfoSuspend()?.let { handleLoginLogic(it) }
    return data
}
