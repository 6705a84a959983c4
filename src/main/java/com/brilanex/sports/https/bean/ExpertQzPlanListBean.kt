/*
 * Holds one plan entry from a JSON list, mapped by Gson through the serialized names, with an
 * optional nested match description, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must step through the fields in exactly the same order.
 * Each nullable Int and the nested MatchInfo is written as a 0/1 presence flag, followed by the
 * value only when the flag is 1. CREATOR rebuilds instances through that constructor.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpertQzPlanListBean(
    @SerializedName("expert_avatar")
    val expertAvatar: String?,
    @SerializedName("expert_name")
    val expertName: String?,
    @SerializedName("expert_uid")
    val expertUid: Int?,
    @SerializedName("is_free")
    val isFree: Int?,
    @SerializedName("match_info")
    val matchInfo: MatchInfo?,
    @SerializedName("match_type")
    val matchType: Int?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_nick")
    val matchNick: String?,
    @SerializedName("plan_id")
    val planId: Int?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("release_time")
    val releaseTime: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("view_num")
    val viewNum: Int?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { MatchInfo.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The field order here is the wire format. Strings go through writeString, which also carries
     * null. Each nullable Int costs one flag int, plus one value int only when it is non-null. For
     * example, expertUid = 7 writes 1 and then 7, while expertUid = null writes just 0, so the
     * reader skips the second readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expertAvatar)
        parcel.writeString(expertName)
        if (expertUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expertUid)
        }
        if (isFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFree)
        }
        if (matchInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested MatchInfo writes its single string straight into this parcel, not as a
            // Parcelable with a class name. The reader therefore calls MatchInfo.CREATOR directly,
            // right after reading the flag.
            matchInfo.writeToParcel(parcel, flags)
        }
        if (matchType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchType)
        }
        if (matchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchId)
        }
        parcel.writeString(matchNick)
        if (planId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planId)
        }
        parcel.writeString(price)
        parcel.writeString(releaseTime)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(title)
        if (viewNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewNum)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class MatchInfo(
        @SerializedName("match_description")
        val matchDescription: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        /**
         * Writes only matchDescription, and its Parcel constructor reads that one string back. The
         * outer bean's reading order depends on this staying a single string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(matchDescription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MatchInfo> {
            override fun createFromParcel(parcel: Parcel): MatchInfo {
                return MatchInfo(parcel)
            }

            override fun newArray(size: Int): Array<MatchInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lets Android recreate the bean, and arrays of it, when reading it back from a Parcel or a
     * Bundle.
     */
    companion object CREATOR : Parcelable.Creator<ExpertQzPlanListBean> {
        override fun createFromParcel(parcel: Parcel): ExpertQzPlanListBean {
            return ExpertQzPlanListBean(parcel)
        }

        override fun newArray(size: Int): Array<ExpertQzPlanListBean?> {
            return arrayOfNulls(size)
        }
    }
}
