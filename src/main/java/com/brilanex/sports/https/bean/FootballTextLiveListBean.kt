/*
 * Holds one football text-live entry, filled by Gson from the annotated JSON keys and sent between
 * Android components as a Parcel. writeToParcel and Creator.createFromParcel must walk the fields
 * in the same order, or every later value is read from the wrong slot.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FootballTextLiveListBean(
    @SerializedName("data")
    val data: String?, // 文本内容
    @SerializedName("main")
    val main: Int?, // 主客位
    @SerializedName("position")
    val position: Int?,
    @SerializedName("time")
    val time: String?, // 时间
    @SerializedName("type")
    val type: Int?
) : Parcelable {
    class Creator : Parcelable.Creator<FootballTextLiveListBean> {
        override fun createFromParcel(parcel: Parcel): FootballTextLiveListBean {
            // Each Int argument reads a flag first; a flag of 0 yields null without reading a
            // value.
            return FootballTextLiveListBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FootballTextLiveListBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(data)
        // Example: main = 3 writes 1 then 3; a null main writes only 0.
        if (main == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(main)
        }
        if (position == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(position)
        }
        writeString(time)
        if (type == null) { writeInt(0) } else {
            writeInt(1)
            writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FootballTextLiveListBean> =
            Creator()
    }
}
