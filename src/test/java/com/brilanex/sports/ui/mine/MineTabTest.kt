/*
 * Exercises the Mine tab's secondary screens by navigating from MainActivity as a user would and
 * catching each newly started activity with next(). Every test begins logged out, because openMine
 * clears the stored session. It then becomes a guest through guest() or logs in by phone, and
 * checks results both on screen and on TestApp.server. The private helpers rows, tapRow and open
 * read BaseQuickAdapter data. They wait for rows to be laid out before any tap, because lists fill
 * only after their network answers.
 */
package com.brilanex.sports.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.message.ui.MessageChatActivity
import com.brilanex.sports.ui.mine.MineTestSteps.loginByPhone
import com.brilanex.sports.ui.mine.MineTestSteps.next
import com.brilanex.sports.ui.mine.MineTestSteps.openMine
import com.brilanex.sports.ui.mine.MineTestSteps.returnResult
import com.brilanex.sports.ui.mine.MineTestSteps.tap
import com.brilanex.sports.ui.mine.MineTestSteps.text
import com.brilanex.sports.ui.mine.MineTestSteps.toast
import com.brilanex.sports.ui.mine.activity.AccountDetailsActivity
import com.brilanex.sports.ui.mine.activity.BindPhoneActivity
import com.brilanex.sports.ui.mine.activity.FeedbackActivity
import com.brilanex.sports.ui.mine.activity.MineOrderActivity
import com.brilanex.sports.ui.mine.activity.NickNameActivity
import com.brilanex.sports.ui.mine.activity.PrivacyWebViewActivity
import com.brilanex.sports.ui.mine.activity.RechargeCenterActivity
import com.brilanex.sports.ui.mine.activity.UserInfoActivity
import com.brilanex.sports.ui.mine.activity.VideoDetailsActivity
import com.brilanex.sports.ui.video.activity.ExpertDetailsActivity
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.brilanex.sports.wxapi.WXPayEntryActivity
import com.brilanex.sports.ui.mine.activity.mobile.ChangePhoneActivity
import com.brilanex.sports.ui.mine.activity.mobile.VerifyPhoneActivity
import com.brilanex.sports.https.viewmodel.app.AppStateViewModel
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File
import java.nio.ByteBuffer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mine tab's jobs, each reached from 我的 as a user would, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @After
    fun tearDown() = TestApp.finishAll()

    /**
     * Counts adapter data rather than laid-out views, so rows off screen still count; the cast
     * assumes every list here uses BaseQuickAdapter.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.size

    private fun tapRow(rv: RecyclerView, i: Int, child: Int = 0) {
        // A view holder exists only once the RecyclerView has laid out that position, so an
        // earlier lookup would give null.
        TestApp.waitUntil(what = "row $i") { rv.findViewHolderForAdapterPosition(i) != null }
        // child 0 means the whole row; any other value is a view id inside the row, such as a
        // follow or block button.
        rv.findViewHolderForAdapterPosition(i)!!.itemView.let { tap(if (child == 0) it else it.findViewById(child)) }
    }

    /**
     * Becomes a guest from the logged-out tab; the logout entry showing is taken as proof that the
     * guest session exists.
     */
    private fun guest(): MainActivity {
        val main = openMine()
        tap(main.findViewById(R.id.tv_userName))
        tap(main.findViewById(R.id.tv_guestLogin))
        TestApp.waitUntil(what = "guest") { main.findViewById<View>(R.id.tv_logout).isShown }
        return main
    }

    @Test
    fun profile_nicknameBindAndChangePhone() {
        val main = guest()
        tap(main.findViewById(R.id.iv_userAvatar))
        val info = next<UserInfoActivity>()
        // A guest has no phone, so the profile offers the bind entry.
        assertTrue(info.findViewById<View>(R.id.ll_bindPhoneLayout).isShown)

        tap(info.findViewById(R.id.tv_nickName))
        val nick = next<NickNameActivity>()
        // the screen fills in the stored name whenever the user info comes in: type once 保存 shows, and tap it at once
        TestApp.waitUntil(what = "the nickname screen") { nick.findViewById<View>(R.id.rlRightLayout).let { it.isShown && it.width > 0 } }
        nick.findViewById<TextView>(R.id.edit_text).text = "新 昵称#"
        // The field drops the space and the # as they are entered, so 新 昵称# reads back as 新昵称.
        assertEquals("新昵称", text(nick, R.id.edit_text))
        tap(nick.findViewById(R.id.rlRightLayout))
        // Both the profile and the Mine tab must show the new name, so the change has to reach the
        // user info that both screens read.
        TestApp.waitUntil(what = "new nickname") { text(info, R.id.tv_nickName) == "新昵称" && text(main, R.id.tv_userName) == "新昵称" }

        // bind a phone to the guest account
        tap(info.findViewById(R.id.ll_bindPhoneLayout))
        val bind = next<BindPhoneActivity>()
        bind.findViewById<TextView>(R.id.et_phone).text = "13900000011"
        tap(bind.findViewById(R.id.tv_getVerifyCode))
        // Polls until the server records a code for the new number; reading it earlier would give
        // null.
        TestApp.waitUntil(what = "code sent") { TestApp.server.lastSmsCode("13900000011") != null }
        bind.findViewById<TextView>(R.id.et_verifyCode).text = TestApp.server.lastSmsCode("13900000011")
        tap(bind.findViewById(R.id.tv_bind))
        returnResult(bind, info)
        // The profile shows the bound number masked: 13900000011 becomes 139****0011.
        TestApp.waitUntil(what = "bound phone") { text(info, R.id.tv_phone) == "139****0011" }

        // change it: verify the old number, then bind the new one
        tap(info.findViewById(R.id.tv_phone))
        val change = next<ChangePhoneActivity>()
        assertEquals("139****0011", text(change, R.id.tvMobile))
        tap(change.findViewById(R.id.btnNext))
        val verify = next<VerifyPhoneActivity>()
        tap(verify.findViewById(R.id.tvGetCode))
        // lastSmsCode returns the newest code, so waiting until it differs from the code typed on
        // the bind screen proves a fresh one was sent for the check.
        TestApp.waitUntil(what = "verify code") { TestApp.server.lastSmsCode("13900000011") != bind.findViewById<TextView>(R.id.et_verifyCode).text.toString() }
        verify.findViewById<TextView>(R.id.etCode).text = TestApp.server.lastSmsCode("13900000011")
        tap(verify.findViewById(R.id.btnNext))
        val rebind = next<BindPhoneActivity>()
        // Reached through the change flow, the bind screen's button reads 完成.
        assertEquals("完成", text(rebind, R.id.tv_bind))
        rebind.findViewById<TextView>(R.id.et_phone).text = "13900000012"
        tap(rebind.findViewById(R.id.tv_getVerifyCode))
        TestApp.waitUntil(what = "new code") { TestApp.server.lastSmsCode("13900000012") != null }
        rebind.findViewById<TextView>(R.id.et_verifyCode).text = TestApp.server.lastSmsCode("13900000012")
        tap(rebind.findViewById(R.id.tv_bind))
        // Unlike the first bind, no result is handed back to info here, so the profile must pick
        // up 139****0012 without one.
        TestApp.waitUntil(what = "changed phone") { text(info, R.id.tv_phone) == "139****0012" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatar_albumCropAndUpload() {
        val main = guest()
        tap(main.findViewById(R.id.iv_userAvatar))
        val info = next<UserInfoActivity>()
        tap(info.findViewById(R.id.ivUserAvatar))
        tap(info.findViewById(R.id.tv_album))
        // The album is an external picker, so the test takes the intent the app started instead of
        // running it.
        val pick = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // the album hands back a 40x20 picture
        val photo = File(info.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers the file as the picker's result, which sends the app on to UCropActivity.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = next<UCropActivity>()
        // The crop result goes back to the profile screen, which then uploads the cropped file.
        returnResult(crop, info)
        // the square crop goes up to the OSS stand-in and becomes the profile's avatar
        TestApp.waitUntil(20, "avatar") { AppUserInfoStateViewModel.vm.mUserInfoState.value?.avatar?.contains(StandInServer.BUCKET) == true }
        // a PNG's size is in its header: width at byte 16, height at byte 20
        val png = File(UCrop.getOutput(shadowOf(crop).resultIntent)!!.path!!).readBytes()
        // Comparing width with height checks that the crop is square without depending on the
        // output size the crop chose.
        assertEquals(ByteBuffer.wrap(png, 16, 4).int, ByteBuffer.wrap(png, 20, 4).int)
    }

    @Test
    fun feedback_reachesTheServer() {
        val main = guest()
        tap(main.findViewById(R.id.ll_feedbackLayout))
        val feedback = next<FeedbackActivity>()
        tap(feedback.findViewById(R.id.rl_feedbackTwo))
        feedback.findViewById<TextView>(R.id.et_content).text = "比分刷新有点慢"
        // The counter shows the characters typed against a limit of 200: 比分刷新有点慢 is 7 characters,
        // so it reads 7/200.
        assertEquals("7/200", text(feedback, R.id.tv_textCount))
        tap(feedback.findViewById(R.id.tv_submit))
        // The screen closing is taken as the sign that the submit succeeded.
        TestApp.waitUntil(what = "feedback sent") { feedback.isFinishing }
        // Verified on the server side, so the text must have been sent and not just accepted
        // locally.
        assertTrue(TestApp.server.feedback().contains("比分刷新有点慢"))
    }

    @Test
    fun ordersRechargeUnpaidAndAccountDetails() {
        val main = openMine()
        loginByPhone(main, TestApp.server.demoMobile())
        // the demo user recharged 68 + 30 and bought two plans for 38 + 28
        assertEquals("32", text(main, R.id.tv_userBalance))

        tap(main.findViewById(R.id.rl_mineOrderLayout))
        val orders = next<MineOrderActivity>()
        // Two rows, one for each plan the demo user bought.
        TestApp.waitUntil(what = "orders") { rows(orders.findViewById(R.id.rv_orderList)) == 2 }

        tap(main.findViewById(R.id.rl_rechargeCenterLayout))
        val recharge = next<RechargeCenterActivity>()
        // The list holds the five amounts the server offers.
        TestApp.waitUntil(what = "server amounts") { rows(recharge.findViewById(R.id.rv_rechargeList)) == 5 }
        // the amounts read in 知金: "6" over "知金", then the price
        val amounts = recharge.findViewById<RecyclerView>(R.id.rv_rechargeList)
        TestApp.waitUntil(what = "the first amount") { amounts.findViewHolderForAdapterPosition(0) != null }
        val amount = amounts.findViewHolderForAdapterPosition(0)!!.itemView
        // Reads the first row's three labels in one list, so a mismatch shows all three at once.
        assertEquals(listOf("6", "知金", "¥6"), listOf(R.id.tv_productPrice, R.id.tv_productName, R.id.tv_price).map { amount.findViewById<TextView>(it).text.toString() })
        // Ticks the agreement before asking to pay.
        tap(recharge.findViewById(R.id.iv_agree))
        tap(recharge.findViewById(R.id.tv_recharge))
        // The pay-way sheet's confirm button exists only while the sheet is open, hence the
        // nullable lookup.
        TestApp.waitUntil(what = "pay way") { recharge.findViewById<View?>(R.id.btnConfirm)?.isShown == true }
        // WeChat Pay cannot be reached here: the payment stays unpaid and the sheet closes
        tap(recharge.findViewById(R.id.btnConfirm))
        // A null lookup shows that the sheet's views have left the hierarchy, not just been
        // hidden.
        TestApp.waitUntil(what = "unpaid, sheet closed") { toast() == "支付失败" && recharge.findViewById<View?>(R.id.btnConfirm) == null }
        // No payment callback is left registered after the failure.
        assertEquals(null, WXPayEntryActivity.payResultCallback)
        // The balance stays at 32 because nothing was paid.
        assertEquals("32", text(recharge, R.id.tv_moneyBalance))

        // customer service from the tips
        val tips = recharge.findViewById<TextView>(R.id.tv_rechargeTips3)
        // The span's click needs the online service info, so the test waits until
        // AppStateViewModel holds it.
        TestApp.waitUntil(what = "online info") { AppStateViewModel.getVm().mOnlineInfoState.value != null }
        (tips.text as Spanned).getSpans(0, tips.text.length, ClickableSpan::class.java).single().onClick(tips)
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The chat screen is only started and recorded, so it is matched by its class name.
        assertEquals(MessageChatActivity::class.java.name, chat.component!!.className)

        tap(recharge.findViewById(R.id.rl_rechargeDetails))
        val details = next<AccountDetailsActivity>()
        // Four records, matching the demo user's two recharges and two purchases.
        TestApp.waitUntil(what = "records") { rows(details.findViewById(R.id.rv_accountList)) == 4 }
    }

    @Test
    fun fromAnOrder_followBlockLikeCollect_showInMyLists() {
        val main = openMine()
        loginByPhone(main, TestApp.server.demoMobile())
        // order → plan → its expert
        tap(main.findViewById(R.id.rl_mineOrderLayout))
        // The first order leads to the plan that was bought.
        tapRow(next<MineOrderActivity>().findViewById(R.id.rv_orderList), 0)
        val plan = next<PlanDetailsActivity>()
        TestApp.waitUntil(what = "plan") { text(plan, R.id.tv_expertName).isNotEmpty() }
        tap(plan.findViewById(R.id.riv_avatar))
        val expert = next<ExpertDetailsActivity>()
        // The expert page has loaded once its name matches the one shown on the plan.
        TestApp.waitUntil(what = "expert") { text(expert, R.id.tv_expertName) == text(plan, R.id.tv_expertName) }
        tap(expert.findViewById(R.id.tv_follow))
        TestApp.waitUntil(what = "followed") { text(expert, R.id.tv_follow) == "已关注" }

        // the expert's video: like, collect and a rocket
        tap(expert.findViewById(R.id.rl_videoLayout))
        tapRow(expert.findViewById(R.id.rv_videoList), 0)
        val video = next<VideoDetailsActivity>()
        // The counts are read before the taps, so the check holds whatever the starting numbers
        // are.
        val counts = listOf(R.id.tv_likeCount, R.id.tv_collectCount, R.id.tv_rocketCount).map { text(video, it).toInt() }
        for (id in listOf(R.id.iv_like, R.id.iv_collect, R.id.iv_rocket)) tap(video.findViewById(id))
        // Asserted with no wait, so each count must rise by one at once, before any server answer.
        assertEquals(counts.map { it + 1 }, listOf(R.id.tv_likeCount, R.id.tv_collectCount, R.id.tv_rocketCount).map { text(video, it).toInt() })
        // the like and the collect reach the server on their own: the lists show them once they are in
        TestApp.waitUntil(what = "the liked video") { rows(open(main, R.id.rl_mineLikeVideoLayout, R.id.rv_likeVideoList)) == 1 }
        TestApp.waitUntil(what = "the collected video") { rows(open(main, R.id.rl_mineCollectVideoLayout, R.id.rv_collectVideoList)) == 1 }

        // followed experts: unfollow from the list
        val follows = open(main, R.id.rl_mineFollowExpertLayout, R.id.rv_followList)
        // The row's follow button unfollows only after a confirmation.
        tapRow(follows, 0, R.id.tv_follow)
        // The confirmation is looked up from the list's root view, where the dialog's button
        // lives.
        tap(follows.rootView.findViewById(R.id.tv_confirm))
        // Reopened on each poll until the expert is gone from the list.
        TestApp.waitUntil(what = "unfollowed") { rows(open(main, R.id.rl_mineFollowExpertLayout, R.id.rv_followList)) == 0 }

        // block the expert, then unblock from the block list
        tap(expert.findViewById(R.id.rl_blockLayout))
        // Taps the popup that the block entry opens; its confirm button follows.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
        tap(expert.findViewById(R.id.tv_confirm))
        TestApp.waitUntil(what = "blocked") { toast() == "屏蔽成功" }
        // The first row of the block list is the expert just blocked; its status button unblocks.
        tapRow(open(main, R.id.ll_userBlock, R.id.rv_blockList), 0, R.id.tv_blockStatus)
        TestApp.waitUntil(what = "unblocked") { toast() == "取消屏蔽成功" }
        // Opened once more after the unblock, the list has no rows left.
        assertEquals(0, rows(open(main, R.id.ll_userBlock, R.id.rv_blockList)))
    }

    /** Opens a Mine list from its entry and waits for its first answer. */
    private fun open(main: MainActivity, entry: Int, rv: Int): RecyclerView {
        tap(main.findViewById(entry))
        // next<Activity>() takes whatever screen the entry started; the RecyclerView id picks the
        // list on it.
        val list = next<Activity>().findViewById<RecyclerView>(rv)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // An empty answer ends the wait too, through the adapter's empty view, so callers can
        // assert zero rows.
        TestApp.waitUntil(what = "list") { adapter.data.isNotEmpty() || adapter.hasEmptyView() }
        return list
    }

    @Test
    fun agreementPage_logout_and_cancelAccount() {
        val main = openMine()
        // The agreement page needs no login, so it is checked before any session exists.
        tap(main.findViewById(R.id.ll_userAgreement))
        val page = next<PrivacyWebViewActivity>()
        assertEquals("用户协议", text(page, R.id.tv_title))
        // The page loads what the url extra holds, so its suffix identifies the user agreement.
        assertTrue(page.intent.getStringExtra("url")!!.endsWith("h5/agreement"))

        loginByPhone(main, "13900000021")
        tap(main.findViewById(R.id.tv_logout))
        // Logout asks first; tv_confirm is the confirmation dialog's button.
        tap(main.findViewById(R.id.tv_confirm))
        TestApp.waitUntil(what = "logged out") { text(main, R.id.tv_userName) == "登录/注册" }
        assertFalse(TokenUtils.isLogin())

        // A different number gives a fresh account to cancel, apart from the one just logged out.
        loginByPhone(main, "13900000022")
        tap(main.findViewById(R.id.ll_cancelAccountLayout))
        tap(main.findViewById(R.id.tv_confirm))
        // the account is gone: the success notice shows and the local session ends
        TestApp.waitUntil(what = "cancelled") { text(main, R.id.tv_userName) == "登录/注册" }
        assertFalse(TokenUtils.isLogin())
        // tv_confirm showing after the cancellation is the success notice's button.
        assertTrue(main.findViewById<View>(R.id.tv_confirm).isShown)
    }
}
