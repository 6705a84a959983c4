/*
 * Models one plan entry and its nested match details as parsed from JSON, where Gson maps the
 * snake_case keys to properties through the SerializedName annotations. Both classes also
 * implement Parcelable by hand. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor reads them back in that same order. Each nullable Int and the nested
 * MatchInfo are written after a 0/1 presence flag, so a null value can be restored. Adding,
 * removing or reordering a field therefore means changing the writer and the reader together.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QzPlanListBean(
    @SerializedName("description")
    val description: String?,
    @SerializedName("evaluate_rate")
    val evaluateRate: String?,
    @SerializedName("expert_avatar")
    val expertAvatar: String?,
    @SerializedName("expert_name")
    val expertName: String?,
    @SerializedName("expert_uid")
    val expertUid: Int?,
    @SerializedName("expert_labels")
    val expertLabels: String?,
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
    @SerializedName("title")
    val title: String?,
    @SerializedName("view_num")
    val viewNum: Int?,
    @SerializedName("is_free")
    val isFree: Int
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no keys. A
     * flag of 0 means the value is null and the next value is not consumed. For example, a null
     * expertUid writes only 0, while expertUid 7 writes 1 and then 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MatchInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(evaluateRate)
        parcel.writeString(expertAvatar)
        parcel.writeString(expertName)
        // Parcel.writeInt takes a non-null Int, so a nullable Int gets a leading flag that the
        // constructor checks before reading the value.
        if (expertUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expertUid)
        }
        parcel.writeString(expertLabels)
        // The nested object is written inline into the same parcel. After a flag of 1, the reader
        // rebuilds it through MatchInfo.CREATOR.
        if (matchInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
        parcel.writeString(title)
        if (viewNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewNum)
        }
        // isFree is non-nullable, so it is written bare with no flag. It must stay the last value
        // read by the constructor.
        parcel.writeInt(isFree)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Kotlin exposes it as the static CREATOR field that
     * Android's Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<QzPlanListBean> {
        override fun createFromParcel(parcel: Parcel): QzPlanListBean {
            return QzPlanListBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<QzPlanListBean?> {
            return arrayOfNulls(size)
        }
    }

    data class MatchInfo(
        @SerializedName("away_team_name")
        val awayTeamName: String?,
        @SerializedName("competition_name")
        val competitionName: String?,
        @SerializedName("home_team_name")
        val homeTeamName: String?,
        @SerializedName("match_description")
        val matchDescription: String?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: String?
    ) : Parcelable {
        /**
         * Mirrors MatchInfo.writeToParcel field for field. matchId is the only flagged value here,
         * and the strings are read directly.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(awayTeamName)
            parcel.writeString(competitionName)
            parcel.writeString(homeTeamName)
            parcel.writeString(matchDescription)
            // Uses the same 0/1 presence flag as the outer class, so a null matchId round-trips as
            // null rather than 0.
            if (matchId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(matchId)
            }
            parcel.writeString(matchTime)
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
}
