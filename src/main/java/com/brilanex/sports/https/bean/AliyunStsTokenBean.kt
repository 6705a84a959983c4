/*
 * Gson maps the mixed-case JSON keys onto these nullable strings, and any key missing from the
 * response leaves its field null, so credentials, bucket and endpoint need null checks before use.
 */
package com.brilanex.sports.https.bean

import com.google.gson.annotations.SerializedName

data class AliyunStsTokenBean(
    @SerializedName("AccessKeyId") val accessKeyId: String?,
    @SerializedName("AccessKeySecret") val accessKeySecret: String?,
    @SerializedName("bucket") val bucket: String?,
    @SerializedName("Expiration") val expiration: String?,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("file_path") val filePath: String?,
    @SerializedName("RegionId") val regionId: String?,
    @SerializedName("SecurityToken") val securityToken: String?,
    @SerializedName("endpoint") val endpoint: String?
)
