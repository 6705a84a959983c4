/*
 * Holds one basketball match's technical statistics as Gson reads them from JSON, with each
 * @SerializedName mapping a snake_case key onto a camelCase property. The outer bean carries match
 * and team identifiers, names and logos, plus a nested Stats that groups four lists: per-player
 * rows for home and away, paired leaders by type, and team-level comparisons. Every property is
 * nullable, so a key absent from the response leaves null instead of failing the parse, and
 * readers must null-check before use. Most player figures arrive as Strings, so arithmetic on them
 * needs explicit parsing.
 */
package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * 篮球技术统计
 * */
data class BasketballMatchDetailsStatisticsBean(
    @SerializedName("match_id") val matchId: Int?,
    @SerializedName("match_time") val matchTime: Int?,
    @SerializedName("competition_id") val competitionId: Int?,
    @SerializedName("season_id") val seasonId: Int?,
    @SerializedName("home_team_id") val homeTeamId: Int?,
    @SerializedName("away_team_id") val awayTeamId: Int?,
    @SerializedName("competition_name") val competitionName: String?,
    @SerializedName("home_name") val homeName: String?,
    @SerializedName("home_logo") val homeLogo: String?,
    @SerializedName("away_name") val awayName: String?,
    @SerializedName("away_logo") val awayLogo: String?,
    @SerializedName("stats") val stats: Stats?
){

    /**
     * Any of the four lists may be null when the key is missing. Home and away players sit in
     * separate lists, so one side can be present while the other is null or empty.
     */
    data class Stats(
        @SerializedName("home_player_stats") val homePlayerStats: ArrayList<PlayerStat>?,
        @SerializedName("away_player_stats") val awayPlayerStats: ArrayList<PlayerStat>?,
        @SerializedName("top_player_stats") val topPlayerStats: ArrayList<TopPlayerStat>?,
        @SerializedName("team_stats") val teamStats: ArrayList<TeamStat>?
    )

    //球员技术统计
    data class PlayerStat(
        @SerializedName("name") val name: String?, // 姓名
        @SerializedName("number") val number: String?, // 号码
        @SerializedName("time") val time: String?, // 时间
        @SerializedName("score") val score: String?, // 得分
        @SerializedName("backboard") val backboard: String?, // 篮板
        @SerializedName("assist") val assist: String?, // 助攻
        @SerializedName("steal") val steal: String?, // 抢断
        @SerializedName("block") val block: String?, // 盖帽
        @SerializedName("mistake") val mistake: String?, // 失误
        @SerializedName("foul") val foul: String?, // 犯规
        @SerializedName("plus_minus") val plusMinus: String?, // +/-
        @SerializedName("shoot") val shoot: String?, // 投篮
        @SerializedName("shoot_success") val shootSuccess: String?, // 投篮命中
        @SerializedName("three_shoot") val threeShoot: String?, // 三分
        @SerializedName("three_shoot_success") val threeShootSuccess: String?, // 三分命中
        @SerializedName("free_throw") val freeThrow: String?, // 罚球
        @SerializedName("free_throw_success") val freeThrowSuccess: String?, // 罚球命中
        @SerializedName("is_present") val isPresent: String?, // 是否首发
        @SerializedName("is_bench") val isBench: String?, // 是否替补
        @SerializedName("front_backboard") val frontBackboard: String?, // 前场篮板
        @SerializedName("back_backboard") val backBackboard: String? // 后场篮板
    )

    /**
     * Each entry pairs the home and away player for one type string, and either side may be null.
     */
    data class TopPlayerStat(
        @SerializedName("type") val type: String?,
        @SerializedName("home_player") val homePlayer: Player?,
        @SerializedName("away_player") val awayPlayer: Player?
    ){
        // value is an Int, unlike the String figures in PlayerStat, so leaders can be compared
        // without parsing text.
        data class Player(
            @SerializedName("value") val value: Int?, // 数值
            @SerializedName("name") val name: String?, // 球员名
            @SerializedName("logo") val logo: String?, // 球员图标
            @SerializedName("number") val number: String? // 队员号码
        )
    }

    //球队统计
    data class TeamStat(
        @SerializedName("stat_type") val statType: String?, // 统计名称
        @SerializedName("home") val home: String?, // 主队统计
        @SerializedName("away") val away: String?, // 客队统计
        @SerializedName("percentage") val percentage: Boolean? // 是否为百分比
    )
}
