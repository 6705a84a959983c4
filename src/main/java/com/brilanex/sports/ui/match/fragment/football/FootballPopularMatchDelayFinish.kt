/*
 * Waits one second inside a coroutine, then marks the fragment's data load as finished.
 */
package com.brilanex.sports.ui.match.fragment.football

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FootballPopularMatchDelayFinish(private val fragment: FootballPopularMatchFragment) {

    suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        fragment.isFinishedLoadData = true
    }
}
