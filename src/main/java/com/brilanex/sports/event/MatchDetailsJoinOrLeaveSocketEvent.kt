package com.brilanex.sports.event

/**
 * Posted by the match details pages: join ("Join") or leave ("Leave") the detail channel of one
 * match while its page is open. matchType 1 is football, 2 basketball.
 */
data class MatchDetailsJoinOrLeaveSocketEvent(
    val matchType: Int,
    val matchId: Int,
    val action: String
)
