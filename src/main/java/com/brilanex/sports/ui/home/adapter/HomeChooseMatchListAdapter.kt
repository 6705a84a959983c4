/*
 * Fills each row of a match picker list with one line of text that joins the match time, the
 * competition and the two team names.
 */
package com.brilanex.sports.ui.home.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterHomeChooseMatchListItemBinding
import com.brilanex.sports.https.bean.HomeChooseOneMatchListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class HomeChooseMatchListAdapter :
    BaseQuickAdapter<HomeChooseOneMatchListBean, BaseViewHolder>(R.layout.adapter_home_choose_match_list_item) {

    override fun convert(holder: BaseViewHolder, item: HomeChooseOneMatchListBean) {
        with(holder.getBinding(AdapterHomeChooseMatchListItemBinding::bind)) {
            val homeName = item.homeName.toString()
            val awayName = item.awayName.toString()
            val matchTimeStr = item.matchTimeStr.toString()
            val competitionName = item.competitionName.toString()
            // Fields that are null appear as "null". "VS" is joined without spaces, so time T,
            // competition C, home H and away A give "T C HVSA".
            tvMatchContent.text = "$matchTimeStr $competitionName $homeName" + "VS" + "$awayName"
        }
    }
}
