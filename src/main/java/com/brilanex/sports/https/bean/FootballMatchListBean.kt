/*
 * Models one row of a football match list: Gson fills the fields from JSON keys named by
 * SerializedName, and Parcelable lets an instance be flattened into an Android Parcel and rebuilt.
 * The outer bean holds three nested Parcelable records: the away team, the competition and the
 * home team. It writes each of them inline through that record's writeToParcel, and the parcel
 * constructor reads them back through their CREATOR objects. Writer and reader must walk the
 * fields in exactly the same order, since a Parcel has no field names. Several properties are var,
 * so they can change after parsing and are parcelled with their current values.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only symbol, isTomorrowFirstItem, isFirstItem and dateTitle have defaults; every other parameter
 * has to be passed, even when null. Adding, removing or reordering a property means editing both
 * writeToParcel and the parcel constructor in the same position.
 */
data class FootballMatchListBean(
    @SerializedName("ai_analysis")
    val aiAnalysis: Int?,
    @SerializedName("away_scores")
    var awayScores: List<Int>?,
    @SerializedName("away_team")
    val awayTeam: AwayTeam?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("home_scores")
    var homeScores: List<Int>?,
    @SerializedName("home_team")
    val homeTeam: HomeTeam?,
    @SerializedName("is_bd")
    val isBd: Int?,
    @SerializedName("has_ot")
    val hasOt: Int?,
    @SerializedName("is_collect")
    var isCollect: Int?,
    @SerializedName("is_football_betting")
    val isFootballBetting: Int?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_time")
    var matchTime: Int?,
    @SerializedName("open_ball_time")
    var openBallTime: Int?,
    @SerializedName("symbol")
    var symbol: Boolean = false,//是否显示是否收藏图标
    @SerializedName("isTomorrowFirstItem")
    var isTomorrowFirstItem: Boolean = false,
    @SerializedName("status_id")
    var statusId: Int?,
    @SerializedName("coverage_mlive")
    var coverageMLive: Int?,
    @SerializedName("coverage_lineup")
    var coverageLineup: Int?,
    @SerializedName("plan_num")
    var planNum: Int?,
    @SerializedName("is_first_item")
    var isFirstItem: Boolean = false,
    @SerializedName("date_title")
    var dateTitle: String? = null,
) : Parcelable {
    /**
     * Parcel layout is logo, name, a 0/1 flag plus teamId when present, then position.
     */
    data class AwayTeam(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?,
        @SerializedName("position")
        val position: String?
    ) : Parcelable {
        /**
         * Kotlin evaluates these arguments left to right, so the reads happen in the order
         * writeToParcel wrote them. For teamId 42 the parcel holds 1 then 42 and both ints are
         * read. For null it holds only 0, and the second readInt is skipped.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * Must mirror the parcel constructor field for field; a mismatch shifts every later read
         * in this record and in the enclosing bean.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            parcel.writeString(name)
            if (teamId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(teamId)
            }
            parcel.writeString(position)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named CREATOR on Parcelable classes, which the
         * companion's name supplies; newArray returns an array of the given size filled with
         * nulls.
         */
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
     * JSON key competition_id fills id. Parcel layout is logo, a 0/1 flag plus id when present,
     * name, then color.
     */
    data class Competition(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("competition_id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("color")
        val color: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
            parcel.writeString(color)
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

    /**
     * Same fields and parcel layout as AwayTeam, but a separate type, so a change to one record
     * does not carry over to the other.
     */
    data class HomeTeam(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?,
        @SerializedName("position")
        val position: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            parcel.writeString(name)
            if (teamId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(teamId)
            }
            parcel.writeString(position)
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

    /**
     * Reads the 22 values in writeToParcel's order. A list is a flag, a size, then that many ints,
     * so [2, 1] is stored as 1, 2, 2, 1. A nested team or competition is a flag followed by that
     * record's own fields, read by its createFromParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            // A stored size of 0 yields an empty list rather than null, because null is signalled
            // only by the leading 0 flag.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        }, if (parcel.readInt() == 0) null else AwayTeam.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Competition.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        }, if (parcel.readInt() == 0) null else HomeTeam.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    // Every nullable value is written as a 0/1 presence flag followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value order here must match the constructor's parameter order in the parcel
        // constructor, since that constructor maps reads positionally.
        if (aiAnalysis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aiAnalysis)
        }
        // Copying the var property into a local lets Kotlin smart-cast it to non-null, which a
        // mutable property does not allow; the same pattern is repeated for the other var fields
        // below.
        val awayScores = this.awayScores
        if (awayScores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayScores.size)
            awayScores.forEach { parcel.writeInt(it) }
        }
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested record's fields go inline with no length prefix, so the reader must call
            // AwayTeam.createFromParcel immediately after reading this flag.
            awayTeam.writeToParcel(parcel, flags)
        }
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition.writeToParcel(parcel, flags)
        }
        val homeScores = this.homeScores
        if (homeScores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many ints to consume, e.g.
            // [3, 0] writes 1, 2, 3, 0.
            parcel.writeInt(homeScores.size)
            homeScores.forEach { parcel.writeInt(it) }
        }
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam.writeToParcel(parcel, flags)
        }
        if (isBd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isBd)
        }
        if (hasOt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasOt)
        }
        val isCollect = this.isCollect
        if (isCollect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCollect)
        }
        if (isFootballBetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFootballBetting)
        }
        if (matchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchId)
        }
        val matchTime = this.matchTime
        if (matchTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchTime)
        }
        val openBallTime = this.openBallTime
        if (openBallTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openBallTime)
        }
        // Booleans take a single int with no presence flag (true → 1, false → 0), and the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (symbol) 1 else 0)
        parcel.writeInt(if (isTomorrowFirstItem) 1 else 0)
        val statusId = this.statusId
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        val coverageMLive = this.coverageMLive
        if (coverageMLive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverageMLive)
        }
        val coverageLineup = this.coverageLineup
        if (coverageLineup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverageLineup)
        }
        val planNum = this.planNum
        if (planNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planNum)
        }
        // dateTitle uses writeString, which stores null on its own, so no presence flag is written
        // and readString gives null back.
        parcel.writeInt(if (isFirstItem) 1 else 0)
        parcel.writeString(dateTitle)
    }

    /**
     * Returns 0 because the bean carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds the bean through this object, for example when it is read back from an
     * Intent extra or a Bundle. createFromParcel delegates to the parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<FootballMatchListBean> {
        override fun createFromParcel(parcel: Parcel): FootballMatchListBean {
            return FootballMatchListBean(parcel)
        }

        override fun newArray(size: Int): Array<FootballMatchListBean?> {
            return arrayOfNulls(size)
        }
    }
}
