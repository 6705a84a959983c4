/*
 * Shows one collected video per row as a cover image with its collect count underneath, and
 * LoadMoreModule enables paged appends to the list.
 */
package com.brilanex.sports.ui.mine.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterMineCollectVideoListItemBinding
import com.brilanex.sports.https.bean.VideoListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

//我的收藏视频列表
class MineCollectVideoAdapter : BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.adapter_mine_collect_video_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VideoListBean) {
        // getBinding ties the holder's row view to the generated binding. Glide then loads the
        // cover from the string form of videoCover, and collectNum is shown as plain text.
        val binding = holder.getBinding(AdapterMineCollectVideoListItemBinding::bind)

        binding.apply {
            //封面
            Glide.with(context).load(item.videoCover.toString()).into(rivCover)
            //收藏个数
            tvCollectCount.text = item.collectNum.toString()
        }
    }
}
