/*
 * Fills one WdlStat row in the match details list: a result label, then home, away and count
 * values for the home team and the same three for the away team. The divider under a row is hidden
 * only on the last row of the adapter's data.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballMatchDetailsHalfFullTimeItemBinding
import com.brilanex.sports.https.bean.HalfFullTimeResultBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootballMatchDetailsHalfFullTimeListAdapter :
    BaseQuickAdapter<HalfFullTimeResultBean.WdlStat, BaseViewHolder>(R.layout.adapter_football_match_details_half_full_time_item) {

    override fun convert(holder: BaseViewHolder, item: HalfFullTimeResultBean.WdlStat) {
        val bind = holder.getBinding(AdapterFootballMatchDetailsHalfFullTimeItemBinding::bind)
        bind.tvResult.text = item.name.toString()
        bind.tvHome1.text = item.homeTeam?.home.toString()
        bind.tvHome2.text = item.homeTeam?.away.toString()
        bind.tvHome3.text = item.homeTeam?.count.toString()

        bind.tvAway1.text = item.awayTeam?.home.toString()
        bind.tvAway2.text = item.awayTeam?.away.toString()
        bind.tvAway3.text = item.awayTeam?.count.toString()

        // With three rows at positions 0, 1 and 2, only position 2 hides vLine. The else branch
        // restores it because a recycled view may come from a row that was last before.
        if (holder.layoutPosition == data.size - 1) {
            bind.vLine.visibility = View.GONE
        } else {
            bind.vLine.visibility = View.VISIBLE
        }
    }
}
