/*
 * Holds the parsed football match-details response. Gson fills the nullable top-level fields and
 * the nested competition, team, weather, stats, incident and text-live types. Incident and Tlive
 * are Parcelable by hand: each writer and its CREATOR walk the fields in the same order, using
 * this file's private writeInt and readInt for nullable Ints and Parcel's nullable string calls
 * for text. Reads are positional, so a field added to either constructor must be written and read
 * at the same place on both sides. Incident's statusId is a var so a status can be stamped on it
 * after parsing.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Response of /api/match/football/getMatchDetails. Score lists use the list layout: index 0 score,
 * 1 half time, 2 red, 3 yellow, 4 corners, 5 after extra time, 6 penalties.
 */
data class FootballMatchDetailsBean(
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("open_ball_time")
    val openBallTime: Int?,
    @SerializedName("match_time")
    val matchTime: Int?, // 秒
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("stage_name")
    val stageName: String?,
    @SerializedName("is_collect")
    val isCollect: Int?,
    @SerializedName("home_scores")
    val homeScores: List<Int>?,
    @SerializedName("away_scores")
    val awayScores: List<Int>?,
    @SerializedName("has_ot")
    val hasOt: Int?,
    @SerializedName("home_team")
    val homeTeam: Team?,
    @SerializedName("away_team")
    val awayTeam: Team?,
    @SerializedName("environment")
    val environment: Environment?,
    @SerializedName("coverage_mlive")
    val coverageMLive: Int?, // 1 有动画直播
    @SerializedName("trend_id")
    val trendId: Int?, // 非0 有走势图
    @SerializedName("team_stats_id")
    val teamStatsId: Int?, // 非0 有技术统计
    @SerializedName("stats")
    val stats: Stats?,
    @SerializedName("tlive")
    val tlive: List<Tlive>?,
    @SerializedName("incidents")
    val incidents: MutableList<Incident>?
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

    data class Environment(
        @SerializedName("temperature")
        val temperature: String?,
        @SerializedName("weather")
        val weather: String?
    )

    /**
     * Team counters under the same numeric keys as the socket stats: 2 corners, 3 yellow cards,
     * 4 red cards, 21 shots on target, 22 shots off target, 23 attacks, 24 dangerous attacks,
     * 25 possession.
     */
    data class Stats(
        @SerializedName("2")
        val x2: HomeAway?,
        @SerializedName("3")
        val x3: HomeAway?,
        @SerializedName("4")
        val x4: HomeAway?,
        @SerializedName("21")
        val x21: HomeAway?,
        @SerializedName("22")
        val x22: HomeAway?,
        @SerializedName("23")
        val x23: HomeAway?,
        @SerializedName("24")
        val x24: HomeAway?,
        @SerializedName("25")
        val x25: HomeAway?
    )

    /**
     * Counters parse as Int, so these keys must carry numbers; Gson rejects text such as "-" for
     * an Int field.
     */
    data class HomeAway(
        @SerializedName("home")
        val home: Int?,
        @SerializedName("away")
        val away: Int?
    )

    /**
     * One key event. position 1 is the home side, 2 the away side; time is the minute and second
     * the match second. statusId is not sent: the Outs tab stamps the match status on it.
     * Parcel layout: every Int as a presence flag then the value, every String as writeString, in
     * constructor order.
     */
    data class Incident(
        @SerializedName("type")
        val type: Int?,
        @SerializedName("type_v2")
        val typeV2: Int?,
        @SerializedName("type_string")
        val typeString: String?,
        @SerializedName("time")
        val time: Int?,
        @SerializedName("second")
        val second: Int?,
        @SerializedName("position")
        val position: Int?,
        @SerializedName("player_name")
        val playerName: String?,
        @SerializedName("assist1_name")
        val assist1Name: String?,
        @SerializedName("in_player_name")
        val inPlayerName: String?,
        @SerializedName("out_player_name")
        val outPlayerName: String?,
        @SerializedName("home_score")
        val homeScore: Int?,
        @SerializedName("away_score")
        val awayScore: Int?,
        @SerializedName("reason_type")
        val reasonType: Int?,
        @SerializedName("reason")
        val reason: String?,
        @SerializedName("status_id")
        var statusId: Int?
    ) : Parcelable {
        // 0 because no file descriptors are written.
        override fun describeContents(): Int = 0

        // Nine Ints go through writeInt and six Strings through writeString. With every Int
        // present that is 18 ints and 6 strings, and each null Int saves one int.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeInt(dest, type)
            writeInt(dest, typeV2)
            dest.writeString(typeString)
            writeInt(dest, time)
            writeInt(dest, second)
            writeInt(dest, position)
            dest.writeString(playerName)
            dest.writeString(assist1Name)
            dest.writeString(inPlayerName)
            dest.writeString(outPlayerName)
            writeInt(dest, homeScore)
            writeInt(dest, awayScore)
            writeInt(dest, reasonType)
            dest.writeString(reason)
            // Written last to match the final readInt in createFromParcel, so a stamped status
            // survives the parcel.
            writeInt(dest, statusId)
        }

        companion object CREATOR : Parcelable.Creator<Incident> {
            override fun createFromParcel(parcel: Parcel): Incident {
                // Arguments are read in constructor order, which is also the write order above.
                // Each readInt consumes the flag, and consumes the value only when the flag is
                // nonzero.
                return Incident(
                    readInt(parcel),
                    readInt(parcel),
                    parcel.readString(),
                    readInt(parcel),
                    readInt(parcel),
                    readInt(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readInt(parcel),
                    readInt(parcel),
                    readInt(parcel),
                    parcel.readString(),
                    readInt(parcel)
                )
            }

            /**
             * Returns a null-filled array for Parcel's typed array reads.
             */
            override fun newArray(size: Int): Array<Incident?> = arrayOfNulls(size)
        }
    }

    /**
     * One text-live line: data is the text ("45' - ..."), time the minute text, position 1 home /
     * 2 away / else neutral, type and typeV2 the event codes.
     */
    data class Tlive(
        @SerializedName("time")
        val time: String?,
        @SerializedName("data")
        val data: String?,
        @SerializedName("position")
        val position: Int?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("type_v2")
        val typeV2: Int?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Two strings, then three flagged Ints; createFromParcel below reads them back in exactly
         * this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(time)
            dest.writeString(data)
            writeInt(dest, position)
            writeInt(dest, type)
            writeInt(dest, typeV2)
        }

        companion object CREATOR : Parcelable.Creator<Tlive> {
            override fun createFromParcel(parcel: Parcel): Tlive {
                return Tlive(
                    parcel.readString(),
                    parcel.readString(),
                    readInt(parcel),
                    readInt(parcel),
                    readInt(parcel)
                )
            }

            /**
             * Returns a null-filled array for Parcel's typed array reads.
             */
            override fun newArray(size: Int): Array<Tlive?> = arrayOfNulls(size)
        }
    }
}

// A nullable Int travels as a presence flag (0 = null, 1 = present) followed by the value.
private fun writeInt(dest: Parcel, value: Int?) {
    // For example, 7 writes 1 and then 7, two ints, while null writes only 0, one int.
    if (value == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(value)
    }
}

/**
 * Reading the flag first keeps the stream aligned: a null uses one int and a present value two.
 * Any nonzero flag counts as present.
 */
private fun readInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()
