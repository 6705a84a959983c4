/*
 * Describes one category entry, made of a key, a name and a has_data flag filled by Gson, and
 * makes it Parcelable; writeToParcel and the Parcel constructor must agree on the field order key,
 * name, hasData.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchDetailsCategoriesBean(
    @SerializedName("key")
    val key: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("has_data")
    val hasData: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field gets a leading presence int, so a null key writes 0 and a key of 3
        // writes 1 then 3.
        if (this.key == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.key)
        }
        parcel.writeString(name)
        // hasData takes two ints when present, the presence flag and then 1 or 0, so false is
        // written as 1,0 and null as just 0.
        if (hasData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasData) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchDetailsCategoriesBean> {
        override fun createFromParcel(parcel: Parcel): MatchDetailsCategoriesBean {
            return MatchDetailsCategoriesBean(parcel)
        }

        override fun newArray(size: Int): Array<MatchDetailsCategoriesBean?> {
            return arrayOfNulls(size)
        }
    }
}
