/*
 * Holds one position String, which defaults to "0" when the constructor gets no argument.
 */
package com.brilanex.sports.event

data class JumpMainEvent(val position: String = "0")
