/*
 * Immutable value holding a match id and match type, compared by value.
 */
package com.brilanex.sports.event

data class JumpMatchDetailEvent(
    val matchId: Int,
    val matchType: Int,
)
