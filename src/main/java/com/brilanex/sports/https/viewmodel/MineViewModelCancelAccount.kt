/*
 * Requests account cancellation with a body from a ParamsManager that has no parameters added, and
 * returns the reply unchanged.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.remote.MineService

suspend fun MineViewModel.cancelAccountRequest() =
    RetrofitManager.getApiService(MineService::class.java).cancelAccount(
        ParamsManager().convert2RequestBody()!!
    )
