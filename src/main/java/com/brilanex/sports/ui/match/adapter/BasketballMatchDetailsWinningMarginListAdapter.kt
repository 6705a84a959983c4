/*
 * Binds each row of a basketball winning-margin table: one PointDiffStat becomes a result label
 * plus home, away and count figures for each team, written through the view binding of the
 * half/full-time item layout.
 */
package com.brilanex.sports.ui.match.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketballMatchDetailsHalfFullTimeItemBinding
import com.brilanex.sports.https.bean.BasketballWinningMarginBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class BasketballMatchDetailsWinningMarginListAdapter :
    BaseQuickAdapter<BasketballWinningMarginBean.PointDiffStat,
            BaseViewHolder>(R.layout.adapter_basketball_match_details_half_full_time_item) {
    override fun convert(holder: BaseViewHolder, item: BasketballWinningMarginBean.PointDiffStat) {
        holder.getBinding(AdapterBasketballMatchDetailsHalfFullTimeItemBinding::bind).apply {
            tvResult.text = item.name.toString()

            // Home figures fill columns 1 to 3 and away figures mirror them. Because of the safe
            // call, a null team gives the string "null" instead of throwing.
            tvHome1.text = item.homeTeam?.home.toString()
            tvHome2.text = item.homeTeam?.away.toString()
            tvHome3.text = item.homeTeam?.count.toString()

            tvAway1.text = item.awayTeam?.home.toString()
            tvAway2.text = item.awayTeam?.away.toString()
            tvAway3.text = item.awayTeam?.count.toString()
        }
    }
}
