/*
 * Gson-mapped, parcelable pair of nullable counts read from the JSON keys num3_5 and num6.
 */
package cn.zennelia.base.http

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltrateConditionsBean(
    @SerializedName("num3_5")
    val num35: Int?,
    @SerializedName("num6")
    val num6: Int?,
) : Parcelable
