/*
 * Retrofit suspend functions that send body-less GET requests to fetch the system parameters and
 * the current app package information.
 */
package com.brilanex.sports.https.remote

import cn.zennelia.base.http.Response
import com.brilanex.sports.https.bean.CloudControlBean
import com.brilanex.sports.https.bean.UpdateAppInfoBean
import retrofit2.http.GET

/**
 * Each call resolves to the app's Response wrapper around a dedicated bean.
 */
interface ControlService {

    //获取系统参数
    @GET("/api/cloud/control")
    suspend fun getCloudControl(): Response<CloudControlBean>

    //获取当前最新app地址
    @GET("/api/package/getCurrApkUrl")
    suspend fun getUpdateAppInfo(): Response<UpdateAppInfoBean>

}
