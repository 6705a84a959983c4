/*
 * Binds one technical-statistics group: its title comes from typeName, and its statsData entries
 * are listed in a nested vertical RecyclerView through a fresh FootballTechnicalChildAdapter on
 * every bind.
 */
package com.brilanex.sports.ui.match.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballTechnicalItemBinding
import com.brilanex.sports.https.bean.FootballTechnicalBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootballTechnicalAdapter : BaseQuickAdapter<FootballTechnicalBean.Stat, BaseViewHolder>(R.layout.adapter_football_technical_item) {

    override fun convert(holder: BaseViewHolder, item: FootballTechnicalBean.Stat) {
        val binding = holder.getBinding(AdapterFootballTechnicalItemBinding::bind)
        binding.tvTitle.text = item.typeName.toString()
        // The layout manager and child adapter are replaced on each bind, so a recycled row never
        // keeps another group's items.
        binding.rvProgressList.layoutManager = LinearLayoutManager(context)
        val adapter = FootballTechnicalChildAdapter()
        val itemPadding = context.resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_9)
        val itemDecoration : ItemDecoration = CommonItemDecoration(0, itemPadding, 0, 0, 0, 0)
        // A recycled row keeps its decorations, so the spacing is added only when none exists yet.
        // Adding it on every bind would stack the offsets.
        if (binding.rvProgressList.itemDecorationCount == 0){
            binding.rvProgressList.addItemDecoration(itemDecoration)     // 子条目的分隔线
        }
        binding.rvProgressList.adapter = adapter
        // toMutableList gives the child adapter its own copy of the bean's list.
        adapter.setNewInstance(item.statsData?.toMutableList())              // 赋值，刷新界面
    }
}
