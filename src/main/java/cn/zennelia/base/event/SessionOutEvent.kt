/*
 * Parcelable event carrying optional text, which defaults to an empty string.
 */
package cn.zennelia.base.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionOutEvent(val content: String? = "") : Parcelable
