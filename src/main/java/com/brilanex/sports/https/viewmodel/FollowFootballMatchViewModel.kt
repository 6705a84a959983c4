/*
 * Holds a collect state per football match id in an immutable map, exposed read-only through
 * collectState.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FollowFootballMatchViewModel : BaseViewModel() {
    // 比赛收藏状态：matchId -> 状态
    private val _collectState = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val collectState: StateFlow<Map<Int, Int>> = _collectState

    fun toggleCollect(matchId: Int, newState: Int) {
        // Copies the map instead of editing it, and replaces the value afterwards; an existing
        // entry is overwritten, and an unchanged map causes no new emission.
        val currentMap = _collectState.value.toMutableMap()
        currentMap[matchId] = newState
        _collectState.value = currentMap
    }
}
