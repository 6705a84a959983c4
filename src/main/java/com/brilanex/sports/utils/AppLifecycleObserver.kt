/*
 * Refreshes app data after a stay in the background by reacting to a lifecycle owner's start and
 * stop events. ON_STOP records the time. The next ON_START measures the gap, posts
 * RefreshAllDataEvent when the gap exceeds one second, and asks WebSocketManager to reconnect if
 * needed. The first ON_START does neither, because count is still zero.
 */
package com.brilanex.sports.utils

import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.websocket.WebSocketManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class AppLifecycleObserver : LifecycleEventObserver {
    /**
     * Time of the last ON_STOP in milliseconds, or 0 when no stop has happened since the last
     * start.
     */
    private var lastStopTime = 0L
    /**
     * Number of ON_START events handled so far; zero marks the very first start.
     */
    private var count = 0
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                val startTime = System.currentTimeMillis()
                Log.d("AppLifecycleObserver", "ON_START")
                if (count > 0){
                    if (lastStopTime > 0L) {
                        // For example, a stop at 10000 ms and a start at 12500 ms give 2500, which
                        // is above the 1000 ms threshold, so a refresh is posted.
                        val backgroundDuration = startTime - lastStopTime
                        if (backgroundDuration > 1000
                        ) {
                            Log.d("AppLifecycleObserver", "后台超过1分钟，刷新数据")
                            // 后台超过1秒，刷新数据
                            GlobalScope.launch {
                                // 华为、荣耀机型延迟1秒再刷新
                                var time: Long = if (Build.MANUFACTURER.lowercase(Locale.ROOT)
                                        .contains("huawei") || Build.MANUFACTURER.lowercase(Locale.ROOT).contains("honor")){
                                    1000
                                } else {
                                    0
                                }
                                delay(time)
                                EventBus.getDefault().post(RefreshAllDataEvent())
                            }
                        }
                    }
                }
                //检查
                if (count > 0){
                    WebSocketManager.checkAndReconnect()
                }
                count++
                lastStopTime = 0L
            }
            Lifecycle.Event.ON_STOP -> {
                Log.d("AppLifecycleObserver", "ON_STOP")
                lastStopTime = System.currentTimeMillis()
            }
            else -> {}
        }
    }
}
