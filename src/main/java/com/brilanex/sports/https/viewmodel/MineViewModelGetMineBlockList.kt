/*
 * Fetches a page of the block list, passing page and listRows as strings rather than as a body.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.remote.MineService

/**
 * A null page or listRows is sent as the text "null".
 */
suspend fun MineViewModel.getMineBlockListRequest(page: Int?, listRows: Int?) =
    RetrofitManager.getApiService(MineService::class.java).getMineBlockList(
        page.toString(), listRows.toString()
    )
