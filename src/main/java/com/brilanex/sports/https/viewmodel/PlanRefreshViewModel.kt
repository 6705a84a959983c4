/*
 * Broadcasts a plan refresh signal: triggerRefresh emits Unit, which observers of the read-only
 * refreshTrigger receive.
 */
package com.brilanex.sports.https.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.zennelia.base.base.BaseViewModel

/**
 * 方案刷新ViewModel
 */
class PlanRefreshViewModel : BaseViewModel() {
    
    private val _refreshTrigger = MutableLiveData<Unit>()
    val refreshTrigger: LiveData<Unit>
        get() = _refreshTrigger
    
    /**
     * 触发方案刷新
     */
    fun triggerRefresh() {
        // Setting value must happen on the main thread.
        _refreshTrigger.value = Unit
    }
}
