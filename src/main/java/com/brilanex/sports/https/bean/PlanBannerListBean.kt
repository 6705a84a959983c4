/*
 * This class holds a banner's file URL and jump value, read from the JSON keys file_url and jump,
 * and hand-implements Parcelable.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanBannerListBean(
    @SerializedName("file_url")
    val fileUrl: String?,
    @SerializedName("jump")
    val jump: String?
) : Parcelable {

    /**
     * The write order must match createFromParcel: fileUrl first, then jump.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileUrl)
        dest.writeString(jump)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<PlanBannerListBean> {
        override fun createFromParcel(parcel: Parcel): PlanBannerListBean {
            // Both strings are read back in their written order, and either one may be null.
            return PlanBannerListBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PlanBannerListBean?> {
            return arrayOfNulls(size)
        }
    }

}
