package com.brilanex.sports.https.viewmodel

import androidx.lifecycle.viewModelScope
import cn.zennelia.base.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class ShareTimerViewModel : BaseViewModel() {
    /**
     * Cold flow: each upstream start counts again from 0, so after sharing stops for 5 s, the next
     * subscriber starts over at 0.
     */
    private val _timerFlow: Flow<Long> = flow {
        var count = 0L
        while (true) {
            emit(count++) // 发射计时值
            delay(2000) // 每两秒发射一次
        }
    }
    // 使用 shareIn 将 Flow 转换为 SharedFlow，并进行多播和缓存处理
    val timerFlow: SharedFlow<Long> = _timerFlow
        .shareIn( // 将 _timerFlow 转换为共享的 SharedFlow
            scope = viewModelScope, // Flow 和 SharedFlow 的生命周期与 ViewModel 绑定
            started = SharingStarted.WhileSubscribed(5000L), // 当有订阅者时启动共享 Flow，最后一个订阅者被移除后 5 秒再停止
            replay = 1  // 缓存最近发射的 1 个值，供新订阅者使用
        )

}
