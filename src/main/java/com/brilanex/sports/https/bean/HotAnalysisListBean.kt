/*
 * Holds one hot-analysis match entry, filled from JSON by Gson through the @SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order. Strings are written directly, and each nullable Int is written as a presence
 * flag followed by its value. CREATOR.createFromParcel reads them back in exactly that order, so
 * adding, removing or reordering a field means changing both methods together.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotAnalysisListBean(
    @SerializedName("analysis_type")
    val analysisType: String?,
    @SerializedName("away_logo")
    val awayLogo: String?,
    @SerializedName("away_name")
    val awayName: String?,
    @SerializedName("competition_name")
    val competitionName: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("home_logo")
    val homeLogo: String?,
    @SerializedName("home_name")
    val homeName: String?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_time")
    val matchTime: Int?,
    @SerializedName("match_time_str")
    val matchTimeStr: String?,
    @SerializedName("match_type")
    val matchType: Int?,
    @SerializedName("home_score")
    val homeScore: Int?,
    @SerializedName("away_score")
    val awayScore: Int?,
    @SerializedName("status_id")
    val statusId: Int?,
) : Parcelable {
    /**
     * Returns 0 because none of the fields is a file descriptor or other special object that needs
     * flagging.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(analysisType)
        dest.writeString(awayLogo)
        dest.writeString(awayName)
        dest.writeString(competitionName)
        dest.writeString(content)
        dest.writeString(homeLogo)
        dest.writeString(homeName)
        // Parcel has no nullable int, so 0 marks null and 1 is followed by the value; for example,
        // matchId 42 writes 1 then 42, while null writes only 0.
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
        // matchTimeStr sits between matchTime and matchType here, so createFromParcel must read
        // its string at the same position.
        dest.writeString(matchTimeStr)
        if (matchType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matchType)
        }
        if (homeScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeScore)
        }
        if (awayScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(awayScore)
        }
        if (statusId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusId)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotAnalysisListBean> {
        override fun createFromParcel(parcel: Parcel): HotAnalysisListBean {
            // Arguments are evaluated left to right, so each flag readInt runs before its value
            // readInt; a flag of 0 yields null and leaves the next value unread, keeping the later
            // reads aligned.
            return HotAnalysisListBean(
                parcel.readString(),
                parcel.readString(),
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
         * Supplies an empty typed array that the Parcelable machinery fills when unparcelling
         * arrays of this bean.
         */
        override fun newArray(size: Int): Array<HotAnalysisListBean?> {
            return arrayOfNulls(size)
        }
    }
}
