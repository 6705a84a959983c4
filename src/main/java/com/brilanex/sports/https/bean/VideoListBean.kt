/*
 * Carries one video entry decoded from JSON by Gson and makes it Parcelable so it can travel in an
 * Android Bundle or Intent. The collect, like and rocket counters and flags are var so callers can
 * update them in place after a user action. The writer and the CREATOR's reader depend on the same
 * field order.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoListBean(
    @SerializedName("author_avatar")
    val authorAvatar: String?,
    @SerializedName("author_name")
    val authorName: String?,
    @SerializedName("author_uid")
    val authorUid: Int?,
    @SerializedName("collect_num")
    var collectNum: Int,
    @SerializedName("is_collect")
    var isCollect: Int,
    @SerializedName("is_like")
    var isLike: Int,
    @SerializedName("like_num")
    var likeNum: Int,
    @SerializedName("publish_time")
    val publishTime: Long,
    @SerializedName("publish_time_str")
    val publishTimeStr: String?,
    @SerializedName("rocket_num")
    var rocketNum: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("video_cover")
    val videoCover: String?,
    @SerializedName("video_id")
    val videoId: Int?,
    @SerializedName("video_url")
    val videoUrl: String?
) : Parcelable {

    /**
     * Fields go out in constructor order, and createFromParcel reads them back in exactly that
     * sequence, so any added, removed or reordered write must be matched there or every later
     * value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorAvatar)
        parcel.writeString(authorName)
        // Nullable ints are written as a presence flag followed by the value
        if (authorUid == null) {
            // For example, an authorUid of 42 writes 1 then 42, while null writes only 0, so the
            // reader sees 0 and skips reading a value.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authorUid)
        }
        parcel.writeInt(collectNum)
        parcel.writeInt(isCollect)
        parcel.writeInt(isLike)
        parcel.writeInt(likeNum)
        // publishTime is a Long, so its slot must be read with readLong at this same position.
        parcel.writeLong(publishTime)
        parcel.writeString(publishTimeStr)
        parcel.writeInt(rocketNum)
        parcel.writeString(title)
        parcel.writeString(videoCover)
        if (videoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoId)
        }
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field is a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoListBean> {
        override fun createFromParcel(parcel: Parcel): VideoListBean {
            // Constructor arguments are positional, so each read below lines up with the matching
            // write in writeToParcel; the two flag checks differ in form but both treat a 0 flag
            // as null.
            return VideoListBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Supplies a null-filled array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<VideoListBean?> {
            return arrayOfNulls(size)
        }
    }
}
