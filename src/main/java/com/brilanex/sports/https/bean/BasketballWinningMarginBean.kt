/*
 * Models a basketball winning-margin payload that Gson fills from JSON keys and that Android can
 * pass between components as a Parcelable. The root holds per-team match counts and a list of
 * named point-difference rows. Each level writes its own fields into one shared Parcel and reads
 * them back, in the same order, through a constructor that takes a Parcel. Every nullable value is
 * preceded by an int flag, 0 for null and 1 for present, so null survives the round trip apart
 * from zero. Nested objects are written inline with no class marker, so reader and writer must
 * agree on field order at every level.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the payload. Either part may be null, and that null is kept through parceling.
 */
data class BasketballWinningMarginBean(
    @SerializedName("match_counts")
    val matchCounts: MatchCounts?,
    @SerializedName("point_diff_stats")
    val pointDiffStats: List<PointDiffStat>?
):Parcelable{
    /**
     * Match counts for the away and home team, each split into away and home values plus a total.
     */
    data class MatchCounts(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?
    ):Parcelable{
        /**
         * Holds three nullable ints. Each is parceled as a flag and then, only if present, its
         * value.
         */
        data class AwayTeam(
            @SerializedName("away")
            val away: Int?,
            @SerializedName("home")
            val home: Int?,
            @SerializedName("total")
            val total: Int?
        ):Parcelable{


            /**
             * Kotlin evaluates the arguments left to right, so each argument reads its flag first
             * and then the value only when the flag is 1, mirroring writeToParcel. For away = 3,
             * home = null, total = 5, the parcel holds 1, 3, 0, 1, 5 and reads back as the same
             * three values.
             */
            constructor(parcel: Parcel) : this(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * No file descriptors are written, so no content flags are reported.
             */
            override fun describeContents(): Int {
                return 0
            }


            /**
             * The field order here must match the Parcel constructor. Swapping two blocks would
             * move values into the wrong fields without any error.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (away == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(away)!!
                    }

                    if (home == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(home)
                    }

                    if (total == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(total)
                    }

            }


            /**
             * Android's Parcelable lookup finds this object through the name CREATOR. newArray
             * returns an all-null array of the requested size.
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
         * Uses the same layout as the away side: away, home, total, each prefixed by a flag.
         */
        data class HomeTeam(
            @SerializedName("away")
            val away: Int?,
            @SerializedName("home")
            val home: Int?,
            @SerializedName("total")
            val total: Int?
        ):Parcelable{

            constructor(parcel: Parcel) : this(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun describeContents(): Int {
                return 0
            }


            /**
             * Writes in the away, home, total order that the Parcel constructor above expects.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (away == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(away)!!
                }

                if (home == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(home)
                }

                if (total == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(total)
                }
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
         * A flag of 1 means the team's three fields follow inline and are read directly by that
         * team's CREATOR. A flag of 0 means nothing follows and the team is null.
         */
        constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int {
            return 0
        }


        /**
         * Writes a flag per team and, when present, lets the team write its own fields into the
         * same Parcel, so the outer reader can continue right after them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                if (awayTeam == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    awayTeam.writeToParcel(dest, flags)
                }

                if (homeTeam == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    homeTeam.writeToParcel(dest, flags)
                }

            }


        /**
         * Rebuilds MatchCounts by reading both team blocks in away-then-home order.
         */
        companion object CREATOR : Parcelable.Creator<MatchCounts> {
            override fun createFromParcel(parcel: Parcel): MatchCounts {
                return MatchCounts(parcel)
            }

            override fun newArray(size: Int): Array<MatchCounts?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One named point-difference row with an away-side and a home-side breakdown. Inside this
     * class, AwayTeam and HomeTeam resolve to the nested types below, not to the MatchCounts ones.
     */
    data class PointDiffStat(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("name")
        val name: String?
    ):Parcelable{
        /**
         * Fields go onto the parcel as away, count, home, in that order, unlike the MatchCounts
         * types, which end with total.
         */
        data class AwayTeam(
            @SerializedName("away")
            val away: Int?,
            @SerializedName("count")
            val count: Int?,
            @SerializedName("home")
            val home: Int?
        ):Parcelable{

        /**
         * Reads flag-value pairs in the order away, count, home. This order must stay in step with
         * writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }


        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (away == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(away)!!
            }

            if (count == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(count)
            }

            if (home == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(home)
            }
        }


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
         * Mirrors the away-side row type field for field, in the same away, count, home order.
         */
        data class HomeTeam(
            @SerializedName("away")
            val away: Int?,
            @SerializedName("count")
            val count: Int?,
            @SerializedName("home")
            val home: Int?
        ):Parcelable{
            constructor(parcel: Parcel) : this(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun describeContents(): Int {
                return 0
            }


            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (away == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(away)!!
                }

                if (count == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(count)
                }

                if (home == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(home)
                }
            }


            /**
             * Used by PointDiffStat's constructor to read the home-side block in place.
             */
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
         * Reads the two optional teams as a flag followed by inline fields, then reads the name
         * last, because writeToParcel writes it after both teams.
         */
        constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }


        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (awayTeam == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                awayTeam.writeToParcel(dest, flags)
            }

            if (homeTeam == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                homeTeam.writeToParcel(dest, flags)
            }
                // writeString carries its own null marker, so the name needs no separate flag.
                dest.writeString(name)

        }


        companion object CREATOR : Parcelable.Creator<PointDiffStat> {
            override fun createFromParcel(parcel: Parcel): PointDiffStat {
                return PointDiffStat(parcel)
            }

            override fun newArray(size: Int): Array<PointDiffStat?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Reads the optional MatchCounts first, then the list flag. When that flag is 1, the next int
     * is the element count and that many rows follow inline. An empty list is written as 1, 0 and
     * comes back as an empty ArrayList, not null.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else MatchCounts.CREATOR.createFromParcel(parcel),

        if (parcel.readInt() == 0) {
            null
        } else {
            // The size sets both the ArrayList's initial capacity and the loop count. Each
            // createFromParcel call consumes exactly one row, leaving the parcel positioned at the
            // next row.
            val size = parcel.readInt()
            ArrayList<PointDiffStat>(size).apply {
                for (i in 0 until size) {
                    add(PointDiffStat.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes matchCounts and then the list, the same order in which the Parcel constructor reads
     * them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (matchCounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            matchCounts.writeToParcel(dest, flags)
        }


        // For two rows, the parcel gets 1, 2, then row one's fields, then row two's. The size must
        // come before the rows so the reader knows when to stop.
        if (pointDiffStats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = pointDiffStats.size
            dest.writeInt(size)
            pointDiffStats.forEach { stat ->
                stat.writeToParcel(dest, flags) // 写每个元素
            }
        }

    }
    /**
     * Android uses this entry point to rebuild the root from a Parcel. It delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<BasketballWinningMarginBean> {
        override fun createFromParcel(parcel: Parcel): BasketballWinningMarginBean {
            return BasketballWinningMarginBean(parcel)
        }

        override fun newArray(size: Int): Array<BasketballWinningMarginBean?> {
            return arrayOfNulls(size)
        }
    }
}
