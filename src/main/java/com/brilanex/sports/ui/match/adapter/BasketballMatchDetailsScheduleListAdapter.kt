/*
 * Binds one row of a basketball schedule list, where a row is either the current match or an
 * upcoming one. A row counts as the current match only when its dayInterval text equals the fixed
 * marker string; then every field, including a score, is drawn in the red detail color. Other rows
 * show VS in place of a score, in grey text. The constructor's homeTeamName darkens matching team
 * names in upcoming rows.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketballMatchDetailsScheduleListItemBinding
import com.brilanex.sports.https.bean.BasketballMatchDetailsScheduleBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class BasketballMatchDetailsScheduleListAdapter(data: MutableList<BasketballMatchDetailsScheduleBean>?, private val homeTeamName: String) : BaseQuickAdapter<BasketballMatchDetailsScheduleBean, BaseViewHolder>(R.layout.adapter_basketball_match_details_schedule_list_item, data) {
    override fun convert(holder: BaseViewHolder, item: BasketballMatchDetailsScheduleBean) {

        val binding = holder.getBinding(AdapterBasketballMatchDetailsScheduleListItemBinding::bind)

        // Only the last row, judged against the current data size, hides vBottomLine, and both
        // cases are set because holders are reused.
        if (holder.layoutPosition == data.size - 1) {
            binding.vBottomLine.visibility = View.GONE
        } else {
            binding.vBottomLine.visibility = View.VISIBLE
        }

        // dayInterval is compared as text, so any other value, including null, falls through to
        // the upcoming-match branch.
        if (item.dayInterval.toString() == "本场") {
            // Converts seconds to milliseconds; millis2String's default pattern begins with
            // yyyy-MM-dd, so the first 10 characters keep only the date.
            binding.tvDate.text = TimeUtils.millis2String(item.matchTime!! * 1000L).substring(0, 10)
            binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))

            binding.tvCompetitionName.text = item.competition?.name.toString()
            binding.tvCompetitionName.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))

            binding.tvHomeTeamName.text = item.homeTeam?.name.toString()
            binding.tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))

            binding.tvAwayTeamName.text = item.awayTeam?.name.toString()
            binding.tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))

            // Shows only the first entry of each list, home first, so both lists must be non-null
            // and non-empty.
            binding.tvFinalScore.text = "${item.homeScores!![0]}-${item.awayScores!![0]}"
            binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))

            // Appends the day suffix to whatever dayInterval holds.
            binding.tvDays.text = "${item.dayInterval}天"
            binding.tvDays.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
        } else {
            binding.tvDate.text = TimeUtils.millis2String(item.matchTime!! * 1000L).substring(0, 10)
            binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.grey_22))

            binding.tvCompetitionName.text = item.competition?.name.toString()
            binding.tvCompetitionName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))

            binding.tvHomeTeamName.text = item.homeTeam?.name.toString()
            // An exact match with homeTeamName gives grey_22, and any other name gives grey_99.
            if (item.homeTeam?.name.toString() == homeTeamName) {
                binding.tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
            } else {
                binding.tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            }


            binding.tvAwayTeamName.text = item.awayTeam?.name.toString()
            if (item.awayTeam?.name.toString() == homeTeamName) {
                binding.tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
            } else {
                binding.tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            }


            // Upcoming rows have no score, so a fixed VS is shown instead.
            binding.tvFinalScore.text = "VS"
            binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.grey_22))

            binding.tvDays.text = "${item.dayInterval}天"
            binding.tvDays.setTextColor(ContextCompat.getColor(context, R.color.grey_22))

        }

    }
}
