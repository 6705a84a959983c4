package com.brilanex.sports

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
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
        // The host sets the clock back for each test, but the animation clock keeps the last time it reported
        // (it never rewinds), so scrolls and animations of a later test stood still until the clock caught up.
        // A new process starts it at the clock's time: read once outside a frame, it takes the clock's time.
        android.view.animation.AnimationUtils.currentAnimationTimeMillis()
        Constant.baseUrl = s.baseUrl().trimEnd('/') + "/"
        Constant.socketAddress = s.socketAddress()
        return s
    }

    /**
     * Starts the app as Android would: its launcher activity, with the privacy consent given or not;
     * [keepLogin] is a later start that keeps the saved login.
     */
    fun launch(privacyAccepted: Boolean = true, keepLogin: Boolean = false): Activity {
        useServer()
        // UtilCode keeps its preference files across tests: each start begins logged out.
        if (!keepLogin) TokenUtils.clearToken()
        SpManger.setPrivacyPolicyAccepted(privacyAccepted)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** launch(), then the screen the launcher goes to (MainActivity, which connects the live socket). */
    fun launchMain(): Activity {
        launch()
        var main: Activity? = null
        waitUntil(what = "the main screen") { followStarted()?.also { main = it } != null }
        return main!!
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        intent.setClass(RuntimeEnvironment.getApplication(), cls)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** Recreates [activity] as the host does on a configuration change (e.g. rotation) and returns the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T = controllers.first { it.get() === activity }.recreate().get() as T

    /** Starts the activity the app asked for last (as the host would), or returns null. */
    fun followStarted(): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intent = app.nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent)
    }

    /** A tap as a user makes it: only on a view that shows with a size (the app ignores taps closer than 300 ms). */
    fun tap(view: View) {
        val sized = { view.isShown && view.width > 0 && view.height > 0 }
        if (!sized()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (!sized())
            throw AssertionError("${view.resources.getResourceEntryName(view.id.takeIf { it != View.NO_ID } ?: android.R.id.empty)} " +
                "cannot be tapped: shown=${view.isShown} ${view.width}x${view.height}")
        cn.zennelia.base.common.lastTime = 0L
        view.performClick()
    }

    /** Real time less the looper's clock after waitUntil's last step: the clock keeps this lag. */
    private var behind = 0L

    /**
     * Runs the main looper (advancing its clock) until [done] holds, or fails after [seconds]. While
     * a frame is due, the clock keeps to real time and frames come only as it reaches them (paused
     * Choreographer), so animations such as the loading shimmer last as long as on a device.
     */
    fun waitUntil(seconds: Long = 10, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        ShadowChoreographer.setPaused(true)
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle() // what is due, such as a frame handed over on leaving
                val now = System.currentTimeMillis()
                val step = if (ShadowChoreographer.getNextVsyncTimeNanos() > 0) (now - behind - SystemClock.uptimeMillis()).coerceIn(0, 100) else 100
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
                behind = now - SystemClock.uptimeMillis()
                if (done()) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                Thread.sleep(20)
            }
        } finally {
            // Robolectric's default again (a frame at once when asked for); a frame still due comes in its time
            if (ShadowChoreographer.getNextVsyncTimeNanos() > 0) {
                Thread.sleep(ShadowChoreographer.getFrameDelay().toMillis())
                ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay())
            }
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Closes one activity the way the host does when it is left (pause, stop, destroy). */
    fun finish(activity: Activity) {
        val c = controllers.first { it.get() === activity }
        activity.finish()
        c.pause().stop().destroy()
        controllers.remove(c)
    }

    /** The user leaves the app (home button) for [millis] ms and comes back to the screen they left. */
    fun leaveAndReturn(millis: Long) {
        // Robolectric starts no content provider, so androidx.startup never hooks ProcessLifecycleOwner
        // to the activities: it is moved here as it would move when the last activity stops and one starts.
        val process = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry
        process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
        val shown = controllers.filter { !it.get().isFinishing }
        shown.forEach { it.pause().stop() }
        process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
        val back = System.currentTimeMillis() + millis
        waitUntil(what = "the time away") { System.currentTimeMillis() > back }
        process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
        shown.forEach { it.restart().resume() }
    }

    /** Asks the server directly (as the user's token, if logged in) and returns the envelope's data. */
    fun api(path: String, body: String): Any? {
        val c = java.net.URL(useServer().baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (TokenUtils.isLogin()) c.setRequestProperty("Authorization", SpManger.getToken())
        c.outputStream.use { it.write(body.toByteArray()) }
        return com.google.gson.Gson().fromJson(c.inputStream.reader().readText(), Map::class.java)["data"]
    }

    /** Turns [pager] to [position] and returns that page's fragment once its view exists. */
    inline fun <reified T : Fragment> page(activity: FragmentActivity, pager: ViewPager2, position: Int): T {
        pager.setCurrentItem(position, false)
        waitUntil(what = "page $position") { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    /** Closes what the test opened, so that the next test starts clean. */
    fun finishAll() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        // The host drops what is still queued on the main looper when a test ends; a main-thread delivery the
        // bus had queued so is lost and its poster waits on it for good (no later socket frame or refresh reaches
        // a screen). A new process starts with a new bus.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
