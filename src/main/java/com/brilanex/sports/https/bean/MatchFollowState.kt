/*
 * Pairs a match id with its follow state, held as a plain Int.
 */
package com.brilanex.sports.https.bean

data class MatchFollowState(
    val matchId: Int,
    val isFollowed: Int
)
