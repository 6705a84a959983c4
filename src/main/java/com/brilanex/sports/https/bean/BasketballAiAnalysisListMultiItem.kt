/*
 * Holds one row of the basketball AI analysis list for a multi-type adapter. It carries the row's
 * side, text, loading and animation flags, and an optional match bean.
 */
package com.brilanex.sports.https.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType tells the multi-type adapter which layout to use; set it to TYPE_TOP or TYPE_NORMAL.
 */
data class BasketballAiAnalysisListMultiItem(
    override val itemType: Int,
    var isLeft: Boolean,
    var analysisContent: String,
    var isLoading: Boolean,
    var isNewContent: Boolean,
    var hasAnimated: Boolean = false,

    var bean: BasketballPopularMatchListCustomBean?
) : MultiItemEntity {
    companion object {
        /**
         * The two values are distinct, so the adapter can give each one its own layout.
         */
        const val TYPE_TOP: Int = 1
        const val TYPE_NORMAL: Int = 2
    }
}
