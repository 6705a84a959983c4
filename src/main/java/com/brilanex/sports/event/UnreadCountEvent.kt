/*
 * Immutable single-field value; data class equality and hashCode depend only on count.
 */
package com.brilanex.sports.event

data class UnreadCountEvent(
    //未读数
    val count:Int
)
