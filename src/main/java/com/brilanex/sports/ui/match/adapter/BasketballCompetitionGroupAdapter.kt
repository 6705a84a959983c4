/*
 * Lists competition groups, one row per letter, each holding a nested three-column grid of
 * BasketballCompetitionAdapter chips. Every bind builds a new child adapter from the group's
 * competition list. A child click flips that competition's selected flag in place, redraws the
 * chip, then reports the group position, child position and name through
 * mOnCompetitionClickListener.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterCompetitionGroupItemBinding
import com.brilanex.sports.https.bean.BasketballCompetitionListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class BasketballCompetitionGroupAdapter :
    BaseQuickAdapter<BasketballCompetitionListBean, BaseViewHolder>(R.layout.adapter_competition_group_item) {

    var mOnCompetitionClickListener: OnCompetitionClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BasketballCompetitionListBean) {
        val binding = holder.getBinding(AdapterCompetitionGroupItemBinding::bind)
        // The bottom spacer shows only on the last row; with 5 groups, only layoutPosition 4 gets
        // it.
        if (holder.layoutPosition == data.size - 1) {
            //最后一个
            binding.vBottom.visibility = View.VISIBLE
        } else {
            binding.vBottom.visibility = View.GONE
        }
        binding.tvLetter.text = item.letter

        //子项
        val adapter = BasketballCompetitionAdapter()

        val spacing = context.resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        val commonItemDecoration = CommonItemDecoration(spacing, spacing)
        // Row holders are recycled, so without this check each rebind would add another decoration
        // and stack the spacing.
        if (binding.rvCompetitionList.itemDecorationCount == 0) {
            binding.rvCompetitionList.addItemDecoration(commonItemDecoration)
        }
        with(binding.rvCompetitionList) {
            layoutManager = GridLayoutManager(this@BasketballCompetitionGroupAdapter.context, 3)
            itemAnimator = null
            this.adapter = adapter
        }

        // A group with no competitions hides both its letter and its grid.
        if (item.competition.isEmpty()) {
            //子项为空
            binding.tvLetter.visibility = View.GONE
            binding.rvCompetitionList.visibility = View.GONE
        } else {
            adapter.setNewInstance(item.competition.toMutableList())

            binding.tvLetter.visibility = View.VISIBLE
            binding.rvCompetitionList.visibility = View.VISIBLE
        }

        adapter.setOnItemClickListener { _, view, position ->
            for (i in 0 until adapter.data.size) {
                if (i == position) {
                    // The loop acts only when i == position, so only the clicked item flips, and a
                    // second click restores its earlier state.
                    adapter.data[position].selected = !adapter.data[position].selected
                }
            }
            // Notifies without a payload, so the child's full convert runs and redraws both the
            // label and the selection.
            adapter.notifyItemChanged(position)
            // holder.layoutPosition is read at click time, which gives the row's current position
            // rather than its position at bind time.
            mOnCompetitionClickListener?.onItemClick(view, holder.layoutPosition, position,
                adapter.data[position].name)
        }
    }

    interface OnCompetitionClickListener {
        fun onItemClick(view: View, itemPosition: Int, itemChildPosition: Int, name: String)
    }
}
