package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * A followed football match's change (goal, over, corner_kicks, red_card) that NotificationUtil
 * turns into a local notification. The two change flags tell which side the change belongs to.
 */
data class FootballNotificationBean(
    @SerializedName("matchId")
    val matchId: Int? = 0,
    @SerializedName("statusId")
    val statusId: Int? = 0,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("startMin")
    val startMin: String? = null,
    @SerializedName("competitionName")
    val competitionName: String? = null,
    @SerializedName("homeTeamName")
    val homeTeamName: String? = null,
    @SerializedName("awayTeamName")
    val awayTeamName: String? = null,
    @SerializedName("homeTeamScore")
    val homeTeamScore: String? = null,
    @SerializedName("awayTeamScore")
    val awayTeamScore: String? = null,
    @SerializedName("homeTeamHalfScore")
    val homeTeamHalfScore: String? = null,
    @SerializedName("awayTeamHalfScore")
    val awayTeamHalfScore: String? = null,
    @SerializedName("homeTeamRedCard")
    val homeTeamRedCard: String? = null,
    @SerializedName("awayTeamRedCard")
    val awayTeamRedCard: String? = null,
    @SerializedName("homeTeamCornerKicks")
    val homeTeamCornerKicks: String? = null,
    @SerializedName("awayTeamCornerKicks")
    val awayTeamCornerKicks: String? = null,
    @SerializedName("isHomeTeamChange")
    val isHomeTeamChange: Boolean = false,
    @SerializedName("isAwayTeamChange")
    val isAwayTeamChange: Boolean = false
)
