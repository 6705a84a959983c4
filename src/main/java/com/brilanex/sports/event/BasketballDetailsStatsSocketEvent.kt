/*
 * Pairs an Int matchId with one BasketballMatchDetailsStatisticsBean.Stats, both read-only after
 * construction.
 */
package com.brilanex.sports.event

import com.brilanex.sports.https.bean.BasketballMatchDetailsStatisticsBean

data class BasketballDetailsStatsSocketEvent(
    val matchId: Int,
    val bean: BasketballMatchDetailsStatisticsBean.Stats
)
