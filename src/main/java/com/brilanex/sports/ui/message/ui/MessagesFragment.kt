/*
 * Builds the messages tab from the chat library's conversation list. Every time that list reports
 * new data, the fragment keeps a copy, sums unread counts per category for the four badges, and
 * posts the conversations and the total unread count on EventBus. A conversation's category comes
 * only from its id prefix, through getConversationType. refresh runs on every showing and switches
 * between the list and the login prompt; when logged out, it empties the copy and posts a zero
 * count itself.
 */
package com.brilanex.sports.ui.message.ui

import android.util.Log
import android.view.View
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.databinding.FragmentMessagesBinding
import com.brilanex.sports.event.ConversationChanged
import com.brilanex.sports.event.UnreadCountEvent
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.customview.ExcludeFontPaddingTextView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener
import org.greenrobot.eventbus.EventBus

/**
 * 消息 tab: the four categories (私信, 模型, 订阅消息, 官方消息) with their unread counts, then every
 * conversation of the logged-in user. Logged out, it shows the login prompt instead.
 */
class MessagesFragment : BaseLazyFragment<FragmentMessagesBinding>() {

    companion object {
        const val TAG = "MessagesFragment"

        /**
         * These category codes pick the badge to fill and are passed to
         * MessageConversationActivity to choose which list it shows.
         */
        const val TYPE_PRIVATE = 0
        const val TYPE_MODEL = 1
        const val TYPE_SUBSCRIBE = 2
        const val TYPE_OFFICIAL = 3

        fun newInstance() = MessagesFragment()

        /**
         * 清除会话未读数
         */
        @JvmStatic
        fun cleanConversationUnreadMessageCount(conversationId: String) {
            // The call is asynchronous: the result comes back only through the callback, and a
            // failure is just logged.
            V2TIMManager.getConversationManager()
                .cleanConversationUnreadMessageCount(conversationId, 0, 0, object : V2TIMCallback {
                    override fun onSuccess() {}

                    override fun onError(code: Int, desc: String?) {
                        Log.e(TAG, "cleanConversationUnreadMessageCount: $code $desc")
                    }
                })
        }

        /**
         * The category of a conversation, from the system account ids that send it
         * (sys_model_* the model alerts, sys_sub_* the subscription notices, other sys_* the
         * official ones); every other account is a private chat.
         */
        @JvmStatic
        fun getConversationType(info: ConversationInfo): Int {
            val id = info.id ?: ""
            // Order matters here, because the two narrower prefixes must be tested before sys_.
            // For example, sys_model_x is a model alert and sys_news an official message, while a
            // null id becomes an empty string and so a private chat.
            return when {
                id.startsWith("sys_model_") -> TYPE_MODEL
                id.startsWith("sys_sub_") -> TYPE_SUBSCRIBE
                id.startsWith("sys_") -> TYPE_OFFICIAL
                else -> TYPE_PRIVATE
            }
        }
    }

    /**
     * Holds the latest conversations the list reported, or an empty list when logged out; the
     * badges, the read-all button and the category screens all read it.
     */
    private var mData: List<ConversationInfo> = mutableListOf()

    /** Closed by the user for as long as the app runs. */
    private var mNotificationClosed = false

    /**
     * One listener serves this tab and every category screen, so a tap anywhere opens the same
     * chat screen.
     */
    private val mListener = OnConversationAdapterListener { _, _, conversationInfo ->
        MessageChatActivity.start(mContext, conversationInfo)
    }

    override fun init(savedInstanceState: android.os.Bundle?) {
        binding.bar.setTitle("消息")
        // A tab has nothing to go back to: the bar's back button would close the main screen.
        binding.bar.findViewById<View>(cn.zennelia.base.R.id.iv_back).visibility = View.GONE
        binding.conversationLayout.setOnConversationAdapterListener(mListener)
        binding.conversationLayout.setOnDataChangedListener { dataSource, totalUnread ->
            mData = dataSource
            showCategoryUnread()
            EventBus.getDefault().post(ConversationChanged(dataSource))
            EventBus.getDefault().post(UnreadCountEvent(totalUnread.toInt()))
        }
        // Follows the conversations from now on (also before the tab is first shown), so the
        // unread count reaches the tab and the launcher badge as messages arrive.
        binding.conversationLayout.initDefault()
        binding.llPrivate.clickNoRepeat { openConversations(TYPE_PRIVATE) }
        binding.llModel.clickNoRepeat { openConversations(TYPE_MODEL) }
        binding.llSubscribe.clickNoRepeat { openConversations(TYPE_SUBSCRIBE) }
        binding.llOfficial.clickNoRepeat { openConversations(TYPE_OFFICIAL) }
        // 全部已读
        binding.ivClean.clickNoRepeat {
            // Sends one clear request per conversation with unread messages; the copy itself is
            // not changed here.
            mData.filter { it.unRead > 0 }.forEach {
                cleanConversationUnreadMessageCount(it.conversationId)
            }
        }
        binding.ivSetting.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
                return@clickNoRepeat
            }
            startActivity(android.content.Intent(mContext, MessageSettingActivity::class.java))
        }
        binding.btnLogin.clickNoRepeat { goPhoneLogin() }
        binding.tvEnable.clickNoRepeat {
            XXPermissions.startPermissionActivity(mContext, Permission.POST_NOTIFICATIONS)
        }
        binding.ivClose.clickNoRepeat {
            // refresh also checks this flag, so later visits keep the banner hidden.
            mNotificationClosed = true
            binding.llNotificationLayout.visibility = View.GONE
        }
    }

    override fun onFirstUserVisible() {
        refresh()
    }

    /**
     * This runs on every later showing too, so a login, a logout or a permission granted elsewhere
     * shows up on return.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        refresh()
    }

    /**
     * Follows the login state: the conversations of the logged-in user, or the login prompt.
     */
    private fun refresh() {
        val granted = XXPermissions.isGranted(mContext, Permission.POST_NOTIFICATIONS)
        binding.llNotificationLayout.visibility =
            if (granted || mNotificationClosed) View.GONE else View.VISIBLE
        if (TokenUtils.isLogin()) {
            binding.emptyLayout.visibility = View.GONE
            binding.conversationLayout.visibility = View.VISIBLE
            binding.conversationLayout.initDefault()
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.conversationLayout.visibility = View.GONE
            // The badges and the tab's unread count are zeroed here directly, rather than through
            // the data listener.
            mData = mutableListOf()
            showCategoryUnread()
            EventBus.getDefault().post(UnreadCountEvent(0))
        }
    }

    private fun showCategoryUnread() {
        showUnread(binding.tvPrivate, TYPE_PRIVATE)
        showUnread(binding.tvModel, TYPE_MODEL)
        showUnread(binding.tvSubscribe, TYPE_SUBSCRIBE)
        showUnread(binding.tvOfficial, TYPE_OFFICIAL)
    }

    private fun showUnread(view: ExcludeFontPaddingTextView, type: Int) {
        // For example, private chats with 3 and 0 unread give 3; a category with 120 unread shows
        // 99+, and 0 hides the badge.
        val count = mData.filter { getConversationType(it) == type }.sumOf { it.unRead }
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }

    private fun openConversations(type: Int) {
        if (!TokenUtils.isLogin()) {
            goPhoneLogin()
            return
        }
        // The screen gets a filtered copy of the current conversations, so later changes here do
        // not reach a list it already holds.
        MessageConversationActivity.start(
            mContext, type, mData.filter { getConversationType(it) == type }.toMutableList(), mListener
        )
    }

    private fun goPhoneLogin() {
        startActivity(PhoneLoginActivity.getIntent(mContext))
    }
}
