/*
 * Singleton states a screen passes through while loading content.
 */
package cn.zennelia.base.base

sealed class UiState {
    object Idle : UiState()

    object Loading : UiState()

    object Success : UiState()

    object Empty : UiState()

    object Error : UiState()
}
