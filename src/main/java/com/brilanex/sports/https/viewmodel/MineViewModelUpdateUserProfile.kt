/*
 * Sends a profile update through MineService and returns its unwrapped data; a null body throws
 * before any request.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.remote.MineService

import okhttp3.RequestBody

suspend fun updateUserProfileRequest(body: RequestBody?): Any? {
    return RetrofitManager.getApiService(
        MineService::class.java
    ).updateUserProfile(body!!).data()
}
