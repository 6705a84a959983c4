/*
 * Holds the parsed basketball match-details response as nullable fields that Gson fills, grouped
 * into nested competition, team, stats and home/away types. Only Stats is Parcelable, and it is
 * written by hand: writeToParcel emits its nine entries and CREATOR reads the same count back in
 * the same order to rebuild the constructor call. The score lists and tlive are mutable, so
 * holders can change them in place.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Response of /api/match/basketball/getMatchDetails. Score lists hold one entry per period: 0-3 the
 * four quarters, 4 overtime. tlive holds one list per period of "^"-joined text-live entries.
 */
data class BasketballMatchDetailsBean(
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("stage_name")
    val stageName: String?,
    @SerializedName("match_time")
    val matchTime: Int?, // 秒
    @SerializedName("is_collect")
    val isCollect: Int?,
    @SerializedName("home_team")
    val homeTeam: Team?,
    @SerializedName("away_team")
    val awayTeam: Team?,
    @SerializedName("coverage_mlive")
    val coverageMLive: Int?, // 1 有动画直播
    @SerializedName("current_section_seconds")
    val currentSectionSeconds: Int?, // 本节剩余秒数
    @SerializedName("trend_id")
    val trendId: Int?,
    @SerializedName("home_scores")
    val homeScores: MutableList<Int>?,
    @SerializedName("away_scores")
    val awayScores: MutableList<Int>?,
    @SerializedName("stats")
    val stats: Stats?,
    @SerializedName("tlive")
    val tlive: MutableList<MutableList<String>?>?
) {
    data class Competition(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
    )

    data class Team(
        @SerializedName("team_id")
        val teamId: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("position")
        val position: String? // 联赛排名
    )

    /**
     * Team counters as numeric strings ("-" when there is no data): 1 three-pointers made,
     * 2 two-pointers made, 3 free throws made, 4 timeouts left, 5 fouls, 6 free-throw percentage,
     * 8 field-goal percentage, 9 three-point percentage, 10 two-point percentage. The Parcel layout
     * is the nine entries in constructor order, each a presence flag then its body.
     */
    data class Stats(
        @SerializedName("1")
        val x1: HomeAway?,
        @SerializedName("2")
        val x2: HomeAway?,
        @SerializedName("3")
        val x3: HomeAway?,
        @SerializedName("4")
        val x4: HomeAway?,
        @SerializedName("5")
        val x5: HomeAway?,
        @SerializedName("6")
        val x6: HomeAway?,
        @SerializedName("8")
        val x8: HomeAway?,
        @SerializedName("9")
        val x9: HomeAway?,
        @SerializedName("10")
        val x10: HomeAway?
    ) : Parcelable {
        /**
         * 0 because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order of this list must match the indices read in createFromParcel. Adding or
            // reordering a stat means changing both sides and the count of nine together.
            listOf(x1, x2, x3, x4, x5, x6, x8, x9, x10).forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    // The leading 1 lets the reader tell an absent HomeAway apart from one whose
                    // home and away are both null.
                    dest.writeInt(1)
                    dest.writeString(it.home)
                    dest.writeString(it.away)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Stats> {
            override fun createFromParcel(parcel: Parcel): Stats {
                // Reads exactly nine entries. A 0 flag yields null without consuming any strings;
                // any other flag reads home and then away. For example, flags 1 then 0 give
                // values[0] a HomeAway and values[1] null.
                val values = List(9) {
                    if (parcel.readInt() == 0) null else HomeAway(parcel.readString(), parcel.readString())
                }
                // values[6], [7] and [8] fill x8, x9 and x10, because key 7 has no field.
                return Stats(
                    values[0], values[1], values[2], values[3], values[4],
                    values[5], values[6], values[7], values[8]
                )
            }

            /**
             * Returns a null-filled array for Parcel's typed array reads.
             */
            override fun newArray(size: Int): Array<Stats?> = arrayOfNulls(size)
        }
    }

    /**
     * home and away are strings here, unlike the Int counters in football, so "-" and percentage
     * text pass through parsing unchanged.
     */
    data class HomeAway(
        @SerializedName("home")
        val home: String?,
        @SerializedName("away")
        val away: String?
    )
}
