/*
 * Posts a caller-built recharge body to the WeChat pay endpoint and returns the nullable WxPayBean
 * from data(); a null body throws through !!.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import com.brilanex.sports.https.bean.WxPayBean
import com.brilanex.sports.https.remote.MineService
import okhttp3.RequestBody

suspend fun rechargeByWeChatRequest(body: RequestBody?): WxPayBean? {
    return RetrofitManager.getApiService(MineService::class.java).rechargeByWeChat(body!!).data()
}
