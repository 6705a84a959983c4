/*
 * Opens a one-to-one chat screen built on the Tencent chat UI kit and adds expert features on top
 * of it. The static start methods pack a conversation into intent extras. init and onNewIntent
 * both pass that intent to initChat, which parses it in getChatInfo and attaches a
 * TUIC2CChatFragment whose clicks come back to this activity. Avatar clicks ask ModelViewModel for
 * expert info, and the observer opens the expert details page. For expert users a more-menu item
 * opens a list of their plans, and choosing one sends it as a custom message to mChatInfoId and
 * mChatType, which that menu action updates. initChat calls mViewModel, so it relies on
 * initViewModel having run before init.
 */
package com.brilanex.sports.ui.message.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.customview.popup.AttachListPopup
import com.brilanex.sports.databinding.ActivityMessageChatBinding
import com.brilanex.sports.https.bean.MessageExpertPushBean
import com.brilanex.sports.https.viewmodel.ModelViewModel
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.ui.message.custom.CustomMessages
import com.brilanex.sports.ui.message.custom.MessagePlanAdapter
import com.brilanex.sports.ui.message.custom.MessagePlanBean
import com.brilanex.sports.ui.video.activity.ExpertDetailsActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.longan.startActivity
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import java.io.Serializable

class MessageChatActivity : BaseActivity<ActivityMessageChatBinding>(), TUIC2CChatFragment.OnClickListener {
    /**
     * Stays null until a C2C chat is attached and is replaced on every initChat; onDestroy reads
     * its presenter.
     */
    private var chatFragment: TUIC2CChatFragment? = null
    private lateinit var mViewModel: ModelViewModel

    override fun initViewModel() {
        mViewModel = getActivityViewModel(ModelViewModel::class.java)
    }

    override fun observe() {
        mViewModel.onMessageExpertCallback.observe(this) { bean ->
            mBean = bean
        }
        // The expert id is converted to Int, with a missing bean or id giving 0. The details page
        // opens only for a non-zero id with a non-empty nick, so expertId 15 with nick "A" starts
        // it with "15", while an empty nick does nothing.
        mViewModel.onExpertInfoCallback.observe(this) { bean ->
            val expertId = bean?.expertId?.toInt() ?: 0
            if (expertId != 0 && bean?.nick?.isNotEmpty() == true) {
                ExpertDetailsActivity.start(this, expertId.toString())
            }
        }
        mViewModel.onMessageExpertErrorCallback.observe(this) { e ->
            Log.e(TAG, "onMessageExpertErrorCallback: ${e?.errorMessage}")
        }
    }

