package com.brilanex.sports.https.remote

import cn.zennelia.base.http.Response
import com.brilanex.sports.https.bean.MessageSettingBean
import com.brilanex.sports.https.bean.OnlineInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Describe: 消息推送
 */
interface MessageService {

    //获取用户消息推送设置
    @POST("/api/user/userPushSettings")
    suspend fun getUserPushSettings(@Body body: RequestBody): Response<MessageSettingBean>

    //编辑用户消息推送设置
    @POST("/api/user/userPushSettingEdit")
    suspend fun setUserPushSettings(@Body body: RequestBody): Response<Any>

    //获取在线信息
    @GET("/api/online/info")
    suspend fun getOnlineInfo(): Response<OnlineInfoBean>
}
