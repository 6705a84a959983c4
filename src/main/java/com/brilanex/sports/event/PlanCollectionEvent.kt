/*
 * Immutable value pairing an integer id with an integer type, compared by value.
 */
package com.brilanex.sports.event

data class PlanCollectionEvent(
    val id: Int,
    val type: Int
)
