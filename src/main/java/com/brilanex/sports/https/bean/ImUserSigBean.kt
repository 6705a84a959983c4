/*
 * Wraps the single user_sig string from a JSON response and parcels it as one string.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImUserSigBean(@SerializedName("user_sig") val user_sig: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(user_sig)
    }

    companion object CREATOR : Parcelable.Creator<ImUserSigBean> {
        override fun createFromParcel(parcel: Parcel): ImUserSigBean {
            // The !! throws if the parcel holds a null string, matching the non-null constructor
            // parameter.
            return ImUserSigBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImUserSigBean?> {
            return arrayOfNulls(size)
        }
    }
}
