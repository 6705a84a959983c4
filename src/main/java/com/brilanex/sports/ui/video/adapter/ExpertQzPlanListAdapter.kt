/*
 * Fills a plan row from an ExpertQzPlanListBean with the title, a sport icon, match text, release
 * time, an interest count, a price or free label, and an on-sale marker. BaseQuickAdapter runs
 * convert for each bound row, and every field is reassigned on every call so recycled rows carry
 * no stale state.
 */
package com.brilanex.sports.ui.video.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterExpertQzPlanListItemBinding
import com.brilanex.sports.https.bean.ExpertQzPlanListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import java.math.BigDecimal

class ExpertQzPlanListAdapter :
    BaseQuickAdapter<ExpertQzPlanListBean, BaseViewHolder>(R.layout.adapter_expert_qz_plan_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExpertQzPlanListBean) {
        val binding = holder.getBinding(AdapterExpertQzPlanListItemBinding::bind)
        binding.tvIntro.text = item.title
        // matchType 1 loads the football icon, and every other value falls through to the
        // basketball icon.
        when (item.matchType) {
            1 -> {
                Glide.with(context).load(R.drawable.ic_plan_football)
                    .into(binding.ivPlanMatchType)
            }

            else -> {
                Glide.with(context).load(R.drawable.ic_plan_basketball)
                    .into(binding.ivPlanMatchType)
            }
        }
        // A null or 0 matchId is taken as no linked match, so the free-text matchNick is shown
        // instead, or an empty string if that is null too.
        if ((item.matchId ?: 0) != 0) {
            binding.tvPlanMatchTimeAndTeamName.text = item.matchInfo?.matchDescription.toString()
        } else {
            binding.tvPlanMatchTimeAndTeamName.text = item.matchNick ?: ""
        }
        binding.tvReleaseTime.text = item.releaseTime.toString()
        binding.tvInterestedCount.text = "${item.viewNum}人感兴趣"
        if (item.isFree == 1) {
            binding.tvCoinText.visibility = View.GONE
            binding.tvPrice.text = "免费"
        } else {
            binding.tvCoinText.visibility = View.VISIBLE
            // A null price counts as "0". Stripping zeros and printing in plain form turns "12.50"
            // into "12.5" and "10.00" into "10" rather than "1E+1".
            binding.tvPrice.text =
                BigDecimal(item.price ?: "0").stripTrailingZeros().toPlainString()
        }
        // INVISIBLE rather than GONE keeps the marker's space when status is not 2.
        if (item.status == 2) {
            binding.ivOnSale.visibility = View.VISIBLE
        } else {
            binding.ivOnSale.visibility = View.INVISIBLE
        }
    }
}
