/*
 * Fills the plan card layout from the parsed CustomPlanMessage; without a parsed bean only the
 * intro line shows, and it carries the message's display text.
 */
package com.brilanex.sports.ui.message.custom

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ItemMessagePlanBinding
import com.brilanex.sports.ui.video.activity.PlanDetailsActivity
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

/**
 * Draws a plan card (custom_plan) in the chat; tapping it opens the plan.
 */
class CustomPlanMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int = R.layout.item_message_plan

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // The card layout is the first child of msgContentFrame and is bound again on every call,
        // because the holder is reused.
        val binding = ItemMessagePlanBinding.bind(msgContentFrame.getChildAt(0))
        val bean = (msg as? CustomPlanMessage)?.bean
        binding.tvIntro.text = bean?.title ?: msg.onGetDisplayString()
        binding.llMatch.visibility = if (bean == null) View.GONE else View.VISIBLE
        binding.llBottom.visibility = if (bean == null) View.GONE else View.VISIBLE
        binding.tvMatchTime.text = bean?.matchTimeStr ?: ""
        binding.tvCompetitionName.text = bean?.competitionName ?: ""
        binding.tvHomeTeamName.text = bean?.homeTeamName ?: ""
        binding.tvVisitingTeamName.text = bean?.awayTeamName ?: ""
        binding.tvTime.text = bean?.publishTimeStr ?: ""
        // A missing view count reads as 0.
        binding.tvReadCount.text = bean?.lookNum?.toString() ?: "0"
        binding.tvConfirm.text = "查看"
        binding.root.setOnClickListener {
            // planId goes to the details screen as text; with no bean the tap does nothing.
            if (bean != null) PlanDetailsActivity.start(it.context, bean.planId.toString())
        }
    }
}
