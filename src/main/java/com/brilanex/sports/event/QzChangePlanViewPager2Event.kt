package com.brilanex.sports.event

/**
 * 切换方案ViewPager2页: position is the page index of the plan pager.
 */
data class QzChangePlanViewPager2Event(
    val position: Int
)
