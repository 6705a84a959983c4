/*
 * Sets isFinishedLoadData after one second, unblocking refreshes and in-play ticks.
 */
package com.brilanex.sports.ui.match.fragment.football

import kotlinx.coroutines.delay

suspend fun FootballInPlayFragment.markLoadFinishedAfterDelay() {
    delay(1000)
    isFinishedLoadData = true
}
