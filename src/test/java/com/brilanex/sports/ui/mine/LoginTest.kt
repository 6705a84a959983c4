package com.brilanex.sports.ui.mine

import android.view.View
import android.widget.TextView
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.ui.mine.MineTestSteps.loginByPhone
import com.brilanex.sports.ui.mine.MineTestSteps.openMine
import com.brilanex.sports.ui.mine.MineTestSteps.openSmsInput
import com.brilanex.sports.ui.mine.MineTestSteps.returnResult
import com.brilanex.sports.ui.mine.MineTestSteps.tap
import com.brilanex.sports.ui.mine.MineTestSteps.text
import com.brilanex.sports.manager.InitSdkManager
import com.brilanex.sports.utils.umeng.UMengUtil
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login jobs from the Mine tab: phone + SMS code (one-key unavailable), guest, session expiry, IM login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun tearDown() = TestApp.finishAll()

    @Test
    fun phoneLogin_wrongCodeRefused_rightCodeLogsInAndImFollows() {
        val main = openMine()
        val mobile = "13900000001"
        val (login, first) = openSmsInput(main, mobile)
        // a rotation on the code page runs the resend countdown again, so the resend button comes back
        val sms = TestApp.recreate(first)
        TestApp.waitUntil(what = "resend countdown") { text(sms, R.id.btnSend) == "重新发送（59s）" }
        // one-key login is unavailable here, so the phone screen stays and the policy was agreed in the popup
        assertTrue(login.findViewById<View>(R.id.iv_agree).isSelected)
        assertTrue(InitSdkManager.isUmengSdkInitialized())
        assertFalse(UMengUtil.UMENG_VERIFY_AVAILABLE)
        assertEquals("+86  139****0001", text(sms, R.id.tvPhone))

        val right = TestApp.server.lastSmsCode(mobile)
        sms.findViewById<TextView>(R.id.et_verifyCode).text = if (right == "000000") "111111" else "000000"
        TestApp.waitUntil(what = "code refused") { text(sms, R.id.tvTipError).isNotEmpty() }
        assertEquals("验证码错误或已过期", text(sms, R.id.tvTipError))
        assertFalse(TokenUtils.isLogin())

        sms.findViewById<TextView>(R.id.et_verifyCode).text = right
        returnResult(sms, login)
        returnResult(login, main)
        TestApp.waitUntil(what = "user shown") { text(main, R.id.tv_userName) == "用户0001" }
        assertTrue(main.findViewById<View>(R.id.tv_logout).isShown)
        // the login is followed by the IM login under the user's IM id
        TestApp.waitUntil(what = "IM login") { V2TIMManager.getInstance().loginUser == SpManger.getUserTimId() }
        assertTrue(SpManger.getUserTimId().isNotEmpty())
    }

    @Test
    fun guestLogin_fromLoginChoice() {
        val main = openMine()
        tap(main.findViewById(R.id.tv_userName))
        tap(main.findViewById(R.id.tv_guestLogin))
        TestApp.waitUntil(what = "guest shown") { text(main, R.id.tv_userName).startsWith("游客") }
        // a guest has no phone, so the Mine tab asks to bind one
        assertTrue(main.findViewById<View>(R.id.ll_bindPhoneTipsLayout).isShown)
    }

    @Test
    fun expiredSession_logsOutThroughMainScreen() {
        val main = openMine()
        loginByPhone(main, "13900000002")
        TokenUtils.saveToken("expired-token")
        // back on the tab the user info is asked again; the server answers 401
        tap(main.findViewById(R.id.nb1))
        tap(main.findViewById(R.id.nb5))
        TestApp.waitUntil(what = "logged-out Mine tab") { text(main, R.id.tv_userName) == "登录/注册" }
        assertFalse(TokenUtils.isLogin())
        assertFalse(main.findViewById<View>(R.id.tv_logout).isShown)
    }
}
