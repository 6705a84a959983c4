/*
 * Holds one letter group of basketball competitions parsed by Gson, each competition with its id,
 * name, count and selection flag. @Parcelize generates the Parcelable code, so groups can travel
 * inside a Bundle or an Intent.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketballCompetitionListBean(
    @SerializedName("letter")
    val letter: String,

    @SerializedName("competition")
    var competition: List<Competition>,
) : Parcelable {
    /**
     * letter may be null here, unlike the outer group's letter; selected is a var so the list can
     * toggle it in place.
     */
    @Keep
    @Parcelize
    data class Competition(
        @SerializedName("competition_id")
        val competitionId: Int,
        @SerializedName("letter")
        val letter: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("count")
        val count: Int,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable
}