    /**
     * Set from the attached chat and overwritten by the more-menu action; the report popup and
     * sendMessage both read it.
     */
    private var mChatInfoId: String = ""
    /**
     * Changed only by the more-menu action; until then sendMessage uses 1.
     */
    private var mChatType: Int = 1
    private var mBean: MessageExpertPushBean? = null
    /**
     * A reused activity receives the new conversation here, and initChat replaces the fragment for
     * it.
     */
    override fun onNewIntent(intent: Intent) {
        TUIChatLog.i(TAG, "onNewIntent")
        super.onNewIntent(intent)
        initChat(intent)
    }

    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(false)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
        initChat(intent)
    }

    /**
     * On failure it toasts and finishes. The follow check still runs on both branches, and with a
     * null chatInfo its argument is the string "null".
     */
    private fun initChat(intent: Intent) {
        TUIChatLog.i(TAG, "bundle: " + intent.extras + " intent: " + intent)
        val chatInfo = getChatInfo(intent)
        TUIChatLog.i(TAG, "start chatActivity chatInfo: $chatInfo")
        if (chatInfo != null) {
            initChat(chatInfo)
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.")
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.")
            finish()
        }
        mViewModel.checkFollowedExpert(chatInfo?.id.toString())
    }

    /**
     * Only C2C chats are shown. A GroupChatInfo from getChatInfo ends in the else branch with a
     * toast, and the activity stays open with no fragment.
     */
    private fun initChat(chatInfo: ChatInfo) {
        TUIChatLog.i(TAG, "inti chat $chatInfo")
        if (chatInfo is C2CChatInfo) {
            val bar = binding.bar
            val layoutParams = binding.bar.layoutParams
            // The bar view is sized to the status bar height, so the chat content starts below the
            // status bar that ImmersionBar draws over.
            layoutParams.height = BarUtils.getStatusBarHeight()
            bar.layoutParams = layoutParams

            // The more-menu item is only for expert users (cleared for anyone else, as the source is
            // global). It is registered before the fragment is created and attached.
            if (SpManger.getUserIsExpert()) {
                addInputMoreItemAction()
            } else {
                TUIChatConfigClassic.setChatInputMoreDataSource(null)
            }
            chatFragment = TUIC2CChatFragment()
            chatFragment?.setChatInfo(chatInfo)
            // Saved before the popup or a plan send needs it; the more-menu action can overwrite
            // it later.
            mChatInfoId = chatInfo.id
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.empty_view, chatFragment as Fragment)
                .commitAllowingStateLoss()
            chatFragment?.setListener(this@MessageChatActivity)
        } else {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init c2c chat failed.")
        }
    }

    /**
     * Returns null when chatType is neither C2C nor group (a missing extra reads as 0) or when
     * chatId is empty. For example, start(context, "u1") gives a C2CChatInfo with id "u1",
     * draftTime 0, and audio, video and room enabled by default.
     */
    private fun getChatInfo(intent: Intent): ChatInfo? {
        val chatType = intent.getIntExtra("chatType", 0)
        val chatInfo: ChatInfo?
        chatInfo = when (chatType) {
            ChatInfo.TYPE_C2C -> {
                C2CChatInfo()
            }

            ChatInfo.TYPE_GROUP -> {
                GroupChatInfo()
            }

            else -> {
                return null
            }
        }
        chatInfo.type = chatType
        chatInfo.id = intent.getStringExtra("chatId")
        chatInfo.chatName = intent.getStringExtra("chatName")
        val draftInfo = DraftInfo()
        draftInfo.draftText = intent.getStringExtra("draftText")
        draftInfo.draftTime = intent.getLongExtra("draftTime", 0)
        chatInfo.draft = draftInfo
        chatInfo.isTopChat = intent.getBooleanExtra("isTopChat", false)
        chatInfo.locateMessage = ChatMessageBuilder
            .buildMessage(intent.getSerializableExtra("locateMessage") as V2TIMMessage?)
        chatInfo.atInfoList = intent
            .getSerializableExtra("atInfoList") as List<V2TIMGroupAtInfo?>?
        chatInfo.faceUrl = intent.getStringExtra("faceUrl")
        chatInfo.isEnableAudioCall =
            intent.getBooleanExtra("enableAudioCall", true)
        chatInfo.isEnableVideoCall =
            intent.getBooleanExtra("enableVideoCall", true)
        chatInfo.isEnableRoom = intent.getBooleanExtra("enableRoom", true)
        // Group-only fields; start never puts groupName or notice, so they read as null.
        if (chatType == ChatInfo.TYPE_GROUP) {
            (chatInfo as GroupChatInfo).groupName = intent.getStringExtra("groupName")
            chatInfo.groupType = intent.getStringExtra("groupType")
            chatInfo.notice = intent.getStringExtra("notice")
        }
        // The id is checked only after every field is filled, so an empty id throws away the built
        // object.
        if (TextUtils.isEmpty(chatInfo.id)) {
            return null
        }
        return chatInfo
    }


    /**
     * The result arrives through onExpertInfoCallback, which decides whether to open the details
     * page.
     */
    override fun onAvatarClick(userId: String) {
        mViewModel.getExpertInfoByImID(userId)
    }

    /**
     * The label depends on the chat id: ids starting with "sys_model_" get a plain "Report", and
     * all others get "Report this expert". Choosing either item only shows a toast saying the
     * report was received and will be reviewed.
     */
    override fun onPopupShow(view: View) {
        val listData = mutableListOf<AttachListPopup.PopupBean>()
        if (mChatInfoId.startsWith("sys_model_")) {
            listData.add(AttachListPopup.PopupBean(1, "举报"))
        } else {
            listData.add(AttachListPopup.PopupBean(1, "举报该专家"))
        }

        val popup = AttachListPopup(this)
        popup.setSelectedIndex(-1)
        popup.setList(listData)
        popup.setBackground(R.color.bg_popup, 3f)
        popup.setOnItemClickListener {
            ToastUtil.toastLongMessage("已收到举报信息，我们将尽快审核")
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true).isViewMode(true)
            .atView(view).offsetX(SizeUtils.dp2px(8f))
            .asCustom(
                popup
            ).show()
    }

    /**
     * The data source is global to the chat UI kit. For each chat it returns a one-item list
     * holding the "方案" (plan) entry with actionId 10 and priority 10.
     */
    private fun addInputMoreItemAction() {
        TUIChatConfigClassic.setChatInputMoreDataSource(object : TUIChatConfigClassic.ChatInputMoreDataSource {
            override fun inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo: ChatInfo): List<InputMoreItem> {
                val action: InputMoreItem = object : InputMoreItem() {
                    // The menu passes the current chat's id and type, so a plan is sent to the
                    // conversation where the menu was opened.
                    override fun onAction(chatInfoId: String, chatType: Int) {
                        mChatInfoId = chatInfoId
                        mChatType = chatType
                        this@MessageChatActivity.onShowPopup()
                    }
                }.apply {
                    this.chatInfo = chatInfo
                    iconResId = R.drawable.ic_more_plan
                    name = "方案"
                    actionId = 10
                    priority = 10
                }
                val inputMoreItemList = mutableListOf<InputMoreItem>()
                inputMoreItemList.add(action)
                return inputMoreItemList
            }
        })
    }

    /**
     * Tags the bean with the plan business id and the chat version, then serializes it to JSON as
     * the custom payload. The title is used as the description and as the extension bytes, and a
     * null title becomes the text "null".
     */
    private fun sendMessage(msg: MessagePlanBean) {
        msg.businessID = CustomMessages.CUSTOM_PLAN
        msg.version = TUIChatConstants.version
        val messageInfo =
            ChatMessageBuilder.buildCustomMessage(
                GsonUtils.toJson(msg),
                msg.title.toString(),
                msg.title.toString().toByteArray()
            )

        TUIChatService.getInstance().sendMessage(messageInfo, mChatInfoId, mChatType, false)
        // 清空输入框
        // Clear the input box
        chatFragment?.chatView?.inputLayout?.onEmptyClick()
    }

    /**
     * Removes the C2C event listener before super tears the activity down, and only when the
     * fragment's presenter is a C2CChatPresenter.
     */
    override fun onDestroy() {
        val presenter = chatFragment?.presenter
        if (presenter is C2CChatPresenter) {
            presenter.removeC2CChatEventListener()
        }
        super.onDestroy()
    }

    /** A bottom list of the logged-in expert's own plans; 发送 sends one as a plan card and closes it. */
    fun onShowPopup() {
        val adapter = MessagePlanAdapter()
        val popup = object : BottomPopupView(this) {
            override fun getImplLayoutId() = com.brilanex.sports.R.layout.popup_message_plan
            override fun onCreate() {
                findViewById<RecyclerView>(com.brilanex.sports.R.id.rv_plan).adapter = adapter
            }
        }
        // A child click in any row sends the plan at that adapter position and then dismisses the
        // list.
        adapter.setOnItemChildClickListener { _, _, position ->
            sendMessage(adapter.data[position])
            popup.dismiss()
        }
        // The observers are bound to the popup's lifecycle and stop when it is destroyed on
        // dismiss. They are registered before the request below is made.
        mViewModel.getMessagePlanListCallback.observe(popup) { adapter.setList(it.list) }
        mViewModel.getMessagePlanListErrorCallback.observe(popup) { ToastUtil.toastShortMessage(it.errorMessage) }
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        // The plans are requested for the logged-in account, not for the chat peer.
        mViewModel.getMessagePlanList(SpManger.getUserAccount().toString())
    }

    companion object {
        const val TAG: String = "MessageChatActivity"
        @JvmStatic
        fun start(context: Context, conversationInfo: ConversationInfo?) {
            val intent = Intent(context, MessageChatActivity::class.java)
            if (conversationInfo != null) {
                intent.putExtra("chatType", if (conversationInfo.isGroup) ChatInfo.TYPE_GROUP else ChatInfo.TYPE_C2C)
                intent.putExtra("chatId", conversationInfo.id)
                intent.putExtra("chatName", conversationInfo.title)
                if (conversationInfo.draft != null) {
                    intent.putExtra("draftText", conversationInfo.draft.draftText)
                    intent.putExtra("draftTime", conversationInfo.draft.draftTime)
                }
                intent.putExtra("isTopChat", conversationInfo.isTop)
                intent.putExtra("faceUrl", conversationInfo.iconPath)
                if (conversationInfo.isGroup) {
                    intent.putExtra("groupType", conversationInfo.groupType)
                    // The at-info list is cast to Serializable for the extra, and getChatInfo
                    // reads it back as a list.
                    val atInfoList = conversationInfo.groupAtInfoList as List<V2TIMGroupAtInfo?>?
                    intent.putExtra("atInfoList", atInfoList as Serializable)
                }
            }
            startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, id: String) {
            // When the HOME_TAB_MESSAGE control is on, this returns without opening anything.
            if (CloudControlManager.isControl(CloudControlManager.Key.HOME_TAB_MESSAGE)) return
            val intent = Intent(context, MessageChatActivity::class.java)
            intent.putExtra("chatId", id)
            // The caller sets only the id and the C2C type, so every other field takes the
            // defaults from getChatInfo.
            intent.putExtra("chatType", ChatInfo.TYPE_C2C)
            startActivity(intent)
        }
    }

}
