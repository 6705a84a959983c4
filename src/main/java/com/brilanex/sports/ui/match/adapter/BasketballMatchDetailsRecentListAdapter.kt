/*
 * Binds one row of a basketball team's recent-results list: the date, competition, both team
 * names, full and half-time scores, and two betting-line columns. Each bind sets visibility and
 * colors in every branch, because BaseQuickAdapter reuses view holders. Name and score colors
 * depend on the constructor's homeTeamName, compared by exact text with the row's team names. Two
 * cloud flags, read once when the adapter is built, can hide the handicap and total columns.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketballMatchDetailsRecentListItemBinding
import com.brilanex.sports.https.bean.BasketballMatchDetailsRecentAchievementsBean
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class BasketballMatchDetailsRecentListAdapter(data: MutableList<BasketballMatchDetailsRecentAchievementsBean>?, val homeTeamName: String) : BaseQuickAdapter<BasketballMatchDetailsRecentAchievementsBean, BaseViewHolder>(R.layout.adapter_basketball_match_details_recent_list_item, data) {

    /**
     * Read only when the adapter is constructed and never reassigned, so a later change in
     * CloudControlManager affects only adapters built afterwards. When true, tvHandicap is hidden
     * in every row.
     */
    private var mControlWinRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_PERCENT_1)
    /**
     * Works the same way for tvTotalGoals.
     */
    private var mControlBigRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_PERCENT_2)

    override fun convert(holder: BaseViewHolder, item: BasketballMatchDetailsRecentAchievementsBean) {

        val binding = holder.getBinding(AdapterBasketballMatchDetailsRecentListItemBinding::bind)

        // Set back to VISIBLE first so a reused holder's earlier state never carries over, then
        // the flag may hide it.
        binding.tvHandicap.visibility = View.VISIBLE
        if (mControlWinRate) {
            binding.tvHandicap.visibility = View.GONE
        }

        binding.tvTotalGoals.visibility = View.VISIBLE
        if (mControlBigRate) {
            binding.tvTotalGoals.visibility = View.GONE
        }

        // Only the first row hides vSpaceLine, and both branches are set because holders are
        // reused.
        if (holder.layoutPosition == 0) {
            binding.vSpaceLine.visibility = View.GONE
        } else {
            binding.vSpaceLine.visibility = View.VISIBLE
        }


        if (item != null) {
            // matchTime is in seconds and must be non-null; it is multiplied to milliseconds
            // before formatting.
            binding.tvDate.text = DateUtils.timestampToDateForMatchDetailsData(item.matchTime!! * 1000L)
            binding.tvCompetitionName.text = item.competition?.name.toString()

            binding.tvHomeTeamName.text = item.homeTeam?.name.toString()
            // An exact string match with homeTeamName draws that side in grey_22 and the other
            // side in grey_99. A null team name is displayed as the text null.
            if (binding.tvHomeTeamName.text.toString() == homeTeamName) {
                binding.tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
            } else {
                binding.tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            }

            binding.tvAwayTeamName.text = item.awayTeam?.name.toString()
            if (binding.tvAwayTeamName.text.toString() == homeTeamName) {
                binding.tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
            } else {
                binding.tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            }

            // Sums the first five entries of each score list, so both lists must be non-null with
            // at least five items; for example, home [20,25,22,18,0] gives 85.
            val homeScore = item.homeScores!![0] + item.homeScores!![1] + item.homeScores!![2] + item.homeScores!![3] + item.homeScores!![4]
            val awayScore = item.awayScores!![0] + item.awayScores!![1] + item.awayScores!![2] + item.awayScores!![3] + item.awayScores!![4]
            // The away total is shown first, so away 80 and home 85 displays as 80-85.
            binding.tvFinalScore.text = "$awayScore-$homeScore"
            // The color gives the result from homeTeamName's side. If it is the row's home team, a
            // home win is red, a loss green and a tie blue; otherwise the colors are swapped, as
            // though it were the away team. With 85-80 and homeTeamName at home, the score is red.
            if (binding.tvHomeTeamName.text.toString() == homeTeamName) {
                if (homeScore > awayScore) {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                } else if (homeScore < awayScore) {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                } else {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                }
            } else {
                if (homeScore > awayScore) {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                } else if (homeScore < awayScore) {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                } else {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                }
            }

            // For competition 299 the half score is the first period only
            val homeHalfScore = if (item.competition?.id == 299) {
                item.homeScores!![0]
            } else {
                item.homeScores!![0] + item.homeScores!![1]
            }
            // In other competitions the half score is periods one and two, so away [18,22,...]
            // gives 40.
            val awayHalfScore = if (item.competition?.id == 299) {
                item.awayScores!![0]
            } else {
                item.awayScores!![0] + item.awayScores!![1]
            }
            // Uses the same away-first order as the final score, wrapped in parentheses.
            binding.tvHalfScore.text = "($awayHalfScore-$homeHalfScore)"

            var handicap = "-"
            // Comparing toString() works whatever the field's type. A null status becomes the text
            // null, matches none of 1, 0 or -1, and gets grey_99 with the dash label.
            if (item.asiaStatus.toString() == "1") {
                handicap = "赢"
                binding.tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
            } else if (item.asiaStatus.toString() == "0") {
                handicap = "走"
                binding.tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
            } else if (item.asiaStatus.toString() == "-1") {
                handicap = "输"
                binding.tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
            } else {
                binding.tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            }
            // Only an empty string produces the lone dash; a null asia or asiaStatus turns into
            // the text null and still takes the two-line form.
            if (item.asia.toString().isEmpty() || item.asiaStatus.toString().isEmpty()) {
                binding.tvHandicap.text = "-"
            } else {
                // The line value appears on top and the status label below it.
                binding.tvHandicap.text = "${item.asia}\n$handicap"
            }


            var totalGoals = "-"
            // Follows the handicap scheme: statuses 1, 0 and -1 get red, blue and green labels,
            // and anything else is grey_99 with a dash.
            if (item.bsStatus.toString() == "1") {
                totalGoals = "大"
                binding.tvTotalGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
            } else if (item.bsStatus.toString() == "0") {
                totalGoals = "走"
                binding.tvTotalGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
            } else if (item.bsStatus.toString() == "-1") {
                totalGoals = "小"
                binding.tvTotalGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
            } else {
                binding.tvTotalGoals.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            }
            // tvTotalGoals shows a single dash when either bs or bsStatus is an empty string.
            if (item.bs.toString().isEmpty() || item.bsStatus.toString().isEmpty()) {
                binding.tvTotalGoals.text = "-"
            } else {
                binding.tvTotalGoals.text = "${item.bs}\n$totalGoals"
            }
        }
    }
}
