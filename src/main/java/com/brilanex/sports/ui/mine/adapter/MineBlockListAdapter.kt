/*
 * Binds one blocked-user entry per row, showing the avatar, the nickname and a toggle label driven
 * by the item's isBlock flag. LoadMoreModule adds paged loading to the list.
 */
package com.brilanex.sports.ui.mine.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterMineBlockListItemBinding
import com.brilanex.sports.https.bean.MineBlockListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

//我的黑名单列表
class MineBlockListAdapter : BaseQuickAdapter<MineBlockListBean, BaseViewHolder>(R.layout.adapter_mine_block_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineBlockListBean) {
        val binding = holder.getBinding(AdapterMineBlockListItemBinding::bind)

        binding.apply {
            //头像
            Glide.with(context).load(item.avatar.toString()).into(rivAvatar)
            //名字
            tvExpertName.text = item.nickname.toString()
            //是否屏蔽
            if (item.isBlock) {
                // isSelected and the label are set together in both branches, so a recycled row
                // always reflects the current item. A blocked user reads 取消屏蔽 and an unblocked one
                // reads 屏蔽.
                tvBlockStatus.isSelected = true
                tvBlockStatus.text = "取消屏蔽"
            } else {
                tvBlockStatus.isSelected = false
                tvBlockStatus.text = "屏蔽"
            }
        }
    }
}
