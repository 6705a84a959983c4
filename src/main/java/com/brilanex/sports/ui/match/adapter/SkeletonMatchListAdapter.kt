/*
 * Shows placeholder rows while the match list loads. Each String item only counts a row, because
 * convert binds nothing.
 */
package com.brilanex.sports.ui.match.adapter

import com.brilanex.sports.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 赛事列表加载中的骨架行，行内容只有占位块，无需绑定数据
 */
class SkeletonMatchListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.skeleton_list_item) {
    override fun convert(holder: BaseViewHolder, item: String) {}
}
