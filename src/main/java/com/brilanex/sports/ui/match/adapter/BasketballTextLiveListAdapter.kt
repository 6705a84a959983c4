/*
 * Binds a text play-by-play list for a basketball game. Each row shows time, score and commentary,
 * plus a team logo chosen from the two URLs passed to the constructor. A connector line links each
 * row to the next and is hidden on the final row.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketballTextLiveListItemBinding
import com.brilanex.sports.https.bean.BasketballTextLiveListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class BasketballTextLiveListAdapter(
    private val homeTeamLogo: String,
    private val awayTeamLogo: String,
    data: MutableList<BasketballTextLiveListBean>,
) :
    BaseQuickAdapter<BasketballTextLiveListBean, BaseViewHolder>(R.layout.adapter_basketball_text_live_list_item, data) {
    override fun convert(holder: BaseViewHolder, item: BasketballTextLiveListBean) {
        val binding = holder.getBinding(AdapterBasketballTextLiveListItemBinding::bind)
        val time = item.time
        val homeAway = item.homeAway
        val score = item.score
        val content = item.content
        binding.tvTime.text = time
        binding.tvLiveText.text = content
        binding.tvScore.text = score
        // homeAway "1" shows the home logo and "2" the away logo. Any other value hides the image
        // with INVISIBLE, so the row keeps the logo's space and stays aligned.
        if (homeAway == "1") {
            binding.ivTeamLogo.visibility = View.VISIBLE
            Glide.with(context).load(homeTeamLogo).into(binding.ivTeamLogo)
        } else if (homeAway == "2") {
            binding.ivTeamLogo.visibility = View.VISIBLE
            Glide.with(context).load(awayTeamLogo).into(binding.ivTeamLogo)
        } else {
            binding.ivTeamLogo.visibility = View.INVISIBLE
        }
        // The connector line is hidden only on the last row, so the timeline does not extend past
        // the final entry.
        if (holder.adapterPosition == data.size - 1) {
            binding.vPointLine.visibility = View.INVISIBLE
        } else {
            binding.vPointLine.visibility = View.VISIBLE
        }
    }
}
