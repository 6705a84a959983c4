/*
 * Holds the update details that Gson maps from the JSON keys; every field is nullable, and none is
 * parceled.
 */
package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

data class UpdateAppInfoBean(
    @SerializedName("version_name")
    val versionName: String?,
    @SerializedName("upgrade_type")
    val upgradeType: Int?,
    @SerializedName("upgrade_content")
    val upgradeContent: String?,
    @SerializedName("download_url")
    val downloadUrl: String?
)
