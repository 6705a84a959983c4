/*
 * Binds one row per match bean in a football match details list, showing date, competition, team
 * names, full-time and half-time scores, handicap and over/under outcomes, and corner counts.
 * Every colour is judged against the homeTeamName given at construction: a win for that team is
 * red, a loss green, a draw blue. Two cloud-control flags are read once at creation and can hide
 * the handicap and over/under cells in all rows. The bean's score arrays are read by position: 0
 * for full time, 1 for half time, 4 for corners.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballMatchDetailsRecentListItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsRecentAchievementsBean
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * The nullable data list and the single row layout go straight to BaseQuickAdapter. homeTeamName
 * is matched as exact text against each row's team names, so any difference in spelling leaves the
 * row unhighlighted.
 */
class FootballMatchDetailsRecentListAdapter(
    data: MutableList<FootballMatchDetailsRecentAchievementsBean>?, val homeTeamName: String
) : BaseQuickAdapter<FootballMatchDetailsRecentAchievementsBean, BaseViewHolder>(
    R.layout.adapter_football_match_details_recent_list_item, data
) {

    /** 控制胜率开关 */
    private var mControlWinRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_PERCENT_1)

    /** 控制大小开关 */
    private var mControlBigRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_PERCENT_2)

    /**
     * Runs for every row BaseQuickAdapter binds, reused views included, so each visibility and
     * colour is written on every branch to overwrite what a previous row left behind.
     */
    override fun convert(holder: BaseViewHolder, item: FootballMatchDetailsRecentAchievementsBean) {
        // Looks up this holder's view binding for the row layout through the viewbinding brvah
        // extension.
        val binding = holder.getBinding(AdapterFootballMatchDetailsRecentListItemBinding::bind)

        binding.run {
            /** 胜率 */
            tvHandicap.visibility = View.VISIBLE
            // The cell is made visible before the flag check, so a reused row cannot keep an old
            // hidden state. The flag is fixed after construction, so every row shows or hides the
            // cell alike.
            if (mControlWinRate) {
                tvHandicap.visibility = View.GONE
            }

            /** 大小 */
            tvNumberOfGoals.visibility = View.VISIBLE
            if (mControlBigRate) {
                tvNumberOfGoals.visibility = View.GONE
            }

            // Only the row at position 0 drops the separator line, and all others keep it to
            // divide them from the row above.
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
                // The team name equal to homeTeamName gets the darker grey_22 and the other gets
                // grey_99. The away name is tested the same way below, because the reference team
                // may play on either side.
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
                // Position 0 of each score array is the full-time score, and the !! makes a row
                // without score arrays throw.
                val finalAwayScore = item.awayScores!![0]
                tvFinalScore.text = "$finalHomeScore-$finalAwayScore"
                // With homeTeamName "A", A 3-0 B shows red and B 3-0 A shows green, while 0-0 is
                // blue in both branches. A row whose home name differs from the reference team is
                // always coloured as if that team played away.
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
                // Position 1 is the half-time score, printed in brackets such as (0-0) beside the
                // full-time score.
                val halfAwayScore = item.awayScores!![1]
                tvHalfScore.text = "($halfHomeScore-$halfAwayScore)"
                /** 让球盘口 */
                val asiaStatusText = when {
                    // The status is matched through its string form: "1" gives a red win, "0" a
                    // blue push, "-1" a green loss, and anything else a grey dash. The colour
                    // stays even if the text is then set to a dash.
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
                // A handicap of "-0.25" with status "-1" prints as "-0.25" over "输" on two lines.
                // An empty string form of either value reduces the cell to a single dash.
                if (item.asia.toString().isEmpty() || item.asiaStatus.toString().isEmpty()) {
                    tvHandicap.text = "-"
                } else {
                    tvHandicap.text = "${item.asia}\n$asiaStatusText"
                }

                /** 大小 */
                val bigText = when {
                    // Over/under status reuses the same mapping: "1" is over in red, "0" is a push
                    // in blue, "-1" is under in green.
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
                // Position 4 holds corners. If either side is negative, corners are treated as
                // unavailable, so the total is hidden and cleared and the detail becomes a grey
                // dash.
                val cornerAwayScore = item.awayScores!![4]
                if (cornerHomeScore < 0 || cornerAwayScore < 0) {
                    tvCornerKicksTotal.visibility = View.GONE
                    tvCornerKicksTotal.text = ""
                    tvCornerKicksDetails.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    tvCornerKicksDetails.text = "-"
                } else {
                    // Visibility is restored for rows reused after a hidden state. For example,
                    // corners 7 and 2 show a total of 9 with details (7-2).
                    tvCornerKicksTotal.visibility = View.VISIBLE
                    tvCornerKicksTotal.text = (cornerHomeScore + cornerAwayScore).toString()
                    tvCornerKicksDetails.setTextColor(ContextCompat.getColor(context, R.color.grey_66))
                    tvCornerKicksDetails.text = "($cornerHomeScore-$cornerAwayScore)"
                }
            }
        }


    }

}
