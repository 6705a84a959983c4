/*
 * Holds a match's technical statistics as parsed from JSON by Gson and lets the whole tree pass
 * through an Android Parcel. The tree has three levels: a FootballTechnicalBean holds a list of
 * Stat, and each Stat holds a list of StatsData rows. At every level, writeToParcel writes the
 * fields in a fixed order and the Parcel constructor reads them back in that same order, so the
 * two must be changed together. Nullable Ints, Booleans and lists are written after a 0/1 presence
 * flag, while strings go straight through writeString and readString. A parent writes its children
 * through their writeToParcel and reads them back through their CREATOR.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @FileName: FootballTechnicalBean
 * @Description: 足球技术统计
 */
data class FootballTechnicalBean(
    /** 客队logo */
    @SerializedName("away_logo")
    val awayLogo: String?,
    /** 客队名称 */
    @SerializedName("away_name")
    val awayName: String?,
    /** 客队id */
    @SerializedName("away_team_id")
    val awayTeamId: Int?,
    /** 赛事id */
    @SerializedName("competition_id")
    val competitionId: Int?,
    /** 赛事名称 */
    @SerializedName("competition_name")
    val competitionName: String?,
    /** 主队logo */
    @SerializedName("home_logo")
    val homeLogo: String?,
    /** 主队名称 */
    @SerializedName("home_name")
    val homeName: String?,
    /** 主队id */
    @SerializedName("home_team_id")
    val homeTeamId: Int?,
    /** 比赛id */
    @SerializedName("match_id")
    val matchId: Int?,
    /** 比赛时间 */
    @SerializedName("match_time")
    val matchTime: Int?,
    /** 赛季id */
    @SerializedName("season_id")
    val seasonId: Int?,
    /** 技术统计 */
    @SerializedName("stats")
    val stats: List<Stat>?
) : Parcelable {

    /**
     * One statistic category, named by type and typeName, with its rows in statsData; that list
     * may itself be null and may also contain null rows.
     */
    data class Stat(
        /** 统计数据 */
        @SerializedName("stats_data")
        val statsData: List<StatsData?>?,
        /** 统计类型 */
        @SerializedName("type")
        val type: String?,
        /** 统计类型名称 */
        @SerializedName("type_name")
        val typeName: String?
    ) : Parcelable {

        /**
         * One statistic row that pairs a home value with an away value, plus a flag telling
         * whether the values are percentages.
         */
        data class StatsData(
            /** 客队 */
            @SerializedName("away")
            val away: Int?,
            /** 主队 */
            @SerializedName("home")
            val home: Int?,
            /** 是否百分比 */
            @SerializedName("percentage")
            val percentage: Boolean?,
            /** 统计类型 */
            @SerializedName("stat_type")
            val statType: String?
        ) : Parcelable {

            /**
             * Reads the fields in the order writeToParcel writes them. Each nullable field first
             * reads its flag: away = 5 arrives as 1, 5 and is read back as 5, while a lone 0 gives
             * null. For percentage, flag 1 followed by 0 decodes through readInt() != 0 to false.
             */
            constructor(parcel: Parcel) : this(
                parcel.run { if (readInt()!=0) readInt() else null },
                parcel.run { if (readInt()!=0) readInt() else null },
                parcel.run { if (readInt()!=0) readInt()!=0 else null },
                parcel.readString()
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
                if (away == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(away) }
                if (home == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(home) }
                // The Boolean is stored as an int, with true as 1 and false as 0, which matches
                // the readInt() != 0 check in the constructor.
                if (percentage == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (percentage) 1 else 0) }
                dest.writeString(statType)
            }

            override fun describeContents(): Int = 0

            /**
             * Naming the companion CREATOR exposes it as the static CREATOR field that Android
             * looks up when it unparcels this type.
             */
            companion object CREATOR : Parcelable.Creator<StatsData> {
                override fun createFromParcel(parcel: Parcel): StatsData {
                    return StatsData(parcel)
                }

                override fun newArray(size: Int): Array<StatsData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads the list flag, then the size, then a flag before each row, so null rows are kept
         * in place. For example, [row, null] is read from 1, 2, 1, <row fields>, 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.run {
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<StatsData?>(size).apply {
                        // The nested createFromParcel keeps reading from the current position of
                        // the same parcel, so each row consumes exactly the values its
                        // writeToParcel produced.
                        repeat(size) { add(if (readInt() == 0) null else StatsData.CREATOR.createFromParcel(parcel)) }
                    }
                } else null
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (statsData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(statsData.size)
                // Each element carries its own null flag
                for (data in statsData) {
                    if (data == null) {
                        dest.writeInt(0)
                        continue
                    }
                    dest.writeInt(1)
                    data.writeToParcel(dest, flags)
                }
            }
            dest.writeString(type)
            dest.writeString(typeName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Stat> {
            override fun createFromParcel(parcel: Parcel): Stat = Stat(parcel)

            override fun newArray(size: Int): Array<Stat?> = arrayOfNulls(size)
        }

    }

    /**
     * Reads fields in the order writeToParcel uses: two strings, two flagged Ints, three strings,
     * four flagged Ints, and then the flagged stats list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt()!=0) readInt() else null },
        parcel.run { if (readInt()!=0) readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt()!=0) readInt() else null },
        parcel.run { if (readInt()!=0) readInt() else null },
        parcel.run { if (readInt()!=0) readInt() else null },
        parcel.run { if (readInt()!=0) readInt() else null },
        parcel.run {
            if (readInt() != 0) {
                val size = readInt()
                ArrayList<Stat>(size).apply {
                    // Elements here have no per-item flag, because writeToParcel writes each Stat
                    // directly; List<Stat> cannot hold nulls.
                    repeat(size) { add(Stat.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        }
        ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(awayLogo)
        dest.writeString(awayName)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (awayTeamId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(awayTeamId) }
        if (competitionId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(competitionId) }
        dest.writeString(competitionName)
        dest.writeString(homeLogo)
        dest.writeString(homeName)
        if (homeTeamId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(homeTeamId) }
        if (matchId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(matchId) }
        if (matchTime == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(matchTime) }
        if (seasonId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(seasonId) }
        // An empty list is written as 1, 0 and read back as an empty list, while a null list is
        // written as a single 0 and read back as null.
        if (stats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stats.size)
            for (stat in stats) {
                stat.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this creator to rebuild a FootballTechnicalBean and to allocate arrays of it
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<FootballTechnicalBean> {
        override fun createFromParcel(parcel: Parcel): FootballTechnicalBean {
            return FootballTechnicalBean(parcel)
        }

        override fun newArray(size: Int): Array<FootballTechnicalBean?> {
            return arrayOfNulls(size)
        }
    }
}
