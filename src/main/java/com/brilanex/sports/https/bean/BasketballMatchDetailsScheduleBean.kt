/*
 * Holds one basketball match's schedule entry, read from JSON by Gson through the SerializedName
 * keys and passed between Android components as a Parcelable. The outer class and its three nested
 * classes each write their values into a Parcel, putting a presence flag before each nullable
 * value. The parcel constructors read the values back in the same order that writeToParcel wrote
 * them. Nested objects are written inline inside the outer record, so any change to a field's
 * order or type must be made on both the writing and the reading side.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BasketballMatchDetailsScheduleBean(
    @SerializedName("away_scores")
    val awayScores: List<Int>?,
    @SerializedName("away_team")
    val awayTeam: AwayTeam?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("day_interval")
    val dayInterval: Int?,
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
    /**
     * Writes name first and then teamId behind a flag, so teamId 7 becomes 1, 7 and a null teamId
     * becomes just 0.
     */
    data class AwayTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : Parcelable {
        /**
         * Kotlin evaluates constructor arguments left to right, so the string is read before the
         * flag, and the second int is read only when the flag is non-zero.
         */
        constructor(parcel: Parcel) : this(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (teamId == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(teamId) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AwayTeam> {
            override fun createFromParcel(parcel: Parcel): AwayTeam = AwayTeam(parcel)
            override fun newArray(size: Int): Array<AwayTeam?> = arrayOfNulls(size)
        }
    }

    /**
     * The nullable id comes before the name here, so its reader takes them in that reversed order
     * too.
     */
    data class Competition(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(id) }
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Competition> {
            override fun createFromParcel(parcel: Parcel): Competition = Competition(parcel)
            override fun newArray(size: Int): Array<Competition?> = arrayOfNulls(size)
        }
    }

    /**
     * Stored the same way as AwayTeam, but it is a separate type, so the outer reader rebuilds it
     * with its own constructor.
     */
    data class HomeTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (teamId == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(teamId) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HomeTeam> {
            override fun createFromParcel(parcel: Parcel): HomeTeam = HomeTeam(parcel)
            override fun newArray(size: Int): Array<HomeTeam?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the nine properties in declaration order, the same order writeToParcel uses, and each
     * one starts with its presence flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // After a flag of 1, the next int is the element count. For example, 1, 3, 20, 25, 18
            // gives [20, 25, 18], and a count of 0 gives an empty list rather than null.
            parcel.readInt().let {
                award ->
                buildList { repeat(award) { add(parcel.readInt()) } }
            }
        },
        if (parcel.readInt() == 0) null else {
            // The nested constructor reads the values that AwayTeam.writeToParcel wrote and leaves
            // the read position at the competition flag.
            AwayTeam(parcel)
        },
        if (parcel.readInt() == 0) null else Competition(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let {
                    award ->
                buildList { repeat(award) { add(parcel.readInt()) } }
            }
        },
        if (parcel.readInt() == 0) null else HomeTeam(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Every nullable value is preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list is written as flag, size and then each element, so [25, 30] becomes 1, 2, 25, 30.
        awayScores.let {  ward ->
            return@let if (ward == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ward.size)
                for (unit in ward) { parcel.writeInt(unit) }
            }
        }
        // The nested writer uses the same parcel, so the team's fields sit inline in this record.
        awayTeam.let {  ward -> return@let if (ward == null) { parcel.writeInt(0) } else { parcel.writeInt(1); ward.writeToParcel(parcel, flags) } }
        competition.let {  ward -> return@let if (ward == null) { parcel.writeInt(0) } else { parcel.writeInt(1); ward.writeToParcel(parcel, flags) } }
        dayInterval.let {  ward -> return@let if (ward == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(ward) } }
        // This must stay between dayInterval and homeTeam so that it matches the reader.
        homeScores.let {  ward ->
            return@let if (ward == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(ward.size)
                for (unit in ward) { parcel.writeInt(unit) }
            }

        }
        homeTeam.let {  ward -> return@let if (ward == null) { parcel.writeInt(0) } else { parcel.writeInt(1); ward.writeToParcel(parcel, flags) } }
        matchId.let {  ward -> return@let if (ward == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(ward) } }
        matchTime.let {  ward -> return@let if (ward == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(ward) } }
        // statusId comes last on both sides, so any value added after it must also be read after
        // it.
        statusId.let {  ward -> return@let if (ward == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(ward) } }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for the static CREATOR field when unparcelling, and createFromParcel passes
     * the parcel to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BasketballMatchDetailsScheduleBean> {
        override fun createFromParcel(
            parcel: Parcel
        ): BasketballMatchDetailsScheduleBean = BasketballMatchDetailsScheduleBean(parcel)
        override fun newArray(size: Int): Array<BasketballMatchDetailsScheduleBean?> = arrayOfNulls(size)
    }
}
