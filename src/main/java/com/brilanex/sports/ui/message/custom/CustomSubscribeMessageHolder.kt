/*
 * Fills the subscription notice layout by looking up its four text views directly. The text comes
 * from the parsed CustomSubscribeMessage or, failing that, from the message's display text.
 */
package com.brilanex.sports.ui.message.custom

import android.view.View
import android.widget.TextView
import com.brilanex.sports.R
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.blankj.utilcode.util.TimeUtils
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

/**
 * Draws a subscription notice (sub_msg): a followed expert published a plan; tapping it opens the
 * plan.
 */
class CustomSubscribeMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int = R.layout.item_message_subscribe

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        val root = msgContentFrame.getChildAt(0)
        val bean = (msg as? CustomSubscribeMessage)?.bean
        root.findViewById<TextView>(R.id.tv_subscribe_title).text = bean?.title ?: msg.onGetDisplayString()
        root.findViewById<TextView>(R.id.tv_subscribe_content).text = bean?.content ?: ""
        root.findViewById<TextView>(R.id.tv_subscribe_expert).text = bean?.expertName ?: ""
        // time is in seconds and is multiplied by 1000 to give millis; a zero, negative or missing
        // time leaves the field blank.
        root.findViewById<TextView>(R.id.tv_subscribe_time).text =
            if ((bean?.time ?: 0L) > 0L) TimeUtils.millis2String(bean!!.time * 1000, "MM-dd HH:mm") else ""
        root.setOnClickListener {
            // A tap opens the plan only for a positive planId; zero, or no bean, does nothing.
            if (bean != null && bean.planId > 0) PlanDetailsActivity.start(it.context, bean.planId.toString())
        }
    }
}
