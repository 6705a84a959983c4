/*
 * Binds one followed expert per row, showing the avatar, the nickname and a follow label driven by
 * the item's isFollow flag. LoadMoreModule adds paged loading to the list.
 */
package com.brilanex.sports.ui.mine.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterMineFollowExpertListItemBinding
import com.brilanex.sports.https.bean.MineFollowExpertListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

//我的关注专家列表
class MineFollowExpertAdapter : BaseQuickAdapter<MineFollowExpertListBean, BaseViewHolder>(R.layout.adapter_mine_follow_expert_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineFollowExpertListBean) {
        val binding = holder.getBinding(AdapterMineFollowExpertListItemBinding::bind)

        binding.apply {
            //头像
            Glide.with(context).load(item.avatar.toString()).into(rivAvatar)
            //名字
            tvExpertName.text = item.nickname.toString()
            //是否关注
            if (item.isFollow) {
                // Selection state and text are set together in both branches, so a recycled row
                // cannot keep the previous expert's state. A followed expert reads 已关注 and any
                // other reads 关注.
                tvFollow.isSelected = true
                tvFollow.text = "已关注"
            } else {
                tvFollow.isSelected = false
                tvFollow.text = "关注"
            }
        }
    }
}
