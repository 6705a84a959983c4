/*
 * Forwards a body built by the caller to getRechargeAmountList and returns data() of its reply; a
 * null body throws at !!.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.remote.MineService

import okhttp3.RequestBody

suspend fun MineViewModel.getRechargeAmountListRequest(
    body: RequestBody?
) = RetrofitManager.getApiService(MineService::class.java).getRechargeAmountList(
    body!!
).data()
