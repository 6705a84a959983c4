/*
 * Holds a football match update that Gson decodes from JSON keys, and lets it move between Android
 * components as a Parcelable. The top-level message carries a list of Content entries. Each
 * Content may carry a Stats block of nine home/away counters, plus incident and tlive lists typed
 * by FootballMatchDetailsBean. At every level, writeToParcel writes fields in a fixed order and
 * the matching CREATOR reads them back in that same order, handing nested objects to their own
 * writers and readers. Nullable numbers, lists and nested objects are preceded by a 0/1 presence
 * flag, so reordering a field on only one side misaligns every later read.
 */
package com.brilanex.sports.websocket

import android.os.Parcel
import android.os.Parcelable
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.google.gson.annotations.SerializedName

/**
 * Top-level socket payload. content is non-null, so in the parcel it is a bare element count
 * followed by the entries, with no presence flag. msgTime and type may be null.
 */
data class FootballMatchSocketBean(
    @SerializedName("content")
    val content: List<Content>,
    @SerializedName("msg_time")
    val msgTime: Int?,
    @SerializedName("type")
    val type: String?
) : Parcelable {

    /**
     * One match entry in the payload. The team names, logos, team ids, incidents and matchTime are
     * var, so code holding an entry can reassign them after Gson builds it. The other properties
     * are read-only.
     */
    data class Content(
        @SerializedName("away_scores")
        val awayScores: List<Int>?,
        @SerializedName("data_change_type")
        val dataChangeType: String?,
        @SerializedName("home_scores")
        val homeScores: List<Int>?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("minutes_played")
        val minutesPlayed: String?,
        @SerializedName("open_ball_time")
        val openBallTime: Int?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("home_name")
        var homeName: String?,
        @SerializedName("away_name")
        var awayName: String?,
        @SerializedName("stats")
        val stats: Stats?,
        @SerializedName("incidents")
        var incidents: List<FootballMatchDetailsBean.Incident>?,
        @SerializedName("tlive")
        val tlive: List<FootballMatchDetailsBean.Tlive>?,
        @SerializedName("home_logo")
        var homeLogo: String?,
        @SerializedName("away_logo")
        var awayLogo: String?,
        @SerializedName("home_team_id")
        var homeTeamId: Int?,
        @SerializedName("away_team_id")
        var awayTeamId: Int?,

        @SerializedName("match_time")
        var matchTime: Int?
    ):Parcelable {

        /**
         * Optional statistics block whose JSON keys are numeric strings, each mapped to its own
         * type. All nine types share the same away/home/type shape. A key missing from the JSON
         * leaves its property null.
         */
        data class Stats(
            @SerializedName("2")
            val stat2: AwayHomeStat2?,
            @SerializedName("21")
            val stat21: AwayHomeStat21?,
            @SerializedName("22")
            val stat22: AwayHomeStat22?,
            @SerializedName("23")
            val stat23: AwayHomeStat23?,
            @SerializedName("24")
            val stat24: AwayHomeStat24?,
            @SerializedName("25")
            val stat25: AwayHomeStat25?,
            @SerializedName("3")
            val stat3: AwayHomeStat3?,
            @SerializedName("4")
            val stat4: AwayHomeStat4?,
            @SerializedName("8")
            val stat8: AwayHomeStat8?
        ):Parcelable{



            /**
             * Counter pair for stats key "2". The parcel layout is away flag and value, home flag
             * and value, then type. For example, away=3, home=null gives 1, 3, 0, then the type
             * string.
             */
            data class AwayHomeStat2(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                /**
                 * Returns 0 because the object holds no file descriptors or other special objects
                 * that the Parcelable contents mask would have to report.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes away and home each as a presence flag plus value, then type, in the order
                 * createFromParcel below reads them.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // The 0 marker alone stands for null and no value int follows it, so the
                    // reader must not consume one in that case.
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    // Parcel.writeString records null on its own, so type needs no separate flag,
                    // and readString returns it as null.
                    dest.writeString(type)
                }

                /**
                 * Naming the companion CREATOR makes the generated static field CREATOR, the name
                 * Parcelable unmarshalling looks up. Stats also calls it directly when rebuilding
                 * its nested stats.
                 */
                companion object CREATOR : Parcelable.Creator<AwayHomeStat2> {
                    /**
                     * Kotlin evaluates constructor arguments left to right, so the reads happen in
                     * write order: flag then away, flag then home, then type. A flag of 0 gives
                     * null without reading a value, and any other flag reads the next int.
                     */
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat2 {
                        return AwayHomeStat2(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    /**
                     * Supplies the typed array Parcelable.Creator needs when arrays of this type
                     * are unmarshalled; every slot starts as null.
                     */
                    override fun newArray(size: Int): Array<AwayHomeStat2?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Same layout and parcel order as AwayHomeStat2, bound to stats key "21".
             */
            data class AwayHomeStat21(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    dest.writeString(type)
                }

                companion object CREATOR : Parcelable.Creator<AwayHomeStat21> {
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat21 {
                        return AwayHomeStat21(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AwayHomeStat21?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Mapped from stats key "22". Its parcel bytes have the same shape as every other stat
             * type, so only its position inside the Stats stream decides which class reads them.
             */
            data class AwayHomeStat22(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    dest.writeString(type)
                }

                companion object CREATOR : Parcelable.Creator<AwayHomeStat22> {
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat22 {
                        return AwayHomeStat22(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AwayHomeStat22?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Mapped from stats key "23". The blank line inside its createFromParcel does not
             * change the read order of flag, away, flag, home, type.
             */
            data class AwayHomeStat23(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    dest.writeString(type)
                }

                companion object CREATOR : Parcelable.Creator<AwayHomeStat23> {
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat23 {
                        return AwayHomeStat23(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),

                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AwayHomeStat23?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Mapped from stats key "24", with the same flag-prefixed away and home followed by
             * type.
             */
            data class AwayHomeStat24(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    dest.writeString(type)
                }

                companion object CREATOR : Parcelable.Creator<AwayHomeStat24> {
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat24 {
                        return AwayHomeStat24(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AwayHomeStat24?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Mapped from stats key "25". It is the sixth stat that Stats writes and reads.
             */
            data class AwayHomeStat25(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    dest.writeString(type)
                }

                companion object CREATOR : Parcelable.Creator<AwayHomeStat25> {
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat25 {
                        return AwayHomeStat25(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AwayHomeStat25?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Mapped from stats key "3". Although its key is numerically smaller, Stats writes it
             * after the 2x stats, following declaration order rather than numeric order.
             */
            data class AwayHomeStat3(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    dest.writeString(type)
                }

                companion object CREATOR : Parcelable.Creator<AwayHomeStat3> {
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat3 {
                        return AwayHomeStat3(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AwayHomeStat3?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Mapped from stats key "4". It is the eighth stat in the Stats stream.
             */
            data class AwayHomeStat4(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    dest.writeString(type)
                }

                companion object CREATOR : Parcelable.Creator<AwayHomeStat4> {
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat4 {
                        return AwayHomeStat4(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AwayHomeStat4?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Mapped from stats key "8". It is the last stat in the Stats write order, so its type
             * string ends the stats block in the parcel.
             */
            data class AwayHomeStat8(
                @SerializedName("away")
                val away: Int?,
                @SerializedName("home")
                val home: Int?,
                @SerializedName("type")
                val type: String?
            ):Parcelable{
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)
                    }
                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }
                    dest.writeString(type)
                }

                companion object CREATOR : Parcelable.Creator<AwayHomeStat8> {
                    override fun createFromParcel(parcel: Parcel): AwayHomeStat8 {
                        return AwayHomeStat8(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AwayHomeStat8?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Returns 0, since the stats block carries only ints and strings.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes each of the nine stats as a flag followed, when present, by that stat's own
             * fields inline with no length prefix. The order is 2, 21, 22, 23, 24, 25, 3, 4, 8,
             * matching both the declaration and the reader. Example: if only stat2 is present with
             * away=1 and home=0, the output is 1, 1, 1, 1, 0, the type string, then eight 0 flags.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (stat2 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // Passes the caller's flags on unchanged to the nested writer.
                    stat2.writeToParcel(dest, flags)
                }
                if (stat21 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    stat21.writeToParcel(dest, flags)
                }
                if (stat22 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    stat22.writeToParcel(dest, flags)
                }
                if (stat23 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    stat23.writeToParcel(dest, flags)
                }
                if (stat24 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    stat24.writeToParcel(dest, flags)
                }
                if (stat25 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    stat25.writeToParcel(dest, flags)
                }
                if (stat3 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    stat3.writeToParcel(dest, flags)
                }
                if (stat4 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    stat4.writeToParcel(dest, flags)
                }
                if (stat8 == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    stat8.writeToParcel(dest, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Stats> {
                /**
                 * Reads each flag and, when it is non-zero, hands the same parcel to that stat's
                 * CREATOR. That CREATOR consumes exactly the five ints or fewer and one string it
                 * wrote, which leaves the cursor on the next flag.
                 */
                override fun createFromParcel(parcel: Parcel): Stats {
                    return Stats(
                        if (parcel.readInt() == 0) null else AwayHomeStat2.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AwayHomeStat21.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AwayHomeStat22.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AwayHomeStat23.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AwayHomeStat24.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AwayHomeStat25.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AwayHomeStat3.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AwayHomeStat4.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AwayHomeStat8.createFromParcel(parcel)
                    )
                }

                /**
                 * Array factory required by Parcelable.Creator; every slot starts as null.
                 */
                override fun newArray(size: Int): Array<Stats?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returns 0 like every other level of the message.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all seventeen fields in declaration order, and createFromParcel mirrors each
         * step. Nullable ints use a flag, strings rely on writeString's own null handling, and
         * lists write a flag, a size, then each element.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Example: awayScores [2, 0] writes 1, 2, 2, 0. A null list writes only 0, while an
            // empty list writes 1, 0, so it comes back as empty rather than null.
            if (awayScores == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(awayScores.size)
                for (value in awayScores) {
                    dest.writeInt(value)
                }
            }
            // Written between the two score lists, so its slot here must stay in step with the
            // second argument the reader builds.
            dest.writeString(dataChangeType)
            if (homeScores == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(homeScores.size)
                for (value in homeScores) {
                    dest.writeInt(value)
                }
            }
            // matchId is a val, so the null check smart-casts it and no !! is needed.
            if (matchId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(matchId)
            }
            // minutesPlayed is a string, not an int, so it goes through writeString with no flag.
            dest.writeString(minutesPlayed)
            if (openBallTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(openBallTime)
            }
            if (statusId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(statusId)
            }
            // The two team names are written back to back with no flags, and the reader's two
            // readString calls follow the same home-then-away order.
            dest.writeString(homeName)
            dest.writeString(awayName)
            // Stats writes its own nine flags and fields inline after this marker, so the reader
            // must call Stats.createFromParcel at this same point.
            if (stats == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                stats.writeToParcel(dest, flags)
            }
            // incidents is a var, so Kotlin cannot smart-cast it after the null check, and !! is
            // used to get the list. Each Incident writes itself, and the stream stays aligned only
            // if Incident's CREATOR reads back exactly what this writes.
            if (incidents == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(incidents!!.size)
                for (value in incidents!!) {
                    value.writeToParcel(dest, flags)
                }
            }
            // tlive is a val, so the check smart-casts it. Its entries use Tlive's own writer
            // under the same pairing rule as incidents.
            if (tlive == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(tlive.size)
                for (value in tlive) {
                    value.writeToParcel(dest, flags)
                }
            }
            // The logos follow the lists as two plain strings, home before away.
            dest.writeString(homeLogo)
            dest.writeString(awayLogo)
            // The team ids and matchTime are var, hence the !! after their checks. They come last,
            // so any field added to Content must be written and read at the same position on both
            // sides.
            if (homeTeamId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(homeTeamId!!)
            }
            if (awayTeamId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(awayTeamId!!)
            }
            if (matchTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(matchTime!!)
            }
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            /**
             * Builds a Content by reading in write order. Because arguments are evaluated left to
             * right, each expression's reads consume exactly the bytes its matching write
             * produced.
             */
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count comes right after the flag, and List(size) then calls readInt
                        // once per element, so a count of 0 gives an empty list.
                        val size = parcel.readInt()
                        List(size) { parcel.readInt() }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Same scheme for homeScores, which sits after dataChangeType in the
                        // stream.
                        val size = parcel.readInt()
                        List(size) { parcel.readInt() }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Stats.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // Each Incident is rebuilt by its CREATOR directly on this parcel,
                        // consuming its bytes in sequence before the next element or field.
                        val size = parcel.readInt()
                        List(size) { FootballMatchDetailsBean.Incident.CREATOR.createFromParcel(parcel) }
                    },
                    if (parcel.readInt() == 0) null else {
                        // Tlive entries are rebuilt the same way. Their bytes follow the incident
                        // list and come before the two logo strings.
                        val size = parcel.readInt()
                        List(size) { FootballMatchDetailsBean.Tlive.CREATOR.createFromParcel(parcel) }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Array factory for Content, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 here as well, matching the nested levels.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the entry count without a presence flag, since content cannot be null, then each
     * Content, then msgTime and type. Example: two entries and msgTime=null give 2, entry one,
     * entry two, 0, then the type string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(content.size)
        for (value in content) {
            value.writeToParcel(dest, flags)
        }
        // msgTime is a val, so the null check smart-casts it before writeInt.
        if (msgTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(msgTime)
        }
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<FootballMatchSocketBean> {
        /**
         * MutableList(n) calls Content.createFromParcel n times in order, so the entries come back
         * in their written order. A negative count makes the list constructor throw.
         */
        override fun createFromParcel(parcel: Parcel): FootballMatchSocketBean {
            return FootballMatchSocketBean(
                MutableList(parcel.readInt()) { Content.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Array factory for arrays of whole socket messages; every slot starts as null.
         */
        override fun newArray(size: Int): Array<FootballMatchSocketBean?> {
            return arrayOfNulls(size)
        }
    }
}
