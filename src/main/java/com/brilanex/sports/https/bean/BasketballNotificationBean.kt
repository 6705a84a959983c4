/*
 * Carries a basketball match notification that Gson fills from JSON, and lets it travel between
 * Android components inside a Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: two nullable Ints, each behind a presence flag, then six strings. Adding or
 * reordering a field means changing both sides together.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketballNotificationBean(
    @SerializedName("matchId")
    val matchId: Int?,
    @SerializedName("statusId")
    val statusId: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("competitionName")
    val competitionName: String?,
    @SerializedName("homeTeamName")
    val homeTeamName: String?,
    @SerializedName("awayTeamName")
    val awayTeamName: String?,
    @SerializedName("homeTeamScore")
    val homeTeamScore: String?,
    @SerializedName("awayTeamScore")
    val awayTeamScore: String?
) : Parcelable {

    /**
     * Returns 0 because only ints and strings are written and no file descriptors are.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null matchId writes one int (0), while 1234 writes two ints (1, then 1234), so the
            // reader must take a second int only when the flag is nonzero.
            if (matchId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(matchId)
            }
            if (statusId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(statusId)
            }
            // writeString already handles null, so the strings need no flag, but their order must
            // match the six readString calls.
            writeString(type)
            writeString(competitionName)
            writeString(homeTeamName)
            writeString(awayTeamName)
            writeString(homeTeamScore)
            writeString(awayTeamScore)
        }
    }

    companion object CREATOR : Parcelable.Creator<BasketballNotificationBean> {
        override fun createFromParcel(parcel: Parcel): BasketballNotificationBean {
            // A leading 0 marks a null Int, otherwise the value follows
            return BasketballNotificationBean(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this to size arrays of beans, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<BasketballNotificationBean?> {
            return arrayOfNulls(size)
        }
    }
}
