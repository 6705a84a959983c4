package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * Describe: 微信支付
 */
data class WxPayBean(
    @SerializedName("appid")
    var appId: String,
    @SerializedName("partnerid")
    var partnerId: String?,
    @SerializedName("prepayid")
    var prepayId: String?,
    @SerializedName("noncestr")
    var nonceStr: String?,
    @SerializedName("signtype")
    var signType: String?,
    @SerializedName("package")
    var packageValue: String?,
    @SerializedName("sign")
    var paySign: String?,
    @SerializedName("timestamp")
    var timeStamp: String?
)
