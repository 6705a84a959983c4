package com.brilanex.sports.event

/**
 * Posted by the football details Outs tab on pull-to-refresh, so the details page reloads the match.
 */
data class FootballMatchDetailsRefreshEvent(
    val matchId: Int
)
