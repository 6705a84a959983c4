/*
 * Fetches a page of followed experts, passing page and listRows as strings rather than as a body.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.remote.MineService

/**
 * A null argument is sent as "null".
 */
suspend fun MineViewModel.getMineFollowExpertListRequest(page: Int?, listRows: Int?) =
    RetrofitManager.getApiService(MineService::class.java).getMineFollowExpertList(
        page.toString(), listRows.toString()
    )
