/*
 * Binds each hot-analysis item to one row with a title built from the two team names, a Chinese
 * label for the analysis type, and the content text. The order of the team names in the title
 * depends on matchType. getItem wraps its position by the data size.
 */
package com.brilanex.sports.ui.home.adapter

import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterHotAnalysisListItemBinding
import com.brilanex.sports.https.bean.HotAnalysisListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * desc  : 热门列表
 */
class HotAnalysisListAdapter :
    BaseQuickAdapter<HotAnalysisListBean, BaseViewHolder>(R.layout.adapter_hot_analysis_list_item) {

    override fun convert(holder: BaseViewHolder, item: HotAnalysisListBean) {
        val binding = holder.getBinding(AdapterHotAnalysisListItemBinding::bind)
        val homeName = item.homeName.toString();
        val awayName = item.awayName.toString();

        // Only matchType 1 puts the home name first. Any other value puts the away name first,
        // e.g. home "A", away "B" and matchType 2 give "B VS A".
        when (item.matchType) {
            1 -> {
                // 主队
                binding.tvTitle.text = "${homeName} VS ${awayName}"
            }

            else -> {
                // 客队
                binding.tvTitle.text = "${awayName} VS ${homeName}"
            }
        }
        // 获取类型
        val type = item.analysisType.toString()
        // Matching is case-sensitive. An unrecognised type, or a null one (which toString turns
        // into "null"), falls back to the same label as "Analysis".
        when (type) {
            "Analysis" -> {
                binding.tvType.text = "全面分析"
            }

            "Intel" -> {
                binding.tvType.text = "情报分析"
            }

            "Model" -> {
                binding.tvType.text = "数据模型"
            }

            "Score" -> {
                binding.tvType.text = "预测比分"
            }

            "Upset" -> {
                binding.tvType.text = "爆冷预测"
            }

            else -> {
                binding.tvType.text = "全面分析"
            }
        }
        binding.tvContent.text = item.content.toString()

    }

    override fun getItem(position: Int): HotAnalysisListBean {
        // The modulo wraps positions past the end back to the start, e.g. position 5 with 3 items
        // reads index 2.
        return data[position % data.size]
    }

    /**
     * The count is the real list size, so the wrap in getItem only applies when a caller passes a
     * position beyond it.
     */
    override fun getItemCount(): Int {
        return data.size
    }

}
