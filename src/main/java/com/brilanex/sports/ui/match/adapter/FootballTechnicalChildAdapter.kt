/*
 * Binds one statistic to a two-sided progress view as left and right percentages, raw home and
 * away values, and the statType label. When percentage is true, home and away are passed through
 * as the percentages with zero raw values; otherwise each side's share of the total is computed.
 */
package com.brilanex.sports.ui.match.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballTechnicalChildItemBinding
import com.brilanex.sports.https.bean.FootballTechnicalBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import kotlin.math.roundToInt

class FootballTechnicalChildAdapter : BaseQuickAdapter<FootballTechnicalBean.Stat.StatsData?, BaseViewHolder>(R.layout.adapter_football_technical_child_item) {

    override fun convert(holder: BaseViewHolder, item: FootballTechnicalBean.Stat.StatsData?) {
        val binding = holder.getBinding(AdapterFootballTechnicalChildItemBinding::bind)
        // item, percentage, home and away must not be null, or !! throws NullPointerException.
        if (item?.percentage!!){
            binding.pvProgressView.setData(item.home!!, item.away!!, 0, 0 , "${item.statType}")
        } else {
            // For example, home 6 and away 4 give a total of 10, so 60 and 40. A total of 0 yields
            // 0 and 0, which avoids dividing by zero. Rounding half up can sum past 100: 1 and 7
            // give 12.5 and 87.5, which become 13 and 88.
            val total = item.home!! + item.away!!
            val leftValue = if (total > 0) (((item.home?.toFloat() ?: 0.0f) / total) * 100f).roundToInt() else 0
            val rightValue = if (total > 0) (((item.away?.toFloat() ?: 0.0f) / total) * 100f).roundToInt() else 0
            binding.pvProgressView.setData(leftValue, rightValue, item.home, item.away, "${item.statType}")
        }
    }
}
