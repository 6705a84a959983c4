/*
 * Redraws one adapter row by index and ignores any index outside the current data range, such as
 * -1 or a stale position.
 */
package com.brilanex.sports.ui.match.fragment.football

import kotlinx.coroutines.CoroutineScope

class FootballPopularMatchSocketNotify(private val idx: Int, private val fragment: FootballPopularMatchFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        if (idx in 0 until fragment.mAdapter.data.size) {
            fragment.mAdapter.notifyItemChanged(idx)
        }
    }
}
