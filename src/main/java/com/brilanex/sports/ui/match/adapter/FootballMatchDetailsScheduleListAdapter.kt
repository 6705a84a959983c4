/*
 * Binds one row of a football match's schedule list, showing each match's date, competition, both
 * team names, a score or "VS", and a day count. The current match is found by its dayInterval
 * text, and that row is drawn entirely in red with its final score. Every other row is drawn in
 * greys, with the constructor's homeTeamName shown darker in whichever column it appears. Each
 * bind call sets every text and colour in both branches, so a recycled row never keeps values from
 * the row it showed before.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballMatchDetailsScheduleListItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsScheduleBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * homeTeamName is only compared against each row's team names, to pick the darker grey in
 * non-current rows.
 */
class FootballMatchDetailsScheduleListAdapter(data: MutableList<FootballMatchDetailsScheduleBean>?, private val homeTeamName: String) :
  BaseQuickAdapter<FootballMatchDetailsScheduleBean, BaseViewHolder>(R.layout.adapter_football_match_details_schedule_list_item, data) {

  override fun convert(holder: BaseViewHolder, item: FootballMatchDetailsScheduleBean) {
    val viewBinding = holder.getBinding<AdapterFootballMatchDetailsScheduleListItemBinding> {
      AdapterFootballMatchDetailsScheduleListItemBinding.bind(it)
    }

    // Only the last row in data hides its bottom divider; every other row shows it again, because
    // a recycled holder may have had it hidden.
    if (holder.layoutPosition == data.size - 1) {
      viewBinding.vBottomLine.visibility = View.GONE
    } else {
      viewBinding.vBottomLine.visibility = View.VISIBLE
    }

    // The current match is highlighted in red and shows its final score
    if (item.dayInterval.toString() == "本场") {
      // matchTime is treated as seconds and multiplied by 1000 for milliseconds; it must be
      // non-null or the !! throws. Only the first 10 characters of the formatted time are kept.
      viewBinding.tvDate.text = TimeUtils.millis2String(item.matchTime!! * 1000L).substring(0, 10)
      viewBinding.tvDate.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.color_football_details_red
        )
      )

      viewBinding.tvCompetitionName.text = item.competition?.name.toString()
      viewBinding.tvCompetitionName.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.color_football_details_red
        )
      )

      viewBinding.tvHomeTeamName.text = item.homeTeam?.name.toString()
      viewBinding.tvHomeTeamName.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.color_football_details_red
        )
      )

      viewBinding.tvAwayTeamName.text = item.awayTeam?.name.toString()
      viewBinding.tvAwayTeamName.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.color_football_details_red
        )
      )

      // Uses only the first element of homeScores and awayScores, so both must be non-null and
      // non-empty for the current match. For example, [2] and [1] show "2-1".
      viewBinding.tvFinalScore.text = "${item.homeScores!![0]}-${item.awayScores!![0]}"
      viewBinding.tvFinalScore.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.color_football_details_red
        )
      )

      viewBinding.tvDays.text = "${item.dayInterval}天"
      viewBinding.tvDays.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.color_football_details_red
        )
      )

    } else {
      // Resets the date colour to grey here, so a row that previously showed the current match
      // does not stay red.
      viewBinding.tvDate.text = TimeUtils.millis2String(item.matchTime!! * 1000L).substring(0, 10)
      viewBinding.tvDate.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.grey_22
        )
      )

      viewBinding.tvCompetitionName.text = item.competition?.name.toString()
      viewBinding.tvCompetitionName.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.grey_99
        )
      )

      viewBinding.tvHomeTeamName.text = item.homeTeam?.name.toString()
      // Compared by exact string equality. If homeTeamName is "A" and A is playing away in this
      // row, the away name gets grey_22 and the home name grey_99.
      if (item.homeTeam?.name.toString() == homeTeamName) {
        viewBinding.tvHomeTeamName.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.grey_22
          )
        )
      } else {
        viewBinding.tvHomeTeamName.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.grey_99
          )
        )
      }

      viewBinding.tvAwayTeamName.text = item.awayTeam?.name.toString()
      if (item.awayTeam?.name.toString() == homeTeamName) {
        viewBinding.tvAwayTeamName.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.grey_22
          )
        )
      } else {
        viewBinding.tvAwayTeamName.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.grey_99
          )
        )
      }

      // Rows other than the current match never show a score, only "VS".
      viewBinding.tvFinalScore.text = "VS"
      viewBinding.tvFinalScore.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.grey_22
        )
      )

      viewBinding.tvDays.text = "${item.dayInterval}天"
      viewBinding.tvDays.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.grey_22
        )
      )
    }

  }
}
