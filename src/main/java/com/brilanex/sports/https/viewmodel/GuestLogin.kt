/*
 * Logs in as a guest by device id, saves the returned token, then loads the user info and passes
 * it to handleLoginLogic before returning the login data.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.https.bean.LoginBean
import com.brilanex.sports.https.remote.MineService

suspend fun MineViewModel.guestLoginRequest(deviceId: String): LoginBean? {
    val data = RetrofitManager.getApiService(MineService::class.java).guestLogin(
        ParamsManager().addParams("device_id", deviceId).convert2RequestBody()!!
    ).data()
    // When the response has no data or no token, an empty string is still saved rather than
    // skipping the save.
    val token = data?.token ?: ""
    TokenUtils.saveToken(token)
    // Runs only after the token is saved; a null user info skips handleLoginLogic.
    requestUserInfoSuspend()?.let { handleLoginLogic(it) }
    return data
}
