package com.brilanex.sports

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.time.Duration

/**
 * What the tests share: one stand-in server for the whole run (Constant points the app at it), and
 * the host's part of starting the app: the launcher activity, then each activity it starts.
 */
object TestApp {
    val server: StandInServer by lazy {
        StandInServer.start(0, 0).also {
            System.setProperty("sports.baseUrl", it.baseUrl().trimEnd('/') + "/")
            System.setProperty("sports.socketAddress", it.socketAddress())
        }
    }

    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** Points the app at the server; call first in each test (the application exists by then). */
    fun useServer(): StandInServer {
        val s = server
        Constant.baseUrl = s.baseUrl().trimEnd('/') + "/"
        Constant.socketAddress = s.socketAddress()
        return s
    }

    /** Starts the app as Android would: its launcher activity, with the privacy consent given or not. */
    fun launch(privacyAccepted: Boolean = true): Activity {
        useServer()
        // UtilCode keeps its preference files across tests: each start begins logged out.
        TokenUtils.clearToken()
        SpManger.setPrivacyPolicyAccepted(privacyAccepted)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        intent.setClass(RuntimeEnvironment.getApplication(), cls)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** Starts the activity the app asked for last (as the host would), or returns null. */
    fun followStarted(): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intent = app.nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent)
    }

    /** Runs the main looper (advancing its clock) until [done] holds, or fails after [seconds]. */
    fun waitUntil(seconds: Long = 10, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Closes what the test opened, so that the next test starts clean. */
    fun finishAll() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }
}
