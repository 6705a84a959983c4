/*
 * Holds one video entry from a JSON response, with Gson mapping the snake_case keys to these
 * nullable properties, and lets it be passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must go through the fields in the same order and
 * format. Strings are written directly. Nullable ints are written as a 0/1 presence flag, followed
 * by the value only when it is present. If the order is changed on one side only, every later read
 * is misaligned.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MineCollectVideoListBean (
    @SerializedName("author_avatar") val authorAvatar : String? ,
    @SerializedName("author_name") val authorName : String? ,
    @SerializedName("collect_num") val collectNum : Int? ,
    @SerializedName("is_collect") val isCollect : Int? ,
    @SerializedName("is_like") val isLike : Int? ,
    @SerializedName("like_num") val likeNum : Int? ,
    @SerializedName("publish_time") val publishTime : Int? ,
    @SerializedName("publish_time_str") val publishTimeStr : String? ,
    @SerializedName("rocket_num") val rocketNum : Int? ,
    @SerializedName("title") val title : String? ,
    @SerializedName("video_cover") val videoCover : String? ,
    @SerializedName("video_id") val videoId : Int? ,
    @SerializedName("video_url") val videoUrl : String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineCollectVideoListBean> = Creator()
    }

    class Creator : Parcelable.Creator<MineCollectVideoListBean> {
        /**
         * Named arguments are evaluated in the order written, so the reads follow the write order.
         * Each nullable int consumes one flag int and, only when the flag is nonzero, a second
         * int. For example, a null collectNum reads just 0, and the next readInt is then
         * isCollect's flag.
         */
        override fun createFromParcel(parcel: Parcel) = MineCollectVideoListBean(
            authorAvatar = parcel.readString(),
            authorName = parcel.readString(),
            collectNum = if (parcel.readInt() != 0) parcel.readInt() else null,
            isCollect = if (parcel.readInt() != 0) parcel.readInt() else null,
            isLike = if (parcel.readInt() != 0) parcel.readInt() else null,
            likeNum = if (parcel.readInt() != 0) parcel.readInt() else null,
            publishTime = if (parcel.readInt() != 0) parcel.readInt() else null,
            publishTimeStr =parcel.readString(),
            rocketNum = if (parcel.readInt() != 0) parcel.readInt() else null,
            title = parcel.readString(),
            videoCover =  parcel.readString(),
            videoId = if (parcel.readInt() != 0) parcel.readInt() else null,
            videoUrl =  parcel.readString()
        )

        /**
         * Returns an array of the requested size filled with nulls, as typed array reads from a
         * Parcel require.
         */
        override fun newArray(size: Int) = arrayOfNulls<MineCollectVideoListBean>(size)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    // Nullable ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString keeps a null string, and readString gives it back as null, so string fields
        // need no flag.
        dest.writeString(authorAvatar)
        dest.writeString(authorName)
        // collectNum = 5 writes 1 then 5, while null writes only 0.
        if (collectNum == null) dest.writeInt(0)
        else{ dest.writeInt(1); dest.writeInt(collectNum)}
        if (isCollect == null) dest.writeInt(0)
        else{ dest.writeInt(1); dest.writeInt(isCollect)}
        if (isLike == null)  dest.writeInt(0)
        else{ dest.writeInt(1); dest.writeInt(isLike)}
        if (likeNum == null) dest.writeInt(0)
        else{ dest.writeInt(1); dest.writeInt(likeNum)}
        if (publishTime == null) dest.writeInt(0)
        else{ dest.writeInt(1); dest.writeInt(publishTime)}
        // The string sits between publishTime and rocketNum here, matching its position in
        // createFromParcel.
        dest.writeString(publishTimeStr)
        if (rocketNum == null) dest.writeInt(0)
        else{ dest.writeInt(1); dest.writeInt(rocketNum)}
        dest.writeString(title)
        dest.writeString(videoCover)
        if (videoId == null) dest.writeInt(0)
        else{ dest.writeInt(1); dest.writeInt(videoId)}
        dest.writeString(videoUrl)
    }
}
