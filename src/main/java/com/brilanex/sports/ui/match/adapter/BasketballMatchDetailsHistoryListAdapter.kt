/*
 * Renders each basketball head-to-head history row: date, competition, both team names, the full
 * and half scores, and the handicap and over/under results. homeTeamName is set at construction
 * and compared with each row's team names. The comparison picks which name is drawn darker and
 * which way the score colouring reads. Two cloud-control flags are read once, when the adapter is
 * built, and then decide for every row whether the handicap and totals columns show.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketballMatchDetailsHistoryListItemBinding
import com.brilanex.sports.https.bean.BasketballMatchDetailsHistoryBean
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * Description: 篮球历史交锋
 */
class BasketballMatchDetailsHistoryListAdapter :
    BaseQuickAdapter<BasketballMatchDetailsHistoryBean, BaseViewHolder> {

    /**
     * This is the reference team for the row. Rows are coloured from its point of view, whether it
     * played at home or away.
     */
    val homeTeamName: String

    constructor(data: MutableList<BasketballMatchDetailsHistoryBean>?, homeTeamName: String) : super(
        R.layout.adapter_basketball_match_details_history_list_item, data
    ) {
        this.homeTeamName = homeTeamName
    }

    // 是否控制显示胜负率
    private var mControlWinRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_PERCENT_1)

    // 是否控制显示大小
    private var mControlBigRate = CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_PERCENT_2)

    override fun convert(holder: BaseViewHolder, item: BasketballMatchDetailsHistoryBean) {
        val binding = holder.getBinding(AdapterBasketballMatchDetailsHistoryListItemBinding::bind)

        // 盘口
        binding.tvHandicap.visibility = View.VISIBLE
        // The view is set VISIBLE first because holders are recycled. Otherwise a view hidden for
        // one row would stay hidden for the next.
        if (mControlWinRate) {
            binding.tvHandicap.visibility = View.GONE
        }
        // 大小
        binding.tvTotalGoals.visibility = View.VISIBLE
        if (mControlBigRate) {
            binding.tvTotalGoals.visibility = View.GONE
        }

        // Only the first row omits the top spacer line. Every later row shows it.
        if (holder.layoutPosition == 0) {
            binding.vSpaceLine.visibility = View.GONE
        } else {
            binding.vSpaceLine.visibility = View.VISIBLE
        }

        if (null != item) {
            // 比赛时间
            binding.tvDate.text = DateUtils.timestampToDateForMatchDetailsData(item.matchTime!! * 1000L)

            // 联赛名称
            binding.tvCompetitionName.text = item.competition?.name.toString()

            // 主队
            binding.tvHomeTeamName.text = item.homeTeam?.name.toString()
            // The check compares the name as displayed. The matching team gets grey_22 and the
            // other team gets grey_99.
            if (binding.tvHomeTeamName.text.toString() == homeTeamName) {
                binding.tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
            } else {
                binding.tvHomeTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            }

            // 客队
            binding.tvAwayTeamName.text = item.awayTeam?.name.toString()
            if (binding.tvAwayTeamName.text.toString() == homeTeamName) {
                binding.tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_22))
            } else {
                binding.tvAwayTeamName.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            }

            // 全场比分
            val home = item.homeScores!![0] + item.homeScores!![1] + item.homeScores!![2] + item.homeScores!![3] + item.homeScores!![4]
            // The total sums score indices 0 through 4 of each list. For example, [20,25,18,22,0]
            // gives 85. Both lists must be non-null and hold at least five entries, or this line
            // throws.
            val away = item.awayScores!![0] + item.awayScores!![1] + item.awayScores!![2] + item.awayScores!![3] + item.awayScores!![4]
            // The away score comes first. Away 80 and home 85 display as "80-85".
            binding.tvFinalScore.text = "$away-$home"
            // 比分颜色
            if (binding.tvHomeTeamName.text.toString() == homeTeamName) {
                // The colour reflects the reference team's result. When it is the row's home team,
                // a home win is red, a loss is green and a tie is blue. In the else branch it
                // played away, so red and green swap.
                if (home > away) {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                } else if (home < away) {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                } else {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                }
            } else {
                if (home > away) {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                } else if (home < away) {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                } else {
                    binding.tvFinalScore.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                }
            }

            // 半场比分
            var h: Int
            var a: Int
            if (item.competition?.id == 299) { // 赛事299的半场只取第一节
                h = item.homeScores!![0]
                a = item.awayScores!![0]
            } else {
                // Other competitions sum the first two entries. With home [20,25,…] and away
                // [18,22,…], the text reads "(40-45)".
                h = item.homeScores!![0] + item.homeScores!![1]
                a = item.awayScores!![0] + item.awayScores!![1]
            }
            binding.tvHalfScore.text = "($a-$h)"

            // 盘口
            var hs = "-"
            // The status is matched as a string. A null status becomes "null", falls to else,
            // keeps the word "-" and is coloured grey_99.
            when (item.asiaStatus.toString()) {
                "1" -> {
                    hs = "赢"
                    binding.tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                }

                "0" -> {
                    hs = "走"
                    binding.tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                }

                "-1" -> {
                    hs = "输"
                    binding.tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                }

                else -> {
                    binding.tvHandicap.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                }
            }
            // The cell shows "-" only when either string is empty. Otherwise it shows two lines,
            // the line value and then the result word. For example, asia "-5.5" with status 1
            // gives "-5.5\n赢".
            if (item.asia.toString().isEmpty() || item.asiaStatus.toString().isEmpty()) {
                binding.tvHandicap.text = "-"
            } else {
                binding.tvHandicap.text = "${item.asia}\n$hs"
            }
            // 大小
            var bs = "-"
            // The over/under result uses the same mapping as the handicap: 1 is 大 in red, 0 is 走
            // in blue, -1 is 小 in green, and anything else is grey.
            when (item.bsStatus.toString()) {
                "1" -> {
                    bs = "大"
                    binding.tvTotalGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_red))
                }

                "0" -> {
                    bs = "走"
                    binding.tvTotalGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_blue))
                }

                "-1" -> {
                    bs = "小"
                    binding.tvTotalGoals.setTextColor(ContextCompat.getColor(context, R.color.color_football_details_green))
                }

                else -> {
                    binding.tvTotalGoals.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                }
            }
            // The rule matches the handicap cell. Either empty string gives "-", and otherwise the
            // cell shows the line value over the result word.
            if (item.bs.toString().isEmpty() || item.bsStatus.toString().isEmpty()) {
                binding.tvTotalGoals.text = "-"
            } else {
                binding.tvTotalGoals.text = "${item.bs}\n$bs"
            }
        }
    }
}
