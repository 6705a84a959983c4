/*
 * Holds one recent-record entry of a basketball match, filled by Gson through the SerializedName
 * keys and made Parcelable so it can be passed between Android components. writeToParcel and the
 * matching Creator must handle the fields in the same order. Strings are written directly.
 * Nullable Ints, Int lists and the three nested objects each get a presence flag first. The nested
 * classes write and read their own fields in the middle of the outer stream, so any change to a
 * field's position or encoding must be made on both sides at once.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 篮球比赛详情-最近战绩
 */
data class BasketballMatchDetailsRecentAchievementsBean(
        @SerializedName("asia") val asia: String?,
        @SerializedName("asia_status") val asiaStatus: String?,
        /** 客队得分列表 */
        @SerializedName("away_scores") val awayScores: List<Int>?,
        @SerializedName("away_team") val awayTeam: AwayTeam?,
        @SerializedName("bs") val bs: String?,
        @SerializedName("bs_status") val bsStatus: String?,
        @SerializedName("competition") val competition: Competition?,
        /** 主队得分列表 */
        @SerializedName("home_scores") val homeScores: List<Int>?,
        @SerializedName("home_team") val homeTeam: HomeTeam?,
        /** 比赛ID */
        @SerializedName("match_id") val matchId: Int?,
        @SerializedName("match_time") val matchTime: Int?,
        /** 赛事状态id */
        @SerializedName("status_id") val statusId: Int?
) : Parcelable {
    /**
     * Its parcel layout is the name string followed by the flagged team id, and createFromParcel
     * below must read them in that order.
     */
    data class AwayTeam(
            @SerializedName("name") val name: String?,
            @SerializedName("team_id") val teamId: Int?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The string needs no separate flag because Parcel.writeString already records null.
            parcel.writeString(name)
            // 先写入null标记(0为null, 1为有值)，再写入值
            teamId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        }

        class Creator : Parcelable.Creator<AwayTeam> {
            override fun createFromParcel(parcel: Parcel): AwayTeam {
                // Kotlin evaluates the arguments left to right, so the name is read first. The
                // second readInt runs only after a non-zero flag. For example, the stream
                // "Lakers", 1, 7 gives team id 7, while "Lakers", 0 gives null and reads nothing
                // more.
                return AwayTeam(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() // 标记为0则视为null
                )
            }

            override fun newArray(size: Int): Array<AwayTeam?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AwayTeam> = Creator()
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Unlike the two team classes, this layout puts the flagged id before the name, so the team
     * readers cannot be reused for it.
     */
    data class Competition(
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // 先写入null标记(0为null, 1为有值)，再写入值
            id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
            parcel.writeString(name)
        }

        class Creator : Parcelable.Creator<Competition> {
            override fun createFromParcel(parcel: Parcel): Competition {
                return Competition(
                        if (parcel.readInt() == 0) null else parcel.readInt(), // 标记为0则视为null
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Competition> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * It has the same layout as AwayTeam, name first and then the flagged team id.
     */
    data class HomeTeam(
            @SerializedName("name") val name: String?,
            @SerializedName("team_id") val teamId: Int?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // 先写入null标记(0为null, 1为有值)，再写入值
            teamId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        }

        class Creator : Parcelable.Creator<HomeTeam> {
            override fun createFromParcel(parcel: Parcel): HomeTeam {
                return HomeTeam(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() // 标记为0则视为null
                )
            }

            override fun newArray(size: Int): Array<HomeTeam?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HomeTeam> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    /**
     * A list is written as a flag, its size and then each element. For example, awayScores [98,
     * 102] becomes 1, 2, 98, 102, while a null list is a single 0. An empty list becomes 1, 0 and
     * reads back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asia)
        parcel.writeString(asiaStatus)

        // 写入Int列表：null标记、长度、各元素
        awayScores?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { parcel.writeInt(it) }
        } ?: run {
            parcel.writeInt(0) // 表示列表为null
        }

        // A present nested object gets an outer flag before its own fields, and its writeToParcel
        // then adds inner flags. An AwayTeam named "A" with team id 7 becomes 1, "A", 1, 7.
        awayTeam?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(bs)
        parcel.writeString(bsStatus)
        competition?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)

        // 写入Int列表：null标记、长度、各元素
        homeScores?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { parcel.writeInt(it) }
        } ?: run {
            parcel.writeInt(0) // 表示列表为null
        }

        homeTeam?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        // These three nullable Ints use the same flag-then-value form as the nested ids.
        matchId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        matchTime?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        statusId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each constructor argument consumes exactly what its field wrote, relying on left-to-right
     * argument evaluation. Reordering one argument or changing one encoding shifts every later
     * read.
     */
    class Creator : Parcelable.Creator<BasketballMatchDetailsRecentAchievementsBean> {
        override fun createFromParcel(parcel: Parcel): BasketballMatchDetailsRecentAchievementsBean {
            // For lists, the size read after the flag sets both the ArrayList capacity and how
            // many ints repeat then reads.
            return BasketballMatchDetailsRecentAchievementsBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
                    if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Competition.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
                    if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The framework fills the returned null slots when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<BasketballMatchDetailsRecentAchievementsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketballMatchDetailsRecentAchievementsBean> = Creator()
    }
}
