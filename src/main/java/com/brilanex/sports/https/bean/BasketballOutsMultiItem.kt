/*
 * Holds one row of a multi-type list, where itemType chooses the layout from the constants below.
 * The other fields carry quarter scores, stats, text-live lines and each team's name and logo.
 */
package com.brilanex.sports.https.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BasketballOutsMultiItem(
    override val itemType: Int,
    var statusId: Int,
    var homeScores: MutableList<Int>?,
    var awayScores: MutableList<Int>?,
    var stats: BasketballMatchDetailsBean.Stats?,
    var tLive: MutableList<MutableList<String>>?,
    var homeName: String,
    var awayName: String,
    var homeLogo: String,
    var awayLogo: String,
) : MultiItemEntity {

    /**
     * Each constant from 1 to 7 is a separate view type and is used only once.
     */
    companion object {
        /**
         * 4节比分文字直播
         */
        const val TYPE_4_SESSION_TEXT_LIVE = 4

        /**
         * Top2, 4节比分/2节比分
         */
        const val TYPE_TOP_4_SESSION = 1
        const val TYPE_TOP_2_SESSION = 2

        const val TYPE_DATA_PERCENTAGE = 3

        /**
         * 2节比分文字直播
         */
        const val TYPE_2_SESSION_TEXT_LIVE = 5

        const val TYPE_CHART_EFFICIENCY = 6

        const val TYPE_TEXT_LIVE_ITEM = 7

    }
}
