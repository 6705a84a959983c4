/*
 * Describes one hot expert entry, filled from JSON by Gson through the @SerializedName keys and
 * passed between Android components as a Parcelable. The three strings are written first, then
 * expertUid, followerNum and planNum, each as a 0/1 presence flag plus its value. createFromParcel
 * reads them back in the same order, so the two methods must always change together.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotExpertListBean(
    @SerializedName("expert_avatar")
    val expertAvatar: String?,
    @SerializedName("expert_labels")
    val expertLabels: String?,
    @SerializedName("expert_name")
    val expertName: String?,
    @SerializedName("expert_uid")
    val expertUid: Int?,
    @SerializedName("follower_num")
    val followerNum: Int?,
    @SerializedName("plan_num")
    val planNum: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expertAvatar)
        dest.writeString(expertLabels)
        dest.writeString(expertName)
        // A null value writes only the 0 flag; for example, followerNum 15 writes 1 then 15, and
        // the reader skips the value read whenever it sees 0.
        if (expertUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expertUid)
        }
        if (followerNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followerNum)
        }
        if (planNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(planNum)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotExpertListBean> {
        override fun createFromParcel(parcel: Parcel): HotExpertListBean {
            return HotExpertListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Supplies an empty typed array for the Parcelable machinery to fill when unparcelling
         * arrays.
         */
        override fun newArray(size: Int): Array<HotExpertListBean?> {
            return arrayOfNulls(size)
        }
    }
}
