/*
 * An order record parsed by Gson through its SerializedName keys and made Parcelable so it can
 * travel inside Android Parcels. writeToParcel puts fields in declaration order and lets
 * ExpertInfo and MatchInfo write their own fields inline. Creator reads them back in that same
 * order, handing nested objects to their own CREATORs. Any added, removed or reordered field must
 * change writeToParcel and createFromParcel together.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MineOrderListBean(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("expert_info")
    val expertInfo: ExpertInfo?,
    @SerializedName("match_info")
    val matchInfo: MatchInfo?,
    @SerializedName("match_type")
    val matchType: Int?,
    @SerializedName("order_no")
    val orderNo: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("plan_id")
    val planId: Int?,
    @SerializedName("pay_time")
    val payTime: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings carry no extra flag because Parcel.writeString already records null and
        // readString gives it back.
        dest.writeString(amount)
        if (expertInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expertInfo.writeToParcel(dest, flags)
        }
        if (matchInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            matchInfo.writeToParcel(dest, flags)
        }
        // Int? needs the explicit flag because writeInt cannot store null: matchType 3 writes 1
        // then 3, while null writes a single 0, so the reader takes one int and skips the value.
        if (matchType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matchType)
        }
        dest.writeString(orderNo)
        dest.writeString(title)
        if (planId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(planId)
        }
        dest.writeString(payTime)
    }

    class Creator : Parcelable.Creator<MineOrderListBean> {
        override fun createFromParcel(parcel: Parcel): MineOrderListBean {
            // Arguments are read positionally in the exact write order, and one mismatch shifts
            // every later read. For example, an expertInfo flag of 1 makes ExpertInfo.CREATOR
            // consume two strings before the matchInfo flag is read.
            return MineOrderListBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ExpertInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MatchInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MineOrderListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable machinery
         * requires when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MineOrderListBean> = MineOrderListBean.Creator()
    }

    data class ExpertInfo(
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("name")
        val name: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes no presence flag of its own, since the outer class writes one before calling
         * this.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(avatar)
            dest.writeString(name)
        }

        class Creator : Parcelable.Creator<ExpertInfo> {
            override fun createFromParcel(parcel: Parcel): ExpertInfo {
                // Reads avatar then name, matching the write order above.
                return ExpertInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ExpertInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExpertInfo> = ExpertInfo.Creator()
        }
    }

    data class MatchInfo(
        @SerializedName("description")
        val description: String?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            dest.writeString(title)
        }

        class Creator : Parcelable.Creator<MatchInfo> {
            override fun createFromParcel(parcel: Parcel): MatchInfo {
                // Reads description then title, matching writeToParcel; swapping them would
                // silently exchange the two values.
                return MatchInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MatchInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MatchInfo> = MatchInfo.Creator()
        }
    }
}
