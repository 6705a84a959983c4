/*
 * Describes one followed expert parsed by Gson and makes it Parcelable. writeToParcel and
 * createFromParcel must keep the same field order, because the Parcel stores values by position.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserFollowExpertListBean(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("expert_uid")
    val expertUid: Int?,
    @SerializedName("nickname")
    val nickname: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        // Nullable Int: presence flag first, then the value
        val expertUid = expertUid
        // Example: uid 7 becomes the ints 1 then 7, while null becomes a single 0, so the reader
        // must check the flag before reading a value.
        if (expertUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expertUid)
        }
        dest.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFollowExpertListBean> {
        override fun createFromParcel(parcel: Parcel): UserFollowExpertListBean {
            // Arguments run left to right, so the flag is read before the optional uid, and the
            // nickname comes after it.
            return UserFollowExpertListBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserFollowExpertListBean?> {
            return arrayOfNulls(size)
        }
    }
}
