/*
 * Holds the user profile that Gson parses from JSON and makes it Parcelable. Fields are written
 * and read back by position in constructor order, so a new field must go in the same place in both
 * writeToParcel and createFromParcel. Two nullable-int schemes are used: account gets a manual
 * presence flag, and isExpert goes through writeValue, so each needs its matching reader.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInfoBean(
    @SerializedName("account")
    val account: Int?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("balance")
    val balance: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("im_uid")
    val imUserId: String?,
    /** 1 for an expert's own account (read back by SpManger.getUserIsExpert). */
    @SerializedName("is_expert")
    val isExpert: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable Int: presence flag first, then the value
        val account = account
        if (account == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(account)
        }
        dest.writeString(avatar)
        dest.writeString(balance)
        dest.writeString(mobile)
        dest.writeString(nickname)
        dest.writeString(imUserId)
        // writeValue records a type tag ahead of the value, so both null and a number survive the
        // round trip.
        dest.writeValue(isExpert)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // readValue turns that tag back into an Integer or null, and the cast to Int? accepts
            // either.
            return UserInfoBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
