/*
 * Holds one line of basketball text commentary for a multi-type list, built by parse from a
 * caret-separated raw line plus both team logos.
 */
package com.brilanex.sports.https.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * BasketballTextLiveItem
 * 篮球文字直播
 */
data class BasketballTextLiveItem(
    val time: String,
    val homeAway: String,
    val score: String,
    val content: String,
    val homeLogo: String,
    val awayLogo: String,
    val isLastItem: Boolean = false
) : MultiItemEntity {
    override val itemType: Int = 7

    companion object {
        // Fields of the raw line are separated by "^"
        fun parse(rawString: String?, homeLogo: String, awayLogo: String, isLast: Boolean): BasketballTextLiveItem {
            // A null raw line yields an empty list, so every field takes its fallback value.
            val dataArray = rawString?.split("^") ?: emptyList()
            
            // Fields 0 and 3 are skipped; for example "a^12:00^1^x^88-80^Dunk" gives time 12:00,
            // homeAway 1, score 88-80 and content Dunk.
            return BasketballTextLiveItem(
                time =  dataArray.getOrNull(1) ?: "",
                homeAway = dataArray.getOrNull(2) ?: "0",
                score =  dataArray.getOrNull(4) ?: "",
                content =  dataArray.getOrNull(5) ?: "",
                homeLogo = homeLogo,
                awayLogo = awayLogo,
                isLastItem = isLast
            )
        }
    }
}
