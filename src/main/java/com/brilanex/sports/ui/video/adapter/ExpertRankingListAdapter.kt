/*
 * Renders the expert ranking list, where each row's rank comes from its layout position rather
 * than from any field of the bean. Positions 0 to 2 replace the number text with a ranking
 * drawable, and later positions show the position plus one. The rest of convert binds avatar,
 * name, labels, introduction, evaluation rate, follow state and a capped plan count. Because rows
 * are recycled, each branch resets the visibility of both rank views.
 */
package com.brilanex.sports.ui.video.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterExpertRankingListItemBinding
import com.brilanex.sports.https.bean.ExpertRankingListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class ExpertRankingListAdapter : BaseQuickAdapter<ExpertRankingListBean, BaseViewHolder>(R.layout.adapter_expert_ranking_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExpertRankingListBean) {
        val binding = holder.getBinding(AdapterExpertRankingListItemBinding::bind)
        // The first three positions show a ranking image instead of the number
        when (holder.layoutPosition) {
            0 -> {
                binding.ivTopThreeRankingImage.visibility = View.VISIBLE
                binding.tvRanking.visibility = View.GONE
                Glide.with(context).load(R.drawable.ic_expert_ranking_one).into(binding.ivTopThreeRankingImage)
            }
            1 -> {
                binding.ivTopThreeRankingImage.visibility = View.VISIBLE
                binding.tvRanking.visibility = View.GONE
                Glide.with(context).load(R.drawable.ic_expert_ranking_two).into(binding.ivTopThreeRankingImage)
            }
            2 -> {
                binding.ivTopThreeRankingImage.visibility = View.VISIBLE
                binding.tvRanking.visibility = View.GONE
                Glide.with(context).load(R.drawable.ic_expert_ranking_three).into(binding.ivTopThreeRankingImage)
            }
            else -> {
                binding.ivTopThreeRankingImage.visibility = View.GONE
                binding.tvRanking.visibility = View.VISIBLE
                // Ranks are one-based: layoutPosition 3 shows "4", and 9 shows "10".
                binding.tvRanking.text = (holder.layoutPosition + 1).toString()
            }
        }
        Glide.with(context).load(item.expertAvatar.toString()).into(binding.rivAvatar)
        binding.tvExpertName.text = item.expertName.toString()
        if (item.expertLabels.isNullOrEmpty()) {
            binding.tvLabels.visibility = View.GONE
        } else {
            binding.tvLabels.visibility = View.VISIBLE
            binding.tvLabels.text = item.expertLabels
        }
        // An empty introduction falls back to a fixed placeholder sentence, so the row shows text
        // instead of an empty line.
        if (item.expertIntroduction.toString().isEmpty()) {
            binding.tvExpertIntroduction.text = "这个人很懒，什么都没写..."
        } else {
            binding.tvExpertIntroduction.text = item.expertIntroduction.toString()
        }
        // An empty evaluateRate hides the percentage with INVISIBLE, keeping its slot so
        // neighbouring views do not shift; otherwise the string is shown unchanged.
        if (item.evaluateRate.toString().isEmpty()) {
            binding.tvPercent.visibility = View.INVISIBLE
        } else {
            binding.tvPercent.visibility = View.VISIBLE
            binding.tvPercent.text = item.evaluateRate.toString()
        }
        when (item.isInterest) {
            1 -> {
                binding.tvFollow.isSelected = true
                binding.tvFollow.text = "已关注"
            }
            else -> {
                binding.tvFollow.isSelected = false
                binding.tvFollow.text = "关注"
            }
        }
        // This uses the same cap as the other expert lists: planNum 250 shows "99", and 0 or below
        // hides the badge.
        if (item.planNum > 0) {
            binding.tvPlanCount.visibility = View.VISIBLE
            if (item.planNum > 99) {
                binding.tvPlanCount.text = "99"
            } else {
                binding.tvPlanCount.text = item.planNum.toString()
            }
        } else {
            binding.tvPlanCount.visibility = View.INVISIBLE
        }
    }
}
