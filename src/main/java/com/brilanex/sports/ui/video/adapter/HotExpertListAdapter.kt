/*
 * Binds a hot expert row with avatar, name and a plan count badge, without load-more support.
 * Unlike the ranking bean, planNum here is nullable and is read through a zero default.
 */
package com.brilanex.sports.ui.video.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterHotExpertListItemBinding
import com.brilanex.sports.https.bean.HotExpertListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class HotExpertListAdapter : BaseQuickAdapter<HotExpertListBean, BaseViewHolder>(R.layout.adapter_hot_expert_list_item) {

    override fun convert(holder: BaseViewHolder, item: HotExpertListBean) {
        val binding = holder.getBinding(AdapterHotExpertListItemBinding::bind)
        Glide.with(context)
            .load(item.expertAvatar.toString())
            .into(binding.rivAvatar)
        binding.tvExpertName.text = item.expertName.toString()
        // Null is treated as 0, so a missing count hides the badge; the text branch below runs
        // only when the value is positive, and therefore non-null.
        val planNum = item.planNum ?: 0
        if (planNum > 0) {
            binding.tvPlanCount.visibility = View.VISIBLE
            if (planNum > 99) {
                binding.tvPlanCount.text = "99"
            } else {
                binding.tvPlanCount.text = item.planNum.toString()
            }
        } else {
            binding.tvPlanCount.visibility = View.INVISIBLE
        }
    }

}
