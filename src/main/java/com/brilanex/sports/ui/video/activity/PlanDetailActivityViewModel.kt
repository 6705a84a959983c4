package com.brilanex.sports.ui.video.activity

import androidx.lifecycle.ViewModel

import cn.zennelia.base.base.UiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the plan detail screen's UI state, starting at Idle; changeUiState replaces it, and
 * collectors of the read-only uiState see each new value.
 */
class PlanDetailActivityViewModel() : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun changeUiState(uiState: UiState) {
        _uiState.value = uiState
    }
}
