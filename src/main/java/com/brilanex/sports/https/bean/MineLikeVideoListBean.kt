/*
 * Holds one entry of the user's liked-video list, filled from JSON through Gson's field names, and
 * lets it pass between Android components as a Parcelable. writeToParcel flattens the thirteen
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together. CREATOR publishes Creator as the static field Android looks up
 * when rebuilding the object.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * des: 我的喜欢列表
 */
data class MineLikeVideoListBean(
    @SerializedName("author_avatar") val authorAvatar: String?,
    @SerializedName("author_name") val authorName: String?,
    @SerializedName("collect_num") val collectNum: Int?,
    @SerializedName("is_collect") val isCollect: Int?,
    @SerializedName("is_like") val isLike: Int?,
    @SerializedName("like_num") val likeNum: Int?,
    @SerializedName("publish_time") val publishTime: Int?,
    @SerializedName("publish_time_str") val publishTimeStr: String?,
    @SerializedName("rocket_num") val rocketNum: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("video_cover") val videoCover: String?,
    @SerializedName("video_id") val videoId: Int?,
    @SerializedName("video_url") val videoUrl: String?
):Parcelable {

    // Nullable Ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order because the reader has no field names, only
        // position.
        parcel.writeString(authorAvatar)
        parcel.writeString(authorName)
        // For collectNum 5 this writes 1 then 5; for null it writes only 0, so the reader takes
        // the flag and skips the value read.
        if (collectNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectNum)
        }
        if (isCollect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCollect)
        }
        if (isLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLike)
        }
        if (likeNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeNum)
        }
        if (publishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(publishTime)
        }
        // publishTimeStr sits between publishTime and rocketNum, as in the constructor; moving it
        // would shift every later read.
        parcel.writeString(publishTimeStr)
        if (rocketNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rocketNum)
        }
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

    /**
     * Returning 0 tells Android the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MineLikeVideoListBean> {
        override fun createFromParcel(parcel: Parcel): MineLikeVideoListBean {
            // Kotlin evaluates arguments left to right, so each flag is read just before its value
            // and the argument order must mirror writeToParcel.
            return MineLikeVideoListBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Any nonzero flag counts as present, the same rule as the == 0 checks above.
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString()
            )
        }

        /**
         * The array starts with every slot null for the framework to fill.
         */
        override fun newArray(size: Int): Array<MineLikeVideoListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineLikeVideoListBean> = Creator()
    }

}
