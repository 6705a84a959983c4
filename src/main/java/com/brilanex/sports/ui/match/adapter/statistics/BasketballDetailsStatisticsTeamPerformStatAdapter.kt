/*
 * Lists the team stats of a basketball match, one stat per row, with the home and away values as
 * text and a progress bar for each side. The list can collapse to its first rows. Percentage stats
 * fill the bars with their raw values; other stats fill each bar with that side's share of the
 * combined value. allData holds the full list set by setStats, and applyVisibility, called from
 * setStats and toggleCollapsed, picks what setList shows.
 */
package com.brilanex.sports.ui.match.adapter.statistics

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterMatchDetailsStatsTeamPerformItemBinding
import com.brilanex.sports.https.bean.BasketballMatchDetailsStatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * 球队统计：每行一项，左主队右客队，两边进度条按两队数值之比（百分比项直接按百分比）。
 * 折叠时只显示前 COLLAPSED_COUNT 行。
 */
class BasketballDetailsStatisticsTeamPerformStatAdapter :
    BaseQuickAdapter<BasketballMatchDetailsStatisticsBean.TeamStat, BaseViewHolder>(
        R.layout.adapter_match_details_stats_team_perform_item,
        mutableListOf()
    ) {

    companion object {
        /**
         * The collapsed view shows the first five rows; for example, 12 stats show 5 until
         * toggled.
         */
        const val COLLAPSED_COUNT = 5
    }

    private var collapsed: Boolean = true
    private val allData = mutableListOf<BasketballMatchDetailsStatisticsBean.TeamStat>()

    val isCollapsed: Boolean get() = collapsed

    override fun convert(holder: BaseViewHolder, item: BasketballMatchDetailsStatisticsBean.TeamStat) {
        val binding = holder.getBinding(AdapterMatchDetailsStatsTeamPerformItemBinding::bind)
        binding.tvProgressType.text = item.statType ?: ""
        val isPercentage = item.percentage == true
        // Percentage stats get a % suffix, even on "-"; a home value of "45.5" shows as 45.5%.
        binding.tvLeftPercent.text = if (isPercentage) "${item.home ?: "-"}%" else item.home ?: "-"
        binding.tvRightPercent.text = if (isPercentage) "${item.away ?: "-"}%" else item.away ?: "-"

        // "-" or any other non-number counts as 0
        val home = item.home?.toFloatOrNull() ?: 0f
        val away = item.away?.toFloatOrNull() ?: 0f
        // Both bars run from 0 to 100, so each progress value is a share in percent.
        binding.pbLeftProgress.max = 100
        binding.pbRightProgress.max = 100
        if (isPercentage) {
            // Percentage values are truncated, so 45.5 fills 45.
            binding.pbLeftProgress.progress = home.toInt()
            binding.pbRightProgress.progress = away.toInt()
        } else if (home + away > 0) {
            // Each side gets its truncated share of the total: home 30 and away 20 give 60 and 40,
            // while 1 and 2 give 33 and 66, so the two may not add up to 100.
            binding.pbLeftProgress.progress = (home * 100 / (home + away)).toInt()
            binding.pbRightProgress.progress = (away * 100 / (home + away)).toInt()
        } else {
            // Reached when both values are zero or unparsable; both bars stay empty, and no
            // division takes place.
            binding.pbLeftProgress.progress = 0
            binding.pbRightProgress.progress = 0
        }
    }

    fun setStats(newData: List<BasketballMatchDetailsStatisticsBean.TeamStat>) {
        allData.clear()
        allData.addAll(newData)
        applyVisibility()
    }

    fun toggleCollapsed() {
        collapsed = !collapsed
        applyVisibility()
    }

    private fun applyVisibility() {
        // For example, 8 stats show rows 0-4 when collapsed and all 8 when expanded.
        val listView = if (collapsed) allData.take(COLLAPSED_COUNT) else allData
        setList(listView)
    }
}
