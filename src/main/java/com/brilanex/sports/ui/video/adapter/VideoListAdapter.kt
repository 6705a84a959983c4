/*
 * Binds video feed items in two ways. The full convert resets a recycled row and fills the cover,
 * author, title, time and the like, collect and rocket counts from the bean. The payload convert
 * updates only the like, collect or rocket part from a Bundle, and callers pick which part changes
 * by the key they put in the Bundle. LoadMoreModule adds load-more paging.
 */
package com.brilanex.sports.ui.video.adapter

import android.os.Bundle
import android.view.View
import cn.zennelia.base.common.formatPlanTimeText
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterVideoListItemBinding
import com.brilanex.sports.https.bean.VideoListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import pl.droidsonroids.gif.GifDrawable

class VideoListAdapter : BaseQuickAdapter<VideoListBean, BaseViewHolder>(
    R.layout.adapter_video_list_item
), LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder,
        item: VideoListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val binding = holder.getBinding<AdapterVideoListItemBinding>(
            AdapterVideoListItemBinding::bind
        )

        // Only the first payload is read; if it isn't a Bundle, bundle is null and the final
        // branch runs.
        val bundle = payloads[0] as? Bundle
        //视频是否喜欢
        if (bundle != null && bundle.containsKey("refresh_video_like")) {
            // The state flag is 1 for selected. getInt returns 0 for a missing count key, so a
            // payload without refresh_video_like_num shows 0.
            val isSelected = bundle.getInt("refresh_video_like")
            binding.ivLike.isSelected = isSelected == 1
            //视频喜欢了的数量
            val likedCount = bundle.getInt("refresh_video_like_num")
            binding.tvLikeCount.text = likedCount.toString()
        } else if (bundle != null && bundle.containsKey("refresh_video_collect")) {
            //是否收藏
            val isSelected = bundle.getInt("refresh_video_collect")
            binding.ivCollect.isSelected = isSelected == 1
            //收藏的数量
            val collectedCount = bundle.getInt("refresh_video_collect_num")
            binding.tvCollectCount.text = collectedCount.toString()
        } else if (bundle != null && bundle.containsKey("refresh_video_rocket")) {
            val rocketCount = bundle.getInt("refresh_video_rocket", 0)
            binding.tvRocketCount.text = rocketCount.toString()
        } else {
            // An unrecognised payload clears the like and collect icons but leaves all three
            // counts as they were.
            binding.ivLike.isSelected = false
            binding.ivCollect.isSelected = false
        }

    }

    override fun convert(holder: BaseViewHolder, item: VideoListBean) {
        val binding = holder.getBinding<AdapterVideoListItemBinding>(
            AdapterVideoListItemBinding::bind
        )

        //播放器
        binding.playerView.visibility = View.GONE

        // With the player hidden just above, the cover shows without a play icon, so a recycled
        // row starts in its idle state.
        binding.ivCoverImage.visibility = View.VISIBLE
        binding.ivPlayIcon.visibility = View.GONE
        Glide.with(context)
            .load(item.videoCover.toString())
            .into(binding.ivCoverImage)
        Glide.with(context)
            .load(item.authorAvatar.toString())
            .into(binding.rivAvatar)
        // The rocket drawable must be a GifDrawable or this cast throws. It is stopped on its last
        // frame so the rocket shows as a still image.
        val gif = binding.ivRocket.drawable as GifDrawable
        gif.stop()
        gif.seekToFrame(gif.numberOfFrames - 1)
        binding.tvExpertName.text = "@${item.authorName}"
        binding.tvTitle.text = item.title.toString()
        binding.tvPublishTime.text = item.publishTime.formatPlanTimeText().toString()
        //是否喜欢了
        binding.ivLike.isSelected = item.isLike == 1
        binding.tvLikeCount.text = item.likeNum.toString()
        //是否收藏了
        binding.ivCollect.isSelected = item.isCollect == 1
        binding.tvCollectCount.text = item.collectNum.toString()
        binding.tvRocketCount.text = item.rocketNum.toString()
    }
}
