/*
 * Holds one match summary, with team names, logos, competition, kick-off time, scores and status,
 * filled by Gson from the annotated JSON keys and passed between Android components as a Parcel.
 * writeToParcel writes five strings, two Ints, one string and four Ints, and
 * Creator.createFromParcel reads them back in exactly that order. A nullable Int is sent as a
 * presence flag then its value, so a null takes one int slot and a present value takes two.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeChooseOneMatchListBean(
    @SerializedName("away_logo")
    val awayLogo: String?, // 客队logo url
    @SerializedName("away_name")
    val awayName: String?, // 客队名称
    @SerializedName("competition_name")
    val competitionName: String?, // 联赛名称
    @SerializedName("home_logo")
    val homeLogo: String?, // 主队logo
    @SerializedName("home_name")
    val homeName: String?, // 主队名称
    @SerializedName("match_id")
    val matchId: Int?, // 比赛ID
    @SerializedName("match_time")
    val matchTime: Int?, // 比赛开场时间戳
    @SerializedName("match_time_str")
    val matchTimeStr: String?, // 比赛开场时间
    @SerializedName("match_type")
    val matchType: Int?, // 赛事类型
    @SerializedName("home_score")
    val homeScore: Int?, // 主队比分
    @SerializedName("away_score")
    val awayScore: Int?, // 客队比分
    @SerializedName("status_id")// 比赛状态
    val statusId:Int?
):Parcelable{
    class Creator : Parcelable.Creator<HomeChooseOneMatchListBean> {
        override fun createFromParcel(parcel: Parcel): HomeChooseOneMatchListBean {
            // Positional arguments must match constructor order: the sixth and seventh are matchId
            // and matchTime, and the eighth is matchTimeStr. Adding a field means editing both
            // this list and writeToParcel.
            return HomeChooseOneMatchListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Parcelable.Creator requires this; entries start as null until filled.
         */
        override fun newArray(size: Int): Array<HomeChooseOneMatchListBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(awayLogo)
        writeString(awayName)
        writeString(competitionName)
        writeString(homeLogo)
        writeString(homeName)
        // Example: matchId = 42 writes 1 then 42; a null matchId writes only 0, and the reader
        // then moves straight on to matchTime.
        if (matchId == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(matchId)
        }
        if (matchTime == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(matchTime)
        }
        writeString(matchTimeStr)
        if (matchType == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(matchType)
        }
        if (homeScore == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(homeScore)
        }
        if (awayScore == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(awayScore)
        }
        if (statusId == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(statusId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeChooseOneMatchListBean> =
            Creator()
    }
}
