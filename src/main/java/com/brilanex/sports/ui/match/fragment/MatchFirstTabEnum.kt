/*
 * Names the two top-level match tabs, football and basketball, in order.
 */
package com.brilanex.sports.ui.match.fragment

enum class MatchFirstTabEnum {
    Football,
    Basketball
}
