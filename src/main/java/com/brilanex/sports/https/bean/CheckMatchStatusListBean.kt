/*
 * Carries a match id and a status id, read from JSON under the serialized names and passed between
 * Android components as a Parcelable.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * CheckMatchStatusListBean
 * 检查比赛状态
 */
data class CheckMatchStatusListBean(
    @SerializedName("match_id") val matchId: Int,
    @SerializedName("status_id") val statusId: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckMatchStatusListBean> {
        override fun createFromParcel(parcel: Parcel): CheckMatchStatusListBean {
            // Reads the two ints in the order writeToParcel writes them, matchId first and then
            // statusId; swapping either side would exchange the values.
            return CheckMatchStatusListBean(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CheckMatchStatusListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(matchId)
        writeInt(statusId)
    }
}
