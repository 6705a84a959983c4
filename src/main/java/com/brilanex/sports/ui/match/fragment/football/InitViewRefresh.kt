/*
 * Handles pull-to-refresh, reloading only after a finished load when mCompetitionFiltrateType is
 * empty.
 */
package com.brilanex.sports.ui.match.fragment.football

import kotlinx.coroutines.delay

suspend fun FootballInPlayFragment.initViewRefresh() {
    if (!isFinishedLoadData) {
        delay(1000)
        binding.refreshLayout.finishRefresh()
        return
    }
    if (FootballInPlayFragment.mCompetitionFiltrateType == "") {
        // Cleared so a second pull meanwhile just waits and closes.
        isFinishedLoadData = false
        onRefresh()
    } else {
        delay(1000)
        binding.refreshLayout.finishRefresh()
    }
}
