/*
 * Builds a session-switch row whose itemType is set from sessionType once, at construction.
 */
package com.brilanex.sports.https.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BasketballOutsSessionSwitchItem(
    val sessionType: Int, // 2, 4
    val statusId: Int,
    val homeScores: MutableList<Int>?,
    val awayScores: MutableList<Int>?,
    var haveTLive: Boolean = false,
    var currentSelectStatusId: Int,
): MultiItemEntity {
    override val itemType: Int

    init {
        // For example, sessionType 2 gives itemType 5 and sessionType 4 gives itemType 4.
        itemType = when (sessionType) {
            2 -> BasketballOutsMultiItem.Companion.TYPE_2_SESSION_TEXT_LIVE
            4 -> BasketballOutsMultiItem.Companion.TYPE_4_SESSION_TEXT_LIVE
            else -> {
                // Any other value, such as 3, throws here, so no row with an unmapped type can be
                // created.
                throw IllegalArgumentException("Invalid session type: $sessionType, must be 4 or 2")
            }
        }
    }
}
