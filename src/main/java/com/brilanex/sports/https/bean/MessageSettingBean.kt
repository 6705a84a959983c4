/*
 * Holds nullable, mutable integer notification switches that Gson fills from the JSON keys in each
 * annotation.
 */
package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * Model switches, including the model master switch, default to 1; the expert master switch and
 * both expert switches default to 0.
 */
data class MessageSettingBean(
    @SerializedName("model_kill_warning")//警告
    var modelWarning: Int? = 1,

    @SerializedName("model_mf_recs")//中场
    var modelMidfield: Int? = 1,

    @SerializedName("model_aas")//异常
    var modelAbnormal: Int? = 1,

    @SerializedName("model_pmi")//预见
    var modelForesee: Int? = 1,

    @SerializedName("model_ai_tracking")//追踪
    var modelTracking: Int? = 1,

    @SerializedName("model_main_switch")//AI精彩(总)
    var mainModelSwitch: Int? = 1,

    @SerializedName("expert_main_switch")//专家直播(总)
    var mainExpertSwitch: Int? = 0,

    @SerializedName("expert_pub_plan")//专家发布
    var expertPubPlan: Int? = 0,

    @SerializedName("expert_private_msg")//专家私信
    var expertPrivateMsg: Int? = 0
)
