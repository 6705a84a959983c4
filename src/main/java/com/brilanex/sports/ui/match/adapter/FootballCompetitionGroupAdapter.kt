/*
 * Renders one alphabetical group per row of a competitions list: a letter header over a
 * three-column grid fed by a nested FootballCompetitionAdapter that is created afresh on every
 * bind. A tap in the grid flips that competition's selected flag and redraws the cell. It then
 * reports the outer row position, the cell position and the competition name through
 * mOnCompetitionClickListener, which callers set before taps occur.
 */
package com.brilanex.sports.ui.match.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.zennelia.base.widget.CommonItemDecoration
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterCompetitionGroupItemBinding
import com.brilanex.sports.https.bean.FootballCompetitionListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

class FootballCompetitionGroupAdapter :
    BaseQuickAdapter<FootballCompetitionListBean, BaseViewHolder>(R.layout.adapter_competition_group_item) {

    /**
     * Nullable, so taps still toggle selection when no listener is set.
     */
    var mOnCompetitionClickListener: OnCompetitionClickListener? = null

    interface OnCompetitionClickListener {
        fun onItemClick(
            view: View,
            itemPosition: Int,
            itemChildPosition: Int,
            name: String
        )
    }

    override fun convert(holder: BaseViewHolder, item: FootballCompetitionListBean) {
        val binding = holder.getBinding(AdapterCompetitionGroupItemBinding::bind)
        // Rows are recycled, so visibility is set both ways; with 5 groups, only the row at
        // position 4 shows the bottom view.
        if (holder.layoutPosition == data.size - 1) {
            binding.vBottom.visibility = View.VISIBLE
        } else {
            binding.vBottom.visibility = View.GONE
        }
        binding.tvLetter.text = item.letter
        // rv_competition_list
        val competitionAdapter = FootballCompetitionAdapter()
        val itemOffset = context.resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        val itemDecoration = CommonItemDecoration(itemOffset, itemOffset)
        // The same RecyclerView is reused across binds, so without this check every rebind would
        // stack one more decoration and widen the spacing.
        if (binding.rvCompetitionList.itemDecorationCount == 0) {
            binding.rvCompetitionList.addItemDecoration(itemDecoration)
        }
        binding.rvCompetitionList.layoutManager = GridLayoutManager(context, 3)
        binding.rvCompetitionList.itemAnimator = null
        binding.rvCompetitionList.adapter = competitionAdapter
        // An empty group hides its header and grid; the nested adapter stays attached but gets no
        // data.
        if (item.competition.isEmpty()) {
            binding.tvLetter.visibility = View.GONE
            binding.rvCompetitionList.visibility = View.GONE
        } else {
            competitionAdapter.setNewInstance(item.competition.toMutableList())
            binding.tvLetter.visibility = View.VISIBLE
            binding.rvCompetitionList.visibility = View.VISIBLE
        }
        competitionAdapter.setOnItemClickListener { _, view, position ->
            competitionAdapter.data.forEachIndexed { index, _ ->
                if (index == position) {
                    // Only the entry whose index equals position is flipped, so other selected
                    // competitions keep their state.
                    competitionAdapter.data[position].selected =
                        !competitionAdapter.data[position].selected
                }
            }
            competitionAdapter.notifyItemChanged(position)
            // holder.layoutPosition is read at tap time, so it gives the row's current position
            // rather than the one it had at bind.
            mOnCompetitionClickListener?.onItemClick(
                view,
                holder.layoutPosition,
                position,
                competitionAdapter.data[position].name
            )
        }
    }
}
