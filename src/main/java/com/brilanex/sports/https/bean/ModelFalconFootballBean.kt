/*
 * Models one football match parsed by Gson: teams, scores, times, a headline analysis with
 * per-match analysis entries, and live and starting win/draw/loss odds. Every property is
 * nullable, so a missing JSON key leaves its value null. Analysis entries feed a multi-type list
 * adapter that takes each entry's view type from its index.
 */
package com.brilanex.sports.https.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys home_bifen and away_bifen fill homeScore and awayScore.
 */
data class ModelFalconFootballBean(
    @SerializedName("eagle_id")
    val eagleId: Int?,
    @SerializedName("match_type")
    val matchType: Int?,//赛事状态
    @SerializedName("match_id")
    val matchId: Int?,//比赛id
    @SerializedName("status_id")
    val statusId: Int?,//比赛阶段状态
    @SerializedName("match_time")
    val matchTime: Int?,//比赛时间
    @SerializedName("match_time_str")
    val matchTimeStr: String?,//比赛时间
    @SerializedName("competition_name")
    val competitionName: String?,//赛事名称
    @SerializedName("home_team_name")
    val homeTeamName: String?,//主队名称
    @SerializedName("home_team_logo")
    val homeTeamLogo: String?,//主队LOGO
    @SerializedName("home_bifen")
    val homeScore: Int?,//主队比分
    @SerializedName("away_team_name")
    val awayTeamName: String?,//客队名称
    @SerializedName("away_team_logo")
    val awayTeamLogo: String?,//客队Logo
    @SerializedName("away_bifen")
    val awayScore: Int?,//客队比分
    @SerializedName("analysis")
    val analysis: String?,//主题分析
    @SerializedName("analysis_list")
    val analysisList: List<Analysis>?,//单场分析列表
    @SerializedName("analysis_time")
    val analysisTime: Int?,//分析时间
    @SerializedName("analysis_time_str")
    val analysisTimeStr: String?,//分析时间
    @SerializedName("analysis_total")
    val analysisTotal: Int?,// 总数
    @SerializedName("live_odds")
    val liveOdds: Odds?,//赔率
    @SerializedName("starting_odds")
    val startingOdds: Odds?//赔率

) {
    /**
     * Odds stay strings, and the away_win key fills lost, so lost means an away win.
     */
    data class Odds(
        @SerializedName("home_win")
        val win: String?,//胜
        @SerializedName("draw")
        val draw: String?,//平
        @SerializedName("away_win")
        val lost: String?,//负
    )

    data class Analysis(
        @SerializedName("analysis")
        val analysis: String?,//分析
        @SerializedName("analysis_time")
        val analysisTime: Int?,//时间
        @SerializedName("match_score")
        val matchScore: String?,//比分
        @SerializedName("status_id")
        val statusId: Int?,//比赛阶段
        @SerializedName("subtitle")
        val subtitle: String?,//副标题
        @SerializedName("title")
        val title: String?

    ) : MultiItemEntity {
        // 列表条目类型即 index
        override val itemType: Int
            get() = index
        /**
         * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts at 0,
         * so unless a caller sets it, every entry reports view type 0.
         */
        var index = 0
    }

}
