package com.brilanex.sports.ui.message

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.TestApp
import com.brilanex.sports.event.UnreadCountEvent
import com.brilanex.sports.ui.message.ui.MessageChatActivity
import com.brilanex.sports.ui.message.ui.MessageConversationActivity
import com.brilanex.sports.ui.message.ui.MessageSettingActivity
import com.brilanex.sports.ui.message.ui.MessagesFragment
import com.tencent.imsdk.v2.V2TIMManager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Hosts the 消息 tab (MainActivity was not yet in the build when these were written). */
class HostActivity : AppCompatActivity()

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @After fun tearDown() = TestApp.finishAll()

    private fun login() {
        val s = TestApp.useServer()
        cn.zennelia.base.utils.SpManger.setPrivacyPolicyAccepted(true)
        com.brilanex.sports.manager.InitSdkManager.initThirdSdk()
        val body = """{"device_id":"dev-msg"}""".toRequestBody("application/json".toMediaType())
        val res = OkHttpClient().newCall(Request.Builder().url(s.baseUrl().trimEnd('/') + "/api/auth/touristLogin").post(body).build()).execute()
        val token = JSONObject(res.body!!.string()).getJSONObject("data").getString("token")
        TokenUtils.saveToken(token)
        V2TIMManager.getInstance().login("user_guest", "sig", null)
        TestApp.waitUntil { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> startedNext(cls: Class<T>): T {
        var found: T? = null
        TestApp.waitUntil(what = cls.simpleName) {
            val a = TestApp.followStarted()
            if (cls.isInstance(a)) found = cls.cast(a)
            found != null
        }
        return found!!
    }

    /** M6, M8, M7: the tab lists conversations by category, the unread total is posted, one category is cleared. */
    @Test
    fun tabAndConversations() {
        login()
        var unread = -1
        val sub = object { @Subscribe fun on(e: UnreadCountEvent) { unread = e.count } }
        EventBus.getDefault().register(sub)
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tab = MessagesFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        V2TIMManager.getInstance().deliverMessage("expert_3001", "老炮说球", V2TIMManager.getMessageManager().createTextMessage("今晚有推荐"))
        val json = """{"businessID":"custom_model","model_type":"model_mf_recs","match_id":"9001","match_type":1,"competition_name":"英超","home_team_name":"阿森纳","away_team_name":"切尔西"}"""
        V2TIMManager.getInstance().deliverMessage("sys_model_1", null, V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray(), "模型", "模型".toByteArray()))
        val root = tab.requireView()
        TestApp.waitUntil(what = "rows") { texts(root.findViewById(R.id.conversation_layout)).contains("老炮说球") }
        assertEquals("1", root.findViewById<TextView>(R.id.tv_private).text.toString())
        assertEquals("1", root.findViewById<TextView>(R.id.tv_model).text.toString())
        assertEquals(2, unread)
        root.findViewById<View>(R.id.ll_model).performClick()
        val list = startedNext(MessageConversationActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        TestApp.waitUntil(what = "model row") { recycler.childCount == 1 }
        assertTrue(texts(list.window.decorView).contains("模型"))
        assertTrue(texts(recycler).toString(), texts(recycler).contains("[英超] 阿森纳 VS 切尔西"))
        list.findViewById<View>(cn.zennelia.base.R.id.iv_right).performClick()
        TestApp.waitUntil(what = "cleared") { root.findViewById<View>(R.id.tv_model).visibility == View.GONE }
        assertEquals(1, unread)
        EventBus.getDefault().unregister(sub)
    }

    /** M1, M10, M3: a chat with an expert; sent text and a plan card show; the partner is reported. */
    @Test
    fun chat() {
        login()
        MessageChatActivity.start(RuntimeEnvironment.getApplication(), "expert_3001")
        val chat = startedNext(MessageChatActivity::class.java)
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<TUIC2CChatFragment>().single()
        val input = fragment.chatView.inputLayout
        input.inputText.setText("请问今晚怎么看")
        input.findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.tuichat_send).performClick()
        val json = """{"businessID":"custom_plan","title":"英超焦点战精选","plan_id":501,"competition_name":"英超","home_team_name":"阿森纳","away_team_name":"切尔西"}"""
        V2TIMManager.getInstance().deliverMessage("expert_3001", null, V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray(), "方案", "方案".toByteArray()))
        TestApp.waitUntil(what = "messages") {
            val shown = texts(fragment.chatView.messageList)
            shown.contains("请问今晚怎么看") && shown.contains("英超焦点战精选") && shown.contains("切尔西")
        }
        fragment.chatView.moreButton.performClick()
        TestApp.waitUntil(what = "report popup") { texts(chat.window.decorView).contains("举报该专家") }
        val popupList = chat.window.decorView.findViewById<RecyclerView>(com.lxj.xpopup.R.id.recyclerView)
        popupList.getChildAt(0).performClick()
        TestApp.waitUntil(what = "toast") { ShadowToast.getTextOfLatestToast() == "已收到举报信息，我们将尽快审核" }
    }

    /** M9: the push switches are filled from the server and a toggle is saved. */
    @Test
    fun settings() {
        login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val settings = TestApp.start(MessageSettingActivity::class.java, android.content.Intent())
        TestApp.waitUntil(what = "settings") { settings.findViewById<TextView>(R.id.tv_notification).text == "已开启" }
        val message = settings.findViewById<SwitchCompat>(R.id.sc_message)
        if (!message.isChecked) message.performClick()
        val plan = settings.findViewById<SwitchCompat>(R.id.sc_plan)
        val before = plan.isChecked
        plan.performClick()
        Thread.sleep(500)
        val again = TestApp.start(MessageSettingActivity::class.java, android.content.Intent())
        TestApp.waitUntil(what = "saved setting") {
            again.findViewById<TextView>(R.id.tv_notification).text == "已开启" &&
                again.findViewById<SwitchCompat>(R.id.sc_plan).isChecked == !before
        }
    }
}
