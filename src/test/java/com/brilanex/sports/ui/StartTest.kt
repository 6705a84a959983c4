/*
 * Checks the first-run flow from the launcher activity: the privacy consent popup, what agreeing
 * and declining do, and that a stored consent skips the popup. catchExit turns the process exit
 * that declining triggers into a returned status, so the test can keep asserting afterwards.
 */
package com.brilanex.sports.ui

import android.app.Activity
import android.widget.TextView
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start job: application, launcher activity, privacy consent, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = TestApp.finishAll()

    /**
     * Returns the title only when it carries the consent popup's title text, so null means the
     * popup is not showing.
     */
    private fun privacyPopup(splash: Activity): TextView? =
        splash.findViewById<TextView>(R.id.tv_title)?.takeIf { it.text.toString() == "用户协议与隐私政策" }

    @Test
    fun firstStartAsksForConsentAndAgreeingOpensTheMainScreen() {
        val splash = TestApp.launch(privacyAccepted = false)
        TestApp.waitUntil(what = "the privacy popup") { privacyPopup(splash) != null }
        assertTrue(splash.findViewById<TextView>(R.id.tv_content).text.contains("《隐私政策》"))
        // No activity may be started before consent is given.
        assertNull(TestApp.followStarted())

        TestApp.tap(splash.findViewById(R.id.tv_confirm))
        assertTrue(SpManger.getPrivacyPolicyAccepted())
        assertTrue(TestApp.followStarted() is MainActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningLeavesWithoutConsent() {
        val splash = TestApp.launch(privacyAccepted = false)
        TestApp.waitUntil(what = "the privacy popup") { privacyPopup(splash) != null }
        // AppUtils.exitApp() ends the process; here the exit is caught instead.
        val exit = catchExit { TestApp.tap(splash.findViewById(R.id.tv_cancel)) }
        assertEquals(0, exit)
        assertFalse(SpManger.getPrivacyPolicyAccepted())
        assertTrue(splash.isFinishing)
        assertNull(TestApp.followStarted())
    }

    @Test
    fun aLaterStartGoesStraightToTheMainScreen() {
        val splash = TestApp.launch(privacyAccepted = true)
        var main: Activity? = null
        TestApp.waitUntil(what = "the main screen") { TestApp.followStarted()?.also { main = it } != null }
        assertTrue(main is MainActivity)
        assertNull(privacyPopup(splash))
    }

    private class ExitCalled(val status: Int) : SecurityException()

    @Suppress("DEPRECATION", "removal")
    private fun catchExit(block: () -> Unit): Int? {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw ExitCalled(status)
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        return try {
            block()
            null
        } catch (e: ExitCalled) {
            e.status
        } finally {
            System.setSecurityManager(previous)
        }
    }
}
