/*
 * Renders a match's text-live feed as a list of rows, one per FootballMatchDetailsBean.Tlive
 * entry. Each row shows the event time, the live text with its leading minute marker cut off, the
 * home or away logo chosen by the entry's position, and an event icon chosen by its type. The
 * dotted connector line is hidden on the last row only. Each visibility and icon is set on every
 * bind, so a recycled row never keeps a previous entry's state.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballTextLiveListItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * The two logo strings are handed to Glide as they are, so they are whatever Glide's load(String)
 * accepts, such as URLs or file paths.
 */
class FootballTextLiveListAdapter(
    private val homeTeamLogo:String,
    private val awayTeamLogo:String,
    data: MutableList<FootballMatchDetailsBean.Tlive>?,
) : BaseQuickAdapter<FootballMatchDetailsBean.Tlive, BaseViewHolder>(R.layout.adapter_football_text_live_list_item,data) {


    override fun convert(holder: BaseViewHolder, item: FootballMatchDetailsBean.Tlive) {
        val binding = holder.getBinding(AdapterFootballTextLiveListItemBinding::bind)
        // A string template turns a null time into the text null rather than failing.
        binding.tvTime.text = "${item.time}"
        // Strip the leading minute marker (and separator, if any) from the live text
        if ("${item.data}".contains("'") && "${item.data}".contains("-")) {
            val index = "${item.data}".indexOf("'")
            // Skips the first apostrophe and the three characters after it, stopping at the end of
            // the text: "45' - Goal" gives index 2, substring(6) = "Goal".
            val result = "${item.data}".substring((index + 4).coerceAtMost("${item.data}".length))
            binding.tvLiveText.text = result
        } else if ("${item.data}".contains("'")) {
            // For "9' Foul" the index is 1, so the text from position 4 on, "Foul", is shown.
            val index = "${item.data}".indexOf("'")
            // Skips the apostrophe and the two characters after it, stopping at the end of the
            // text.
            val result = "${item.data}".substring((index + 3).coerceAtMost("${item.data}".length))
            binding.tvLiveText.text = result
        } else {
            // Text without an apostrophe, such as a plain status line, is shown whole.
            binding.tvLiveText.text = "${item.data}"
        }
        // Position 1 takes the home logo and 2 the away logo; any other value hides the image with
        // INVISIBLE, which keeps its space so the text stays aligned across rows.
        when(item.position){
            1->{
                // Set back to VISIBLE because a recycled holder may have been hidden by an earlier
                // row.
                binding.ivTeamLogo.visibility = View.VISIBLE
                Glide.with(context)
                    .load(homeTeamLogo)
                    .into(binding.ivTeamLogo)
            }
            2->
            {
                binding.ivTeamLogo.visibility = View.VISIBLE
                Glide.with(context)
                    .load(awayTeamLogo)
                    .into(binding.ivTeamLogo)
            }
            else ->{
                binding.ivTeamLogo.visibility = View.INVISIBLE
            }
        }
        // Compares against the adapter's current list, so only the row at index size - 1 loses the
        // connector line, and every other row has it restored.
        if (holder.layoutPosition ==data.size - 1){
            binding.vPointLine.visibility = View.INVISIBLE
        }else{
            binding.vPointLine.visibility = View.VISIBLE
        }

        // Unlisted type values fall to the generic point icon; types 10, 11 and 12 share the
        // whistle icon.
        when(item.type){
            1->{
                // A type 1 entry with typeV2 29 gets the same penalty icon as type 8; a null or
                // any other typeV2 gets the goal icon.
                if (item.typeV2!=null && item.typeV2 ==29){
                    Glide.with(context)
                        .load(R.drawable.ic_football_details_penalty)
                        .into(binding.ivTextTypeImage)
                }else{
                    Glide.with(context)
                        .load(R.drawable.ic_football_details_goal)
                        .into(binding.ivTextTypeImage)
                }

            }
            2->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_corner_kick)
                    .into(binding.ivTextTypeImage)
            }
            3->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_yellow_card)
                    .into(binding.ivTextTypeImage)
            }
            4->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_red_card)
                    .into(binding.ivTextTypeImage)
            }
            5->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_offside)
                    .into(binding.ivTextTypeImage)
            }
            8->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_penalty)
                    .into(binding.ivTextTypeImage)
            }
            9->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_substitution)
                    .into(binding.ivTextTypeImage)
            }
            10->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_whistle)
                    .into(binding.ivTextTypeImage)
            }
            11->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_whistle)
                    .into(binding.ivTextTypeImage)
            }
            12->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_whistle)
                    .into(binding.ivTextTypeImage)
            }
            15->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_two_yellow_one_red)
                    .into(binding.ivTextTypeImage)
            }
            16->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_penalty_missed)
                    .into(binding.ivTextTypeImage)
            }
            17->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_own_goal)
                    .into(binding.ivTextTypeImage)
            }
            18->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_assist)
                    .into(binding.ivTextTypeImage)
            }
            21->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_shot_on_target)
                    .into(binding.ivTextTypeImage)
            }
            22->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_shot_off_target)
                    .into(binding.ivTextTypeImage)
            }
            28->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_var)
                    .into(binding.ivTextTypeImage)
            }
            else ->{
                Glide.with(context)
                    .load(R.drawable.ic_football_details_point)
                    .into(binding.ivTextTypeImage)
            }
        }
    }
}
