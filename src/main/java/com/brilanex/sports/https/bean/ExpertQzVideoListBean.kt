/*
 * Holds one video entry that Gson fills from the JSON keys named in SerializedName, with every
 * field nullable, and lets that entry travel between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order. The nested Creator, reached through the
 * static CREATOR field, rebuilds the object by reading the same values in the same order. Nullable
 * numbers are written as a presence flag, then the value only when present, while strings go
 * straight through writeString. Any change to a field's position or type must be made in both
 * methods together.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpertQzVideoListBean(
        @SerializedName("author_avatar") val authorAvatar: String?,
        @SerializedName("author_name") val authorName: String?,
        @SerializedName("author_uid") val authorUid: Int?,
        @SerializedName("collect_num") val collectNum: Int?,
        @SerializedName("is_collect") val isCollect: Int?,
        @SerializedName("is_like") val isLike: Int?,
        @SerializedName("like_num") val likeNum: Int?,
        @SerializedName("publish_time") val publishTime: Long?,
        @SerializedName("publish_time_str") val publishTimeStr: String?,
        @SerializedName("rocket_num") val rocketNum: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("video_cover") val videoCover: String?,
        @SerializedName("video_id") val videoId: Int?,
        @SerializedName("video_url") val videoUrl: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorAvatar)
        parcel.writeString(authorName)
        // Example: authorUid = 42 writes 1 then 42, while null writes only 0, so the reader has to
        // check the flag before it reads a value.
        if (authorUid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(authorUid)
        }
        if (collectNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(collectNum)
        }
        if (isCollect == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isCollect)
        }
        if (isLike == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isLike)
        }
        if (likeNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(likeNum)
        }
        // publishTime uses the same flag but writes a long, so the Creator must read it with
        // readLong or every later field shifts.
        if (publishTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(publishTime)
        }
        parcel.writeString(publishTimeStr)
        if (rocketNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rocketNum)
        }
        parcel.writeString(title)
        parcel.writeString(videoCover)
        if (videoId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(videoId)
        }
        parcel.writeString(videoUrl)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExpertQzVideoListBean> {
        override fun createFromParcel(parcel: Parcel): ExpertQzVideoListBean {
            // The arguments are positional and are read in exactly the sequence writeToParcel
            // used. Each conditional reads the flag first and reads the value only when the flag
            // is nonzero.
            return ExpertQzVideoListBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
            )
        }

        /**
         * Gives the platform an empty array of the right element type when it unpacks a list of
         * these beans.
         */
        override fun newArray(size: Int): Array<ExpertQzVideoListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which the Parcelable machinery looks up by
         * that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpertQzVideoListBean> = Creator()
    }
}
