/*
 * Holds one account record that Gson fills from snake_case JSON keys, and lets it travel inside a
 * Parcel. writeToParcel and the Parcel constructor must read and write in the same order: change,
 * recordId, recordTime, recordTimeStr, remark. CREATOR rebuilds each instance through that
 * constructor.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccountDetailsListBean(
    @SerializedName("change")val change: String?,
    @SerializedName("record_id")val recordId: Int?,
    @SerializedName("record_time")val recordTime: Int?,
    @SerializedName("record_time_str")val recordTimeStr: String?,
    @SerializedName("remark")val remark: String?
): Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(change)
        // A lone 0 flag means null, and the reader then skips the value read, so recordId = 5
        // writes 1 then 5, while null writes only 0.
        if (recordId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recordId)
        }
        if (recordTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recordTime)
        }
        // The strings come after both flagged ints, matching the constructor's last two reads.
        dest.writeString(recordTimeStr)
        dest.writeString(remark)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountDetailsListBean> {
        override fun createFromParcel(parcel: Parcel): AccountDetailsListBean {
            return AccountDetailsListBean(parcel)
        }

        override fun newArray(size: Int): Array<AccountDetailsListBean?> {
            return arrayOfNulls(size)
        }
    }
}
