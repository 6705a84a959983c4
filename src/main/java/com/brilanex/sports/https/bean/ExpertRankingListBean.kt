/*
 * Carries one ranked expert entry that Gson fills from JSON, and makes it Parcelable so it can be
 * passed between components. writeToParcel and the Creator must agree on this order: four strings,
 * a flagged expertUid, the evaluateRate string, planNum, then a flagged isInterest. planNum is
 * non-nullable, so it is written as a bare int with no flag. isInterest is a var, so callers can
 * change it after parsing.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpertRankingListBean(
        @SerializedName("expert_avatar") val expertAvatar: String?,
        @SerializedName("expert_introduction") val expertIntroduction: String?,
        @SerializedName("expert_labels") val expertLabels: String?,
        @SerializedName("expert_name") val expertName: String?,
        @SerializedName("expert_uid") val expertUid: Int?,
        @SerializedName("evaluate_rate") val evaluateRate: String?,
        @SerializedName("plan_num") val planNum: Int,
        @SerializedName("is_interest") var isInterest: Int?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expertAvatar)
        parcel.writeString(expertIntroduction)
        parcel.writeString(expertLabels)
        parcel.writeString(expertName)
        if (expertUid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(expertUid)
        }
        parcel.writeString(evaluateRate)
        parcel.writeInt(planNum)
        // Copies the mutable property into a local so the null check and the write see the same
        // value, because Kotlin will not smart-cast a var property.
        val isInterest = this.isInterest
        if (isInterest == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isInterest)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExpertRankingListBean> {
        override fun createFromParcel(parcel: Parcel): ExpertRankingListBean {
            // Example: planNum = 5 and isInterest = null append 5 and then 0. On reading, 5 is
            // taken directly, then flag 0 yields null and nothing further is read.
            return ExpertRankingListBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExpertRankingListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field the platform expects when it unparcels this
         * type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpertRankingListBean> = Creator()
    }
}
