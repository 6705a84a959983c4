/*
 * Account, login and wallet calls for the user's own pages, written as Retrofit suspend functions.
 * Most of them POST a caller-built RequestBody. The three paged lists at the end are GETs that
 * send page and list_rows as query parameters, typed as strings, so callers convert the numbers
 * themselves. All three login routes resolve to the same LoginBean, so one result handler can
 * serve guest, phone and one-click login.
 */
package com.brilanex.sports.https.remote

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import com.brilanex.sports.https.bean.AccountDetailsListBean
import com.brilanex.sports.https.bean.ImUserSigBean
import com.brilanex.sports.https.bean.LoginBean
import com.brilanex.sports.https.bean.MineBlockListBean
import com.brilanex.sports.https.bean.MineFollowExpertListBean
import com.brilanex.sports.https.bean.MineOrderListBean
import com.brilanex.sports.https.bean.RechargeAmountListBean
import com.brilanex.sports.https.bean.UserInfoBean
import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.bean.WxPayBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls typed Response<Any> only signal success or failure, because their body is not mapped to a
 * bean. WeChat recharge yields a WxPayBean whose fields Gson renames from the server's keys, while
 * Alipay recharge yields a bare String. verifyMobile returns an untyped string-to-string map.
 */
interface MineService {

    //游客登录
    @POST("/api/auth/touristLogin")
    suspend fun guestLogin(@Body body: RequestBody): Response<LoginBean>

    //手机号登录
    @POST("/api/auth/mobileLogin")
    suspend fun phoneLogin(@Body body: RequestBody): Response<LoginBean>

    //一键登录
    @POST("/api/auth/oneClickLogin")
    suspend fun oneKeyLogin(@Body body: RequestBody): Response<LoginBean>

    //账号绑定手机号
    @POST("/api/user/bindMobile")
    suspend fun bindPhone(@Body body: RequestBody): Response<Any>

    //获取验证码
    @POST("/api/sms/sendCode")
    suspend fun getVerifyCode(@Body body: RequestBody): Response<Any>

    /**
     * Ends the session on the server. Like the other Any-typed calls, its result carries no typed
     * data, only success or failure.
     */
    @POST("/api/auth/logout")
    suspend fun logout(@Body body: RequestBody): Response<Any>

    /**
     * Destroys the account through a POST body. Like logout, it yields an untyped result, so
     * callers can act only on success or failure.
     */
    @POST("/api/auth/destroy")
    suspend fun cancelAccount(@Body body: RequestBody): Response<Any>

    //获取用户信息
    @POST("/api/user/info")
    suspend fun getUserInfo(@Body body: RequestBody): Response<UserInfoBean>

    //手机号验证
    @POST("/api/user/verifyMobile")
    suspend fun verifyMobile(@Body body: RequestBody): Response<Map<String, String>>

    //更新用户信息
    @POST("/api/user/profile")
    suspend fun updateUserProfile(@Body body: RequestBody): Response<Any>

    //获取im usersig
    @POST("/api/im/getUserSig")
    suspend fun getImUserSig(@Body body: RequestBody): Response<ImUserSigBean>

    //微信充值
    @POST("/api/currency/rechargeByWeChat")
    suspend fun rechargeByWeChat(@Body body: RequestBody): Response<WxPayBean>

    //支付宝充值
    @POST("/api/currency/rechargeByAliPay")
    suspend fun rechargeByAliPay(@Body body: RequestBody): Response<String>

    //获取充值金额列表
    @POST("/api/currency/productList")
    suspend fun getRechargeAmountList(@Body body: RequestBody): Response<MutableList<RechargeAmountListBean>>

    //提交意见反馈
    @POST("/api/feedback/submit")
    suspend fun submitFeedback(@Body body: RequestBody): Response<Any>

    //资金流水
    @POST("/api/user/balanceRecords")
    suspend fun getAccountDetailsList(@Body body: RequestBody): Response<ListResponse<AccountDetailsListBean>>

    //视频点赞列表
    @POST("/api/video/getLikesByUser")
    suspend fun getMineLikeVideoList(@Body body: RequestBody): Response<ListResponse<VideoListBean>>

    //视频收藏列表
    @POST("/api/video/getCollectsByUser")
    suspend fun getMineCollectVideoList(@Body body: RequestBody): Response<ListResponse<VideoListBean>>

    //关注专家列表
    @GET("/api/user/getInterestByUser")
    suspend fun getMineFollowExpertList(@Query("page") page: String,
                                        @Query("list_rows") size: String): Response<ListResponse<MineFollowExpertListBean>>

    //消息屏蔽列表
    @GET("/api/user/getBlockByUser")
    suspend fun getMineBlockList(@Query("page") page: String,
                                 @Query("list_rows") size: String): Response<ListResponse<MineBlockListBean>>

    //用户订单列表
    @GET("/api/order/index")
    suspend fun getMineOrderList(@Query("page") page: String,
                                 @Query("list_rows") size: String): Response<ListResponse<MineOrderListBean>>
}
