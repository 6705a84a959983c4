/*
 * Binds each InterestedExpertListBean to one row of adapter_interested_expert_list_item through
 * view binding, loading the avatar with Glide and showing the name.
 */
package com.brilanex.sports.ui.video.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterInterestedExpertListItemBinding
import com.brilanex.sports.https.bean.InterestedExpertListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class InterestedExpertListAdapter :
    BaseQuickAdapter<InterestedExpertListBean, BaseViewHolder>(R.layout.adapter_interested_expert_list_item) {
    override fun convert(holder: BaseViewHolder, item: InterestedExpertListBean) {
        holder.getBinding(AdapterInterestedExpertListItemBinding::bind).run {
            Glide.with(context)
                .load(item.expertAvatar.toString())
                .into(rivAvatar)
            // The follow icon's selected state is set from isCollected on every bind, so a
            // recycled row never keeps the previous item's state.
            ivFollow.isSelected = item.isCollected
            tvExpertName.text = item.expertName.toString()
        }
    }
}
