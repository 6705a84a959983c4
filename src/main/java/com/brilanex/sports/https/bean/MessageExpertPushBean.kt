/*
 * Holds an expert's id plus follow and push-plan settings, each a nullable Int filled by Gson.
 */
package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

data class MessageExpertPushBean(
    /** 专家id */
    @SerializedName("expert_id")
    val expertId: Int?,

    /** 是否已关注专家 */
    @SerializedName("followed")
    var followed: Int?,

    /** 是否开启推送预测方案通知 */
    @SerializedName("open_push_plan")
    var openPushPlan: Int?
)
