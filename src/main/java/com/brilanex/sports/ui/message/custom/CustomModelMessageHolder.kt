/*
 * Fills the model alert layout for one chat row from the parsed CustomModelMessage. When the row
 * holds some other message type, it falls back to the message's display text.
 */
package com.brilanex.sports.ui.message.custom

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ItemMessageModelBinding
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.bumptech.glide.Glide
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

/**
 * Draws a model alert (custom_model) in the chat: the match and what the model saw; tapping it
 * opens the match (match_type 1 football, 2 basketball).
 */
class CustomModelMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int = R.layout.item_message_model

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // The variable layout is the first child of msgContentFrame, and it is bound again on
        // every call because holders are reused for other rows.
        val binding = ItemMessageModelBinding.bind(msgContentFrame.getChildAt(0))
        val bean = (msg as? CustomModelMessage)?.bean
        binding.layoutMatch.visibility = if (bean == null) View.GONE else View.VISIBLE
        binding.tvCompetition.text = bean?.competitionName ?: msg.onGetDisplayString()
        binding.tvHome.text = bean?.homeTeamName ?: ""
        binding.tvAway.text = bean?.awayTeamName ?: ""
        // modelName turns the known type keys into their push-setting names; an unknown key is
        // shown as it is and a null one as empty text.
        binding.tvEventLeft.text = bean?.let { modelName(it.modelType) } ?: ""
        binding.tvEventRight.text = bean?.match_time ?: ""
        // Even a null logo is loaded, so a reused row does not keep the previous team's image.
        Glide.with(binding.ivHome).load(bean?.homeTeamLogo).into(binding.ivHome)
        Glide.with(binding.ivAway).load(bean?.awayTeamLogo).into(binding.ivAway)
        binding.root.setOnClickListener {
            // match_id arrives as text; a missing or non-numeric id makes the tap do nothing.
            val matchId = bean?.match_id?.toIntOrNull() ?: return@setOnClickListener
            // Only matchType 2 opens basketball; any other value, null included, opens football.
            if (bean.matchType == 2) {
                BasketballMatchDetailsActivity.start(it.context, matchId)
            } else {
                FootballMatchDetailsActivity.start(it.context, matchId)
            }
        }
    }

    /** The model names of the message push settings. */
    private fun modelName(type: String?) = when (type) {
        "model_kill_warning" -> "警告提醒"
        "model_mf_recs" -> "中场推荐"
        "model_pmi" -> "预见指数"
        "model_ai_tracking" -> "AI追踪"
        "model_aas" -> "异常提醒"
        else -> type ?: ""
    }
}
