/*
 * Holds the navigation steps that the Mine and login tests share. Every flow starts at openMine,
 * which clears the stored session and launches the app. Flows then move between screens with next,
 * which collects the activity the app started, and returnResult, which delivers a finished
 * activity's result by hand. The login helpers chain these steps: the phone screen leads to the
 * code screen, the code the server last issued is entered, and results pass back child to parent
 * until the Mine tab shows the logged-in state. Every wait polls through TestApp.waitUntil.
 */
package com.brilanex.sports.ui.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.zennelia.base.utils.AccountUtil
import cn.zennelia.base.utils.TokenUtils
import com.blankj.utilcode.util.SPUtils
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.login.activity.SmsCodeInputActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The steps the login and Mine tests share: open the Mine tab, tap, log in through the screens. */
object MineTestSteps {

    /** Starts the app from its launcher and opens the 我的 tab. */
    fun openMine(): MainActivity {
        // SPUtils keeps its SharedPreferences across tests: start logged out
        SPUtils.getInstance("user_").clear()
        // Clearing both preference files and the token means no test inherits the previous one's
        // login.
        SPUtils.getInstance(AccountUtil.FILE_NAME).clear()
        TokenUtils.clearToken()
        TestApp.launch()
        var main: Activity? = null
        // followStarted may yield other screens before MainActivity, so the loop keeps the latest
        // one and stops only once it is MainActivity, with a wait of 15 instead of the default.
        TestApp.waitUntil(15, "MainActivity") { TestApp.followStarted()?.let { main = it }; main is MainActivity }
        val m = main as MainActivity
        // Tapping nb5 opens the tab; tv_userName becoming visible confirms it.
        tap(m.findViewById(R.id.nb5))
        // The lookup is nullable because the tab's layout may not exist yet when polling starts.
        TestApp.waitUntil(what = "Mine tab") { m.findViewById<View?>(R.id.tv_userName)?.isShown == true }
        return m
    }

    /** A tap as a user makes it (see TestApp.tap). */
    fun tap(view: View) = TestApp.tap(view)

    /**
     * Reads a TextView's current text as a String; an id missing from the activity makes the call
     * throw.
     */
    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The latest toast's text, also for UtilCode's ToastUtils, which shows its text in a view of its own. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()

    /** The activity the app started last, run as the host would. */
    inline fun <reified T : Activity> next(): T {
        var started: Activity? = null
        // started ?: keeps the first activity found, so a later poll can't replace it; the cast
        // fails if the app started something other than T.
        TestApp.waitUntil(what = T::class.java.simpleName) { started = started ?: TestApp.followStarted(); started != null }
        return started as T
    }

    /** Hands a finished activity's result back to the activity that started it. */
    fun returnResult(child: Activity, parent: Activity) {
        // A result exists only once the child has finished, so isFinishing is awaited before
        // anything is read.
        TestApp.waitUntil(what = "${child.javaClass.simpleName} to finish") { child.isFinishing }
        // The child's own intent is passed as the request so receiveResult can match the result to
        // the call that started it.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** Mine tab, logged out: 登录/注册 → 手机号登录 → phone → agree to the policy → code sent. */
    fun openSmsInput(main: MainActivity, mobile: String): Pair<PhoneLoginActivity, SmsCodeInputActivity> {
        tap(main.findViewById(R.id.tv_userName))
        tap(main.findViewById(R.id.tv_phoneLogin))
        val login = next<PhoneLoginActivity>()
        return login to sendCode(login, mobile)
    }

    /** On the phone login screen: phone → agree to the policy → code sent. */
    private fun sendCode(login: PhoneLoginActivity, mobile: String): SmsCodeInputActivity {
        login.findViewById<TextView>(R.id.et_phone).text = mobile
        // btnNext first asks for agreement to the policy; tv_confirm accepts it, and the code
        // screen starts after that.
        tap(login.findViewById(R.id.btnNext))
        tap(login.findViewById(R.id.tv_confirm))
        return next()
    }

    /** Logs in by phone through the screens and returns to the Mine tab. */
    fun loginByPhone(main: MainActivity, mobile: String) {
        val (login, sms) = openSmsInput(main, mobile)
        enterCode(login, sms, mobile)
        // Only the login screen's result is needed here; enterCode has already handed the code
        // screen's result to the login screen.
        returnResult(login, main)
        // The logout entry showing marks the end of the login.
        TestApp.waitUntil(what = "logged-in Mine tab") { main.findViewById<View>(R.id.tv_logout).isShown }
    }

    /** Logs in by phone on a login screen the app opened elsewhere (e.g. a 去登录 prompt). */
    fun loginOn(login: PhoneLoginActivity, mobile: String) = enterCode(login, sendCode(login, mobile), mobile)

    private fun enterCode(login: PhoneLoginActivity, sms: SmsCodeInputActivity, mobile: String) {
        // No button is tapped after the code is typed; returnResult then waits for the code screen
        // to finish.
        sms.findViewById<TextView>(R.id.et_verifyCode).text = TestApp.server.lastSmsCode(mobile)
        returnResult(sms, login)
    }
}
