/*
 * Binds one away-side card incident per row: yellow, red, or second yellow then red. Each gets its
 * own Glide-loaded icon, the player's name (or a fixed label when it is null or empty), and a
 * reason row driven by reasonType. The three card types run the same steps and differ only in the
 * icon and the fallback label. Any other incident type hides the row's away block without removing
 * it, so the block still takes its space in the layout.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballAwayYellowRedItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootballAwayYellowRedAdapter :
    BaseQuickAdapter<FootballMatchDetailsBean.Incident, BaseViewHolder>(R.layout.adapter_football_away_yellow_red_item) {
    override fun convert(holder: BaseViewHolder, item: FootballMatchDetailsBean.Incident) {
        val itemLayoutBinding = holder.getBinding(AdapterFootballAwayYellowRedItemBinding::bind)
        // Reset to visible first: a recycled holder may have been made invisible by the other-type
        // branch, and the card branches never set it back.
        itemLayoutBinding.rlAwayLayout.visibility = View.VISIBLE
        when (item.type) {
            // yellow card
            3 -> {
                Glide.with(context).load(R.drawable.ic_football_details_yellow_card)
                    .into(itemLayoutBinding.ivAwayCardImage)
                if (item.playerName.isNullOrEmpty()){
                    itemLayoutBinding.tvAwayPlayerName.text = "黄牌"
                }else{
                    itemLayoutBinding.tvAwayPlayerName.text = "${item.playerName}".substringAfterLast("·")
                }
                // reasonType 0 hides the reason row and any non-zero value shows the reason text.
                // The row is set both ways so recycled rows stay correct.
                if (item.reasonType == 0){
                    itemLayoutBinding.llAwayReasonLayout.visibility = View.GONE
                }else{
                    itemLayoutBinding.llAwayReasonLayout.visibility = View.VISIBLE
                    itemLayoutBinding.tvAwayReason.text = item.reason
                }
            }
            // red card
            4 -> {
                Glide.with(context).load(R.drawable.ic_football_details_red_card)
                    .into(itemLayoutBinding.ivAwayCardImage)
                if (item.playerName.isNullOrEmpty()){
                    itemLayoutBinding.tvAwayPlayerName.text = "红牌"
                }else{
                    itemLayoutBinding.tvAwayPlayerName.text = "${item.playerName}".substringAfterLast("·")
                }
                if (item.reasonType == 0){
                    itemLayoutBinding.llAwayReasonLayout.visibility = View.GONE
                }else{
                    itemLayoutBinding.llAwayReasonLayout.visibility = View.VISIBLE
                    itemLayoutBinding.tvAwayReason.text = item.reason
                }
            }
            // second yellow, then red
            15 -> {
                Glide.with(context).load(R.drawable.ic_football_details_two_yellow_one_red)
                    .into(itemLayoutBinding.ivAwayCardImage)
                if (item.playerName.isNullOrEmpty()){
                    itemLayoutBinding.tvAwayPlayerName.text = "两黄一红"
                }else{
                    itemLayoutBinding.tvAwayPlayerName.text = "${item.playerName}".substringAfterLast("·")
                }
                if (item.reasonType == 0){
                    itemLayoutBinding.llAwayReasonLayout.visibility = View.GONE
                }else{
                    itemLayoutBinding.llAwayReasonLayout.visibility = View.VISIBLE
                    itemLayoutBinding.tvAwayReason.text = item.reason
                }
            }
            else -> {
                // INVISIBLE rather than GONE keeps the away block's space. Its old icon, name and
                // reason stay in place but are not drawn.
                itemLayoutBinding.rlAwayLayout.visibility = View.INVISIBLE
            }
        }
    }

}
