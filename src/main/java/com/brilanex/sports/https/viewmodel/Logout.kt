/*
 * Sends a logout request with an empty parameter body and returns the whole Response without
 * calling data(); no token is cleared here.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.remote.MineService

suspend fun logoutRequest(): Response<Any> {
    return RetrofitManager.getApiService(MineService::class.java).logout(
        ParamsManager().convert2RequestBody()!!
    )
}
