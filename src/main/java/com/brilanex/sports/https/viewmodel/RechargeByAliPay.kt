/*
 * Posts a caller-built recharge body to the Alipay endpoint and returns the unwrapped string; a
 * null body throws through !!.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.remote.MineService
import okhttp3.RequestBody

suspend fun rechargeByAliPayRequest(body: RequestBody?): String? {
    return RetrofitManager.getApiService(MineService::class.java).rechargeByAliPay(body!!).data()
}
