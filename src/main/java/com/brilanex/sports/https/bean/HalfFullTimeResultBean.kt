/*
 * Carries a JSON response, mapped by Gson through the SerializedName keys, with two parts:
 * per-team match counts and a list of named stat rows. The whole tree can cross Android Parcel
 * boundaries. Each class writes every nullable property as an int presence flag (0 for null, 1 for
 * present), followed by the value when present. Its CREATOR reads the properties back in the same
 * order. Parents delegate to their children's writeToParcel and CREATOR, so one Parcel holds the
 * full tree as a flat sequence of values with no keys. Any added, removed or reordered property
 * must change both sides together.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Either part may be null, for example when its key is absent from the JSON, and both the Parcel
 * code and callers must allow for that.
 */
data class HalfFullTimeResultBean(
    @SerializedName("match_counts")
    val matchCounts: MatchCounts?,
    @SerializedName("wdl_stats")
    val wdlStats: List<WdlStat>?
): Parcelable {
    /**
     * Groups the figures for the two sides. Each side has its own away, home and total counts.
     */
    data class MatchCounts(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?
    ):Parcelable {
        /**
         * Its Parcel layout is away, home, total, each as a flag followed by the value when
         * present. A null field takes one int and a present field takes two.
         */
        data class AwayTeam(
            @SerializedName("away")
            val away: Int?,
            @SerializedName("home")
            val home: Int?,
            @SerializedName("total")
            val total: Int?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AwayTeam> = object : Parcelable.Creator<AwayTeam> {
                    override fun createFromParcel(parcel: Parcel): AwayTeam {
                        // Kotlin evaluates arguments left to right, so each flag is read just
                        // before its value. For example, the ints 1, 3, 0, 1, 5 give away = 3,
                        // home = null and total = 5.
                        return AwayTeam(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }
                    // Parcel calls this to build typed arrays of this class. The slots start as
                    // null and are filled later.
                    override fun newArray(size: Int): Array<AwayTeam?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Returns zero because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The write order here must match the reads in createFromParcel above, since Parcel
             * data is positional.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (away == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // Because away is a val, the null check smart-casts it to Int here.
                    dest.writeInt(away)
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
        }

        /**
         * Same fields and same Parcel layout (away, home, total) as the AwayTeam above, so the two
         * can change only in step with their own CREATORs.
         */
        data class HomeTeam(
            @SerializedName("away")
            val away: Int?,
            @SerializedName("home")
            val home: Int?,
            @SerializedName("total")
            val total: Int?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<HomeTeam> = object : Parcelable.Creator<HomeTeam> {
                    override fun createFromParcel(parcel: Parcel): HomeTeam {
                        return HomeTeam(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }
                    // Same array factory as the other nested classes.
                    override fun newArray(size: Int): Array<HomeTeam?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Follows the same flag-then-value scheme as the AwayTeam above, and its order must
             * stay equal to the reads in its CREATOR.
             */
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
                if (total == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(total)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MatchCounts> = object : Parcelable.Creator<MatchCounts> {
                override fun createFromParcel(parcel: Parcel): MatchCounts {
                    // The child objects are stored inline with no length prefix. If a child reads
                    // a different number of ints than it wrote, every value after it is read from
                    // the wrong position.
                    return MatchCounts(
                        if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel)
                    )
                }
                override fun newArray(size: Int): Array<MatchCounts?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The away side is written before the home side, matching the read order in the CREATOR
         * above. The flags are passed on to the children unchanged.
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
    }

    /**
     * A named stat row. Its two team objects use away, count and home rather than the away, home
     * and total used under MatchCounts.
     */
    data class WdlStat(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("name")
        val name: String?
    ): Parcelable {
        /**
         * These fields are declared, written and read in the order away, count, home. That order
         * differs from the MatchCounts classes, so the layouts cannot be swapped between them.
         */
        data class AwayTeam(
            @SerializedName("away")
            val away: Int?,
            @SerializedName("count")
            val count: Int?,
            @SerializedName("home")
            val home: Int?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AwayTeam> = object : Parcelable.Creator<AwayTeam> {
                    override fun createFromParcel(parcel: Parcel): AwayTeam {
                        return AwayTeam(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }
                    override fun newArray(size: Int): Array<AwayTeam?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * A null field writes only the 0 flag. Any other value, including zero itself, writes
             * 1 and then the value, so a count of 0 stays distinct from a missing one.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (away == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(away)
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
        }

        /**
         * Its Parcel layout is identical to WdlStat.AwayTeam: away, count, home, each flagged.
         */
        data class HomeTeam(
            @SerializedName("away")
            val away: Int?,
            @SerializedName("count")
            val count: Int?,
            @SerializedName("home")
            val home: Int?
        ):Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<HomeTeam> = object : Parcelable.Creator<HomeTeam> {
                    override fun createFromParcel(parcel: Parcel): HomeTeam {
                        return HomeTeam(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }
                    override fun newArray(size: Int): Array<HomeTeam?> {
                        return arrayOfNulls(size)
                    }
                }
            }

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
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WdlStat> = object : Parcelable.Creator<WdlStat> {
                override fun createFromParcel(parcel: Parcel): WdlStat {
                    // The name is read last with no presence flag, because Parcel.readString
                    // returns null when a null string was written.
                    return WdlStat(
                        if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )
                }
                override fun newArray(size: Int): Array<WdlStat?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The two team objects are flagged and written inline, then the name comes last. This
         * mirrors the CREATOR above.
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
            // No 0/1 flag is needed here, since Parcel.writeString records a null string itself.
            dest.writeString(name)
        }
    }

    /**
     * The entry point used when the whole bean is read from a Parcel. It reads matchCounts, then
     * the list, the same order that writeToParcel below uses.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HalfFullTimeResultBean> = object : Parcelable.Creator<HalfFullTimeResultBean> {
            override fun createFromParcel(parcel: Parcel): HalfFullTimeResultBean {
                return HalfFullTimeResultBean(
                    if (parcel.readInt() == 0) null else MatchCounts.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<HalfFullTimeResultBean.WdlStat>().apply {
                        // The size is read once, before the loop. Each iteration consumes exactly
                        // one WdlStat block.
                        repeat(parcel.readInt()) {
                            add(HalfFullTimeResultBean.WdlStat.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }
            override fun newArray(size: Int): Array<HalfFullTimeResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns zero because no file descriptors are written anywhere in the tree.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * matchCounts is written first and wdlStats second. The CREATOR above reads them back in that
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (matchCounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            matchCounts.writeToParcel(dest, flags)
        }
        if (wdlStats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must come before the elements, because the reader uses it as the repeat
            // count.
            dest.writeInt(wdlStats.size)
            // Elements are written in list order with no per-element null flag, since the list
            // type does not allow null entries.
            wdlStats.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
