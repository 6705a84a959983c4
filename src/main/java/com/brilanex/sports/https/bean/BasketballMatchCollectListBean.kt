/*
 * Holds one basketball match entry from a collected-matches list, with fields mapped from JSON
 * keys by Gson's SerializedName, and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens the fourteen fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so the two methods must always change together. CREATOR is
 * exposed as a static field so the framework can find the Creator.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and each field's null or non-null state survives the parcel round trip.
 * Scores are strings, while ids, times and flags are ints.
 */
data class BasketballMatchCollectListBean(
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

    // Nullable ints are written as a presence flag (0 = null, 1 = value follows) and then the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the wire format: reordering or inserting a field without
        // the matching change in createFromParcel shifts every later read onto the wrong value.
        parcel.writeString(awayLogo)
        parcel.writeString(awayName)
        parcel.writeString(awayScore)
        // For example, collectTime = 42 writes 1 and then 42, while null writes only 0, so the
        // reader consumes just one int.
        if (collectTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectTime)
        }
        parcel.writeString(competitionLogo)
        parcel.writeString(competitionName)
        parcel.writeString(homeLogo)
        parcel.writeString(homeName)
        parcel.writeString(homeScore)
        if (isCollect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCollect)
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
        parcel.writeString(matchTimeStr)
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

    class Creator : Parcelable.Creator<BasketballMatchCollectListBean> {
        override fun createFromParcel(parcel: Parcel): BasketballMatchCollectListBean {
            // Each nullable Int reads the flag first and reads a second int only when the flag is
            // nonzero, mirroring writeToParcel.
            return BasketballMatchCollectListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        /**
         * Only allocates empty slots, which the framework fills as it reads each element.
         */
        override fun newArray(size: Int): Array<BasketballMatchCollectListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketballMatchCollectListBean> = Creator()
    }
}
