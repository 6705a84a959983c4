/*
 * Follows the same login flow as the guest and phone logins, but the caller supplies the request
 * body ready-built.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.https.bean.LoginBean
import com.brilanex.sports.https.remote.MineService
import okhttp3.RequestBody

suspend fun MineViewModel.oneKeyLoginRequest(body: RequestBody?): LoginBean? {
    // A null body throws here through !! before any request is sent.
    val data = RetrofitManager.getApiService(MineService::class.java).oneKeyLogin(body!!).data()
    val token = data?.token ?: ""
    TokenUtils.saveToken(token)
    requestUserInfoSuspend()?.let { handleLoginLogic(it) }
    return data
}
