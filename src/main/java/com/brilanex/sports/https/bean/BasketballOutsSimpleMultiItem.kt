package com.brilanex.sports.https.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * BasketballOutsSimpleMultiItem
 */
data class BasketballOutsSimpleMultiItem(

    override val itemType: Int
) : MultiItemEntity
