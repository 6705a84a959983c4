/*
 * Binds one card incident for the home side. Types 3, 4 and 15 each load their own card icon, then
 * show the player name after its last "·" or a fallback label, and show the reason row only when
 * reasonType is non-zero. Any other type hides the whole row, so such an incident takes no space
 * in the list.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballHomeYellowRedItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import kotlin.text.substringAfterLast

class FootballHomeYellowRedAdapter :
    BaseQuickAdapter<FootballMatchDetailsBean.Incident, BaseViewHolder>(
        R.layout.adapter_football_home_yellow_red_item
    ) {

    override fun convert(
        holder: BaseViewHolder,
        item: FootballMatchDetailsBean.Incident
    ) {
        val binding = holder.getBinding(AdapterFootballHomeYellowRedItemBinding::bind)
        // Reset first because the else branch hides this layout and rows are recycled; without
        // this, a card row reusing a hidden holder would stay invisible.
        binding.rlHomeLayout.visibility = View.VISIBLE
        when (item.type) {
            3 -> { // 黄卡
                Glide.with(context).load(R.drawable.ic_football_details_yellow_card)
                    .into(binding.ivHomeCardImage)
                // The same naming rule holds in all three branches: "A·B" shows "B", and a missing
                // name falls back to the branch's label.
                if (!item.playerName.isNullOrEmpty()) {
                    binding.tvHomePlayerName.text =
                        item.playerName.toString().substringAfterLast("·")
                } else {
                    binding.tvHomePlayerName.text = "黄牌"
                }
                // Zero means no reason; any other value, negative included, shows item.reason.
                if (item.reasonType != 0) {
                    binding.llHomeReasonLayout.visibility = View.VISIBLE
                    binding.tvHomeReason.text = item.reason
                } else {
                    // Cleared in each branch so a recycled row does not show a previous card's
                    // reason.
                    binding.llHomeReasonLayout.visibility = View.GONE
                }
            }

            4 -> { // 红卡
                Glide.with(context).load(R.drawable.ic_football_details_red_card)
                    .into(binding.ivHomeCardImage)
                if (!item.playerName.isNullOrEmpty()) {
                    binding.tvHomePlayerName.text =
                        item.playerName.toString().substringAfterLast("·")
                } else {
                    binding.tvHomePlayerName.text = "红牌"
                }
                if (item.reasonType != 0) {
                    binding.llHomeReasonLayout.visibility = View.VISIBLE
                    binding.tvHomeReason.text = item.reason
                } else {
                    binding.llHomeReasonLayout.visibility = View.GONE
                }
            }

            15 -> { // 两黄一红
                Glide.with(context).load(R.drawable.ic_football_details_two_yellow_one_red)
                    .into(binding.ivHomeCardImage)
                if (!item.playerName.isNullOrEmpty()) {
                    binding.tvHomePlayerName.text =
                        item.playerName.toString().substringAfterLast("·")
                } else {
                    binding.tvHomePlayerName.text = "两黄一红"
                }
                if (item.reasonType != 0) {
                    binding.llHomeReasonLayout.visibility = View.VISIBLE
                    binding.tvHomeReason.text = item.reason
                } else {
                    binding.llHomeReasonLayout.visibility = View.GONE
                }
            }

            else -> {
                // Only the outer layout is hidden; the icon, name and reason views keep whatever
                // an earlier bind left in them.
                binding.rlHomeLayout.visibility = View.GONE
            }
        }
    }
}
