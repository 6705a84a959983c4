/*
 * Binds a video grid item from an ExpertQzVideoListBean by loading its cover through Glide and
 * showing the like count, with paging available through LoadMoreModule.
 */
package com.brilanex.sports.ui.video.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterExpertQzVideoListItemBinding
import com.brilanex.sports.https.bean.ExpertQzVideoListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class ExpertQzVideoListAdapter : BaseQuickAdapter<ExpertQzVideoListBean, BaseViewHolder>(R.layout.adapter_expert_qz_video_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExpertQzVideoListBean) {
        val binding = holder.getBinding(AdapterExpertQzVideoListItemBinding::bind)
        Glide.with(context).load(item.videoCover.toString()).into(binding.rivCover)
        // The like count is printed as-is, without the 99 cap used for plan counts.
        binding.tvLikeCount.text = item.likeNum.toString()
    }
}
