/*
 * Binds one row per match bean in a football match details list, filling date, competition, team
 * names, full-time and half-time scores, handicap and over/under results, and corner counts. The
 * homeTeamName given at construction is the reference team, and result colours are judged from its
 * side: red for a win, green for a loss, blue for a draw. Two cloud-control flags are read once
 * when the adapter is created and can hide the handicap and over/under cells on every row. Score
 * arrays are read by fixed index: 0 for full time, 1 for half time, 4 for corners.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballMatchDetailsHistoryListItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsHistoryBean
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * Rows come from the nullable data list handed to BaseQuickAdapter with a single row layout.
 * homeTeamName is compared as plain text against each row's team names, so it must match the
 * bean's team name exactly for highlighting to apply.
 */
class FootballMatchDetailsHistoryListAdapter(data: MutableList<FootballMatchDetailsHistoryBean>?, val homeTeamName: String) :
    BaseQuickAdapter<FootballMatchDetailsHistoryBean, BaseViewHolder>(
        R.layout.adapter_football_match_details_history_list_item, data
    ) {

    /** 控制胜率开关 */
    private var mControlWinRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_PERCENT_1)

    /** 控制大小开关 */
    private var mControlBigRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_PERCENT_2)

    /**
     * BaseQuickAdapter calls this for each row it binds, including rows whose views are reused, so
     * each view state is set on every path rather than only when it differs from the layout
     * default.
     */
    override fun convert(holder: BaseViewHolder, item: FootballMatchDetailsHistoryBean) {
        // Gets the row layout's view binding for this holder's item view through the viewbinding
        // brvah extension.
        val binding = holder.getBinding(AdapterFootballMatchDetailsHistoryListItemBinding::bind)

        binding.run {
            /** 胜率 */
            tvHandicap.visibility = View.VISIBLE
            // Visibility is first set to VISIBLE and only then hidden when the flag is on, so a
            // recycled row never keeps a stale state. The flags do not change after construction,
            // so all rows agree.
            if (mControlWinRate) {
                tvHandicap.visibility = View.GONE
            }

            /** 大小 */
            tvNumberOfGoals.visibility = View.VISIBLE
            if (mControlBigRate) {
                tvNumberOfGoals.visibility = View.GONE
            }

            // The separator line is hidden only on the row at position 0, and every later row
            // draws it to split itself from the row above.
            if (holder.layoutPosition == 0) {
                vSpaceLine.visibility = View.GONE
            } else {
                vSpaceLine.visibility = View.VISIBLE
            }
        }

        if (item != null) {
            binding.run {
                /** 日期 */
                tvDate.text = DateUtils.timestampToDateForMatchDetailsData(item.matchTime!! * 1000L)
                /** 联赛名称 */
                tvCompetitionName.text = item.competition?.name.toString()
                /** 主队名称 */
                tvHomeTeamName.text = item.homeTeam?.name.toString()
                // A name equal to homeTeamName is drawn darker (grey_22) so the reference team
                // stands out. The away name gets the same test below, since the reference team can
                // be on either side.
                if (tvHomeTeamName.text.toString() == homeTeamName) {
                    tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
                } else {
                    tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                }
                /** 客队名称 */
                tvAwayTeamName.text = item.awayTeam?.name.toString()
                if (tvAwayTeamName.text.toString() == homeTeamName) {
                    tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
                } else {
                    tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                }
                /** 全场比分 */
                val finalHomeScore = item.homeScores!![0]
                // Index 0 holds the full-time goals, and the !! means a row with null score arrays
                // throws here.
                val finalAwayScore = item.awayScores!![0]
                tvFinalScore.text = "$finalHomeScore-$finalAwayScore"
                // With homeTeamName "A", a row A 2-1 B is red (win), and B 2-1 A goes to the else
                // branch and is green (loss). A 1-1 draw is blue either way. Any row whose home
                // name is not the reference team is read as if that team were away.
                if (tvHomeTeamName.text.toString() == homeTeamName) {
                    if (finalHomeScore > finalAwayScore) {
                        tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                    } else if (finalHomeScore < finalAwayScore) {
                        tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                    } else {
                        tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                    }
                } else {
                    if (finalHomeScore > finalAwayScore) {
                        tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                    } else if (finalHomeScore < finalAwayScore) {
                        tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                    } else {
                        tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                    }
                }
                /** 半场比分 */
                val halfHomeScore = item.homeScores!![1]
                // Index 1 holds the half-time goals, shown in brackets after the full-time score,
                // for example (1-0).
                val halfAwayScore = item.awayScores!![1]
                tvHalfScore.text = "($halfHomeScore-$halfAwayScore)"
                /** 让球盘口 */
                val asiaStatusText = when {
                    // Status is compared by its string form, so "1", "0" and "-1" give a red win,
                    // a blue push and a green loss. Any other value gives grey and a dash. The
                    // colour is set even when the text below is then replaced by a dash.
                    item.asiaStatus.toString() == "1" -> {
                        tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                        "赢"
                    }

                    item.asiaStatus.toString() == "0" -> {
                        tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                        "走"
                    }

                    item.asiaStatus.toString() == "-1" -> {
                        tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                        "输"
                    }

                    else -> {
                        tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                        "-"
                    }
                }
                // The cell shows the handicap value above the status word, for example "0.5" and
                // "赢" on two lines. If either value's string form is empty, the cell shows only a
                // dash.
                if (item.asia.toString().isEmpty() || item.asiaStatus.toString().isEmpty()) {
                    tvHandicap.text = "-"
                } else {
                    tvHandicap.text = "${item.asia}\n$asiaStatusText"
                }

                /** 大小 */
                val bigText = when {
                    // Over/under status uses the same 1 / 0 / -1 mapping as the handicap: red for
                    // over, blue for push, green for under.
                    item.bsStatus.toString() == "1" -> {
                        tvNumberOfGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                        "大"
                    }

                    item.bsStatus.toString() == "0" -> {
                        tvNumberOfGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                        "走"
                    }

                    item.bsStatus.toString() == "-1" -> {
                        tvNumberOfGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                        "小"
                    }

                    else -> {
                        tvNumberOfGoals.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                        "-"
                    }
                }
                if (item.bs.toString().isEmpty() || item.bsStatus.toString().isEmpty()) {
                    tvNumberOfGoals.text = "-"
                } else {
                    tvNumberOfGoals.text = "${item.bs}\n$bigText"
                }
                /** 角球比分 */
                val cornerHomeScore = item.homeScores!![4]
                // Index 4 holds the corner counts. A negative count on either side means corners
                // are not available, so the total is hidden and the detail cell shows a grey dash.
                val cornerAwayScore = item.awayScores!![4]
                if (cornerHomeScore < 0 || cornerAwayScore < 0) {
                    tvCornerKicksTotal.visibility = View.GONE
                    tvCornerKicksTotal.text = ""
                    tvCornerKicksDetails.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    tvCornerKicksDetails.text = "-"
                } else {
                    // The total is shown again here because a reused row may have hidden it. For
                    // example, corners 5 and 3 give a total of 8 and details (5-3).
                    tvCornerKicksTotal.visibility = View.VISIBLE
                    tvCornerKicksTotal.text = (cornerHomeScore + cornerAwayScore).toString()
                    tvCornerKicksDetails.setTextColor(ContextCompat.getColor(context, R.color.grey_66))
                    tvCornerKicksDetails.text = "($cornerHomeScore-$cornerAwayScore)"
                }
            }
        }


    }

}
