/*
 * Binds message-plan items into item_message_plan rows with load-more support, filling each row's
 * texts from its bean and registering the confirm view for child clicks.
 */
package com.brilanex.sports.ui.message.custom

import android.view.View

import com.brilanex.sports.R
import com.brilanex.sports.databinding.ItemMessagePlanBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class MessagePlanAdapter : BaseQuickAdapter<MessagePlanBean, BaseViewHolder>(R.layout.item_message_plan), LoadMoreModule {

    init {
        // Registering tv_confirm lets taps on it reach the adapter's item child click listener.
        addChildClickViewIds(R.id.tv_confirm)
    }

    override fun convert(holder: BaseViewHolder, item: MessagePlanBean) {
        val mBinding = holder.getBinding(ItemMessagePlanBinding::bind)

        mBinding.tvIntro.text = item.title.toString()

        // Null values show as empty text, and a null read count shows as 0.
        mBinding.tvMatchTime.text = item.matchTimeStr ?: ""
        mBinding.tvCompetitionName.text = item.competitionName ?: ""

        mBinding.tvHomeTeamName.text = item.homeTeamName ?: ""
        mBinding.tvVisitingTeamName.text = item.awayTeamName ?: ""

        mBinding.llBottom.visibility = View.VISIBLE

        mBinding.tvTime.text =item.publishTimeStr ?: ""
        mBinding.tvReadCount.text = item.lookNum?.toString() ?: "0"

        // The button label is set to a fixed string on every bind.
        mBinding.tvConfirm.text = "发送"

    }

}
