/*
 * Holds an expert's profile as parsed by Gson and lets it pass between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * because a parcel holds values by position, not by name. Each nullable Int is encoded as a 0/1
 * presence flag, followed by the value only when the flag is 1. isInterest is a var, so the follow
 * state can change after parsing.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpertDetailsBean(
    @SerializedName("evaluate_rate")
    val evaluateRate: String?,
    @SerializedName("expert_avatar")
    val expertAvatar: String?,
    @SerializedName("expert_introduction")
    val expertIntroduction: String?,
    @SerializedName("expert_labels")
    val expertLabels: String?,
    @SerializedName("expert_name")
    val expertName: String?,
    @SerializedName("expert_uid")
    val expertUid: Int?,
    @SerializedName("follower_num")
    val followerNum: Int?,
    @SerializedName("is_block")
    val isBlock: Int?,
    @SerializedName("is_evaluate")
    val isEvaluate: Int?,
    @SerializedName("is_interest")
    var isInterest: Int?,
    @SerializedName("expert_im_uid")
    val expertImUid: String?
) : Parcelable {

    /**
     * Strings go first in constructor order, since writeString already handles null; the Ints
     * follow, then expertImUid.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(evaluateRate)
        dest.writeString(expertAvatar)
        dest.writeString(expertIntroduction)
        dest.writeString(expertLabels)
        dest.writeString(expertName)
        // Nullable ints are written as a presence flag followed by the value
        expertUid?.let {
            dest.writeInt(1)
            dest.writeInt(expertUid)
        } ?: let {
            dest.writeInt(0)
        }
        followerNum?.let {
            dest.writeInt(1)
            dest.writeInt(followerNum)
        } ?: let {
            dest.writeInt(0)
        }
        isBlock?.let {
            dest.writeInt(1)
            dest.writeInt(isBlock)
        } ?: let {
            dest.writeInt(0)
        }
        isEvaluate?.let {
            dest.writeInt(1)
            dest.writeInt(isEvaluate)
        } ?: let {
            dest.writeInt(0)
        }
        isInterest?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: let {
            dest.writeInt(0)
        }
        // expertImUid is written last, so createFromParcel must read it last.
        dest.writeString(expertImUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExpertDetailsBean> {
        /**
         * Each nullable Int reads its flag first. For example, expertUid = 7 is stored as 1, 7:
         * the flag 1 leads to reading 7. A null is stored as 0, and then no value is consumed.
         */
        override fun createFromParcel(parcel: Parcel): ExpertDetailsBean {
            return ExpertDetailsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpertDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpertDetailsBean> = Creator()
    }
}
