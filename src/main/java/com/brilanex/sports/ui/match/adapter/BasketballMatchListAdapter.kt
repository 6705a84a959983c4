/*
 * Binds each basketball match row of a paged list, and registers the collect icon for child
 * clicks. The full `convert` rewrites every view from the bean each time, and works out scores,
 * totals and visibility from `statusId` and the competition id. The payload `convert` handles
 * partial updates and only refreshes the collect icon from a `Bundle` payload. The cloud-control
 * flag is read once during construction and is then shared by every bind.
 */
package com.brilanex.sports.ui.match.adapter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.zennelia.base.constant.Constant
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketballMatchListItemBinding
import com.brilanex.sports.https.bean.BasketballMatchListBean
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.utils.BasketballMatchFollowDiffCallback
import com.brilanex.sports.utils.BasketballMatchUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import java.util.Date

class BasketballMatchListAdapter :
    BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder>(R.layout.adapter_basketball_match_list_item),
    LoadMoreModule {
    /**
     * Fixed for the adapter's lifetime, because it is read only in `init`; a change in cloud
     * control takes effect only when a new adapter is built.
     */
    private var mControlQz = false

    init {
        // Taps on this view go to the item-child click listener that the host registers, not to
        // the item click listener.
        addChildClickViewIds(R.id.v_collectView)
        // Any payload produced for a changed row must have a `Bundle` as its first element,
        // because the payload `convert` casts `payloads[0]` without checking.
        setDiffCallback(BasketballMatchFollowDiffCallback())
        mControlQz = CloudControlManager.isControl(CloudControlManager.Key.MATCH_BASKETBALL_DETAIL_TAB_QZ)
    }

    /**
     * Rows are recycled, so each branch below sets visibility and text explicitly; a view left
     * unset in a branch keeps whatever the previous match bound to it.
     */
    override fun convert(holder: BaseViewHolder, item: BasketballMatchListBean) {
        val binding = holder.getBinding(AdapterBasketballMatchListItemBinding::bind)
        // A null competition or name becomes the literal text "null", because `toString` is called
        // on a nullable value.
        binding.tvCompetitionName.text = item.competition?.name.toString()
        // `matchTime` is in seconds and is multiplied by 1000 to get milliseconds; a null
        // `matchTime` leaves the start time empty.
        binding.tvCompetitionStartTime.text = item.matchTime?.toLong()?.let {
            TimeUtils.date2String(
                Date(it * 1000),
                "HH:mm"
            )
        } ?: ""

        // 第一名不显示上面分割线
        if (holder.layoutPosition == 0) {
            binding.vItemSpace.visibility = View.GONE
        } else {
            binding.vItemSpace.visibility = View.VISIBLE
        }
        // 是否是明天的第一场
        if (item.isTomorrowFirstItem) {
            binding.tvDateSpace.visibility = View.VISIBLE
            val dateString =
                TimeUtils.millis2String(item.matchTime!!.toLong() * 1000).substring(0, 10)
            val chineseWeek = TimeUtils.getChineseWeek(item.matchTime!!.toLong() * 1000)
            binding.tvDateSpace.text = "$dateString $chineseWeek"
        } else {
            binding.tvDateSpace.visibility = View.GONE
        }
        // 关注时间分割
        if (item.isFirstItem) {
            binding.tvFollowDateSpace.visibility = View.VISIBLE
            // A null `dateTitle` shows "null".
            binding.tvFollowDateSpace.text = item.dateTitle.toString()
        } else {
            binding.tvFollowDateSpace.visibility = View.GONE
        }

        // Any non-zero value counts as collected, and a null value throws. The payload path
        // selects only when the value is exactly 1, so a value of 2 looks collected after a full
        // bind but not after a payload refresh.
        binding.ivCollect.isSelected = item.isCollect!! != 0
        if (item.aiAnalysis != null && item.aiAnalysis == 1) {
            binding.tvAi.visibility = View.VISIBLE
        } else {
            binding.tvAi.visibility = View.GONE
        }

        if (!mControlQz) {
            // Shown only when the flag is off and the count is positive, so 3 gives "球知3" and 0
            // hides the label. A null `planNum` throws.
            if (item.planNum!! > 0) {
                binding.tvPlanCount.visibility = View.VISIBLE
                binding.tvPlanCount.text = "球知" + item.planNum
            } else {
                binding.tvPlanCount.visibility = View.GONE
            }
        } else {
            binding.tvPlanCount.visibility = View.GONE
        }

        if (item.coverageMLive != null && item.coverageMLive == 1) {
            binding.ivAnimation.visibility = View.VISIBLE
        } else {
            // `INVISIBLE` keeps the icon's space, so rows with and without it stay aligned.
            binding.ivAnimation.visibility = View.INVISIBLE
        }

        val statusString = BasketballMatchUtils.basketBallStatusString(item)
        binding.tvTimeStatus.text = statusString
        // Status ids 2 through 9 are drawn in `main_blue`, and every other id, including null, in
        // `grey_99`.
        binding.tvTimeStatus.setTextColor(
            if (item.statusId == 2 || item.statusId == 3 || item.statusId == 4
                || item.statusId == 5 || item.statusId == 6 || item.statusId == 7
                || item.statusId == 8 || item.statusId == 9
            ) ContextCompat.getColor(context, R.color.main_blue)
            else ContextCompat.getColor(context, R.color.grey_99)
        )
        val homeTeam = item.homeTeam
        Glide.with(context).load(homeTeam?.logo.toString())
            .into(binding.ivHomeTeamLogo)
        binding.tvHomeTeamName.text = homeTeam?.name.toString()
        binding.tvHomeTeamName.isSelected = item.homeScoreChange
        // A null or empty position hides the ranking, and a position of "5" shows "[5]".
        val homeTeamPosition = homeTeam?.position ?: ""
        if (homeTeamPosition.isNotEmpty()) {
            binding.tvHomeTeamLeagueRanking.visibility = View.VISIBLE
            binding.tvHomeTeamLeagueRanking.text = "[$homeTeamPosition]"
        } else {
            binding.tvHomeTeamLeagueRanking.visibility = View.GONE
        }
        val awayTeam = item.awayTeam
        Glide.with(context).load(awayTeam?.logo.toString())
            .into(binding.ivAwayTeamLogo)
        binding.tvAwayTeamName.text = awayTeam?.name.toString()
        binding.tvAwayTeamName.isSelected = item.awayScoreChange
        val awayTeamPosition = awayTeam?.position ?: ""
        if (awayTeamPosition.isNotEmpty()) {
            binding.tvAwayTeamLeagueRanking.visibility = View.VISIBLE
            binding.tvAwayTeamLeagueRanking.text = "[$awayTeamPosition]"
        } else {
            binding.tvAwayTeamLeagueRanking.visibility = View.GONE
        }
        // 赛事 299 不显示第 4、5 栏比分
        if (item.competition?.id == 299) {
            // `INVISIBLE` rather than `GONE` keeps the remaining score columns in the same
            // horizontal place.
            binding.tvHomeScore4.visibility = View.INVISIBLE
            binding.tvAwayScore4.visibility = View.INVISIBLE
            binding.tvHomeScore5.visibility = View.INVISIBLE
            binding.tvAwayScore5.visibility = View.INVISIBLE
        } else {
            binding.tvHomeScore4.visibility = View.VISIBLE
            binding.tvAwayScore4.visibility = View.VISIBLE
            binding.tvHomeScore5.visibility = View.VISIBLE
            binding.tvAwayScore5.visibility = View.VISIBLE
        }
        // Covers status ids outside {1–11, 14}: "VS" is shown and the score layout is hidden, but
        // the score texts are still filled in.
        if (item.statusId != 1 &&
            item.statusId != 2 &&
            item.statusId != 3 &&
            item.statusId != 4 &&
            item.statusId != 5 &&
            item.statusId != 6 &&
            item.statusId != 7 &&
            item.statusId != 8 &&
            item.statusId != 9 &&
            item.statusId != 10 &&
            item.statusId != 11 &&
            item.statusId != 14
        ) {
            binding.tvVs.visibility = View.VISIBLE
            binding.llScoreLayout.visibility = View.GONE
            // Both lists must be non-null and hold at least five entries, or the indexing below
            // throws.
            val homeScores: List<Int> = item.homeScores!!
            val awayScores: List<Int> = item.awayScores!!
            // A zero becomes a null text so the cell shows blank; 0 gives an empty cell and 12
            // gives "12".
            binding.tvHomeScore1.text =
                homeScores[0].toString().let { if (it == "0") null else it }
            binding.tvAwayScore1.text =
                awayScores[0].toString().let { if (it == "0") null else it }
            binding.tvHomeScore2.text =
                homeScores[1].toString().let { if (it == "0") null else it }
            binding.tvAwayScore2.text =
                awayScores[1].toString().let { if (it == "0") null else it }
            binding.tvHomeScore3.text =
                homeScores[2].toString().let { if (it == "0") null else it }
            binding.tvAwayScore3.text =
                awayScores[2].toString().let { if (it == "0") null else it }
            binding.tvHomeScore4.text =
                homeScores[3].toString().let { if (it == "0") null else it }
            binding.tvAwayScore4.text =
                awayScores[3].toString().let { if (it == "0") null else it }
            binding.tvHomeScore5.text =
                homeScores[4].toString().let { if (it == "0") null else it }
            binding.tvAwayScore5.text =
                awayScores[4].toString().let { if (it == "0") null else it }
            // 计算比分总数
            var homeScoreTotal = 0
            var awayScoreTotal = 0
            // Sums over the home list's length, so the away list must be at least as long. For
            // example, home [20, 18, 0, 0, 0] totals 38.
            for (i in homeScores.indices) {
                homeScoreTotal += homeScores[i]
                awayScoreTotal += awayScores[i]
            }
            binding.tvHomeTeamScore.text =
                homeScoreTotal.toString().let { if (it == "0") null else it }
            binding.tvAwayTeamScore.text =
                awayScoreTotal.toString().let { if (it == "0") null else it }
            binding.tvScoreDifference.visibility = View.VISIBLE
            // In this branch the difference and total are always "0", whatever the scores are.
            binding.tvScoreDifference.text = "0"
            binding.tvTotalScore.visibility = View.VISIBLE
            binding.tvTotalScore.text = "0"
        } else {
            val homeScores: List<Int> = item.homeScores!!
            val awayScores: List<Int> = item.awayScores!!
            // Status 1 shows "VS"; every other status in this branch shows the score layout.
            if (item.statusId == 1) {
                binding.tvVs.visibility = View.VISIBLE
                binding.llScoreLayout.visibility = View.GONE
            } else {
                binding.tvVs.visibility = View.GONE
                binding.llScoreLayout.visibility = View.VISIBLE
            }
            // When `statusId` is 2, column 1 shows the raw value, so a 0 prints "0" instead of
            // blank. Ids 4, 6, 8 and 9 do the same for columns 2 to 5.
            if (item.statusId != 2) {
                binding.tvHomeScore1.text =
                    homeScores[0].toString().let { if (it == "0") null else it }
                binding.tvAwayScore1.text =
                    awayScores[0].toString().let { if (it == "0") null else it }
            } else {
                binding.tvHomeScore1.text = homeScores[0].toString()
                binding.tvAwayScore1.text = awayScores[0].toString()
            }
            if (item.statusId != 4) {
                binding.tvHomeScore2.text =
                    homeScores[1].toString().let { if (it == "0") null else it }
                binding.tvAwayScore2.text =
                    awayScores[1].toString().let { if (it == "0") null else it }
            } else {
                binding.tvHomeScore2.text = homeScores[1].toString()
                binding.tvAwayScore2.text = awayScores[1].toString()
            }
            if (item.statusId != 6) {
                // 赛事 299 的第 5 项比分显示在第 3 栏
                if (item.competition?.id == 299) {
                    binding.tvHomeScore3.text =
                        homeScores[4].toString().let { if (it == "0") null else it }
                    binding.tvAwayScore3.text =
                        awayScores[4].toString().let { if (it == "0") null else it }
                } else {
                    binding.tvHomeScore3.text =
                        homeScores[2].toString().let { if (it == "0") null else it }
                    binding.tvAwayScore3.text =
                        awayScores[2].toString().let { if (it == "0") null else it }
                }
            } else {
                // For competition 299 with status 6, this raw value is later replaced by the fifth
                // entry, because the `statusId != 9` block below writes column 3 again.
                binding.tvHomeScore3.text = homeScores[2].toString()
                binding.tvAwayScore3.text = awayScores[2].toString()
            }
            if (item.statusId != 8) {
                binding.tvHomeScore4.text =
                    homeScores[3].toString().let { if (it == "0") null else it }
                binding.tvAwayScore4.text =
                    awayScores[3].toString().let { if (it == "0") null else it }
            } else {
                binding.tvHomeScore4.text = homeScores[3].toString()
                binding.tvAwayScore4.text = awayScores[3].toString()
            }
            if (item.statusId != 9) {
                // This block runs after the column-3 block, so for competition 299 its write to
                // column 3 is the value that stays on screen.
                if (item.competition?.id == 299) {
                    binding.tvHomeScore3.text =
                        homeScores[4].toString().let { if (it == "0") null else it }
                    binding.tvAwayScore3.text =
                        awayScores[4].toString().let { if (it == "0") null else it }
                } else {
                    binding.tvHomeScore5.text =
                        homeScores[4].toString().let { if (it == "0") null else it }
                    binding.tvAwayScore5.text =
                        awayScores[4].toString().let { if (it == "0") null else it }
                }
            } else {
                // 赛事 299 的第 5 项比分显示在第 3 栏
                if (item.competition?.id == 299) {
                    binding.tvHomeScore3.text = homeScores[4].toString()
                    binding.tvAwayScore3.text = awayScores[4].toString()
                } else {
                    binding.tvHomeScore5.text = homeScores[4].toString()
                    binding.tvAwayScore5.text = awayScores[4].toString()
                }
            }
            // 计算比分总数
            var homeScoreTotal = 0
            var awayScoreTotal = 0
            for (i in homeScores.indices) {
                homeScoreTotal += homeScores[i]
                awayScoreTotal += awayScores[i]
            }
            // Status 1 leaves both totals blank. Any other status shows the raw sums, so zero
            // totals print "0" here, unlike in the first branch.
            if (item.statusId != 1) {
                binding.tvHomeTeamScore.text = homeScoreTotal.toString()
                binding.tvAwayTeamScore.text = awayScoreTotal.toString()
            } else {
                binding.tvHomeTeamScore.text = ""
                binding.tvAwayTeamScore.text = ""
            }
            // The difference is home minus away and the total is their sum. Scores of 85 and 79
            // show "6" and "164", and a trailing team gives a negative difference.
            if (item.statusId in Constant.basketballInPlayStatus ||
                item.statusId == 10
            ) {
                // 显示净分和总分
                binding.llTotalScoreLayout.visibility = View.VISIBLE
                binding.tvScoreDifference.visibility = View.VISIBLE
                binding.tvTotalScore.visibility = View.VISIBLE
                binding.tvScoreDifference.text = (homeScoreTotal - awayScoreTotal).toString()
                binding.tvTotalScore.text = (homeScoreTotal + awayScoreTotal).toString()
            } else {
                // `INVISIBLE` keeps the row height steady when the difference and total are
                // hidden.
                binding.llTotalScoreLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The base adapter calls this overload only when the payload list is non-empty; an empty list
     * goes to the full `convert`. Only the first payload is read.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: BasketballMatchListBean,
        payloads: List<Any>
    ) {
        val binding = holder.getBinding(AdapterBasketballMatchListItemBinding::bind)
        // Throws if the first payload is not a `Bundle`.
        val bundle = payloads[0] as Bundle
        if (bundle.containsKey("refresh_follow_status")) {
            // Null counts as not collected, and only a value of 1 selects the icon.
            binding.ivCollect.isSelected = item.isCollect != null && item.isCollect == 1
        }
    }
}
