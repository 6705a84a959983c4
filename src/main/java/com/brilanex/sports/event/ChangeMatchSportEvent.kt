/*
 * Carries two Int values, type and sport, with field-by-field equality from data class.
 */
package com.brilanex.sports.event

data class ChangeMatchSportEvent(
    val type: Int,
    val sport: Int
)
