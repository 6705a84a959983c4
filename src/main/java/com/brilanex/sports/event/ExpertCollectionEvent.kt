/*
 * Holds an Int id and an Int type; instances compare equal field by field.
 */
package com.brilanex.sports.event

data class ExpertCollectionEvent(
    val id: Int,
    val type: Int
)
