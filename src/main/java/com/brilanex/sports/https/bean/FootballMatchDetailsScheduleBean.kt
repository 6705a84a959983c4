/*
 * Holds one football match schedule entry that Gson fills from JSON by the serialized key names,
 * and lets it pass between Android components as a Parcelable. writeToParcel flattens the fields
 * in declaration order, putting an int flag before each nullable value. The Parcel constructor
 * reads them back in exactly that order. The nested team and competition types use the same flag
 * scheme for their Int ids and write their name strings directly. Any added, removed or reordered
 * field must change both the writer and the reader, or every later value is read from the wrong
 * position.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property is nullable, so a missing JSON key or an absent parcel value stays null instead
 * of failing.
 */
data class FootballMatchDetailsScheduleBean(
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
    data class AwayTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : Parcelable {
        /**
         * Kotlin evaluates arguments left to right, so the name is read first, then the flag, then
         * the id only if the flag is nonzero. For example, a team named "X" with id 42 is stored
         * as "X", 1, 42.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // A null id writes only the 0 flag. The reader then sees 0 and consumes no id int,
            // which keeps later fields aligned.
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

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AwayTeam> {
                override fun createFromParcel(parcel: Parcel): AwayTeam {
                    return AwayTeam(parcel)
                }

                override fun newArray(size: Int): Array<AwayTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Competition(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("name")
        val name: String?
    ) : Parcelable {
        /**
         * This order is the reverse of the team classes: flag and id come before the name,
         * matching writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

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

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Competition> {
                override fun createFromParcel(parcel: Parcel): Competition {
                    return Competition(parcel)
                }

                override fun newArray(size: Int): Array<Competition?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Uses the same layout as AwayTeam: name, then flag, then the optional team id.
     */
    data class HomeTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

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

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<HomeTeam> {
                override fun createFromParcel(parcel: Parcel): HomeTeam {
                    return HomeTeam(parcel)
                }

                override fun newArray(size: Int): Array<HomeTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // A list is stored as flag, size, then each element. For example, scores [2, 1] become
            // 1, 2, 2, 1. An empty list becomes 1, 0 and reads back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            list
        },
        if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Competition.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            list
        },
        if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The fields are written in the same order as the constructor's arguments: awayScores,
     * awayTeam, competition, dayInterval, homeScores, homeTeam, matchId, matchTime, statusId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (awayScores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many ints belong to this
            // list before the next field begins.
            parcel.writeInt(awayScores.size)
            for (score in awayScores) {
                parcel.writeInt(score)
            }
        }
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its fields directly after the presence flag, with no
            // length prefix. Its own read order therefore must stay in step with its write order.
            awayTeam.writeToParcel(parcel, flags)
        }
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition.writeToParcel(parcel, flags)
        }
        if (dayInterval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayInterval)
        }
        if (homeScores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeScores.size)
            for (score in homeScores) {
                parcel.writeInt(score)
            }
        }
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam.writeToParcel(parcel, flags)
        }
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
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FootballMatchDetailsScheduleBean> {
            override fun createFromParcel(parcel: Parcel): FootballMatchDetailsScheduleBean {
                return FootballMatchDetailsScheduleBean(parcel)
            }

            // Lets the framework build typed arrays of this bean; the slots start as null until it
            // fills them.
            override fun newArray(size: Int): Array<FootballMatchDetailsScheduleBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
