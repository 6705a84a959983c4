/*
 * Fills one row for an away substitution incident, showing the incoming and outgoing player names
 * cut to the text after their last middle dot, plus a reason row. Each call sets the reason row's
 * visibility both ways, because a recycled row may carry it over from another incident.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterFootballHomeSubstitutionItemBinding
import com.brilanex.sports.https.bean.FootballMatchDetailsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootballAwaySubstitutionAdapter :
    BaseQuickAdapter<FootballMatchDetailsBean.Incident, BaseViewHolder>(R.layout.adapter_football_away_substitution_item) {
    override fun convert(holder: BaseViewHolder, item: FootballMatchDetailsBean.Incident) {
        val itemLayoutBinding = holder.getBinding(AdapterFootballHomeSubstitutionItemBinding::bind)
        itemLayoutBinding.tvInPlayerName.text = "${item.inPlayerName}".substringAfterLast("·")
        itemLayoutBinding.tvOutPlayerName.text = "${item.outPlayerName}".substringAfterLast("·")
        // A reasonType of 0 means no reason row; any other value shows the reason text as given.
        if (item.reasonType == 0){
            itemLayoutBinding.llReasonLayout.visibility = View.GONE
        }else{
            itemLayoutBinding.llReasonLayout.visibility = View.VISIBLE
            itemLayoutBinding.tvReason.text = item.reason
        }
    }
}
