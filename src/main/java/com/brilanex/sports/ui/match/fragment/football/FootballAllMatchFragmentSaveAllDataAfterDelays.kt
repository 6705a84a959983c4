/*
 * Marks loading finished after one second, then saves all data three seconds later.
 */
package com.brilanex.sports.ui.match.fragment.football

import kotlinx.coroutines.delay

private suspend fun FootballAllMatchFragment.saveAllDataAfterDelays() {
    delay(1000)
    isFinishedLoadData = true
    delay(3000)
    saveAllData()
}
