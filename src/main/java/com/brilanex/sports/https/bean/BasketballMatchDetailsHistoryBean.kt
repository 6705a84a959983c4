/*
 * Represents one past basketball match, read from JSON through the SerializedName keys and passed
 * between Android components as a Parcelable. The nested team and competition classes write and
 * read their own fields. The outer class embeds them by calling their writeToParcel and CREATOR
 * directly. Before each nullable number, list or nested object, an int flag (1 present, 0 null) is
 * written, and reading must consume values in exactly the order writing produced them.
 */
package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

data class BasketballMatchDetailsHistoryBean(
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
) : android.os.Parcelable {
    data class AwayTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : android.os.Parcelable {
        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<AwayTeam> = object : android.os.Parcelable.Creator<AwayTeam> {
                // Reads the name first, then the presence flag, then the id, which is the same
                // order writeToParcel uses. If either side is reordered, every later value in the
                // parcel is misread.
                override fun createFromParcel(source: android.os.Parcel): AwayTeam = AwayTeam(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
                )

                override fun newArray(size: Int): Array<AwayTeam?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * For example, teamId 42 writes the name, then 1, then 42. A null teamId writes the name,
         * then only 0.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(name)
            // The let block ends in writeInt, which returns Unit and is never null. So the elvis
            // writeInt(0) runs only when teamId itself is null.
            teamId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    data class Competition(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?
    ) : android.os.Parcelable {
        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<Competition> = object : android.os.Parcelable.Creator<Competition> {
                // Competition puts the id flag and id before the name, the reverse of the team
                // classes. This reader matches only its own writer below.
                override fun createFromParcel(source: android.os.Parcel): Competition = Competition(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
                )

                override fun newArray(size: Int): Array<Competition?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            // A null id writes a single 0, which the reader above turns back into null without
            // reading an id.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
        }
    }

    data class HomeTeam(
        @SerializedName("name")
        val name: String?,
        @SerializedName("team_id")
        val teamId: Int?
    ) : android.os.Parcelable {
        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<HomeTeam> = object : android.os.Parcelable.Creator<HomeTeam> {
                // Uses the same layout as AwayTeam: the name, then the flag, then the optional id.
                override fun createFromParcel(source: android.os.Parcel): HomeTeam = HomeTeam(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
                )

                override fun newArray(size: Int): Array<HomeTeam?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(name)
            teamId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<BasketballMatchDetailsHistoryBean> = object : android.os.Parcelable.Creator<BasketballMatchDetailsHistoryBean> {
            // The arguments follow the constructor order, and the parcel must supply values in
            // that same order. Strings carry no flag because readString restores null on its own.
            override fun createFromParcel(source: android.os.Parcel): BasketballMatchDetailsHistoryBean = BasketballMatchDetailsHistoryBean(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ArrayList<Int>().apply {
                    // Each score list is stored as flag, count, then elements. For example, [20,
                    // 25, 18, 30] is read back from 1, 4, 20, 25, 18, 30.
                    repeat(source.readInt()) { add(source.readInt()) }
                },
                if (source.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else Competition.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ArrayList<Int>().apply {
                    repeat(source.readInt()) { add(source.readInt()) }
                },
                if (source.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<BasketballMatchDetailsHistoryBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes fields in the exact sequence createFromParcel reads them. A field added to the
     * constructor needs a matching write here, placed at the same position.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(asia)
        writeString(asiaStatus)
        awayScores?.let {
            writeInt(1)
            writeInt(it.size)
            // The inner it is each score, and this is still dest from the with block.
            it.forEach { this.writeInt(it) }
        } ?: writeInt(0)
        awayTeam?.let {
            writeInt(1)
            // Passes the caller's flags unchanged to the nested writer, right after its presence
            // flag.
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeString(bs)
        writeString(bsStatus)
        competition?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        homeScores?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { this.writeInt(it) }
        } ?: writeInt(0)
        homeTeam?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        // matchId, matchTime and statusId each use a flag and a value, so 0 stays distinct from
        // null.
        matchId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        matchTime?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        statusId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }
}
