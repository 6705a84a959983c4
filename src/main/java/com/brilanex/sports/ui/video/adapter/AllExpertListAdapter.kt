/*
 * Binds each ExpertRankingListBean to an expert card row with avatar, name, optional labels, an
 * introduction that falls back to placeholder text, a follow button and a plan count badge.
 * BaseQuickAdapter calls convert for every bound row, and LoadMoreModule lets the hosting list
 * attach paging. Every branch sets visibility and text explicitly, because row views are recycled
 * and would otherwise keep the state of an earlier item.
 */
package com.brilanex.sports.ui.video.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterAllExpertListItemBinding
import com.brilanex.sports.https.bean.ExpertRankingListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class AllExpertListAdapter : BaseQuickAdapter<ExpertRankingListBean, BaseViewHolder>(R.layout.adapter_all_expert_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExpertRankingListBean) {
        val binding = holder.getBinding(AdapterAllExpertListItemBinding::bind)
        Glide.with(context).load(item.expertAvatar.toString()).into(binding.rivAvatar)
        binding.tvExpertName.text = item.expertName.toString()
        if (item.expertLabels.isNullOrEmpty()) {
            binding.tvLabels.visibility = View.GONE
        } else {
            binding.tvLabels.visibility = View.VISIBLE
            binding.tvLabels.text = item.expertLabels
        }
        if (item.expertIntroduction.toString().isEmpty()) {
            binding.tvExpertIntroduction.text = "这个人很懒，什么都没写..."
        } else {
            binding.tvExpertIntroduction.text = item.expertIntroduction.toString()
        }
        // Only isInterest == 1 marks the follow button selected; any other value, including 0,
        // shows the unfollowed text.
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
        // The badge is capped: planNum 150 shows "99", 7 shows "7", and 0 or less hides it with
        // INVISIBLE so the row keeps its space.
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
