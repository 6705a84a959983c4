/*
 * Holds the status id that a session click should switch to.
 */
package com.brilanex.sports.https.bean

data class BasketballOutsSessionClickConfig(
    val targetStatusId: Int
)
