/*
 * Immutable value pairing an integer sport with a string type, compared by value.
 */
package com.brilanex.sports.event

data class PlanListChangeTabEvent(
    val sport: Int,
    val type: String
)
