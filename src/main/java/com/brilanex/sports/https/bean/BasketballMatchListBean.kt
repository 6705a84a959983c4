/*
 * Holds one basketball match entry as Gson maps it from JSON using the SerializedName keys, and
 * flattens it into an Android Parcel and back. writeToParcel and the Parcel constructor must stay
 * in lockstep, because each field is written and read in the same fixed order. Nullable values go
 * out as a 0/1 presence flag followed by the value, and Booleans as a bare 0 or 1. The nested team
 * and competition types use the same scheme and are embedded inline after the outer record's own
 * flag for them. The CREATOR companions let the platform rebuild instances, and arrays of them,
 * from a Parcel.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Scores, section clock, status and collect fields are var, so a parsed entry can be updated in
 * place. The Boolean and dateTitle fields carry defaults for construction from Kotlin code.
 */
data class BasketballMatchListBean(

	@SerializedName("ai_analysis")
	val aiAnalysis: Int?,

	@SerializedName("away_scores")
	var awayScores: MutableList<Int>?,

	@SerializedName("away_team")
	val awayTeam: AwayTeam?,

	@SerializedName("competition")
	val competition: Competition?,

	@SerializedName("current_section_seconds")
	var currentSectionSeconds: Int?,

	@SerializedName("home_scores")
	var homeScores: MutableList<Int>?,

	@SerializedName("home_team")
	val homeTeam: HomeTeam?,

	@SerializedName("is_basketball_betting")
	val isBasketballBetting: Int?,

	@SerializedName("is_bd")
	val isBd: Int?,

	@SerializedName("is_collect")
	var isCollect: Int?,

	@SerializedName("match_id")
	val matchId: Int?,

	@SerializedName("match_time")
	val matchTime: Int?,

	@SerializedName("period_count")
	val periodCount: Int?,

	@SerializedName("isTomorrowFirstItem")
	var isTomorrowFirstItem: Boolean = false,

	@SerializedName("status_id")
	var statusId: Int?,

	@SerializedName("coverage_mlive")
	var coverageMLive: Int?,

	@SerializedName("plan_num")
	var planNum: Int?,

	@SerializedName("is_first_item")
	var isFirstItem: Boolean = false,

	@SerializedName("date_title")
	var dateTitle: String? = null,

	@SerializedName("home_score_change")
	var homeScoreChange: Boolean = false,

	@SerializedName("away_score_change")
	var awayScoreChange: Boolean = false


) : Parcelable {
	/**
	 * Team block for the away side; its Parcel layout is logo, name, a presence flag with teamId,
	 * then position.
	 */
	data class AwayTeam(

		@SerializedName("logo")
		val logo: String?,

		@SerializedName("name")
		val name: String?,

		@SerializedName("team_id")
		val teamId: Int?,

		@SerializedName("position")
		val position: String?
	) : Parcelable {
		/**
		 * Reads values back in the order writeToParcel wrote them. The flag int decides whether
		 * the next int is the teamId, so the flag is consumed even when it is 0 and teamId becomes
		 * null.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString()
		)

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(logo)
			dest.writeString(name)
			// A null teamId costs a single 0 and a present one costs two ints, so 42 is written as
			// 1 then 42.
			if (teamId == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(teamId)
			}
			dest.writeString(position)
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Named CREATOR so the platform can find it when unparceling; the outer constructor also
		 * calls it directly for the inline away team.
		 */
		companion object CREATOR : Parcelable.Creator<AwayTeam> {
			override fun createFromParcel(parcel: Parcel): AwayTeam {
				return AwayTeam(parcel)
			}

			override fun newArray(size: Int): Array<AwayTeam?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Uses the same layout scheme as the team blocks: logo, then a flag with id, then name.
	 */
	data class Competition(

		@SerializedName("logo")
		val logo: String?,

		@SerializedName("id")
		val id: Int?,

		@SerializedName("name")
		val name: String?
	) : Parcelable {
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString()
		)

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(logo)
			if (id == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(id)
			}
			dest.writeString(name)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Competition> {
			override fun createFromParcel(parcel: Parcel): Competition {
				return Competition(parcel)
			}

			override fun newArray(size: Int): Array<Competition?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Mirrors AwayTeam field for field, so both team blocks have identical Parcel layouts.
	 */
	data class HomeTeam(

		@SerializedName("logo")
		val logo: String?,

		@SerializedName("name")
		val name: String?,

		@SerializedName("team_id")
		val teamId: Int?,

		@SerializedName("position")
		val position: String?
	) : Parcelable {
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString()
		)

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(logo)
			dest.writeString(name)
			if (teamId == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(teamId)
			}
			dest.writeString(position)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<HomeTeam> {
			override fun createFromParcel(parcel: Parcel): HomeTeam {
				return HomeTeam(parcel)
			}

			override fun newArray(size: Int): Array<HomeTeam?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Reads exactly the sequence writeToParcel produces. Adding, removing or reordering a field on
	 * one side without the other shifts every later read onto the wrong value.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
			val count = parcel.readInt()
			for (i in 0 until count) add(parcel.readInt())
		},
		if (parcel.readInt() == 0) null else AwayTeam.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Competition.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
			val count = parcel.readInt()
			for (i in 0 until count) add(parcel.readInt())
		},
		if (parcel.readInt() == 0) null else HomeTeam.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readInt() != 0
	)

	override fun describeContents(): Int = 0

	// Each nullable value is written as a presence flag (0/1) followed by the value itself.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (aiAnalysis != null) {
			dest.writeInt(1)
			dest.writeInt(aiAnalysis)
		} else {
			dest.writeInt(0)
		}
		if (awayScores != null) {
			dest.writeInt(1)
			// The size goes out before the elements so the reader knows how many ints to take. The
			// !! is needed because a var property is not smart-cast after the null check.
			dest.writeInt(awayScores!!.size)
			awayScores!!.forEach { dest.writeInt(it) }
		} else {
			dest.writeInt(0)
		}
		if (awayTeam != null) {
			dest.writeInt(1)
			// The nested writer appends its fields directly after the 1 flag, matching the inline
			// read in the constructor.
			awayTeam.writeToParcel(dest, flags)
		} else {
			dest.writeInt(0)
		}
		if (competition != null) {
			dest.writeInt(1)
			competition.writeToParcel(dest, flags)
		} else {
			dest.writeInt(0)
		}
		if (currentSectionSeconds != null) {
			dest.writeInt(1)
			dest.writeInt(currentSectionSeconds!!)
		} else {
			dest.writeInt(0)
		}
		if (homeScores != null) {
			dest.writeInt(1)
			dest.writeInt(homeScores!!.size)
			homeScores!!.forEach { dest.writeInt(it) }
		} else {
			dest.writeInt(0)
		}
		if (homeTeam != null) {
			dest.writeInt(1)
			homeTeam.writeToParcel(dest, flags)
		} else {
			dest.writeInt(0)
		}
		if (isBasketballBetting != null) {
			dest.writeInt(1)
			dest.writeInt(isBasketballBetting)
		} else {
			dest.writeInt(0)
		}
		if (isBd != null) {
			dest.writeInt(1)
			dest.writeInt(isBd)
		} else {
			dest.writeInt(0)
		}
		if (isCollect != null) {
			dest.writeInt(1)
			dest.writeInt(isCollect!!)
		} else {
			dest.writeInt(0)
		}
		if (matchId != null) {
			dest.writeInt(1)
			dest.writeInt(matchId)
		} else {
			dest.writeInt(0)
		}
		if (matchTime != null) {
			dest.writeInt(1)
			dest.writeInt(matchTime)
		} else {
			dest.writeInt(0)
		}
		if (periodCount != null) {
			dest.writeInt(1)
			dest.writeInt(periodCount)
		} else {
			dest.writeInt(0)
		}
		// Written bare as 1 or 0 with no presence flag, since the property is a non-null Boolean.
		dest.writeInt(if (isTomorrowFirstItem) 1 else 0)
		if (statusId != null) {
			dest.writeInt(1)
			dest.writeInt(statusId!!)
		} else {
			dest.writeInt(0)
		}
		if (coverageMLive != null) {
			dest.writeInt(1)
			dest.writeInt(coverageMLive!!)
		} else {
			dest.writeInt(0)
		}
		if (planNum != null) {
			dest.writeInt(1)
			dest.writeInt(planNum!!)
		} else {
			dest.writeInt(0)
		}
		dest.writeInt(if (isFirstItem) 1 else 0)
		// writeString records a null dateTitle on its own, which keeps it aligned with the
		// readString call on the reading side.
		dest.writeString(dateTitle)
		dest.writeInt(if (homeScoreChange) 1 else 0)
		dest.writeInt(if (awayScoreChange) 1 else 0)
	}

	/**
	 * Entry point the platform uses to rebuild a match from a Parcel; newArray supplies a
	 * null-filled array of the requested size.
	 */
	companion object CREATOR : Parcelable.Creator<BasketballMatchListBean> {
		override fun createFromParcel(parcel: Parcel): BasketballMatchListBean {
			return BasketballMatchListBean(parcel)
		}

		override fun newArray(size: Int): Array<BasketballMatchListBean?> {
			return arrayOfNulls(size)
		}
	}
}
