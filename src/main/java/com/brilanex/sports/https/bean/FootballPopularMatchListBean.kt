/*
 * Holds one competition group of the football hot-match list as parsed by Gson. Each group has
 * competition fields plus its matches, and each match carries teams, scores, status, times and two
 * optional odds blocks. @Parcelize generates the Parcelable code for the group, each match and
 * both odds types, so the whole tree fits in a Bundle. Every nested property type must stay
 * Parcelable for that generation to compile. matches may be null as well as empty, so readers have
 * to handle both.
 */
package com.brilanex.sports.https.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 足球热门赛事：按赛事分组，每组带该赛事的比赛列表（/api/match/football/getHotMatchList）
 */
@Parcelize
data class FootballPopularMatchListBean(
    @SerializedName("competition_id")
    val competitionId: Int?,
    @SerializedName("competition_logo")
    val competitionLogo: String?,
    @SerializedName("competition_name")
    val competitionName: String?,
    @SerializedName("match_num")
    val matchNum: Int?,
    @SerializedName("matches")
    val matches: List<Matches>?,
    @SerializedName("stage_name")
    val stageName: String?
) : Parcelable {

    /**
     * Only homeTeamId and awayTeamId are var, so they are the only match fields that can be
     * reassigned after parsing. Scores, status and times stay as the server sent them.
     */
    @Parcelize
    data class Matches(
        @SerializedName("away_logo")
        val awayLogo: String?,
        @SerializedName("away_name")
        val awayName: String?,
        @SerializedName("away_score")
        val awayScore: Int?,
        @SerializedName("bs")
        val bs: Bs?,
        @SerializedName("eu")
        val eu: Eu?,
        @SerializedName("home_logo")
        val homeLogo: String?,
        @SerializedName("home_name")
        val homeName: String?,
        @SerializedName("home_score")
        val homeScore: Int?,
        @SerializedName("is_collect")
        val isCollect: Int?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: Int?,
        @SerializedName("match_time_str")
        val matchTimeStr: String?,
        @SerializedName("minutes_played")
        val minutesPlayed: String?,
        @SerializedName("open_ball_time")
        val openBallTime: Int?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("home_team_id")
        var homeTeamId: Int?,
        @SerializedName("away_team_id")
        var awayTeamId: Int?,
        @SerializedName("is_bd")
        val isBd: Int?,
        @SerializedName("is_football_betting")
        val isFootballBetting: Int?
    ) : Parcelable {

        /** 大小球 */
        @Parcelize
        data class Bs(
            @SerializedName("big")
            val big: String?,
            @SerializedName("odds")
            val odds: String?,
            @SerializedName("small")
            val small: String?
        ) : Parcelable

        /** 欧赔（主胜/和/客胜） */
        @Parcelize
        data class Eu(
            @SerializedName("away_win")
            val awayWin: String?,
            @SerializedName("draw")
            val draw: String?,
            @SerializedName("home_win")
            val homeWin: String?
        ) : Parcelable
    }
}
