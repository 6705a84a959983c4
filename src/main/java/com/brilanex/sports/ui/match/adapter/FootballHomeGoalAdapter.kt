/*
 * Binds one goal-related incident row. It shows a score line when both scores are known, an icon
 * and player name picked by the incident type, and an assist row when an assist name exists. Each
 * view's visibility is set in both branches because rows are recycled.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterImportantMatchHomeGoalItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import kotlin.text.substringAfterLast

class FootballHomeGoalAdapter :
    BaseQuickAdapter<FootballMatchDetailsBean.Incident, BaseViewHolder>(
        R.layout.adapter_important_match_home_goal_item
    ) {

    override fun convert(
        holder: BaseViewHolder,
        item: FootballMatchDetailsBean.Incident
    ) {
        val binding =
            holder.getBinding(AdapterImportantMatchHomeGoalItemBinding::bind)

        // Score Layout
        if (item.homeScore!! >= 0 && item.awayScore!! >= 0
        ) {
            // Both scores must be non-null, since the !! assertions throw otherwise. The row shows
            // only when both are at least zero: 2 and 1 give "2-1", while -1 on either side hides
            // it.
            binding.llScoreLayout.visibility = View.VISIBLE
            binding.tvHomeScore.text = "${item.homeScore}-${item.awayScore}"
        } else {
            binding.llScoreLayout.visibility = View.GONE
        }

        // 进球信息
        when (item.type) {
            1 -> { // 进球
                // Glide loads the local drawable into the icon; the four branches differ only in
                // icon and fallback label.
                Glide.with(context).load(R.drawable.ic_football_details_goal)
                    .into(binding.ivGoalImage)
                if (!item.playerName.isNullOrEmpty()) {
                    // Keeps the part after the last "·", so "A·B·C" shows "C"; a name with no "·"
                    // is shown whole.
                    binding.tvGoalPlayerName.text =
                        item.playerName.toString().substringAfterLast("·")
                } else {
                    // Used when the incident carries no player name, so the row still has text.
                    binding.tvGoalPlayerName.text = "进球"
                }
            }

            17 -> { // 乌龙球
                Glide.with(context).load(R.drawable.ic_football_details_own_goal)
                    .into(binding.ivGoalImage)
                if (!item.playerName.isNullOrEmpty()) {
                    binding.tvGoalPlayerName.text =
                        item.playerName.toString().substringAfterLast("·")
                } else {
                    binding.tvGoalPlayerName.text = "乌龙球"
                }
            }

            8 -> { // 点球
                Glide.with(context).load(R.drawable.ic_football_details_penalty)
                    .into(binding.ivGoalImage)
                if (!item.playerName.isNullOrEmpty()) {
                    binding.tvGoalPlayerName.text =
                        item.playerName.toString().substringAfterLast("·")
                } else {
                    binding.tvGoalPlayerName.text = "点球"
                }
            }

            else -> { // 点球未进
                // Every type other than 1, 17 and 8 gets this icon.
                Glide.with(context).load(R.drawable.ic_football_details_penalty_missed)
                    .into(binding.ivGoalImage)
                if (!item.playerName.isNullOrEmpty()) {
                    binding.tvGoalPlayerName.text =
                        item.playerName.toString().substringAfterLast("·")
                } else {
                    binding.tvGoalPlayerName.text = "点球未进"
                }
            }
        }

        // 助攻球员
        if (!item.assist1Name.isNullOrEmpty()) {
            binding.llAssistLayout.visibility = View.VISIBLE
            // isNullOrEmpty smart-casts assist1Name to non-null, so it is cut directly with the
            // same last-"·" rule as the player name.
            binding.tvAssistPlayerName.text = item.assist1Name.substringAfterLast("·")
        } else {
            binding.llAssistLayout.visibility = View.GONE
        }
    }
}
