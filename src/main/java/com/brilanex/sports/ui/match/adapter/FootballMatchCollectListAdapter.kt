/*
 * Fills one row of a list of collected football matches. It sets the competition name, kick-off
 * clock time, collect icon, team names and logos, and a status cell that shows either a fixed
 * label or a live minute count. Rows are recycled, so each call sets every view it touches,
 * restoring a default first where a branch may change it. The status id makes two separate
 * choices: the text and colour of the status cell, and whether the scores or the vs label appear.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballMatchListItemBinding
import com.brilanex.sports.https.bean.FootballMatchCollectListBean
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import java.util.Date

class FootballMatchCollectListAdapter  : BaseQuickAdapter<FootballMatchCollectListBean, BaseViewHolder>(R.layout.adapter_football_match_list_item) {


    override fun convert(holder: BaseViewHolder, item: FootballMatchCollectListBean) {
        val bind = holder.getBinding(AdapterFootballMatchListItemBinding::bind)
        bind.tvCompetitionName.text = item.competitionName.toString()

        // matchTime is read as epoch seconds and scaled to milliseconds before it is formatted as
        // hours and minutes. A null time writes an empty string, so a recycled row drops its old
        // time.
        bind.tvCompetitionStartTime.text = item.matchTime?.let { TimeUtils.date2String(Date(it * 1000L), "HH:mm") } ?: ""

        // Any non-zero isCollect selects the icon and zero clears it; the value must be present
        // when a row is bound.
        bind.ivCollect.isSelected = item.isCollect!! != 0
        // The symbol shows only for statuses 2 and 4, the two branches that print a running minute
        // count. INVISIBLE rather than GONE keeps its space in the layout.
        if (item.statusId == 2 || item.statusId == 4) {
            bind.tvTimeSymbol.visibility = View.VISIBLE
        } else {
            bind.tvTimeSymbol.visibility = View.INVISIBLE
        }

        val openBallTime = item.openBallTime

        // Blue is set first as the default, so a status branch that sets no colour does not keep
        // the grey from the row this view last showed.
        bind.tvScoreStatusOrTime.setTextColor(
            ContextCompat.getColor(
                bind.tvScoreStatusOrTime.context,
                R.color.main_blue
            )
        )
        when (item.statusId) {
            // This branch and those for 1 and 8 to 13 turn the cell grey; every other status keeps
            // the blue set above.
            0 -> {
                bind.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        bind.tvScoreStatusOrTime.context,
                        R.color.grey_a5a5a5
                    )
                )
                bind.tvScoreStatusOrTime.text = "比赛异常"
            }

            1 -> {
                bind.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        bind.tvScoreStatusOrTime.context,
                        R.color.grey_a5a5a5
                    )
                )
                bind.tvScoreStatusOrTime.text = "未开赛"
            }

            2 -> {
                // Minutes since kick-off in the first half; stoppage time shown as "45+n"
                var firstHalf = (Date().time / 1000 - (openBallTime ?: 0)) / 60 + 1
                var firstHalfText = firstHalf.toString()
                // Integer division truncates, so the first 59 seconds show 1. For example, 1800 s
                // since openBallTime gives 31, and 3000 s gives 51, shown as 45+6. From 3600 s the
                // excess passes 15 and only 45+ is shown. A null openBallTime counts from zero,
                // which also ends in 45+.
                if (firstHalf > 45) {
                    firstHalf -= 45
                    firstHalfText = "45+"
                    if (firstHalf <= 15) {
                        firstHalfText = "45+$firstHalf"
                    }
                }
                bind.tvScoreStatusOrTime.text = firstHalfText
            }

            4 -> {
                // Second half starts counting at minute 46; stoppage time shown as "90+n"
                var secondHalf = (Date().time / 1000 - (openBallTime ?: 0)) / 60 + 46
                var secondHalfText = secondHalf.toString()
                // The same openBallTime is used here with a base of 46, so the count reads 46 at
                // that moment. For example, 600 s gives 56, and 2700 s gives 91, shown as 90+1.
                // From 3600 s (106, excess 16) only 90+ is shown.
                if (secondHalf > 90) {
                    secondHalf -= 90
                    secondHalfText = "90+"
                    if (secondHalf <= 15) {
                        secondHalfText = "90+$secondHalf"
                    }
                }
                bind.tvScoreStatusOrTime.text = secondHalfText
            }

            5, 6 -> {
                bind.tvScoreStatusOrTime.text = "加时赛"
            }

            3 -> {
                bind.tvScoreStatusOrTime.text = "中场"
            }

            7 -> {
                bind.tvScoreStatusOrTime.text = "点球决战"
            }

            8 -> {
                bind.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        bind.tvScoreStatusOrTime.context,
                        R.color.grey_a5a5a5
                    )
                )
                bind.tvScoreStatusOrTime.text = "完场"
            }

            9 -> {
                bind.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        bind.tvScoreStatusOrTime.context,
                        R.color.grey_a5a5a5
                    )
                )
                bind.tvScoreStatusOrTime.text = "推迟"
            }

            10 -> {
                bind.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        bind.tvScoreStatusOrTime.context,
                        R.color.grey_a5a5a5
                    )
                )
                bind.tvScoreStatusOrTime.text = "中断"
            }

            11 -> {
                bind.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        bind.tvScoreStatusOrTime.context,
                        R.color.grey_a5a5a5
                    )
                )
                bind.tvScoreStatusOrTime.text = "腰斩"
            }

            12 -> {
                bind.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        bind.tvScoreStatusOrTime.context,
                        R.color.grey_a5a5a5
                    )
                )
                bind.tvScoreStatusOrTime.text = "取消"
            }

            13 -> {
                bind.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        bind.tvScoreStatusOrTime.context,
                        R.color.grey_a5a5a5
                    )
                )
                bind.tvScoreStatusOrTime.text = "待定"
            }
        }

        Glide.with(context).load(item.homeLogo.toString()).into(bind.ivHomeTeamLogo)
        bind.tvHomeTeamName.text = item.homeName.toString()

        Glide.with(context).load(item.awayLogo.toString()).into(bind.ivVisitTeamLogo)
        bind.tvVisitTeamName.text = item.awayName.toString()

        // Scores show for statuses 2 to 8, 10 and 11. Statuses 0, 1, 9, 12, 13 and any other id
        // show vs instead. Each branch sets both views, so a recycled row never shows both.
        when (item.statusId) {
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                bind.llScoreLayout.visibility = View.VISIBLE
                bind.tvVs.visibility = View.GONE
                bind.tvHomeTeamScore.text = item.homeScore.toString()
                bind.tvVisitTeamScore.text = item.awayScore.toString()
            }

            else -> {
                bind.llScoreLayout.visibility = View.GONE
                bind.tvVs.visibility = View.VISIBLE
            }
        }
    }
}
