/*
 * Binds each away-side incident of the goal family to one list row: a score line, an event icon
 * loaded with Glide, the player's name and an optional assist row. BaseQuickAdapter calls convert
 * once per row with the Incident at that position, and the method reads only that item, so rows
 * share no state. Rows are recycled, so every visibility it touches is set in both branches. A row
 * reused from another incident therefore never keeps a stale score or assist row.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterImportantMatchAwayGoalItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootballAwayGoalAdapter :
    BaseQuickAdapter<FootballMatchDetailsBean.Incident, BaseViewHolder>(R.layout.adapter_important_match_away_goal_item) {
    override fun convert(holder: BaseViewHolder, item: FootballMatchDetailsBean.Incident) {
        val itemLayoutBinding = holder.getBinding(AdapterImportantMatchAwayGoalItemBinding::bind)
        // Both scores must be non-negative for the score row to show. A null score throws at the
        // !! before any view changes, and a negative homeScore means awayScore is never read. For
        // homeScore 2 and awayScore 1 the text reads 2-1.
        if (item.homeScore!! >=0 && item.awayScore!! >= 0) {
            itemLayoutBinding.llScoreLayout.visibility = View.VISIBLE
            itemLayoutBinding.tvAwayScore.text = "${item.homeScore}-${item.awayScore}"
        }else{
            itemLayoutBinding.llScoreLayout.visibility = View.GONE
        }
        // Types 1, 17 and 8 each set their own icon, the score text and the player name. When
        // playerName is null or empty, a fixed label is shown instead. Any other type only sets
        // the missed-penalty icon and the player name, or a fixed label when there is none.
        when (item.type) {
            // goal
            1 -> {
                Glide.with(context).load(R.drawable.ic_football_details_goal)
                    .into(itemLayoutBinding.ivGoalImage)
                itemLayoutBinding.tvAwayScore.text = "${item.homeScore}-${item.awayScore}"
                if (item.playerName.isNullOrEmpty()){
                    itemLayoutBinding.tvGoalPlayerName.text = "进球"
                }else{
                    // Keeps only the text after the last middle dot, so A·B·C shows C; a name with
                    // no dot is shown whole.
                    itemLayoutBinding.tvGoalPlayerName.text = "${item.playerName}".substringAfterLast("·")
                }
            }
            // own goal
            17 -> {
                Glide.with(context).load(R.drawable.ic_football_details_own_goal)
                    .into(itemLayoutBinding.ivGoalImage)
                itemLayoutBinding.tvAwayScore.text = "${item.homeScore}-${item.awayScore}"
                if (item.playerName.isNullOrEmpty()){
                    itemLayoutBinding.tvGoalPlayerName.text = "乌龙球"
                }else{
                    itemLayoutBinding.tvGoalPlayerName.text = "${item.playerName}".substringAfterLast("·")
                }
            }
            // penalty
            8 -> {
                Glide.with(context).load(R.drawable.ic_football_details_penalty)
                    .into(itemLayoutBinding.ivGoalImage)
                itemLayoutBinding.tvAwayScore.text = "${item.homeScore}-${item.awayScore}"
                if (item.playerName.isNullOrEmpty()){
                    itemLayoutBinding.tvGoalPlayerName.text = "点球"
                }else{
                    itemLayoutBinding.tvGoalPlayerName.text = "${item.playerName}".substringAfterLast("·")
                }
            }
            else -> {
                // Unlike the other three branches, this one leaves tvAwayScore as set above; when
                // the score row is hidden, any old text in it stays out of sight.
                Glide.with(context).load(R.drawable.ic_football_details_penalty_missed)
                    .into(itemLayoutBinding.ivGoalImage)
                if (item.playerName.isNullOrEmpty()){
                    itemLayoutBinding.tvGoalPlayerName.text = "点球未进"
                }else{
                    itemLayoutBinding.tvGoalPlayerName.text = "${item.playerName}".substringAfterLast("·")
                }
            }
        }
        // The assist row shows only for a non-empty first assist name, which is cut at its last
        // middle dot like the scorer's name.
        if (item.assist1Name.isNullOrEmpty()) {
            itemLayoutBinding.llAssistLayout.visibility = View.GONE
        } else {
            itemLayoutBinding.llAssistLayout.visibility = View.VISIBLE
            itemLayoutBinding.tvAssistPlayerName.text = item.assist1Name!!.substringAfterLast("·")
        }
    }

}
