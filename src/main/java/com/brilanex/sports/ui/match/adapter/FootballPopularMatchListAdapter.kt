/*
 * Binds one row of a football match list from a FootballPopularMatchListCustomBean: a league
 * header or spacer, logos, team names, scores, a status or live-minute label, and European odds
 * and over/under figures. The two-argument convert does the full bind. The payload overload is
 * called by BRVAH when a change arrives with a payload; it updates only the minute label and its
 * symbol, or only the follow icon, and leaves the other views as they were. The live minute is
 * worked out from the device clock against openBallTime, so it changes only when the row is bound
 * again or a refresh payload is sent.
 */
package com.brilanex.sports.ui.match.adapter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterPopularFootballMatchListItemBinding
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.brilanex.sports.utils.FootballPopularMatchFollowDiffCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import java.util.Date

class FootballPopularMatchListAdapter : BaseQuickAdapter<FootballPopularMatchListCustomBean, BaseViewHolder>(R.layout.adapter_popular_football_match_list_item) {

    init {
        // The diff callback decides which rows changed, and any payload it yields is read below as
        // a Bundle.
        setDiffCallback(FootballPopularMatchFollowDiffCallback()) // Diff算法
    }

    override fun convert(holder: BaseViewHolder, item: FootballPopularMatchListCustomBean, payloads: List<Any>) {
        val binding = holder.getBinding(AdapterPopularFootballMatchListItemBinding::bind)
        // Only the first payload is read, and it must be a Bundle or the cast throws
        // ClassCastException. BRVAH calls this overload only with a non-empty payload list, so
        // index 0 exists.
        val o = payloads[0]
        val bundle = o as Bundle
        when {
            // The keys are checked in order, so a bundle that holds both keys updates only the
            // time.
            bundle.containsKey("refresh_match_time")-> {
                // The minute text comes ready-made in the bundle. It falls back to an empty string
                // when the key's value is absent.
                val matchTime = bundle.getString("refresh_match_time", "")
                binding.tvMatchStatusOrTime.text = matchTime
                // During the two halves (2 and 4), item.symbol switches the symbol between VISIBLE
                // and INVISIBLE, so the label keeps its space and does not shift. Every other
                // status removes the symbol with GONE.
                binding.tvTimeSymbol.visibility =
                    if ((item.statusId == 2 || item.statusId == 4)) {
                        if (item.symbol) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                    } else {
                        View.GONE
                    }
            }
            bundle.containsKey("refresh_follow_status") -> {
                // Only the value 1 counts as followed here, while the full bind treats any nonzero
                // value as followed.
                val isFollow = item.isCollect == 1
                binding.ivCollect.isSelected = isFollow // 是否关注
            }
            else -> {
                // A payload with neither key only hides the symbol.
                binding.tvTimeSymbol.visibility = View.GONE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FootballPopularMatchListCustomBean) {
        val binding = holder.getBinding(AdapterPopularFootballMatchListItemBinding::bind)
        // Only true shows the league header and hides the spacer. False or null shows the spacer
        // instead.
        if (item.showParentTitle == true){
            binding.vItemSpace.visibility = View.GONE
            binding.rlLeagueLayout.visibility = View.VISIBLE
        } else {
            binding.vItemSpace.visibility = View.VISIBLE
            binding.rlLeagueLayout.visibility = View.GONE
        }

        // 基本信息
        Glide.with(context).load(item.competitionLogo.toString()).into(binding.ivNationalFlag)    // 国家或地区旗帜图标
        binding.tvLeagueName.text = item.competitionName.toString()             // 欧冠（简称）、H2
        binding.tvLeagueRoundCount.text = item.stageName.toString()             // 第?轮、H1、09'
        // isCollect must not be null here, or !! throws NullPointerException.
        binding.ivCollect.isSelected = item.isCollect!! != 0                               // 是否关注
        binding.tvCompetitionStartTime.text = item.matchTimeStr.toString()                 // 开始时间：02/13 13:00

        // The full bind shows the symbol in both halves whatever item.symbol holds. Other statuses
        // use INVISIBLE, where the payload path uses GONE.
        binding.tvTimeSymbol.visibility = when {
            item.statusId == 2 || item.statusId == 4 -> View.VISIBLE
            else -> View.INVISIBLE
        }

        // statusId: 0 - Abnormal; 1 - Not started; 2 - 1st half; 3 - Half-time; 4 - 2nd half; 5, 6 - Overtime; 7 - Penalty shoot-out; 8 - Finished; 9 - Postponed; 10 - Interrupted; 11 - Abandoned; 12 - Cancelled; 13 - TBD
        binding.tvMatchStatusOrTime.apply {
            // Blue is the default colour, and the grey branches override it, so statuses 2 to 7
            // stay blue.
            setTextColor(ContextCompat.getColor(context, R.color.main_blue))
            val openBallTime = item.openBallTime // 比赛时间（秒级时间戳）
            when (item.statusId) {
                0 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "比赛异常"
                }
                1 -> {
                    setTextColor(ContextCompat.getColor(context, R.color.grey_99))
                    text = "未开赛"
                }
                2 -> {
                    // First-half minute = whole minutes elapsed + 1. For example, 1830 s elapsed
                    // gives 30 + 1 = 31. A null openBallTime counts from the epoch, which makes
                    // the minute far exceed 45.
                    val differSeconds = Date().time / 1000 - (openBallTime ?: 0) // 当前时间 - 比赛时间 = 时间差（秒）
                    var showMinuteStr = differSeconds / 60 + 1
                    // Past 45, the extra minutes are shown as "45+N" up to 15. For example, 3000 s
                    // gives 51 and shows "45+6", while 3700 s gives 62, whose 17 extra minutes
                    // exceed 15, so it shows "45+".
                    if (showMinuteStr > 45) {
                        if (showMinuteStr - 45 > 15) {
                            text = "45+"
                        } else {
                            showMinuteStr -= 45
                            text = "45+$showMinuteStr"
                        }
                    } else {
                        text = "$showMinuteStr"
                    }
                }
                3 -> text = "中场"
                4 -> {
                    val differSeconds = Date().time / 1000 - (openBallTime ?: 0) // 当前时间 - 比赛时间 = 时间差（秒）
                    // The second half starts its count at 46 with no +1. For example, 0 s gives
                    // 46, and 2700 s gives 91, which shows "90+1". More than 15 extra minutes
                    // shows "90+".
                    var showMinuteStr = 46 + (differSeconds / 60)
                    if (showMinuteStr > 90) {
                        if (showMinuteStr - 90 > 15) {
                            text = "90+"
                        } else {
                            showMinuteStr -= 90
                            text = "90+$showMinuteStr"
                        }
                    } else {
                        text = showMinuteStr.toString()
                    }
                }
                5, 6 -> text = "加时赛"
                7 -> text = "点球决战"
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
            }
        }

        // 比分信息
        binding.tvVs.visibility = if (item.statusId == 1) View.VISIBLE else View.GONE
        binding.llScoreLayout.visibility = if (item.statusId == 1) View.GONE else View.VISIBLE
        Glide.with(context).load(item.homeLogo.toString()).into(binding.ivHomeTeamLogo)     // 主队logo
        binding.tvHomeTeamName.text = item.homeName.toString()                              // 主队名称
        binding.tvHomeTeamScore.text = item.homeScore.toString()                            // 主队比分
        Glide.with(context).load(item.awayLogo.toString()).into(binding.ivAwayTeamLogo)     // 客队logo
        binding.tvAwayTeamName.text = item.awayName.toString()                              // 客队名称
        binding.tvAwayTeamScore.text = item.awayScore.toString()                            // 客队比分

        // 欧赔、大小球
        binding.tvHomeWin.text = if (item.eu?.homeWin.isNullOrEmpty()) "-" else "${item.eu.homeWin}%" // 主胜
        binding.tvDraw.text = if (item.eu?.draw.isNullOrEmpty()) "-" else "${item.eu.draw}%"           // 和
        binding.tvAwayWin.text = if (item.eu?.awayWin.isNullOrEmpty()) "-" else "${item.eu.awayWin}%" // 客胜
        binding.tvBig.text = if (item.bs?.big.isNullOrEmpty()) "-" else item.bs.big                 // 大球
        binding.tvOdds.text = if (item.bs?.odds.isNullOrEmpty()) "-" else item.bs.odds               // 盘口
        binding.tvSamll.text = if (item.bs?.small.isNullOrEmpty()) "-" else item.bs.small           // 小球
    }
}
