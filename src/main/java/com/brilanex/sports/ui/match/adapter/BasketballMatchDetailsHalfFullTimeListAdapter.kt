/*
 * Shows one row per half-time/full-time win/draw/loss stat. The row holds the stat's name, then
 * home, away and count values for the home team and for the away team. A null team shows the text
 * "null", because toString is called on a null value. The divider is hidden on the last row.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketballMatchDetailsHalfFullTimeItemBinding
import com.brilanex.sports.https.bean.HalfFullTimeResultBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * @description: 半全场胜平负
 */
class BasketballMatchDetailsHalfFullTimeListAdapter :
    BaseQuickAdapter<HalfFullTimeResultBean.WdlStat, BaseViewHolder>(R.layout.adapter_basketball_match_details_half_full_time_item) {
    override fun convert(holder: BaseViewHolder, item: HalfFullTimeResultBean.WdlStat) {
        val binding = holder.getBinding(AdapterBasketballMatchDetailsHalfFullTimeItemBinding::bind)
        binding.tvResult.text = item.name.toString()
        binding.tvHome1.text = item.homeTeam?.home.toString()
        binding.tvHome2.text = item.homeTeam?.away.toString()
        binding.tvHome3.text = item.homeTeam?.count.toString()
        binding.tvAway1.text = item.awayTeam?.home.toString()
        binding.tvAway2.text = item.awayTeam?.away.toString()
        binding.tvAway3.text = item.awayTeam?.count.toString()
        // Only the row at the final index drops its divider. With 3 items, position 2 hides vLine
        // and positions 0 and 1 show it. The else branch resets recycled views.
        if (holder.layoutPosition == data.size - 1) {
            binding.vLine.visibility = View.GONE
        } else {
            binding.vLine.visibility = View.VISIBLE
        }
    }
}
