/*
 * Binds rows of a basketball match list. Each row shows an optional league header, the match time,
 * a status label colored by statusId, team logos, names and either scores or a "vs" marker, plus
 * the eu and bs odds values with "-" for blank ones. The diff callback set at construction drives
 * updates. When a payload reaches the adapter, the payload overload only resets the collect icon
 * instead of rebinding the whole row. A private helper places a timestamp as today, tomorrow, the
 * day after or other, relative to local midnight.
 */
package com.brilanex.sports.ui.match.adapter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean
import com.brilanex.sports.utils.BasketballMatchUtils
import com.brilanex.sports.utils.BasketballPopularMatchFollowDiffCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilanex.sports.databinding.AdapterPopularBasketballMatchListItemBinding
import com.dylanc.viewbinding.brvah.getBinding
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BasketballPopularMatchListAdapter :
    BaseQuickAdapter<BasketballPopularMatchListCustomBean, BaseViewHolder>(R.layout.adapter_popular_basketball_match_list_item) {
    /**
     * Installing the diff callback lets the adapter compare old and new lists itself and dispatch
     * per-item changes, including payload-only changes, instead of a full refresh.
     */
    init {
        setDiffCallback(BasketballPopularMatchFollowDiffCallback())
    }

    override fun convert(
        holder: BaseViewHolder,
        item: BasketballPopularMatchListCustomBean,
        payloads: List<Any>,
    ) {
        val binding = holder.getBinding(AdapterPopularBasketballMatchListItemBinding::bind)
        // Only the first payload is read and it must be a Bundle; any other payload type throws
        // ClassCastException.
        val bundle = payloads[0] as Bundle
        if (bundle.containsKey("refresh_follow_status")) {
            // Here only an isCollect of exactly 1 selects the icon.
            binding.ivCollect.isSelected = item.isCollect == 1
        }
    }

    override fun convert(holder: BaseViewHolder, item: BasketballPopularMatchListCustomBean) {
        val binding = holder.getBinding(AdapterPopularBasketballMatchListItemBinding::bind)

        // The first row of a league group carries the header, so the spacer and header are
        // mutually exclusive.
        if (item.showParentTitle) {
            binding.vItemSpace.visibility = View.GONE
            binding.rlLeagueLayout.visibility = View.VISIBLE
        } else {
            binding.vItemSpace.visibility = View.VISIBLE
            binding.rlLeagueLayout.visibility = View.GONE
        }
        Glide.with(context)
            .load(item.competitionLogo.toString())
            .into(binding.ivNationalFlag)
        binding.tvLeagueName.text = item.competitionName.toString()
        binding.tvLeagueRoundCount.text = item.stageName.toString()
        // Any nonzero isCollect selects the icon, and a null isCollect throws NullPointerException
        // here.
        binding.ivCollect.isSelected = item.isCollect!! != 0
        binding.tvCompetitionStartTime.text =
            if (item.statusId == 2 || item.statusId == 3 || item.statusId == 4 || item.statusId == 5 || item.statusId == 6 || item.statusId == 7 || item.statusId == 8 || item.statusId == 9) {
                item.matchTimeStr.toString()
            } else {
                item.matchTimeStr.toString()
            }
        binding.tvMatchStatusOrTime.text =
            BasketballMatchUtils.basketBallStatusStringForPopular(item)
        // Statuses 2 through 9 get the main blue color; every other status, including 1, is grey.
        binding.tvMatchStatusOrTime.setTextColor(if (item.statusId == 2 || item.statusId == 3 || item.statusId == 4 || item.statusId == 5 || item.statusId == 6 || item.statusId == 7 || item.statusId == 8 || item.statusId == 9) {
            ContextCompat.getColor(context, R.color.main_blue)
        } else {
            ContextCompat.getColor(context, R.color.grey_99)
        })
        // Status 1 shows the "vs" marker in place of the score block; all other statuses show the
        // scores.
        if (item.statusId == 1) {
            binding.tvVs.visibility = View.VISIBLE
            binding.llScoreLayout.visibility = View.GONE
        } else {
            binding.tvVs.visibility = View.GONE
            binding.llScoreLayout.visibility = View.VISIBLE
        }
        Glide.with(context)
            .load(item.homeLogo.toString())
            .into(binding.ivHomeTeamLogo)
        binding.tvHomeTeamName.text = item.homeName.toString()
        binding.tvHomeTeamScore.text = item.homeScore.toString()
        Glide.with(context)
            .load(item.awayLogo.toString())
            .into(binding.ivAwayTeamLogo)
        binding.tvAwayTeamName.text = item.awayName.toString()
        binding.tvAwayTeamScore.text = item.awayScore.toString()
        // A null eu or an empty value both give "-"; otherwise a percent sign is appended, so "55"
        // shows as "55%".
        binding.tvHomeWin.text = if (item.eu?.homeWin.isNullOrEmpty()) {
            "-"
        } else {
            "${item.eu?.homeWin}%"
        }
        binding.tvAwayWin.text = if (item.eu?.awayWin.isNullOrEmpty()) {
            "-"
        } else {
            "${item.eu?.awayWin}%"
        }
        binding.tvBig.text = if (item.bs?.big.isNullOrEmpty()) {
            "-"
        } else {
            // The bs values are shown as they are, with no suffix, unlike the win rates above.
            item.bs?.big
        }
        binding.tvOdds.text = if (item.bs?.odds.isNullOrEmpty()) {
            "-"
        } else {
            item.bs?.odds
        }
        binding.tvSamll.text = if (item.bs?.small.isNullOrEmpty()) {
            "-"
        } else {
            item.bs?.small
        }
    }

    // 获取日期关系的辅助函数
    private fun getDayRelation(timestamp: Long): String {
        // Values below 10^12 are taken as seconds, so 1700000000 becomes 1700000000000 ms; larger
        // values are already milliseconds.
        val date = if (timestamp < 1000000000000) {
            // 秒级时间戳，转换为毫秒
            timestamp * 1000
        } else {
            timestamp
        }

        // 获取今天0点时间戳
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        // 计算日期差
        val diffDays =
            ((date - today) / TimeUnit.DAYS.toMillis(1)).toInt()

        // Only differences of 0, 1 and 2 days get a named label; anything else, including negative
        // values, falls to the last branch.
        return when (diffDays) {
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            else -> "其他"
        }
    }
}
