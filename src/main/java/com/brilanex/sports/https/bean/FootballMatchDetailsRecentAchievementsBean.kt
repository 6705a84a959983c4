/*
 * Holds one recent match record that Gson fills from the JSON keys named in @SerializedName, with
 * nested team and competition objects, and lets it pass between Android components through a
 * hand-written Parcelable. Each writeToParcel writes its fields in declaration order, and each
 * private Parcel constructor reads them back in that same order, so the two must always change
 * together. Nullable numbers, lists and nested objects are preceded by an int flag, 0 for null and
 * 1 for present. Strings carry no flag because writeString and readString already handle null.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson can leave any of them null when a key is missing or null
 * in the JSON, and the parcel round trip keeps those nulls.
 */
data class FootballMatchDetailsRecentAchievementsBean(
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
    data class AwayTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : Parcelable {
        /**
         * Reads name first, then the presence flag, and takes the next int as teamId only when the
         * flag is nonzero: ints 1, 7 give teamId 7, while a lone 0 gives null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        ) {
        }

        /**
         * Must mirror the constructor exactly, name and then the flag and value, or every later
         * field of the outer bean would be read from the wrong position.
         */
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

        /**
         * Named CREATOR so Android can find it when unparceling; the outer bean also calls it
         * directly to read this object inline.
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

    data class Competition(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("name")
        val name: String?
    ) : Parcelable {
        /**
         * Competition reads the id before the name, the reverse of the team classes, which matches
         * its own writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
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

    /**
     * Same layout as AwayTeam: name, then the flag and teamId.
     */
    data class HomeTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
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

    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the parcel in the
     * sequence writeToParcel produced. For score lists, createIntArray reads the length written
     * after the flag and then that many ints. Flag 1, length 2, ints 3, 1 becomes listOf(3, 1),
     * and flag 1, length 0 becomes an empty list rather than null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.createIntArray()?.toList() },
        parcel.readInt().let { if (it == 0) null else AwayTeam.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Competition.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.createIntArray()?.toList() },
        parcel.readInt().let { if (it == 0) null else HomeTeam.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asia)
        parcel.writeString(asiaStatus)
        // Writes the flag, the size, then each element, which is the layout createIntArray expects
        // on the read side.
        if (awayScores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayScores.size)
            for (a in awayScores) {
                parcel.writeInt(a)
            }
        }
        // The nested team writes its fields inline with no class name before them, so the reader
        // must call AwayTeam.createFromParcel instead of a generic Parcelable read.
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            awayTeam.writeToParcel(parcel, flags)
        }
        parcel.writeString(bs)
        parcel.writeString(bsStatus)
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition.writeToParcel(parcel, flags)
        }
        if (homeScores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeScores.size)
            for (h in homeScores) {
                parcel.writeInt(h)
            }
        }
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam.writeToParcel(parcel, flags)
        }
        // A matchId of 42 writes ints 1, 42, while null writes only 0, so present values take two
        // ints and null values take one.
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
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the private Parcel constructor, and newArray supplies typed
     * arrays when arrays of this bean are unparceled.
     */
    companion object CREATOR : Parcelable.Creator<FootballMatchDetailsRecentAchievementsBean> {
        override fun createFromParcel(parcel: Parcel): FootballMatchDetailsRecentAchievementsBean {
            return FootballMatchDetailsRecentAchievementsBean(parcel)
        }

        override fun newArray(size: Int): Array<FootballMatchDetailsRecentAchievementsBean?> {
            return arrayOfNulls(size)
        }
    }
}
