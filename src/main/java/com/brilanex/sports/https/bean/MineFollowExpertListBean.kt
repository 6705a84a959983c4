/*
 * Carries one followed expert from a JSON response and makes it Parcelable. writeToParcel and
 * createFromParcel share one order: avatar, expertUid as a presence flag plus value, isFollow as
 * an int, then nickname. isFollow is the only var property, so it can be changed after parsing.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MineFollowExpertListBean(
    @SerializedName("avatar") val avatar : String? ,
    @SerializedName("expert_uid") val expertUid : Int? ,
    @SerializedName("is_follow") var isFollow : Boolean,
    @SerializedName("nickname") val nickname : String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineFollowExpertListBean> = Creator()
    }

    class Creator : Parcelable.Creator<MineFollowExpertListBean> {
        /**
         * Reads the expertUid flag and, only if it is nonzero, the id. Any nonzero int then
         * becomes isFollow = true.
         */
        override fun createFromParcel(parcel: Parcel)
         = MineFollowExpertListBean(avatar = parcel.readString(), expertUid = if(parcel.readInt() != 0) parcel.readInt() else null, isFollow = (parcel.readInt() != 0), nickname =  parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<MineFollowExpertListBean>(size)

    }

    override fun describeContents() = 0

    // A nullable int is written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        // A null expertUid writes only 0, while 12 writes 1 then 12.
        if( expertUid == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(expertUid)
        }
        // Stored as 1 or 0 because the reader turns it back with readInt() != 0.
        dest.writeInt(if(isFollow) 1 else 0)
        dest.writeString(nickname)
    }
}
