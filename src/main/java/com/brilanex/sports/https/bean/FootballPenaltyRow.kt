package com.brilanex.sports.https.bean

/**
 * One penalty shootout round: the nth home kick beside the nth away kick; either side may be null.
 */
data class FootballPenaltyRow(
    val order: Int,
    val homePenaltyEvent: FootballMatchDetailsBean.Incident?,
    val awayPenaltyEvent: FootballMatchDetailsBean.Incident?
)
