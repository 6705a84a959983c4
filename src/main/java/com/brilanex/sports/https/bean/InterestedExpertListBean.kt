/*
 * Holds one expert entry that Gson fills from the JSON keys shown and that can be passed through a
 * Parcel; CREATOR calls the Parcel constructor, which must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InterestedExpertListBean(
    /** 专家头像 */
    @SerializedName("expert_avatar")
    val expertAvatar: String?,

    /** 专家标签 */
    @SerializedName("expert_labels")
    val expertLabels: String?,

    /** 专家昵称 */
    @SerializedName("expert_name")
    val expertName: String?,

    /** 是否已关注专家 */
    @SerializedName("collected")
    var isCollected: Boolean,

    /** 专家id */
    @SerializedName("expert_uid")
    val expertUid: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expertAvatar)
        parcel.writeString(expertLabels)
        parcel.writeString(expertName)
        // isCollected is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isCollected) 1 else 0)
        // A nullable Int gets a presence flag first: null writes just 0, while a uid of 7 writes 1
        // then 7, and the constructor reads the flag to know whether a second int follows.
        if (expertUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expertUid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestedExpertListBean> {
        override fun createFromParcel(parcel: Parcel): InterestedExpertListBean {
            return InterestedExpertListBean(parcel)
        }

        override fun newArray(size: Int): Array<InterestedExpertListBean?> {
            return arrayOfNulls(size)
        }
    }
}
