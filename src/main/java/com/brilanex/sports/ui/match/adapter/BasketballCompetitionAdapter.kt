/*
 * Binds one basketball competition chip. A full bind writes the label and the selected state,
 * while a payload bind updates only the selected state and leaves the label unchanged.
 */
package com.brilanex.sports.ui.match.adapter

import android.os.Bundle
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterCompetitionItemBinding
import com.brilanex.sports.https.bean.BasketballCompetitionListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class BasketballCompetitionAdapter :
    BaseQuickAdapter<BasketballCompetitionListBean.Competition, BaseViewHolder>(R.layout.adapter_competition_item) {

    override fun convert(
        holder: BaseViewHolder,
        item: BasketballCompetitionListBean.Competition,
        payloads: List<Any>
    ) {
        val binding = holder.getBinding(AdapterCompetitionItemBinding::bind)
        // Reads only the first payload, which must be a Bundle. Without the
        // "refresh_filtrate_child_item" key the chip is forced to selected.
        val bundle = payloads[0] as Bundle
        if (bundle.containsKey("refresh_filtrate_child_item")) {
            binding.tvCompetitionName.isSelected =
                bundle.getBoolean("refresh_filtrate_child_item", true)
        } else {
            binding.tvCompetitionName.isSelected = true
        }
    }

    override fun convert(holder: BaseViewHolder, item: BasketballCompetitionListBean.Competition) {
        val binding = holder.getBinding(AdapterCompetitionItemBinding::bind)
        // For example, a competition named "CBA" with count 8 gets the label "CBA(8)".
        binding.tvCompetitionName.setText(item.name + "(" + item.count + ")")
        binding.tvCompetitionName.setSelected(item.selected)
    }
}
