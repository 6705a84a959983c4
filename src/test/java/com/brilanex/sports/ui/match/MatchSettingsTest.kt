/*
 * Drives the Match tab's football and basketball settings screens under Robolectric and checks
 * that each tap lands in SpManger or, for notices, on the server. setUp installs an empty cloud
 * control list before any screen opens. tearDown closes every activity TestApp started, so the
 * next test begins clean. Screens open through TestApp.start, or after a phone login through
 * MineTestSteps for the notices test. Values are seeded in SpManger first, so each assertion sees
 * a known change.
 */
package com.brilanex.sports.ui.match

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import android.view.ViewGroup
import android.widget.TextView
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.match.activity.BasketballSettingActivity
import com.brilanex.sports.ui.match.activity.FootballSettingActivity
import com.brilanex.sports.ui.match.fragment.basketball.setting.SettingBasketballMatchNoticeFragment
import com.brilanex.sports.ui.match.fragment.basketball.setting.SettingBasketballMatchTipsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brilanex.sports.ui.mine.MineTestSteps

/** The Match tab's settings screens: goal tips, match notices, basketball tips and notices. */
@RunWith(RobolectricTestRunner::class)
class MatchSettingsTest {

    @Before
    fun setUp() {
        TestApp.useServer()
        // What the app's start does once the cloud control list is loaded; without it the
        // settings screens relaunch the app.
        CloudControlManager.setControl(mutableListOf())
    }

    @After
    fun tearDown() = TestApp.finishAll()

    /**
     * Depth-first search of the view tree for the first TextView whose whole text equals text. It
     * returns null when nothing matches, so a caller that uses !! fails on a missing title.
     */
    private fun title(v: View, text: String): View? =
        if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { title(g.getChildAt(it), text) } }

    @Test
    fun footballGoalTips_switchAndRangeAreSaved() {
        // Seeds the switch on and the range at 1, so the first tap on rl_follow is a visible
        // change to 2.
        SpManger.setMatchGoalTips(true)
        SpManger.setMatchTipsRange(1)
        val activity = TestApp.start(FootballSettingActivity::class.java, Intent())
        // Waits up to 5 for the switch to exist before any tap, since the lookups below return
        // null until the page is built.
        TestApp.waitUntil(5, "tips page") { activity.findViewById<View>(R.id.sGoalTipsSwitch) != null }
        TestApp.tap(activity.findViewById(R.id.rl_follow))
        assertEquals(2, SpManger.getMatchTipsRange())
        TestApp.tap(activity.findViewById(R.id.rl_all))
        assertEquals(1, SpManger.getMatchTipsRange())
        // The animation picker uses the same pair as the tips range: btnListAnime stores 2 and
        // btnGlobalAnime stores 1.
        TestApp.tap(activity.findViewById(R.id.btnListAnime))
        assertEquals(2, SpManger.getFootballScoreAnimationPromptRange())
        TestApp.tap(activity.findViewById(R.id.btnGlobalAnime))
        assertEquals(1, SpManger.getFootballScoreAnimationPromptRange())
        // Turning goal tips off also disables the range rows, which the last assertion checks on
        // rl_follow.
        TestApp.tap(activity.findViewById<SwitchCompat>(R.id.sGoalTipsSwitch))
        assertFalse(SpManger.getMatchGoalTips())
        assertFalse(activity.findViewById<View>(R.id.rl_follow).isEnabled)
    }

    @Test
    fun basketballSettings_stackTipsAndNoticePages() {
        val activity = TestApp.start(BasketballSettingActivity::class.java, Intent())
        // Re-reads the fragment list on each call, so the wait sees fragments added after the
        // activity started.
        val pages = { activity.supportFragmentManager.fragments.map { it.javaClass } }
        TestApp.waitUntil(5, "setting pages") { pages().any { it == SettingBasketballMatchNoticeFragment::class.java } }
        // Only fragments whose class names contain SettingBasketball count, and they must be in
        // this order: tips first, notices second.
        assertEquals(
            listOf(SettingBasketballMatchTipsFragment::class.java, SettingBasketballMatchNoticeFragment::class.java),
            pages().filter { it.name.contains("SettingBasketball") }
        )
        assertTrue(activity.findViewById<View>(R.id.fl_basketballMatchTipsContainer).isShown)
    }

    /** With notifications allowed, a 比赛通知 switch is saved here and for the account on the server. */
    @Test
    fun footballNotices_switchSavedLocallyAndOnServer() {
        // Logs in with a new 11-digit number each run ("137" plus eight random digits), so the
        // server settings belong to a fresh account.
        MineTestSteps.loginByPhone(MineTestSteps.openMine(), "137" + (10000000..99999999).random())
        // Notifications are allowed before the screen opens, and the wait below expects the goal
        // switch to be enabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = TestApp.start(FootballSettingActivity::class.java, Intent())
        TestApp.tap(title(activity.findViewById(R.id.indicator), "比赛通知")!!)
        val goal = { activity.findViewById<SwitchCompat?>(R.id.sMatchGoalSwitch) }
        // The goal switch must be enabled and checked before the tap, so the tap always turns it
        // off.
        TestApp.waitUntil(what = "notices page") { goal()?.isEnabled == true && goal()!!.isChecked }
        MineTestSteps.tap(goal()!!)
        assertFalse(SpManger.getFollowMatchGoal())
        // Reads the account's push settings back through the server API and polls until
        // football_goal is 0, since the server save may land later than the SpManger one.
        TestApp.waitUntil(what = "saved on the server") {
            ((TestApp.api("/api/user/pushSettings", "{}") as Map<*, *>)["football_goal"] as Number).toInt() == 0
        }
    }
}
