/*
 * Lists competitions as selectable labels. A full bind draws the name, count and selected state,
 * while a payload refresh updates only the selected state, so a toggle can restyle a row without
 * rebinding its text.
 */
package com.brilanex.sports.ui.match.adapter

import android.os.Bundle
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterCompetitionItemBinding
import com.brilanex.sports.https.bean.FootballCompetitionListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootballCompetitionAdapter :
    BaseQuickAdapter<FootballCompetitionListBean.Competition, BaseViewHolder>(R.layout.adapter_competition_item) {
    override fun convert(
        holder: BaseViewHolder,
        item: FootballCompetitionListBean.Competition,
        payloads: List<Any>
    ) {
        val itemLayoutBinding = holder.getBinding(AdapterCompetitionItemBinding::bind)
        // Reads only the first payload and casts it to Bundle, so any other payload type throws. A
        // Bundle without the key marks the row selected.
        val extras = payloads[0] as Bundle
        if (extras.containsKey("refresh_filtrate_child_item")) {
            itemLayoutBinding.tvCompetitionName.isSelected =
                extras.getBoolean("refresh_filtrate_child_item", true)
        } else {
            itemLayoutBinding.tvCompetitionName.isSelected = true
        }
    }

    override fun convert(holder: BaseViewHolder, item: FootballCompetitionListBean.Competition) {
        val itemLayoutBinding = holder.getBinding(AdapterCompetitionItemBinding::bind)
        // A competition named X with count 12 shows X(12).
        itemLayoutBinding.tvCompetitionName.text = "${item.name}(${item.count})"
        itemLayoutBinding.tvCompetitionName.isSelected = item.selected
    }

}
