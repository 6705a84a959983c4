/*
 * Renders paged plan rows, with LoadMoreModule adding load-more paging. Each row shows the
 * expert's avatar, name, rate and optional labels, then the plan title, a sport icon, match text,
 * release time, interest count and price.
 */
package com.brilanex.sports.ui.video.adapter

import android.view.View
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterQzPlanListItemBinding
import com.brilanex.sports.https.bean.QzPlanListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import java.math.BigDecimal

class QzPlanListAdapter : BaseQuickAdapter<QzPlanListBean, BaseViewHolder>(
    R.layout.adapter_qz_plan_list_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: QzPlanListBean) {
        holder.getBinding(
            AdapterQzPlanListItemBinding::bind
        ).run {
            Glide.with(context)
                .load(item.expertAvatar.toString())
                .into(rivAvatar)
            tvExpertName.text = item.expertName.toString()
            tvPercent.text = "${item.evaluateRate}"

            val expertLabels = item.expertLabels
            // Labels show only when the list is non-null and non-empty; otherwise the view is GONE
            // so it takes no space.
            if (expertLabels?.isNotEmpty() == true) {
                tvLabels.visibility = View.VISIBLE
                tvLabels.text = item.expertLabels.toString()
            } else {
                tvLabels.visibility = View.GONE
            }

            tvIntro.text = item.title
            // Only matchType 1 gets the football icon; any other value, including null, gets
            // basketball.
            if (item.matchType != 1) {
                Glide.with(context)
                    .load(R.drawable.ic_plan_basketball)
                    .into(ivPlanMatchType)
            } else {
                Glide.with(context)
                    .load(R.drawable.ic_plan_football)
                    .into(ivPlanMatchType)
            }

            // A null matchId counts as 0, which falls back to matchNick; a null matchNick is shown
            // as empty.
            if ((item.matchId ?: 0) != 0) {
                tvPlanMatchTimeAndTeamName.text = item.matchInfo?.matchDescription.toString()
            } else {
                tvPlanMatchTimeAndTeamName.text = "${item.matchNick ?: ""}"
            }
            tvReleaseTime.text = "${item.releaseTime}"
            tvInterestedCount.text = "${item.viewNum}人感兴趣"
            if (item.isFree == 1) {
                tvCoinText.visibility = View.GONE
                tvPrice.text = "免费"
            } else {
                tvCoinText.visibility = View.VISIBLE
                // Price goes through BigDecimal so trailing zeros drop, e.g. "12.50" shows 12.5
                // and "10.00" shows 10. A null price becomes 0, and a non-numeric string throws
                // NumberFormatException.
                tvPrice.text = "${BigDecimal(item.price ?: "0").stripTrailingZeros().toPlainString()}"
            }
        }

    }
}
