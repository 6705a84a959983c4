/*
 * Marks a basketball trend row in a multi-type list, always reporting view type 6.
 */
package com.brilanex.sports.https.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * BasketballOutsTrendMultiItem
 */
data class BasketballOutsTrendMultiItem(
    val trendId: Int
) : MultiItemEntity {
    override val itemType: Int
        get() = 6
}
