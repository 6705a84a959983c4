/*
 * Starts the app past the consent step into MainActivity and checks the bottom navigation, the
 * unread badge on the messages tab, the update popup and logout on an invalid token. Views are
 * reached by binding ActivityMainBinding onto the activity's content view. Screen changes are
 * driven by taps or by events posted on the default EventBus. tearDown puts the server's latest
 * version back to 1.0.0, because the update tests raise it to 9.9.9 and the prompt would otherwise
 * appear in later tests.
 */
package com.brilanex.sports.ui

import android.widget.TextView
import cn.zennelia.base.event.TokenInvalidEvent
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.databinding.ActivityMainBinding
import com.brilanex.sports.event.JumpMainEvent
import com.brilanex.sports.event.UnreadCountEvent
import com.brilanex.sports.popup.update.AppUpdatePopup
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen: its tabs, the unread badge, the update prompt and the end of a session. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After
    fun tearDown() {
        TestApp.server.setLatestVersion("1.0.0")
        TestApp.finishAll()
    }

    private fun openMain(): MainActivity {
        TestApp.launch(privacyAccepted = true)
        var main: MainActivity? = null
        // followStarted may return nothing or a screen started before the main one, so it is
        // polled until a MainActivity turns up.
        TestApp.waitUntil(what = "the main screen") { (TestApp.followStarted() as? MainActivity)?.also { main = it } != null }
        return main!!
    }

    /**
     * Binds to the first child of the content view, which is the layout the activity set, so each
     * call gives fresh references to its existing views.
     */
    private fun MainActivity.binding() =
        ActivityMainBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

    @Test
    fun theFiveTabsSwitchPages() {
        val main = openMain()
        val bar = main.binding().navigationBar
        val names = listOf(R.id.nb1, R.id.nb2, R.id.nb3, R.id.nb4, R.id.nb5)
            .map { bar.findViewById<android.view.View>(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("首页", "赛事", "球知", "消息", "我的"), names)
        TestApp.tap(bar.findViewById(R.id.nb5))
        // Positions are zero-based: the fifth tab is page 4, and JumpMainEvent with "1" selects
        // page 1, the second tab.
        TestApp.waitUntil { MainActivity.viewPager2CurrentPosition == 4 }
        EventBus.getDefault().post(JumpMainEvent("1"))
        TestApp.waitUntil { main.binding().viewpager2.currentItem == 1 }
        assertEquals(1, MainActivity.viewPager2CurrentPosition)
    }

    @Test
    fun unreadMessagesShowOnTheMessagesTab() {
        val main = openMain()
        EventBus.getDefault().post(UnreadCountEvent(3))
        val count = main.binding().navigationBar.findViewById<android.view.View>(R.id.nb4).findViewById<TextView>(R.id.tv_count)
        // The badge text and the stored red-dot count are checked right after the post, with no
        // wait.
        assertEquals("3", count.text.toString())
        assertEquals(3, SpManger.appRedDotNum)
    }

    @Test
    fun aNewerVersionPromptsTheUpdate() {
        TestApp.useServer().setLatestVersion("9.9.9")
        val main = openMain()
        TestApp.waitUntil(what = "the update popup") { textShown(main.window.decorView, "9.9.9") }
        val popup = updatePopup(main)
        TestApp.tap(popup.findViewById(R.id.btnConfirm))
        val progress = popup.findViewById<TextView>(R.id.tvProgress)
        // The confirm tap starts the download. The progress text changes to the install prompt
        // only when the download finishes, and the view must still be shown then.
        TestApp.waitUntil(what = "the download") { progress.text.toString() == "点击安装应用" }
        assertTrue(progress.isShown)
    }

    @Test
    fun theUpdatePromptCanBePutOff() {
        TestApp.useServer().setLatestVersion("9.9.9")
        val popup = updatePopup(openMain())
        TestApp.tap(popup.findViewById(R.id.btnCancel))
        TestApp.waitUntil(what = "the popup to close") { !popup.isShow }
    }

    /**
     * The popup is attached as a direct child of the content view, so once it appears it is found
     * by type among those children.
     */
    private fun updatePopup(main: MainActivity): AppUpdatePopup {
        val content = main.findViewById<android.view.ViewGroup>(android.R.id.content)
        var popup: AppUpdatePopup? = null
        TestApp.waitUntil(what = "the update popup") {
            popup = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<AppUpdatePopup>().firstOrNull()
            popup != null
        }
        return popup!!
    }

    @Test
    fun anEndedSessionLogsOut() {
        openMain()
        // A token is stored first so that the logout shows up as isLogin turning false.
        TokenUtils.saveToken("stale")
        EventBus.getDefault().post(TokenInvalidEvent())
        assertFalse(TokenUtils.isLogin())
    }

    /**
     * Searches the view tree depth-first for a shown TextView whose text contains the given
     * string.
     */
    private fun textShown(view: android.view.View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.contains(text)
        is android.view.ViewGroup -> (0 until view.childCount).any { textShown(view.getChildAt(it), text) }
        else -> false
    }
}
