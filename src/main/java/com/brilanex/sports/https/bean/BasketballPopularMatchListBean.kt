/*
 * Models one competition's group of basketball matches as Gson parses them from JSON, with
 * SerializedName mapping each snake_case key to a property. The outer bean holds competition
 * details and a list of Matches, and each match nests one Bs and one Eu object of string values.
 * Every property is nullable, so a key missing from the JSON yields null and callers must check
 * for it. @Parcelize generates the Parcelable code for all four classes, so a whole tree can go
 * into a Bundle or Intent.
 */
package com.brilanex.sports.https.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelling writes out the matches list, so every nested class must stay Parcelable.
 */
@Parcelize
data class BasketballPopularMatchListBean(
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
     * Only homeTeamId and awayTeamId are var and can be reassigned after parsing, and each element
     * of timer may be null.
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
        @SerializedName("is_basketball_betting")
        val isBasketballBetting: Int?,
        @SerializedName("current_section_seconds")
        val currentSectionSeconds: Int?,
        @SerializedName("is_bd")
        val isBd: Int?,
        @SerializedName("is_collect")
        val isCollect: Int?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: Int?,
        @SerializedName("match_time_str")
        val matchTimeStr: String?,
        @SerializedName("period_count")
        val periodCount: Int?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("home_team_id")
        var homeTeamId: Int?,
        @SerializedName("away_team_id")
        var awayTeamId: Int?,
        @SerializedName("timer")
        val timer: List<Int?>?
    ) : Parcelable {

        /**
         * Keeps big, odds and small as the raw strings received, without numeric parsing.
         */
        @Parcelize
        data class Bs(
            @SerializedName("big")
            val big: String?,
            @SerializedName("odds")
            val odds: String?,
            @SerializedName("small")
            val small: String?
        ) : Parcelable

        /**
         * Holds awayWin and homeWin as raw strings, without numeric parsing.
         */
        @Parcelize
        data class Eu(
            @SerializedName("away_win")
            val awayWin: String?,
            @SerializedName("home_win")
            val homeWin: String?
        ) : Parcelable
    }
}
