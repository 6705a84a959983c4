/*
 * Checks how pushes and notifications lead to screens. Delivered pushes and local match
 * notifications are posted through the shadow NotificationManager, found by title, and their
 * content intents are followed to the activity they open. tap() empties Robolectric's queue of
 * started activities before following a notification. open() runs JumpLogicActivity when the
 * intent targets it and returns what that activity starts. Further tests cover the unread badge
 * written on going to the background, the refresh on returning to the foreground, taps arriving
 * through MfrMessageActivity, and the push alias kept in step with login.
 */
package com.brilanex.sports.ui.jump

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import cn.zennelia.base.event.TokenInvalidEvent
import com.brilanex.sports.TestApp
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.mine.MineTestSteps
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.FootballNotificationBean
import com.brilanex.sports.manager.InitSdkManager
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.brilanex.sports.ui.message.ui.MessageChatActivity
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.brilanex.sports.utils.AppLifecycleObserver
import com.brilanex.sports.utils.NotificationUtil
import com.brilanex.sports.utils.umeng.UMengUtil
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import cn.zennelia.base.utils.SpManger

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Read on each use, so it always gives the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestApp.finishAll()

    /**
     * Several notifications can share a title, so the most recent one with that title is taken.
     */
    private fun posted(title: String): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .lastOrNull { it.extras.getString(Notification.EXTRA_TITLE) == title }

    /** Opens a notification's tap target as the system would; returns the screen it leads to. */
    private fun tap(notification: Notification): Intent {
        val target = shadowOf(notification.contentIntent).savedIntent
        // Each nextStartedActivity call removes one entry, so the loop leaves the queue empty and
        // the next entry can only come from this tap.
        while (shadowOf(app).nextStartedActivity != null) { /* drop what the start left */ }
        return open(target)
    }

    /** Runs JumpLogicActivity (when [target] is it) and returns the screen it opens. */
    private fun open(target: Intent): Intent {
        val shadowApp = shadowOf(app)
        // Only JumpLogicActivity is run; any other target is already the screen the tap opens and
        // is returned unchanged.
        if (target.component?.className == JumpLogicActivity::class.java.name) {
            TestApp.start(JumpLogicActivity::class.java, target)
            var next: Intent? = null
            TestApp.waitUntil(what = "jump") { next = shadowApp.nextStartedActivity; next != null }
            return next!!
        }
        return target
    }

    /** A delivered push is shown, and tapping it opens the screen of its business type. */
    @Test
    fun deliveredPushOpensScreenOfItsBusinessType() {
        TestApp.launch()
        // the launcher hands over to the main screen later; a tap drops that start before it opens its target
        TestApp.waitUntil(15, "the splash to hand over") { shadowOf(app).peekNextStartedActivity() != null }
        // What AiSportsApplication does on a start once the consent is stored
        InitSdkManager.initThirdSdk()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val agent = PushAgent.getInstance(app)
        TestApp.waitUntil(what = "push handler") {
            // Comparing a name prefix also accepts nested or anonymous classes declared inside
            // UMengUtil.
            agent.messageHandler?.javaClass?.name?.startsWith(UMengUtil::class.java.name) == true
        }
        // Each case pairs a push's extra JSON with the screen its business_type should open and
        // the intent extra expected there. The match ids arrive as strings but are expected as Int
        // extras, while im_uid and plan_id stay strings.
        val cases = listOf(
            Triple("""{"business_type":"1","match_id":"4101"}""", FootballMatchDetailsActivity::class.java, "matchId" to 4101),
            Triple("""{"business_type":"2","match_id":"5202"}""", BasketballMatchDetailsActivity::class.java, "matchId" to 5202),
            Triple("""{"business_type":"3","im_uid":"expert_3002"}""", MessageChatActivity::class.java, "chatId" to "expert_3002"),
            Triple("""{"business_type":"4","plan_id":"601"}""", PlanDetailsActivity::class.java, "planId" to "601"),
        )
        cases.forEachIndexed { i, (extra, screen, expected) ->
            val title = "推送$i"
            // The message JSON carries the shown title and text in body and the routing fields in
            // extra.
            agent.dispatchMessage(UMessage(JSONObject("""{"body":{"title":"$title","text":"内容$i"},"extra":$extra}""")))
            TestApp.waitUntil(what = title) { posted(title) != null }
            val opened = tap(posted(title)!!)
            assertEquals(screen.name, opened.component?.className)
            assertEquals(expected.second, opened.extras?.get(expected.first))
        }
    }

    /** A local match notification opens that match. */
    @Test
    fun localMatchNotificationOpensTheMatch() {
        TestApp.launch()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NotificationUtil.notify(
            app, FootballNotificationBean(
                matchId = 3303, type = "goal", startMin = "67", competitionName = "英超",
                homeTeamName = "阿森纳", awayTeamName = "切尔西", homeTeamScore = "2", awayTeamScore = "1",
                isHomeTeamChange = true
            )
        )
        // The expected texts name the home team, which isHomeTeamChange marks, and bracket its
        // score: 2-1 appears as [2]-1.
        val notification = posted("⚽ 67' 阿森纳 取得进球")
        assertNotNull(notification)
        assertEquals("关注比赛: 英超 阿森纳 [2]-1 切尔西", notification!!.extras.getString(Notification.EXTRA_TEXT))
        val opened = tap(notification)
        assertEquals(FootballMatchDetailsActivity::class.java.name, opened.component?.className)
        assertEquals(3303, opened.getIntExtra("matchId", -1))
    }

    /** Going to the background writes the unread count onto the launcher icon (MIUI: notification count). */
    @Test
    fun backgroundWritesUnreadBadge() {
        ShadowBuild.setManufacturer("Xiaomi")
        TestApp.launch()
        // The count is stored after launch. finishAll then takes the app to the background, where
        // a notification carrying number 3 is expected.
        SpManger.setAppRedDotNum(3)
        TestApp.finishAll()
        TestApp.waitUntil(what = "badge") {
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.any { it.number == 3 }
        }
    }

    /** Back in the foreground after more than a second, the data are refreshed. */
    @Test
    fun returnToForegroundRefreshesData() {
        val refreshed = object {
            // EventBus delivers on the thread that posts, which need not be the test thread, so
            // the counter is volatile.
            @Volatile var count = 0
            @Subscribe fun on(e: RefreshAllDataEvent) { count++ }
        }
        EventBus.getDefault().register(refreshed)
        try {
            // The observer is driven directly with lifecycle events, so only the sleeps set the
            // time between stop and start.
            val observer = AppLifecycleObserver()
            val owner = ProcessLifecycleOwner.get()
            observer.onStateChanged(owner, Lifecycle.Event.ON_START)
            observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
            observer.onStateChanged(owner, Lifecycle.Event.ON_START)
            // A stop of a few milliseconds stays under one second; the 300 ms sleep gives any
            // refresh time to arrive before asserting that none did.
            Thread.sleep(300)
            assertEquals("a short stop refreshes nothing", 0, refreshed.count)
            observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
            // A 1100 ms sleep puts this stop just over one second, so the following start should
            // post exactly one refresh.
            Thread.sleep(1100)
            observer.onStateChanged(owner, Lifecycle.Event.ON_START)
            TestApp.waitUntil(what = "refresh") { refreshed.count == 1 }
        } finally {
            // The default bus is shared across tests, so the counter is unregistered even when an
            // assertion fails.
            EventBus.getDefault().unregister(refreshed)
        }
    }

    /** A vendor-channel tap (MfrMessageActivity, payload in "body"): cold, cloud control then MainActivity; warm, JumpLogicActivity. */
    @Test
    fun vendorChannelTapOpensThePushedScreen() {
        TestApp.useServer()
        SpManger.setPrivacyPolicyAccepted(true)
        fun tapped(id: Int): Intent {
            // Mimics a vendor-channel tap: the whole push JSON sits in the "body" extra, and
            // whatever the activity starts next is returned.
            TestApp.start(MfrMessageActivity::class.java, Intent().putExtra("body",
                """{"body":{"title":"t","text":"x"},"extra":{"business_type":"1","match_id":"$id"}}"""))
            var next: Intent? = null
            TestApp.waitUntil(what = "the next screen") { next = shadowOf(app).nextStartedActivity; next != null }
            return next!!
        }
        // On the first tap no main screen exists yet, so MainActivity comes next. Starting it with
        // that intent makes it start the pushed match, which open() follows through
        // JumpLogicActivity.
        val main = tapped(4101)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        TestApp.start(MainActivity::class.java, main)
        assertEquals(4101, open(shadowOf(app).nextStartedActivity).getIntExtra("matchId", -1))
        // MainActivity is now running, so the second tap goes straight to JumpLogicActivity.
        val jump = tapped(4102)
        assertEquals(JumpLogicActivity::class.java.name, jump.component?.className)
        assertEquals(4102, open(jump).getIntExtra("matchId", -1))
    }

    /** The push alias follows the logged-in account and is dropped when the session ends. */
    @Test
    fun pushAliasFollowsTheLoggedInAccount() {
        val main = MineTestSteps.openMine()
        MineTestSteps.loginByPhone(main, "13900002727")
        val agent = PushAgent.getInstance(app)
        // The alias is set later, so the wait needs both a stored account and an alias of type
        // brilanex equal to that account as text.
        TestApp.waitUntil(what = "the alias") { SpManger.userAccount > 0 && agent.getAlias("brilanex") == SpManger.userAccount.toString() }
        EventBus.getDefault().post(TokenInvalidEvent())
        // Checked right after the event is posted, with no wait.
        assertNull(agent.getAlias("brilanex"))
    }
}
