/*
 * Drives the basketball settings screen under Robolectric and checks that its switches write the
 * local preferences and, for match notices, the server. Each test first sets preferences or the
 * notification permission, then calls open(). open() loads the cloud control before starting the
 * activity and waits until both setting pages have inflated their switches. tearDown finishes
 * every activity so the next test starts clean.
 */
package com.brilanex.sports.match.basketball

import android.Manifest
import androidx.appcompat.widget.SwitchCompat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.https.viewmodel.ControlViewModel
import com.brilanex.sports.manager.CloudControlManager
import kotlinx.coroutines.runBlocking
import com.brilanex.sports.ui.match.activity.BasketballSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The basketball settings screen holds the tip settings and the match-notification settings. */
@RunWith(RobolectricTestRunner::class)
class BasketballSettingsTest {
    @After
    fun tearDown() = TestApp.finishAll()

    /** Opens the screen the way the Match tab's setting icon does on the basketball page. */
    private fun open(): BasketballSettingActivity {
        // the app's start loads the cloud control, without which the screen restarts the app
        TestApp.useServer()
        // The suspend call runs to completion here, so isAvailable() is already true when the
        // activity checks it on start.
        runBlocking { ControlViewModel().getCloudControlSuspend() }
        assertTrue(CloudControlManager.isAvailable())
        BasketballSettingActivity.start(RuntimeEnvironment.getApplication(), false)
        // followStarted hands back the instance that the start on the application context
        // produced.
        val settings = TestApp.followStarted() as BasketballSettingActivity
        // The two switches sit on different setting pages, so the lookups return null until both
        // pages have been laid out.
        TestApp.waitUntil(what = "both setting pages") {
            settings.findViewById<SwitchCompat>(R.id.sGoalTipsSwitch) != null && settings.findViewById<SwitchCompat>(R.id.sFollowMatchSwitch) != null
        }
        return settings
    }

    @Test
    fun tipSwitchesAreSaved_andTurningTipsOffLocksTheirOptions() {
        SpManger.setBasketballMatchGoalTips(true)
        // The screen shows stored range 1 by selecting the all-matches image; tapping the follow
        // row then stores 2.
        SpManger.setBasketballMatchTipsRange(1)
        val s = open()
        assertTrue(s.findViewById<android.view.View>(R.id.iv_allMatchImage).isSelected)
        TestApp.tap(s.findViewById(R.id.rl_follow))
        assertEquals(2, SpManger.getBasketballMatchTipsRange())
        TestApp.tap(s.findViewById<SwitchCompat>(R.id.sVibrateTipsSwitch))
        assertFalse(SpManger.getBasketballVibrateTips())
        TestApp.tap(s.findViewById<SwitchCompat>(R.id.sGoalTipsSwitch))
        assertFalse(SpManger.getBasketballMatchGoalTips())
        // Turning goal tips off disables the sound option under it rather than changing it.
        assertFalse(s.findViewById<SwitchCompat>(R.id.sSoundTipsSwitch).isEnabled)
    }

    @Test
    fun noticeSwitchIsSavedOnTheServer_whenNotificationsAreAllowed() {
        // A tourist login supplies a token, so the push-settings calls below are made for a real
        // session on the test server.
        TokenUtils.saveToken((TestApp.api("/api/auth/touristLogin", """{"device_id":"bball-settings"}""") as Map<*, *>)["token"] as String)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val s = open()
        val follow = s.findViewById<SwitchCompat>(R.id.sFollowMatchSwitch)
        // The switch stays disabled until the server's settings arrive. It is tapped only once it
        // is enabled and checked, so the tap turns it off.
        TestApp.waitUntil(what = "the server's settings on the switch") { follow.isEnabled && follow.isChecked }
        TestApp.tap(follow)
        assertFalse(SpManger.basketballFollowMatchNotice)
        assertFalse(s.findViewById<SwitchCompat>(R.id.sMatchEndSwitch).isEnabled)
        // The server write is asynchronous, so the stored setting is polled until
        // basketball_main_switch reads 0.
        TestApp.waitUntil(what = "the saved switch") {
            ((TestApp.api("/api/user/pushSettings", "{}") as Map<*, *>)["basketball_main_switch"] as Number).toInt() == 0
        }
    }

    @Test
    fun withoutNotificationPermissionTheNoticeSwitchesStayLocked() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val s = open()
        val label = s.findViewById<android.widget.TextView>(R.id.tv_notificationEnabled)
        // The label is filled in after the permission check, so its text is awaited before it is
        // compared.
        TestApp.waitUntil(what = "the notice label") { label.text.isNotEmpty() }
        assertEquals("未开启", label.text.toString())
        assertFalse(s.findViewById<SwitchCompat>(R.id.sFollowMatchSwitch).isEnabled)
    }
}
