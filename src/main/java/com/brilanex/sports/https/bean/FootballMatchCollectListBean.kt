/*
 * Holds one match record from JSON, with team names, logos and scores, competition details, time
 * values, a status id and a collect flag, and lets it travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads them back in
 * that same order, so the two must always change together. Each nullable Int is preceded by a 0/1
 * presence flag, because a Parcel int cannot hold null.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FootballMatchCollectListBean(
    @SerializedName("away_logo")
    val awayLogo: String?,
    @SerializedName("away_name")
    val awayName: String?,
    @SerializedName("away_score")
    val awayScore: String?,
    @SerializedName("collect_time")
    val collectTime: Int?,
    @SerializedName("competition_logo")
    val competitionLogo: String?,
    @SerializedName("competition_name")
    val competitionName: String?,
    @SerializedName("home_logo")
    val homeLogo: String?,
    @SerializedName("home_name")
    val homeName: String?,
    @SerializedName("open_ball_time")
    val openBallTime: Int?,
    @SerializedName("home_score")
    val homeScore: String?,
    @SerializedName("is_collect")
    val isCollect: Int?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_time")
    val matchTime: Int?,
    @SerializedName("match_time_str")
    val matchTimeStr: String?,
    @SerializedName("status_id")
    val statusId: Int?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight to writeString, which accepts null, while each Int? is written as a flag
     * followed by its value only when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(awayLogo)
        dest.writeString(awayName)
        dest.writeString(awayScore)
        // For example, collectTime = null writes just 0, while collectTime = 5 writes 1 and then
        // 5.
        if (collectTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(collectTime)
        }
        dest.writeString(competitionLogo)
        dest.writeString(competitionName)
        dest.writeString(homeLogo)
        dest.writeString(homeName)
        if (openBallTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(openBallTime)
        }
        dest.writeString(homeScore)
        if (isCollect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isCollect)
        }
        if (matchId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matchId)
        }
        if (matchTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matchTime)
        }
        dest.writeString(matchTimeStr)
        if (statusId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusId)
        }
    }

    /**
     * Kotlin evaluates the arguments left to right, so each readInt() == 0 consumes a presence
     * flag and the following readInt reads the value only when that flag was non-zero.
     */
    class Creator : Parcelable.Creator<FootballMatchCollectListBean> {
        override fun createFromParcel(parcel: Parcel): FootballMatchCollectListBean {
            return FootballMatchCollectListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Parcel uses this when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<FootballMatchCollectListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FootballMatchCollectListBean> = Creator()
    }
}
