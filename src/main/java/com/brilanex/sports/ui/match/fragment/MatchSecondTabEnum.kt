/*
 * Declares six enum constants whose ordinals, 0 through 5, follow their listed order.
 */
package com.brilanex.sports.ui.match.fragment

enum class MatchSecondTabEnum() {
    HOT, ALL, IN_PLAY, SCHEDULE, RESULT, FOLLOW
}
