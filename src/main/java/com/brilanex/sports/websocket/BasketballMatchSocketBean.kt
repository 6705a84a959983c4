/*
 * Holds one basketball match socket message, read by Gson through the SerializedName keys, and
 * makes it Parcelable. Each writeToParcel writes its fields in a fixed order, and its CREATOR
 * reads them back in exactly that order. The outer bean delegates each Content to Content's own
 * pair of methods, which in turn delegate stats to BasketballMatchDetailsBean.Stats. Adding or
 * reordering a field therefore means changing both sides together.
 */
package com.brilanex.sports.websocket

import android.os.Parcel
import android.os.Parcelable
import com.brilanex.sports.https.bean.BasketballMatchDetailsBean
import com.google.gson.annotations.SerializedName

data class BasketballMatchSocketBean(
    @SerializedName("content" ) val content : List<Content> ,
    @SerializedName("msg_time") val msgTime : Int?,
    @SerializedName("type"    ) val type    : String?
) : Parcelable {
    data class Content(
        @SerializedName("away_scores"           ) val awayScores           : List<Int>        ,
        @SerializedName("current_section_seconds") val currentSectionSeconds: Int?             ,
        @SerializedName("data_change_type"      ) val dataChangeType      : String?          ,
        @SerializedName("home_scores"           ) val homeScores           : List<Int>        ,
        @SerializedName("match_id"              ) val matchId              : Int?             ,
        @SerializedName("status_id"             ) val statusId             : Int?             ,
        @SerializedName("stats"                 ) val stats                 : BasketballMatchDetailsBean.Stats?                ,
        @SerializedName("tlive"                 ) val tlive                 : List<String>?        ) : Parcelable {

        override fun describeContents() = 0
        /**
         * Lists are written as a count followed by their elements, so awayScores [20, 18] becomes
         * 2, 20, 18.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(awayScores.size)
            awayScores.forEach { writeInt(it) }
            // 可空字段先写入标记位：0 表示 null，1 表示有值
            val seconds = currentSectionSeconds
            // For a null currentSectionSeconds this writes just 0. For 300 it writes 1 and then
            // 300, which createFromParcel reads as a flag followed by a value.
            if (seconds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(seconds)
            }
            writeString(dataChangeType)
            writeInt(homeScores.size)
            homeScores.forEach { writeInt(it) }
            val id = matchId
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            val status = statusId
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
            val matchStats = stats
            if (matchStats == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Stats writes itself into the same parcel, so its CREATOR must consume exactly
                // what this call writes before tlive is read.
                matchStats.writeToParcel(dest, flags)
            }
            // writeStringList keeps null distinct from an empty list, and createStringArrayList
            // returns null for it.
            writeStringList(tlive)
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                val awaySize = parcel.readInt()
                val awayScores = ArrayList<Int>(awaySize)
                for (i in 0 until awaySize) awayScores.add(parcel.readInt())
                // Any nonzero flag means a value follows. The read order must match writeToParcel,
                // or every later field is read from the wrong position.
                val currentSectionSeconds = if (parcel.readInt() != 0) parcel.readInt() else null
                val dataChangeType = parcel.readString()
                val homeSize = parcel.readInt()
                val homeScores = ArrayList<Int>(homeSize)
                for (i in 0 until homeSize) homeScores.add(parcel.readInt())
                val matchId = if (parcel.readInt() != 0) parcel.readInt() else null
                val statusId = if (parcel.readInt() != 0) parcel.readInt() else null
                val stats = if (parcel.readInt() != 0)
                    BasketballMatchDetailsBean.Stats.CREATOR.createFromParcel(parcel) else null
                val tlive = parcel.createStringArrayList()
                return Content(awayScores, currentSectionSeconds, dataChangeType, homeScores, matchId, statusId, stats, tlive)
            }

            override fun newArray(size: Int) = arrayOfNulls<Content>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(content.size)
        // Each Content writes its fields inline, so the count before them tells createFromParcel
        // how many Content blocks to read.
        content.forEach { it.writeToParcel(dest, flags) }
        val time = msgTime
        if (time == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(time)
        }
        writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<BasketballMatchSocketBean> {
        override fun createFromParcel(parcel: Parcel): BasketballMatchSocketBean =
            BasketballMatchSocketBean(
                parcel.readInt().let { size ->
                    ArrayList<Content>(size).apply {
                        // Reads the Content blocks back to back, relying on each one consuming
                        // exactly what its own writeToParcel wrote.
                        for (i in 0 until size) add(Content.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<BasketballMatchSocketBean>(size)
    }
}
