/*
 * Pairs a display string with a value of any type T.
 */
package com.brilanex.sports.popup.common

data class WheelItem<T>(
    val text: String,
    val value: T
)
