/*
 * Holds an expert's id and nickname, filled from JSON by Gson through the serialized names, and
 * passes them between Android components as a Parcelable.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpertInfoBean(
    @SerializedName("expert_id")
    val expertId: String?,
    @SerializedName("nick")
    val nick: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes expertId and then nick, and the Parcel constructor reads two strings in that same
     * order, so reordering either side swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expertId)
        parcel.writeString(nick)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpertInfoBean> {
        override fun createFromParcel(parcel: Parcel): ExpertInfoBean {
            return ExpertInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<ExpertInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
