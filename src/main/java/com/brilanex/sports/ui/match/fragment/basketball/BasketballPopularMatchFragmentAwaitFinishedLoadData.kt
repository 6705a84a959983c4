/*
 * Waits one second on the calling coroutine, then sets isFinishedLoadData to true.
 */
package com.brilanex.sports.ui.match.fragment.basketball

import kotlinx.coroutines.delay

suspend fun BasketballPopularMatchFragment.awaitFinishedLoadData() {
    delay(1000)
    isFinishedLoadData = true
}
