/*
 * Hashable key, equal only when time, second, type and position all match.
 */
package com.brilanex.sports.https.bean

data class FootballImportantGroupKey(val time: Int, val second: Int, val type: Int, val position: Int)
