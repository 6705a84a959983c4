/*
 * Lists the top-player stats of a basketball match, one stat per row, with the home leader on the
 * left and the away leader on the right. The list can collapse to its first rows. setStats keeps
 * the full list in allData, and toggleCollapsed flips the state; both go through applyVisibility,
 * which hands setList either a prefix or the whole list. Data must go in through setStats rather
 * than setList, so that allData stays the full source when the list is toggled.
 */
package com.brilanex.sports.ui.match.adapter.statistics

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterMatchDetailsStatsPlayerPerformItemBinding
import com.brilanex.sports.https.bean.BasketballMatchDetailsStatisticsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * 球员表现：每行一项统计（得分、篮板...），左边主队最佳球员，右边客队最佳球员。
 * 折叠时只显示前 COLLAPSED_COUNT 行。
 */
class BasketballDetailsStatisticsPlayerPerformStatAdapter :
    BaseQuickAdapter<BasketballMatchDetailsStatisticsBean.TopPlayerStat, BaseViewHolder>(
        R.layout.adapter_match_details_stats_player_perform_item,
        mutableListOf()
    ) {

    companion object {
        const val COLLAPSED_COUNT = 3
    }

    /**
     * Starts collapsed, so a first setStats shows at most three rows; the state is kept across
     * later setStats calls.
     */
    private var collapsed: Boolean = true
    private val allData = mutableListOf<BasketballMatchDetailsStatisticsBean.TopPlayerStat>()

    val isCollapsed: Boolean get() = collapsed

    override fun convert(
        holder: BaseViewHolder,
        item: BasketballMatchDetailsStatisticsBean.TopPlayerStat
    ) {
        val binding = holder.getBinding(AdapterMatchDetailsStatsPlayerPerformItemBinding::bind)
        binding.tvStatType.text = item.type ?: ""

        val home = item.homePlayer
        // A missing player shows "-" for both name and value.
        binding.tvLeftPlayerName.text = home?.name ?: "-"
        // A number of 23 shows "#23"; a missing player or number leaves the text empty.
        binding.tvLeftPlayerNumber.text = home?.number?.let { "#$it" } ?: ""
        binding.tvLeftStatValue.text = home?.value?.toString() ?: "-"
        Glide.with(context).load(home?.logo).into(binding.ivLeftPlayerAvatar)

        val away = item.awayPlayer
        binding.tvRightPlayerName.text = away?.name ?: "-"
        binding.tvRightPlayerNumber.text = away?.number?.let { "#$it" } ?: ""
        binding.tvRightStatValue.text = away?.value?.toString() ?: "-"
        Glide.with(context).load(away?.logo).into(binding.ivRightPlayerAvatar)
    }

    fun setStats(newData: List<BasketballMatchDetailsStatisticsBean.TopPlayerStat>) {
        allData.clear()
        allData.addAll(newData)
        applyVisibility()
    }

    /**
     * Flipping before any setStats simply shows an empty list.
     */
    fun toggleCollapsed() {
        collapsed = !collapsed
        applyVisibility()
    }

    private fun applyVisibility() {
        // With 7 stats, the collapsed view shows the first 3 and the expanded view shows all 7;
        // with 3 or fewer, both views are the same.
        val listView = if (collapsed) allData.take(COLLAPSED_COUNT) else allData
        setList(listView)
    }
}
