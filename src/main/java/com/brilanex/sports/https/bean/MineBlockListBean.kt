/*
 * Represents one blocked-list entry that Gson reads from JSON and Parcelize makes Parcelable.
 */
package com.brilanex.sports.https.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only isBlock is mutable; it defaults to true.
 */
@Parcelize
data class MineBlockListBean(
    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("expert_uid")
    val expertUid: Int?,

    @SerializedName("nickname")
    val nickname: String?,

    @SerializedName("is_block")
    var isBlock: Boolean = true
) : Parcelable
