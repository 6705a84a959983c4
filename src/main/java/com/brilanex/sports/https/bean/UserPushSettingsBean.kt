/*
 * Holds a user's push-notification settings as Gson decodes them, with each snake_case JSON key
 * bound through @SerializedName to one Int field for basketball, expert or football events. The
 * class only carries the values: it applies no range check and has no logic of its own.
 */
package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * There is no no-argument constructor, so Gson builds the object without running the constructor,
 * and a key missing from the JSON leaves its Int field at 0.
 */
data class UserPushSettingsBean(
    @SerializedName("basketball_end")
    val basketballEnd: Int,
    @SerializedName("basketball_main_switch")
    val basketballMainSwitch: Int,
    @SerializedName("basketball_match_start")
    val basketballMatchStart: Int,
    @SerializedName("expert_main_switch")
    val expertMainSwitch: Int,
    @SerializedName("expert_private_msg")
    val expertPrivateMsg: Int,
    @SerializedName("expert_pub_plan")
    val expertPubPlan: Int,
    @SerializedName("football_corner")
    val footballCorner: Int,
    @SerializedName("football_end")
    val footballEnd: Int,
    @SerializedName("football_goal")
    val footballGoal: Int,
    @SerializedName("football_lineup")
    val footballLineup: Int,
    @SerializedName("football_main_switch")
    val footballMainSwitch: Int,
    @SerializedName("football_match_start")
    val footballMatchStart: Int,
    @SerializedName("football_red")
    val footballRed: Int,
    @SerializedName("football_yellow")
    val footballYellow: Int
)
