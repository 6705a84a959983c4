package com.brilanex.sports.event

/**
 * Posted by the basketball details Outs tab on pull-to-refresh, so the details page reloads the match.
 */
data class BasketballMatchDetailsRefreshEvent(
    val matchId: Int
)
