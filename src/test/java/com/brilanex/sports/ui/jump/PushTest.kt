package com.brilanex.sports.ui.jump

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.brilanex.sports.TestApp
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.utils.AppLifecycleObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /** B.35: back in the foreground after more than a second, the data are refreshed. */
    @Test
    fun returnToForegroundRefreshesData() {
        val refreshed = object {
            @Volatile var count = 0
            @Subscribe fun on(e: RefreshAllDataEvent) { count++ }
        }
        EventBus.getDefault().register(refreshed)
        try {
            val observer = AppLifecycleObserver()
            val owner = ProcessLifecycleOwner.get()
            observer.onStateChanged(owner, Lifecycle.Event.ON_START)
            observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
            observer.onStateChanged(owner, Lifecycle.Event.ON_START)
            Thread.sleep(300)
            assertEquals("a short stop refreshes nothing", 0, refreshed.count)
            observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
            Thread.sleep(1100)
            observer.onStateChanged(owner, Lifecycle.Event.ON_START)
            TestApp.waitUntil(what = "refresh") { refreshed.count == 1 }
        } finally {
            EventBus.getDefault().unregister(refreshed)
        }
    }
}
