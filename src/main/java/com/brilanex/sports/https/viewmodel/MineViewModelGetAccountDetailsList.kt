/*
 * Fetches one page of account details by putting page and list_rows into a request body and
 * returning the reply unchanged.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.brilanex.sports.https.remote.MineService

/**
 * The !! throws if convert2RequestBody returns null.
 */
suspend fun MineViewModel.getAccountDetailsListRequest(page: Int?, listRows: Int?) =
    RetrofitManager.getApiService(MineService::class.java).getAccountDetailsList(
        ParamsManager().addParams(
            "page", page
        ).addParams(
            "list_rows", listRows
        ).convert2RequestBody()!!
    )
