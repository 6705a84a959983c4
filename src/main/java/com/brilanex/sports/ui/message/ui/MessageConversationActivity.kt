package com.brilanex.sports.ui.message.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.zennelia.base.base.BaseActivity
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityMessageConversationBinding
import com.brilanex.sports.event.ConversationChanged
import com.dylanc.longan.startActivity
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lists the conversations passed to start(), titled by the "type" extra. The list and listener
 * travel through companion statics, not the Intent.
 */
class MessageConversationActivity : BaseActivity<ActivityMessageConversationBinding>() {

    private var mAdapter: ConversationListAdapter? = null

    private var mType: Int = 0
    /**
     * Indexed by "type", so only 0 to 3 are valid; any other value throws at setTitle.
     */
    private val types = mutableListOf("私信", "模型", "订阅消息", "官方消息")

    override fun init(savedInstanceState: Bundle?) {
        if (null != intent.extras) {
            mType = intent.extras!!.getInt("type", 0)
        }
        setBar()
        setAdapter()
    }

    private fun setBar() {
        binding.bar.setTitle(types[mType])
        // Only types 0 and 1 get the clear-unread button.
        if (mType == 0 || mType == 1) {
            binding.bar.setRightIcon(R.drawable.ic_clean)
            binding.bar.setOnIvRightClickListener {
                mData.forEach {
                    MessagesFragment.cleanConversationUnreadMessageCount(it.conversationId)
                    // Zeroed locally so the refresh shows no unread count without waiting for an
                    // update.
                    it.unRead = 0
                }
                mAdapter?.onViewNeedRefresh()
            }
            binding.bar.showRightIcon(true)
        }
    }

    private fun setAdapter() {
        if (mType == 0 || mType == 1 || mType == 2 || mType == 3) {
            mAdapter = ConversationListAdapter()
            binding.recycler.setAdapter(mAdapter)
            mAdapter?.onDataSourceChanged(mData)
            mAdapter?.setOnConversationAdapterListener(mListener)
        }
    }

    override fun onDestroy() {
        // mData and mListener are static; start() appends to mData, so clearing here keeps old
        // entries out of the next screen.
        mData.clear()
        mListener = null
        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshView(event: ConversationChanged) {
        // Only entries already shown are replaced, matched by conversationId; new conversations in
        // the event are never added.
        if (mData.isEmpty()) return
        event.dataSource.forEach { newData ->
            mData.forEachIndexed { index, oldData ->
                if (oldData.conversationId == newData.conversationId) {
                    // set() keeps the list size, so the iteration carries on over the remaining
                    // items.
                    mData[index] = newData
                    mAdapter?.onViewNeedRefresh()
                }
            }
        }
    }

    companion object {
        const val TAG = "MessageConversationActivity"

        private val mData = mutableListOf<ConversationInfo>()

        private var mListener: OnConversationAdapterListener? = null

        @JvmStatic
        fun start(
            context: Context,
            type: Int,
            data: MutableList<ConversationInfo> = mutableListOf(),
            listener: OnConversationAdapterListener? = null
        ) {
            // Appends rather than replaces, so this relies on onDestroy having cleared the
            // previous list.
            mData.addAll(data)
            mListener = listener
            val intent = Intent(context, MessageConversationActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }
}
