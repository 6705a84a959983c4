/*
 * Gson-mapped, parcelable entry holding a count, a value text and a mutable selected flag that
 * defaults to false.
 */
package cn.zennelia.base.http

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltrateBean(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("selected")
    var selected: Boolean = false
) : Parcelable
