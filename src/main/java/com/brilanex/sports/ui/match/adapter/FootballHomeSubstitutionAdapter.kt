/*
 * Binds one substitution incident. The incoming and outgoing player names are each cut to the part
 * after their last "·", and a reason row is shown only when reasonType is non-zero.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballHomeSubstitutionItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import kotlin.text.substringAfterLast

class FootballHomeSubstitutionAdapter :
    BaseQuickAdapter<FootballMatchDetailsBean.Incident, BaseViewHolder>(
        R.layout.adapter_football_home_substitution_item
    ) {

    override fun convert(
        holder: BaseViewHolder,
        item: FootballMatchDetailsBean.Incident
    ) {
        val binding = holder.getBinding(AdapterFootballHomeSubstitutionItemBinding::bind)
        // toString() accepts a nullable name; a null one would display as the text "null".
        binding.tvInPlayerName.text = item.inPlayerName.toString().substringAfterLast("·")
        binding.tvOutPlayerName.text = item.outPlayerName.toString().substringAfterLast("·")
        if (item.reasonType != 0) {
            binding.llReasonLayout.visibility = View.VISIBLE
            binding.tvReason.text = item.reason
        } else {
            // Hidden explicitly so a recycled row does not keep an earlier reason.
            binding.llReasonLayout.visibility = View.GONE
        }
    }
}
