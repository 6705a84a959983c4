/*
 * Maps a cloud-control response for Gson: channel and version details, client IP, region, a time
 * value and a list of control entries. versionId is typed Any?, so Gson fills it with whatever
 * JSON type arrives, such as a Double for a number or a String for text. Nearly every field is
 * nullable, so callers must null-check before use.
 */
package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

data class CloudControlBean(
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("channel_id")
    val channelId: Int?,
    @SerializedName("version_id")
    val versionId: Any?,
    @SerializedName("ip")
    val ip: String?,
    @SerializedName("region")
    val region: Region?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("cloud_control")
    val cloudControl: List<CloudControl?>?,
) {
    /**
     * Region fields are all strings, including adcode, so codes keep their leading zeros.
     */
    data class Region(
        @SerializedName("nation")
        val nation: String?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("district")
        val district: String?,
        @SerializedName("adcode")
        val adcode: String?,
    )

    /**
     * id and key are declared non-null, but Gson can still leave them null when the JSON omits
     * them, because it bypasses Kotlin's null checks.
     */
    data class CloudControl(
        @SerializedName("id")
        val id: String,
        @SerializedName("key")
        val key: String,
        @SerializedName("pid")
        val pid: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("describe")
        val describe: String?,
        @SerializedName("status")
        val status: Int?,
    )
}
