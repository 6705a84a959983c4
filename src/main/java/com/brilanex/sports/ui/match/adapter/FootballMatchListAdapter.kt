/*
 * Renders football match rows in a load-more RecyclerView adapter. A full bind fills the whole row
 * from one FootballMatchListBean: competition, kickoff time, status or live minute, teams, ranks,
 * cards, scores and an extra-time or penalty summary. A bind with a Bundle payload updates only
 * the live minute text or the follow icon, so the rest of the row is left alone. The collect view
 * is registered as a child click target and a diff callback is installed, so the hosting screen
 * handles follow taps and list updates. A cloud-control flag, read once when the adapter is built,
 * can hide the plan count badge.
 */
package com.brilanex.sports.ui.match.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.zennelia.base.common.isValidColor
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballMatchListItemBinding
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.utils.FootballMatchFollowDiffCallback
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import java.util.Date

class FootballMatchListAdapter :
    BaseQuickAdapter<FootballMatchListBean, BaseViewHolder>(R.layout.adapter_football_match_list_item),
    LoadMoreModule {

    init {
        // Taps on v_collectView go to the adapter's child click listener, not the item click
        // listener.
        addChildClickViewIds(R.id.v_collectView)
        // Installs the diff callback that the adapter's diff-based list updates use to compare old
        // and new items.
        setDiffCallback(FootballMatchFollowDiffCallback())
    }

    /**
     * Read once at construction, so a later change to the cloud-control value needs a new adapter
     * instance.
     */
    private var mControlLineUp =
        CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_TAB_LINEUP)

    /**
     * When true, the plan count badge is always hidden in the full bind. Like mControlLineUp, it
     * is fixed for the adapter's lifetime.
     */
    private var mControlQz =
        CloudControlManager.isControl(CloudControlManager.Key.MATCH_FOOTBALL_DETAIL_TAB_QZ)

    /**
     * Partial rebind. Only the first payload is read, and it must be a Bundle, or the cast throws.
     */
    override fun convert(holder: BaseViewHolder, item: FootballMatchListBean, payloads: List<Any>) {
        val binding = holder.getBinding<AdapterFootballMatchListItemBinding> {
            AdapterFootballMatchListItemBinding.bind(
                it
            )
        }
        val bundle = payloads[0] as Bundle
        // A "refresh_match_time" key carries an already formatted minute string, so no time
        // arithmetic happens here.
        if (bundle.containsKey("refresh_match_time")) {
            val matchTimeStr = bundle.getString("refresh_match_time", "")
            binding.tvScoreStatusOrTime.text = matchTimeStr
            // During status 2 or 4, item.symbol switches the minute marker between VISIBLE and
            // INVISIBLE, so toggling it between refreshes makes it blink without shifting the
            // layout. Any other status removes it with GONE.
            binding.tvTimeSymbol.visibility =
                if (item.statusId == 2 || item.statusId == 4) {
                    if (item.symbol) View.VISIBLE else View.INVISIBLE
                } else {
                    View.GONE
                }
        } else if (bundle.containsKey("refresh_follow_status")) {
            // Follow state here counts only the value 1 as selected, while the full bind treats
            // any non-zero value as selected.
            binding.ivCollect.isSelected = item.isCollect == 1
        } else {
            // A Bundle with neither known key still hides the minute marker.
            binding.tvTimeSymbol.visibility = View.GONE
        }
    }

    /**
     * Full bind. Every view gets an explicit visibility in both branches because recycled holders
     * keep whatever state the previous item left behind.
     */
    override fun convert(holder: BaseViewHolder, item: FootballMatchListBean) {
        val binding =
            holder.getBinding<AdapterFootballMatchListItemBinding> {
                AdapterFootballMatchListItemBinding.bind(
                    it
                )
            }

        binding.tvCompetitionName.text = item.competition?.name.toString()
        binding.tvCompetitionName.setTextColor(
            Color.parseColor(
                if (item.competition?.color.isValidColor()) {
                    item.competition?.color
                } else {
                    "#5A54D4"
                }
            )
        )
        // matchTime is in epoch seconds and is scaled to milliseconds. For example, 1700000000
        // becomes 1700000000000 and is then formatted as hours and minutes, and a null matchTime
        // gives an empty string.
        binding.tvCompetitionStartTime.text =
            item.matchTime?.let { TimeUtils.date2String(Date(it * 1000L), "HH:mm") } ?: ""
        // The first row has no top spacer, and every other row gets one.
        if (holder.layoutPosition == 0) {
            binding.vItemSpace.visibility = View.GONE
        } else {
            binding.vItemSpace.visibility = View.VISIBLE
        }

        // 明日首场比赛，显示日期和星期
        if (item.isTomorrowFirstItem) {
            binding.tvDateSpace.visibility = View.VISIBLE
            // matchTime must be non-null for the item flagged isTomorrowFirstItem. The header
            // keeps the first ten characters of the formatted timestamp, followed by the Chinese
            // weekday.
            binding.tvDateSpace.text = "${
                TimeUtils.millis2String(
                    item.matchTime!! * 1000L
                ).substring(0, 10)
            } ${TimeUtils.getChineseWeek(item.matchTime!! * 1000L)}"
        } else {
            binding.tvDateSpace.visibility = View.GONE
        }

        if (item.isFirstItem) {
            binding.tvFollowDateSpace.visibility = View.VISIBLE
            binding.tvFollowDateSpace.text = item.dateTitle.toString()
        } else {
            binding.tvFollowDateSpace.visibility = View.GONE
        }

        // isCollect must not be null here, or the !! throws. Any non-zero value marks the collect
        // icon as selected.
        binding.ivCollect.isSelected = item.isCollect!! != 0
        if (item.aiAnalysis == 1) {
            binding.tvAi.visibility = View.VISIBLE
        } else {
            binding.tvAi.visibility = View.GONE
        }

        if (mControlQz) {
            binding.tvPlanCount.visibility = View.GONE
        } else {
            // planNum must not be null unless mControlQz is on. The badge shows only for a
            // positive count.
            if (item.planNum!! > 0) {
                binding.tvPlanCount.visibility = View.VISIBLE
                binding.tvPlanCount.text = "球知${item.planNum}"
            } else {
                binding.tvPlanCount.visibility = View.GONE
            }
        }

        if (item.coverageMLive == 1) {
            binding.ivAnimation.visibility = View.VISIBLE
        } else {
            // The animation icon uses INVISIBLE instead of GONE, so its space stays reserved and
            // the row layout stays aligned.
            binding.ivAnimation.visibility = View.INVISIBLE
        }

        if (item.coverageLineup == 1) {
            binding.tvLabelLineUp.visibility = View.VISIBLE
        } else {
            binding.tvLabelLineUp.visibility = View.GONE
        }

        // 上半场或下半场进行中显示时间符号
        binding.tvTimeSymbol.visibility = if (item.statusId == 2 || item.statusId == 4) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.tvScoreStatusOrTime.apply {
            setTextColor(ContextCompat.getColor(context, R.color.main_blue))
            // A missing openBallTime counts as 0, which makes the elapsed-minute value very large,
            // so the capped "+" texts appear.
            val openBallTime: Int = item.openBallTime ?: 0
            when (item.statusId) {
                2 -> {
                    // The first-half minute is the whole minutes since openBallTime, plus 1. With
                    // 1200 s elapsed it shows 21. With 3000 s elapsed, diff is 51, which is over
                    // 45, so it shows "45+6". From diff 61 on, the overflow is over 15 and the
                    // text is just "45+".
                    val diff = (Date().time / 1000 - openBallTime) / 60 + 1
                    text = if (diff > 45) {
                        val superDiff = diff - 45
                        if (superDiff > 15) {
                            "45+"
                        } else {
                            "45+$superDiff"
                        }
                    } else {
                        diff.toString()
                    }
                }

                3 -> {
                    text = "中场"
                }

                4 -> {
                    // The second half counts from 46 instead of 1. With 1200 s elapsed, diff is
                    // 66. With 3000 s elapsed, diff is 96, so it shows "90+6". The overflow caps
                    // at "90+" once it passes 15.
                    val diff = (Date().time / 1000 - openBallTime) / 60 + 46
                    text = if (diff > 90) {
                        val superDiff = diff - 90
                        if (superDiff > 15) {
                            "90+"
                        } else {
                            "90+$superDiff"
                        }
                    } else {
                        diff.toString()
                    }
                }

                // Statuses 0, 1 and 8 to 13 switch the text to grey. The live statuses keep the
                // main blue set at the start of this block.
                0 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "比赛异常"
                }

                1 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "未开赛"
                }

                5, 6 -> {
                    text = "加时赛"
                }

                8 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "完场"
                }

                9 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "推迟"
                }

                10 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "中断"
                }

                11 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "腰斩"
                }

                12 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "取消"
                }

                13 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "待定"
                }

                7 -> {
                    text = "点球决战"
                }
            }
        }

        // Team logos are loaded with Glide. A null logo becomes the string "null" through toString
        // instead of a null model.
        Glide.with(context).load(item.homeTeam?.logo.toString()).into(binding.ivHomeTeamLogo)
        binding.tvHomeTeamName.text = item.homeTeam?.name.toString()
        binding.tvHomeTeamLeagueRanking.apply {
            // A blank or missing league position hides the rank label instead of showing empty
            // brackets.
            val hRank: String = item.homeTeam?.position ?: ""
            if (hRank.isNotEmpty()) {
                visibility = View.VISIBLE
                text = "[${hRank}]"
            } else {
                visibility = View.GONE
            }
        }
        // Index 3 of the home score array feeds the yellow count view and index 2 feeds the red
        // count view. A count of zero, or a null array, hides the view.
        val homeBookingNum = item.homeScores?.get(3) ?: 0
        binding.tvHomeTeamYellowCount.apply {
            if (homeBookingNum > 0) {
                visibility = View.VISIBLE
                text = homeBookingNum.toString()
            } else {
                visibility = View.GONE
            }
        }
        val homeRedNum = item.homeScores?.get(2) ?: 0
        binding.tvHomeTeamRedCount.apply {
            if (homeRedNum > 0) {
                visibility = View.VISIBLE
                text = homeRedNum.toString()
            } else {
                visibility = View.GONE
            }
        }
        Glide.with(context).load(item.awayTeam?.logo.toString()).into(binding.ivVisitTeamLogo)
        binding.tvVisitTeamName.text = item.awayTeam?.name.toString()
        binding.tvVisitTeamLeagueRanking.apply {
            val aRank: String = item.awayTeam?.position ?: ""
            if (aRank.isNotEmpty()) {
                visibility = View.VISIBLE
                text = "[${aRank}]"
            } else {
                visibility = View.GONE
            }
        }
        // The away side reads the same indexes as the home side: index 3 feeds the yellow count
        // view and index 2 feeds the red count view.
        val awayBookingNum = item.awayScores?.get(3) ?: 0
        binding.tvVisitTeamYellowCount.apply {
            if (awayBookingNum > 0) {
                visibility = View.VISIBLE
                text = awayBookingNum.toString()
            } else {
                visibility = View.GONE
            }
        }
        val awayRedNum = item.awayScores?.get(2) ?: 0
        binding.tvVisitTeamRedCount.apply {
            if (awayRedNum > 0) {
                visibility = View.VISIBLE
                text = awayRedNum.toString()
            } else {
                visibility = View.GONE
            }
        }
        // 比分
        when (item.statusId) {
            // Index 0 is the main score, shown for statuses 2 to 8, 10 and 11. Other statuses hide
            // the score block and show the "vs" label.
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                binding.llScoreLayout.visibility = View.VISIBLE
                binding.tvVs.visibility = View.GONE
                binding.tvHomeTeamScore.text = item.homeScores?.get(0).toString()
                binding.tvVisitTeamScore.text = item.awayScores?.get(0).toString()
            }

            else -> {
                binding.llScoreLayout.visibility = View.GONE
                binding.tvVs.visibility = View.VISIBLE
            }
        }
        when (item.statusId) {
            // The half score (index 1) waits until status 3. Statuses 2, 10 and 11 show a live
            // score without it.
            3, 4, 5, 6, 7, 8 -> {
                binding.tvHalfScore.apply {
                    visibility = View.VISIBLE
                    text = String.format(
                        "半%s-%s",
                        item.homeScores?.get(1).toString(),
                        item.awayScores?.get(1).toString()
                    )
                }
            }

            else -> {
                binding.tvHalfScore.visibility = View.GONE
            }
        }
        when (item.statusId) {
            // The corner line reads index 4 for the same statuses that show the main score.
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                binding.tvCornerScore.apply {
                    visibility = View.VISIBLE
                    text = String.format(
                        "角%s-%s",
                        item.homeScores?.get(4).toString(),
                        item.awayScores?.get(4).toString()
                    )
                }
            }

            else -> {
                binding.tvCornerScore.visibility = View.GONE
            }
        }
        // These reads use !! and fixed indexes, so both score arrays must be non-null and hold at
        // least seven entries for every item, or the bind throws.
        val homeScore90 = item.homeScores!![0]
        val awayScore90 = item.awayScores!![0]

        val homeScore120 = item.homeScores!![5]
        val awayScore120 = item.awayScores!![5]

        val homePenalties = item.homeScores!![6]
        val awayPenalties = item.awayScores!![6]

        val homeWinsText = "${item.homeTeam?.name.toString()}胜出"
        val awayWinsText = "${item.awayTeam?.name.toString()}胜出"
        // An extra-time summary is built only when hasOt is 1 or penalties were recorded. Status 5
        // shows the live extra-time score, status 7 the live penalty score and status 8 the final
        // line with the winner.
        when {
            item.hasOt == 1 -> {
                binding.rlOverTimeLayout.visibility = View.VISIBLE
                binding.tvOverTimeStatus.visibility = View.VISIBLE
                when (item.statusId) {
                    5 -> {
                        binding.tvOverTimeStatus.text =
                            "90分钟[${homeScore90}-${awayScore90}] 加时中 现在比分[${homeScore120}-${awayScore120}]"
                    }

                    7 -> {
                        binding.tvOverTimeStatus.text =
                            "90分钟[${homeScore90}-${awayScore90}] 120分钟[${homeScore120}-${awayScore120}] 点球中 现在比分[${homePenalties}-${awayPenalties}]"
                    }

                    8 -> {
                        // Once the match is finished, penalties decide the winner if either side
                        // scored any. Otherwise the 120-minute score does. The home side wins only
                        // on a strictly higher count, and every other case uses the away text.
                        if (homePenalties > 0 || awayPenalties > 0) {
                            if (homePenalties > awayPenalties) {
                                binding.tvOverTimeStatus.text =
                                    "90分钟[${homeScore90}-${awayScore90}] 120分钟[${homeScore120}-${awayScore120}] 点球[${homePenalties}-${awayPenalties}] $homeWinsText"
                            } else {
                                binding.tvOverTimeStatus.text =
                                    "90分钟[${homeScore90}-${awayScore90}] 120分钟[${homeScore120}-${awayScore120}] 点球[${homePenalties}-${awayPenalties}] $awayWinsText"
                            }
                        } else {
                            if (homeScore120 > awayScore120) {
                                binding.tvOverTimeStatus.text =
                                    "90分钟[${homeScore90}-${awayScore90}] 120分钟[${homeScore120}-${awayScore120}] $homeWinsText"
                            } else {
                                binding.tvOverTimeStatus.text =
                                    "90分钟[${homeScore90}-${awayScore90}] 120分钟[${homeScore120}-${awayScore120}] $awayWinsText"
                            }
                        }
                    }

                    else -> {
                        // For other statuses the status text is hidden, but rlOverTimeLayout stays
                        // visible because it was set just above.
                        binding.tvOverTimeStatus.visibility = View.GONE
                    }
                }
            }

            // This branch covers matches with penalties but no extra time, so the lines skip the
            // 120-minute score.
            homePenalties + awayPenalties > 0 -> {
                binding.rlOverTimeLayout.visibility = View.VISIBLE
                binding.tvOverTimeStatus.visibility = View.VISIBLE
                when (item.statusId) {
                    7 -> {
                        binding.tvOverTimeStatus.text =
                            "90分钟[${homeScore90}-${awayScore90}] 点球中 现在比分[${homePenalties}-${awayPenalties}]"
                    }

                    8 -> {
                        if (homePenalties > awayPenalties) {
                            binding.tvOverTimeStatus.text =
                                "90分钟[${homeScore90}-${awayScore90}] 点球[${homePenalties}-${awayPenalties}] $homeWinsText"
                        } else {
                            binding.tvOverTimeStatus.text =
                                "90分钟[${homeScore90}-${awayScore90}] 点球[${homePenalties}-${awayPenalties}] $awayWinsText"
                        }
                    }

                    else -> {
                        binding.tvOverTimeStatus.visibility = View.GONE
                    }
                }
            }

            else -> {
                // With neither extra time nor penalties, the whole overtime block is removed.
                binding.rlOverTimeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Inserts a line break after the first six characters of names longer than six. For example,
     * "ABCDEFGH" becomes "ABCDEF\nGH", while names of six characters or fewer are returned
     * unchanged.
     */
    private fun formatTameNameText(teamName: String): String {
        var name = teamName
        if (teamName.length > 6) {
            name = teamName.substring(0, 6) + "\n" + teamName.substring(6)
        }
        return name
    }

}
