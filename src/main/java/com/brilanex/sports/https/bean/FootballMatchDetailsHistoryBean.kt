/*
 * Holds one past football match record that Gson fills from JSON through the @SerializedName keys,
 * and lets it travel between Android components as a Parcelable. The outer class and each of its
 * three nested types write their fields in a fixed order in writeToParcel and read them back in
 * that same order in the Parcel constructor. Nullable ints, lists and nested objects carry a
 * leading 0/1 presence flag, while strings are written bare. Nested objects are written inline by
 * their own writeToParcel and rebuilt directly through their Parcel constructors, so the outer
 * layout depends on each nested layout staying in step.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so any key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
data class FootballMatchDetailsHistoryBean(
    @SerializedName("asia")
    val asia: String?,
    @SerializedName("asia_status")
    val asiaStatus: String?,
    @SerializedName("away_scores")
    val awayScores: List<Int>?,
    @SerializedName("away_team")
    val awayTeam: AwayTeam?,
    @SerializedName("bs")
    val bs: String?,
    @SerializedName("bs_status")
    val bsStatus: String?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("home_scores")
    val homeScores: List<Int>?,
    @SerializedName("home_team")
    val homeTeam: HomeTeam?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_time")
    val matchTime: Int?,
    @SerializedName("status_id")
    val statusId: Int?
) : Parcelable {
    // Nullable values are preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
            // A list is stored as its size followed by that many ints, so [2, 1] arrives as flag
            // 1, then 2, 2, 1; a size of zero or less makes repeat run no times and yields an
            // empty list.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else AwayTeam(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Competition(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
            // Same size-then-elements layout as awayScores, read at the position where
            // writeToParcel emits homeScores.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else HomeTeam(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Write order must match the constructor's read order exactly: asia, asiaStatus, awayScores,
     * awayTeam, bs, bsStatus, competition, homeScores, homeTeam, matchId, matchTime, statusId;
     * swapping two steps shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asia)
        parcel.writeString(asiaStatus)
        // An empty list still writes flag 1 and size 0, so it comes back as an empty list rather
        // than null.
        if (awayScores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayScores.size)
            awayScores.forEach {
                parcel.writeInt(it)
            }
        }
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object adds no flag of its own; the flag written just above is the only
            // marker the constructor checks before calling AwayTeam(parcel).
            awayTeam?.writeToParcel(parcel, flags)
        }
        parcel.writeString(bs)
        parcel.writeString(bsStatus)
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition?.writeToParcel(parcel, flags)
        }
        if (homeScores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeScores.size)
            homeScores.forEach {
                parcel.writeInt(it)
            }
        }
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam?.writeToParcel(parcel, flags)
        }
        // For matchId 42 this writes 1 then 42; for null it writes only 0 and the reader skips the
        // value read.
        if (matchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchId)
        }
        if (matchTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchTime)
        }
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
    }

    /**
     * Zero declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this through the static CREATOR field when it rebuilds the bean from a Parcel
     * or an array of them.
     */
    companion object CREATOR : Parcelable.Creator<FootballMatchDetailsHistoryBean> {
        override fun createFromParcel(parcel: Parcel): FootballMatchDetailsHistoryBean {
            return FootballMatchDetailsHistoryBean(parcel)
        }

        override fun newArray(size: Int): Array<FootballMatchDetailsHistoryBean?> {
            return arrayOfNulls(size)
        }
    }

    data class AwayTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : Parcelable {
        /**
         * Reads the name first and then the flagged team id, mirroring writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (teamId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(teamId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AwayTeam> {
            override fun createFromParcel(parcel: Parcel): AwayTeam {
                return AwayTeam(parcel)
            }

            override fun newArray(size: Int): Array<AwayTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the two team types, the id comes before the name here, and both its writer and reader
     * keep that order.
     */
    data class Competition(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("name")
        val name: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Competition> {
            override fun createFromParcel(parcel: Parcel): Competition {
                return Competition(parcel)
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HomeTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : Parcelable {
        /**
         * Same two-field layout as AwayTeam, so the two team types produce identical parcel bytes
         * for equal values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (teamId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(teamId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HomeTeam> {
            override fun createFromParcel(parcel: Parcel): HomeTeam {
                return HomeTeam(parcel)
            }

            override fun newArray(size: Int): Array<HomeTeam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
