/*
 * Binds one round of a penalty shootout, with the round's order number and each side's penalty
 * taker. For each side the code shows the player name and an icon for a scored or missed kick. A
 * side with no event for that round is hidden. Every branch sets visibility explicitly, so
 * recycled rows are reset.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballPenaltyListItemBinding
import com.brilanex.sports.https.bean.FootballPenaltyRow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootballPenaltyListAdapter :
  BaseQuickAdapter<FootballPenaltyRow, BaseViewHolder>(R.layout.adapter_football_penalty_list_item) {
  override fun convert(holder: BaseViewHolder, item: FootballPenaltyRow) {

    val viewBinding = holder.getBinding<AdapterFootballPenaltyListItemBinding> {
      AdapterFootballPenaltyListItemBinding.bind(
        it
      )
    }

    // order is shown as the row's round number.
    viewBinding.tvIndex.text = item.order.toString()

    if (item.homePenaltyEvent != null) {
      viewBinding.rlHomeLayout.visibility = View.VISIBLE
      // A null or empty player name falls back to a fixed label instead of a name.
      if (item.homePenaltyEvent.playerName.isNullOrEmpty()) {
        viewBinding.tvHomePlayerName.text = "点球"
      } else {
        // Keeps only the text after the last "·". For example, "A·B" becomes "B", and a name
        // without the separator is kept whole.
        viewBinding.tvHomePlayerName.text =
          item.homePenaltyEvent.playerName.toString().substringAfterLast("·")
      }

      // typeV2 30 marks a missed penalty
      when (item.homePenaltyEvent.typeV2) {
        30 -> {
          viewBinding.ivHomePenaltyImage.setImageResource(R.drawable.ic_football_details_penalty_missed)
        }

        else -> {
          viewBinding.ivHomePenaltyImage.setImageResource(R.drawable.ic_football_details_penalty)
        }
      }

    } else {
      // INVISIBLE, not GONE, so the home block still takes up its space in the row.
      viewBinding.rlHomeLayout.visibility = View.INVISIBLE
    }

    if (item.awayPenaltyEvent != null) {
      viewBinding.rlAwayLayout.visibility = View.VISIBLE
      if (item.awayPenaltyEvent.playerName.isNullOrEmpty()) {
        viewBinding.tvAwayPlayerName.text = "点球"
      } else {
        viewBinding.tvAwayPlayerName.text =
          item.awayPenaltyEvent.playerName.toString().substringAfterLast("·")
      }

      // The away side uses the same rule as home: typeV2 30 gets the missed icon, and any other
      // value gets the normal penalty icon.
      when (item.awayPenaltyEvent.typeV2) {
        30 -> {
          viewBinding.ivAwayPenaltyImage.setImageResource(R.drawable.ic_football_details_penalty_missed)
        }

        else -> {
          viewBinding.ivAwayPenaltyImage.setImageResource(R.drawable.ic_football_details_penalty)
        }
      }

    } else {
      // The away block is also hidden with INVISIBLE, so it keeps its layout space when there is
      // no away event for the round.
      viewBinding.rlAwayLayout.visibility = View.INVISIBLE
    }


  }
}
