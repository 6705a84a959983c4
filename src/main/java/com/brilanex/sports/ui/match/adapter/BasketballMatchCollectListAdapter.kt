/*
 * Binds each saved basketball match into the shared basketball row layout: competition, start
 * time, collect mark, status text, team logos and names, and either the score or VS. The status
 * drives both colour and scoring: statuses 2-9 are tinted blue, and statuses 2-11 and 14 show the
 * totals. Every view is set again on each bind, so a recycled row carries nothing over.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterBasketballMatchListItemBinding
import com.brilanex.sports.https.bean.BasketballMatchCollectListBean
import com.brilanex.sports.utils.BasketballMatchUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import java.util.Date

/**
 * Binds one saved basketball match row (the twin of FootballMatchCollectListAdapter on the
 * basketball row): the collect bean has only total scores, so the section columns stay hidden.
 */
class BasketballMatchCollectListAdapter : BaseQuickAdapter<BasketballMatchCollectListBean, BaseViewHolder>(R.layout.adapter_basketball_match_list_item) {

    override fun convert(holder: BaseViewHolder, item: BasketballMatchCollectListBean) {
        val bind = holder.getBinding(AdapterBasketballMatchListItemBinding::bind)
        bind.tvCompetitionName.text = item.competitionName.toString()
        // matchTime is in epoch seconds; a null time leaves the label empty.
        bind.tvCompetitionStartTime.text = item.matchTime?.let { TimeUtils.date2String(Date(it * 1000L), "HH:mm") } ?: ""
        // Only the first row drops its top spacer.
        bind.vItemSpace.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
        // Any non-zero isCollect marks the row as collected; null counts as not collected.
        bind.ivCollect.isSelected = item.isCollect != null && item.isCollect != 0

        // The bean has neither the competition id nor the section clock, so the bare status shows.
        bind.tvTimeStatus.text = BasketballMatchUtils.basketBallStatusString(0, item.statusId ?: 0, 0)
        // A null statusId is not in 2..9, so it gets grey_99. For example, status 5 is blue and
        // status 10 is grey.
        bind.tvTimeStatus.setTextColor(
            ContextCompat.getColor(context, if (item.statusId in 2..9) R.color.main_blue else R.color.grey_99)
        )

        Glide.with(context).load(item.homeLogo.toString()).into(bind.ivHomeTeamLogo)
        bind.tvHomeTeamName.text = item.homeName.toString()
        Glide.with(context).load(item.awayLogo.toString()).into(bind.ivAwayTeamLogo)
        bind.tvAwayTeamName.text = item.awayName.toString()

        // No per-section scores in the bean: the section columns and the difference/total line stay hidden.
        bind.llScoreLayout.visibility = View.GONE
        // INVISIBLE rather than GONE keeps that line's space in the row.
        bind.llTotalScoreLayout.visibility = View.INVISIBLE
        // Totals show for the statuses the list adapter scores (1-11 and 14 but 1); the rest show VS.
        if (item.statusId in 2..11 || item.statusId == 14) {
            bind.tvVs.visibility = View.GONE
            // For example, status 10 shows homeScore and awayScore, while status 1 or 12 falls to
            // the VS branch.
            bind.tvHomeTeamScore.text = item.homeScore.toString()
            bind.tvAwayTeamScore.text = item.awayScore.toString()
        } else {
            bind.tvVs.visibility = View.VISIBLE
            // Blanked so a recycled row that showed a score doesn't keep it.
            bind.tvHomeTeamScore.text = ""
            bind.tvAwayTeamScore.text = ""
        }
    }
}
