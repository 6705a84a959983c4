/*
 * Drives the 消息 tab, its chats and the message settings against the test server and the IM SDK.
 * Most tests start with loggedIn (a guest token plus an IM login) or with a phone login through
 * MineTestSteps. They then deliver messages through V2TIMManager.deliverMessage as if another
 * account sent them. messagesTab, openChat and startedNext carry a test from the main screen into
 * the activities each tap starts. texts collects every TextView text under a view, so rows and
 * cards are found by what they show.
 */
package com.brilanex.sports.ui.message

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.TestApp.tap
import com.brilanex.sports.event.UnreadCountEvent
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.brilanex.sports.ui.MainActivity
import com.brilanex.sports.ui.message.ui.MessageChatActivity
import com.brilanex.sports.ui.message.ui.MessageConversationActivity
import com.brilanex.sports.ui.message.ui.MessageSettingActivity
import com.brilanex.sports.ui.message.ui.MessagesFragment
import com.brilanex.sports.ui.mine.MineTestSteps
import com.brilanex.sports.ui.mine.activity.RechargeCenterActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @After fun tearDown() = TestApp.finishAll()

    /** Starts the app from its launcher, logs in as a guest (token and IM) and returns the main screen. */
    private fun loggedIn(): MainActivity {
        // useServer returns the test server, whose baseUrl the guest-login request below needs.
        val s = TestApp.useServer()
        TestApp.launch()
        val main = startedNext(MainActivity::class.java)
        val body = """{"device_id":"dev-msg"}""".toRequestBody("application/json".toMediaType())
        // Guest login is called directly over OkHttp, not through the app's screens; trimEnd('/')
        // stops the path from starting with a double slash.
        val res = OkHttpClient().newCall(Request.Builder().url(s.baseUrl().trimEnd('/') + "/api/auth/touristLogin").post(body).build()).execute()
        // The token is read from data.token in the JSON reply and saved through TokenUtils.
        TokenUtils.saveToken(JSONObject(res.body!!.string()).getJSONObject("data").getString("token"))
        V2TIMManager.getInstance().login("user_guest", "sig", null)
        // IM login completes asynchronously, and the tests need the logged-in status before any
        // message is delivered.
        TestApp.waitUntil { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        return main
    }

    /** The 消息 tab of the main screen. */
    private fun messagesTab(main: MainActivity): View {
        tap(main.findViewById(R.id.nb4))
        var tab: MessagesFragment? = null
        TestApp.waitUntil(what = "消息 tab") {
            // Only a resumed MessagesFragment counts, so a tab that was created but is not showing
            // is passed over.
            tab = main.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isResumed }
            tab != null
        }
        return tab!!.requireView()
    }

    /**
     * Collects the text of every TextView under view in tree order; views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> startedNext(cls: Class<T>): T {
        var found: T? = null
        // Polls TestApp.followStarted until it returns an instance of cls; any other result is
        // passed over and polling goes on.
        TestApp.waitUntil(what = cls.simpleName) {
            val a = TestApp.followStarted()
            if (cls.isInstance(a)) found = cls.cast(a)
            found != null
        }
        return found!!
    }

    /** Taps the conversation row of [name] on the 消息 tab; returns the chat it opens. */
    private fun openChat(root: View, name: String): MessageChatActivity {
        // The conversation list is the first child of conversation_layout.
        val rows = root.findViewById<android.view.ViewGroup>(R.id.conversation_layout).getChildAt(0) as RecyclerView
        var row: View? = null
        // Matches a row by any of its texts, so the name can sit anywhere in the row.
        TestApp.waitUntil(what = name) { row = (0 until rows.childCount).map(rows::getChildAt).firstOrNull { texts(it).contains(name) }; row != null }
        tap(row!!)
        return startedNext(MessageChatActivity::class.java)
    }

    /**
     * from is the sending account id, which a chat opens as chatId, and name is the name its
     * conversation row shows.
     */
    private fun deliverText(from: String, name: String, text: String) =
        V2TIMManager.getInstance().deliverMessage(from, name, V2TIMManager.getMessageManager().createTextMessage(text))

    /** M6, M8, M7: the tab lists conversations by category, the unread total is posted, one category is cleared. */
    @Test
    fun tabAndConversations() {
        val main = loggedIn()
        // -1 marks that no UnreadCountEvent has arrived yet.
        var unread = -1
        // An anonymous object with a @Subscribe method is enough for EventBus to deliver
        // UnreadCountEvent here.
        val sub = object { @Subscribe fun on(e: UnreadCountEvent) { unread = e.count } }
        EventBus.getDefault().register(sub)
        val root = messagesTab(main)
        deliverText("expert_3001", "老炮说球", "今晚有推荐")
        val json = """{"businessID":"custom_model","model_type":"model_mf_recs","match_id":"9001","match_type":1,"competition_name":"英超","home_team_name":"阿森纳","away_team_name":"切尔西"}"""
        // A custom model message with no sender name; its JSON fills the row text checked below,
        // "[英超] 阿森纳 VS 切尔西".
        V2TIMManager.getInstance().deliverMessage("sys_model_1", null, V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray(), "模型", "模型".toByteArray()))
        TestApp.waitUntil(what = "rows") { texts(root.findViewById(R.id.conversation_layout)).contains("老炮说球") }
        // One private and one model conversation give a count of 1 each and an unread total of 2.
        assertEquals("1", root.findViewById<TextView>(R.id.tv_private).text.toString())
        assertEquals("1", root.findViewById<TextView>(R.id.tv_model).text.toString())
        assertEquals(2, unread)
        tap(root.findViewById(R.id.ll_model))
        val list = startedNext(MessageConversationActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        TestApp.waitUntil(what = "model row") { recycler.childCount == 1 }
        assertTrue(texts(list.window.decorView).contains("模型"))
        assertTrue(texts(recycler).toString(), texts(recycler).contains("[英超] 阿森纳 VS 切尔西"))
        // The right-hand title button clears the model category, and the total then drops from 2
        // to 1.
        tap(list.findViewById(cn.zennelia.base.R.id.iv_right))
        TestApp.waitUntil(what = "cleared") { root.findViewById<View>(R.id.tv_model).visibility == View.GONE }
        assertEquals(1, unread)
        EventBus.getDefault().unregister(sub)
    }

    /** M1, M10, M3: a conversation row opens the chat; sent text and a plan card show; the partner is reported. */
    @Test
    fun chat() {
        val main = loggedIn()
        val root = messagesTab(main)
        deliverText("expert_3001", "老炮说球", "今晚有推荐")
        val chat = openChat(root, "老炮说球")
        // The chat is opened with the partner's account id as chatId.
        assertEquals("expert_3001", chat.intent.getStringExtra("chatId"))
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<TUIC2CChatFragment>().single()
        val input = fragment.chatView.inputLayout
        input.inputText.setText("请问今晚怎么看")
        // Sends the typed text through the chat's own send button.
        tap(input.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tuichat_send))
        val json = """{"businessID":"custom_plan","title":"英超焦点战精选","plan_id":501,"competition_name":"英超","home_team_name":"阿森纳","away_team_name":"切尔西"}"""
        V2TIMManager.getInstance().deliverMessage("expert_3001", null, V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray(), "方案", "方案".toByteArray()))
        // The sent text, the plan card title and its away team name must all show in the message
        // list.
        TestApp.waitUntil(what = "messages") {
            val shown = texts(fragment.chatView.messageList)
            shown.contains("请问今晚怎么看") && shown.contains("英超焦点战精选") && shown.contains("切尔西")
        }
        tap(fragment.chatView.moreButton)
        // The more button opens a popup with the report entry, and its first row is tapped below.
        TestApp.waitUntil(what = "report popup") { texts(chat.window.decorView).contains("举报该专家") }
        val popupList = chat.window.decorView.findViewById<RecyclerView>(com.lxj.xpopup.R.id.recyclerView)
        tap(popupList.getChildAt(0))
        // The toast text confirms that the report was accepted.
        TestApp.waitUntil(what = "toast") { ShadowToast.getTextOfLatestToast() == "已收到举报信息，我们将尽快审核" }
    }

    /** M4: an expert's own account logs in; in a chat, 方案 lists their plans and 发送 sends one as a custom_plan card. */
    @Test
    fun expertSendsAPlanCard() {
        val main = MineTestSteps.openMine()
        MineTestSteps.loginByPhone(main, TestApp.server.expertMobile())
        // The expert account must be flagged as an expert in SpManger right after login.
        assertTrue(SpManger.getUserIsExpert())
        val root = messagesTab(main)
        // This test logs in by phone, so it waits here for the IM login before delivering.
        TestApp.waitUntil(what = "IM login") { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        deliverText("user_fan", "球迷", "求推荐")
        val chat = openChat(root, "球迷")
        val input = chat.supportFragmentManager.fragments.filterIsInstance<TUIC2CChatFragment>().single().chatView.inputLayout
        // The label is read before the panel opens; for an expert it must read 方案.
        val item = input.findViewById<TextView>(com.tencent.qcloud.tuikit.tuichat.R.id.tuichat_more_item_name)
        assertEquals("方案", item.text.toString())
        tap(input.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tuichat_input_more))
        // The item's parent takes the click, not its label.
        tap(item.parent as View)
        var list: RecyclerView? = null
        // Polls until rv_plan exists and has a row, since the plan list loads after the item is
        // tapped.
        TestApp.waitUntil(what = "plan list") { list = chat.findViewById(R.id.rv_plan); (list?.childCount ?: 0) > 0 }
        val row = list!!.getChildAt(0)
        assertTrue(texts(row).toString(), texts(row).contains("发送"))
        tap(row.findViewById(R.id.tv_confirm))
        var sent: List<V2TIMMessage> = emptyList()
        TestApp.waitUntil(what = "sent plan card") {
            // Asks the SDK for the C2C history with user_fan on each poll. The callback stores it
            // in sent, and the wait ends once any message has a custom element.
            V2TIMManager.getMessageManager().getC2CHistoryMessageList("user_fan", object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>) { sent = t }
                override fun onError(code: Int, desc: String?) {}
            })
            sent.any { it.customElem != null }
        }
        // The last message in the history is the card, and its custom data is the JSON that was
        // sent.
        val card = JSONObject(String(sent.last().customElem.data))
        assertEquals("custom_plan", card.getString("businessID"))
        // The card title must equal the plan's intro text from the row, and the plan list must be
        // closed after sending.
        assertEquals(row.findViewById<TextView>(R.id.tv_intro).text.toString(), card.getString("title"))
        assertTrue(chat.findViewById<View?>(R.id.rv_plan) == null)
    }

    /** M2: 我的 → 充值 → the "联系客服" link opens a chat with the server's customer-service account. */
    @Test
    fun customerService() {
        val main = loggedIn()
        tap(main.findViewById(R.id.nb5))
        TestApp.waitUntil(what = "我的 tab") { main.findViewById<View?>(R.id.rl_rechargeCenterLayout)?.isShown == true }
        tap(main.findViewById(R.id.rl_rechargeCenterLayout))
        val recharge = startedNext(RechargeCenterActivity::class.java)
        val tips = recharge.findViewById<TextView>(R.id.tv_rechargeTips3)
        // The tips text must hold exactly one ClickableSpan, the 联系客服 link; single throws if there
        // are none or several.
        val link = (tips.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        TestApp.waitUntil(what = "the customer-service chat") {
            // Clicks the link again on each poll until an activity start is recorded;
            // peekNextStartedActivity only looks and does not remove it.
            link.onClick(tips)
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
        }
        // The chat must open on kefu_10000 as its chatId.
        assertEquals("kefu_10000", startedNext(MessageChatActivity::class.java).intent.getStringExtra("chatId"))
    }

    /** M9: 消息 tab → settings: the push switches are filled from the server and a toggle is saved. */
    @Test
    fun settings() {
        val main = loggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val root = messagesTab(main)
        tap(root.findViewById(R.id.iv_setting))
        val settings = startedNext(MessageSettingActivity::class.java)
        // Waits for the notification status to read 已开启 before touching any switch.
        TestApp.waitUntil(what = "settings") { settings.findViewById<TextView>(R.id.tv_notification).text == "已开启" }
        val message = settings.findViewById<SwitchCompat>(R.id.sc_message)
        // Turns the message switch on if it is off; the plan switch is then toggled from whatever
        // state it had.
        if (!message.isChecked) tap(message)
        val plan = settings.findViewById<SwitchCompat>(R.id.sc_plan)
        val before = plan.isChecked
        tap(plan)
        TestApp.waitUntil(what = "setting saved") {
            ((TestApp.api("/api/user/userPushSettings", "{}") as Map<*, *>)["expert_pub_plan"] as Number).toInt() == if (before) 0 else 1
        }
        // A new MessageSettingActivity must read back the toggled state, with the notification
        // status again 已开启.
        val again = TestApp.start(MessageSettingActivity::class.java, android.content.Intent())
        TestApp.waitUntil(what = "saved setting") {
            again.findViewById<TextView>(R.id.tv_notification).text == "已开启" &&
                again.findViewById<SwitchCompat>(R.id.sc_plan).isChecked == !before
        }
    }

    /** M6, M8: a later start with the login saved logs IM in again: the 消息 tab lists the chats and the badge counts them. */
    @Test
    fun laterStartKeepsTheChats() {
        val main = MineTestSteps.openMine()
        // Fixed numbers 13900000041, 42 and 43 give each of these tests its own account.
        MineTestSteps.loginByPhone(main, "13900000041")
        // IM login counts as done once the SDK's login user equals the user id SpManger saved.
        TestApp.waitUntil(what = "IM login") { V2TIMManager.getInstance().loginUser == SpManger.userTimId }
        deliverText("expert_3001", "老炮说球", "今晚有推荐")
        TestApp.finishAll()
        // the process ends: the IM SDK forgets its login, the saved login stays
        V2TIMManager.getInstance().logout(null)
        // keepLogin = true keeps the saved login, so the app must log IM in again on its own.
        TestApp.launch(keepLogin = true)
        val again = startedNext(MainActivity::class.java)
        val root = messagesTab(again)
        TestApp.waitUntil(what = "rows") { texts(root.findViewById(R.id.conversation_layout)).contains("老炮说球") }
        // The badge on nb4 must count the one chat delivered before the restart.
        assertEquals("1", again.findViewById<View>(R.id.nb4).findViewById<TextView>(R.id.tv_count).text.toString())
    }

    /** M4: after an expert used the install and logged out, an ordinary account's chat offers no 方案 item. */
    @Test
    fun noPlanItemAfterTheExpertLeft() {
        val main = MineTestSteps.openMine()
        MineTestSteps.loginByPhone(main, TestApp.server.expertMobile())
        TestApp.waitUntil(what = "IM login") { V2TIMManager.getInstance().loginUser == SpManger.userTimId }
        deliverText("user_fan", "球迷", "求推荐")
        TestApp.finish(openChat(messagesTab(main), "球迷"))
        // Keeps the current profile object, so the wait can detect a new one by identity (!==)
        // rather than by equal content.
        val profile = AppUserInfoStateViewModel.vm.mUserInfoState.value
        TestApp.tap(main.findViewById(R.id.nb5))
        // the tab reloads the profile; the user reads it before logging out
        TestApp.waitUntil(what = "the profile reloaded") { AppUserInfoStateViewModel.vm.mUserInfoState.value !== profile }
        TestApp.tap(main.findViewById(R.id.tv_logout))
        TestApp.tap(main.findViewById(R.id.tv_confirm))
        // The user name label reads 登录/注册 once the user is logged out.
        TestApp.waitUntil(what = "logged out") { MineTestSteps.text(main, R.id.tv_userName) == "登录/注册" }
        MineTestSteps.loginByPhone(main, "13900000042")
        TestApp.waitUntil(what = "IM login") { V2TIMManager.getInstance().loginUser == SpManger.userTimId }
        deliverText("expert_3001", "老炮说球", "今晚有推荐")
        val chat = openChat(messagesTab(main), "老炮说球")
        val input = chat.supportFragmentManager.fragments.filterIsInstance<TUIC2CChatFragment>().single().chatView.inputLayout
        // The ordinary account's input layout must hold no 方案 text, even though an expert used
        // this install before.
        assertTrue(texts(input).toString(), !texts(input).contains("方案"))
    }

    /** M7: 订阅消息 lists the subscription conversations its row counts. */
    @Test
    fun subscribeCategoryListsItsChats() {
        val main = MineTestSteps.openMine()
        MineTestSteps.loginByPhone(main, "13900000043")
        TestApp.waitUntil(what = "IM login") { V2TIMManager.getInstance().loginUser == SpManger.userTimId }
        val root = messagesTab(main)
        deliverText("sys_sub_1", "订阅通知", "关注的比赛开始了")
        // The 订阅消息 row must count the one subscription chat delivered.
        TestApp.waitUntil(what = "subscribe count") { root.findViewById<TextView>(R.id.tv_subscribe).text.toString() == "1" }
        TestApp.tap(root.findViewById(R.id.ll_subscribe))
        val list = startedNext(MessageConversationActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // The category list must show the chat under the name it was delivered with.
        TestApp.waitUntil(what = "subscribe row") { texts(recycler).contains("订阅通知") }
    }
}
