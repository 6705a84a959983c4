/*
 * Holds one plan's details as parsed from JSON, with Gson mapping each snake_case key onto a
 * property through @SerializedName, and lets the object travel through an Android Parcel. Writing
 * and reading are two hand-kept mirror images: writeToParcel emits fields in a fixed order and the
 * Parcel constructor consumes them in exactly that order. Strings and string lists are written
 * directly, while each nullable Int and the nested MatchInfo get a leading 0/1 presence flag.
 * MatchInfo follows the same scheme and is written inline inside the parent's parcel, so both
 * classes share one byte stream.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON response missing any key still parses. isInterest is the
 * only var, so it is the one field that can change after the object is built.
 */
data class PlanDetailsBean(

    @SerializedName("content")
    val content: String?,
    @SerializedName("content_url")
    val contentUrl: List<String>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("description_url")
    val descriptionUrl: List<String>?,
    @SerializedName("evaluate_rate")
    val evaluateRate: String?,
    @SerializedName("expert_avatar")
    val expertAvatar: String?,
    @SerializedName("expert_labels")
    val expertLabels: String?,
    @SerializedName("expert_name")
    val expertName: String?,
    @SerializedName("expert_uid")
    val expertUid: Int?,
    @SerializedName("follower_num")
    val followerNum: Int?,
    @SerializedName("introduction")
    val introduction: String?,
    @SerializedName("is_interest")
    var isInterest: Int?,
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
    val viewNum: Int?
) :Parcelable {
    // Nullable values are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MatchInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),

        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The write order here must match the argument order of the Parcel constructor field for
     * field. Swapping or adding one field on only one side shifts every later read onto the wrong
     * bytes. For example, expertUid = 42 writes 1 then 42, while null writes only 0, and the
     * reader then skips the value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeStringList(contentUrl)
        parcel.writeString(description)
        parcel.writeStringList(descriptionUrl)
        parcel.writeString(evaluateRate)
        parcel.writeString(expertAvatar)
        parcel.writeString(expertLabels)
        parcel.writeString(expertName)
        // The flag is 0 for null and 1 for present. The constructor tests this same int before
        // deciding whether to read a value.
        if (expertUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expertUid)
        }
        if (followerNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followerNum)
        }
        parcel.writeString(introduction)
        // isInterest is a var, so Kotlin will not smart-cast the property after a null check.
        // Copying it into a local val lets the else branch pass a non-null Int to writeInt.
        val isInterest = this.isInterest
        if (isInterest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isInterest)
        }
        // When present, MatchInfo writes its own fields right here in the same parcel. The
        // constructor reads them back at this exact position through
        // MatchInfo.CREATOR.createFromParcel, so nothing written after it may move ahead of it.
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


        // This top-level matchId is parcelled separately from MatchInfo.matchId, and the two are
        // never reconciled.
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
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that the
     * Parcelable framework looks up when recreating an instance.
     */
    companion object CREATOR : Parcelable.Creator<PlanDetailsBean> {
        override fun createFromParcel(parcel: Parcel): PlanDetailsBean {
            return PlanDetailsBean(parcel)
        }

        /**
         * The array comes back full of nulls, and the caller fills its slots.
         */
        override fun newArray(size: Int): Array<PlanDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds match data nested in the plan, with the same nullable, Gson-mapped and flag-prefixed
     * Parcel layout as the outer class.
     */
    data class MatchInfo(
        @SerializedName("away_team_id")
        val awayTeamId: Int?,
        @SerializedName("away_team_logo")
        val awayTeamLogo: String?,
        @SerializedName("away_team_name")
        val awayTeamName: String?,
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("competition_name")
        val competitionName: String?,
        @SerializedName("home_team_id")
        val homeTeamId: Int?,
        @SerializedName("home_team_logo")
        val homeTeamLogo: String?,
        @SerializedName("home_team_name")
        val homeTeamName: String?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: String?,
        @SerializedName("home_score")
        val homeScore: String?,
        @SerializedName("away_score")
        val awayScore: String?,
        @SerializedName("match_status_id")
        val matchStatusId: Int?,
        @SerializedName("match_status")
        val matchStatus: String?
    ):Parcelable {
        /**
         * Reads in the order writeToParcel writes. Each of the five nullable Ints (awayTeamId,
         * competitionId, homeTeamId, matchId, matchStatusId) consumes a flag first and reads its
         * value only when the flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * The order must stay in step with the Parcel constructor above. Because this data sits
         * inside the parent's parcel, a mismatch here also corrupts every PlanDetailsBean field
         * read after matchInfo.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeamId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(awayTeamId)
            }
            parcel.writeString(awayTeamLogo)
            parcel.writeString(awayTeamName)
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            parcel.writeString(competitionName)
            if (homeTeamId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(homeTeamId)
            }
            parcel.writeString(homeTeamLogo)
            parcel.writeString(homeTeamName)
            if (matchId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(matchId)
            }
            parcel.writeString(matchTime)
            parcel.writeString(homeScore)
            parcel.writeString(awayScore)
            // matchStatusId is the last flagged Int. matchStatus follows it as a plain string and
            // is the final value MatchInfo reads from the stream.
            if (matchStatusId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(matchStatusId)
            }
            parcel.writeString(matchStatus)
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
