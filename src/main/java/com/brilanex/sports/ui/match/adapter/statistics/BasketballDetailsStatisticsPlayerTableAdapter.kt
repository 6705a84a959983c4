/*
 * Shows one team's basketball player statistics as striped table rows with a totals footer, a
 * collapse filter and sorting driven by a header bound from outside. Every data or state change
 * goes through applyVisibility, which filters allData into displayData, reorders it with sortBy
 * and hands a copy to the diff-based adapter. When the diff completes, its callback rebuilds the
 * footer and repaints the row stripes. bindHeader wires header taps to doAction, which resets the
 * sort icons, updates sortKey and ascending, re-runs applyVisibility and marks the tapped column.
 * The same groupId is set on each row, the header and the footer.
 */
package com.brilanex.sports.ui.match.adapter.statistics

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import com.brilanex.sports.R
import com.brilanex.sports.databinding.AdapterMatchDetailsStatsPlayerTableHeaderBinding
import com.brilanex.sports.databinding.AdapterMatchDetailsStatsPlayerTableRowBinding
import com.brilanex.sports.https.bean.BasketballMatchDetailsStatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

/**
 * columns supplies the sort selectors, so a header key with no matching ColumnDef.key leaves the
 * rows unsorted. The row layout given to the base class is also inflated for the footer.
 */
class BasketballDetailsStatisticsPlayerTableAdapter(
    private val groupId: String,
    private val columns: List<ColumnDef<BasketballMatchDetailsStatisticsBean.PlayerStat>>
) : BaseQuickAdapter<BasketballMatchDetailsStatisticsBean.PlayerStat, BaseViewHolder>(
    R.layout.adapter_match_details_stats_player_table_row,
    mutableListOf()
) {
    companion object {
        /**
         * Sent after each diff so that rows only recompute their stripe colour instead of
         * rebinding every text cell.
         */
        const val PAYLOAD_UPDATE_BACKGROUND = "update_background"
    }

    // region 私有属性
    private var sortKey: String? = null
    private var ascending: Boolean = false
    /**
     * Starts true, so until expand or toggleCollapsed is called only players with isPresent "1"
     * are shown.
     */
    private var collapsed: Boolean = true

    /**
     * Master list changed by addStat, addStats, removeStatAt and setStats; the footer totals
     * always sum it, hidden players included.
     */
    private val allData = mutableListOf<BasketballMatchDetailsStatisticsBean.PlayerStat>()
    /**
     * Rebuilt from allData on every applyVisibility call, so direct edits are lost on the next
     * call.
     */
    private val displayData = mutableListOf<BasketballMatchDetailsStatisticsBean.PlayerStat>()
    /**
     * Created on the first footer update with data and dropped when allData becomes empty.
     */
    private var footerBinding: AdapterMatchDetailsStatsPlayerTableRowBinding? = null

    private val mBgWhite = Color.WHITE
    /**
     * Odd rows are grey and even rows white, counted from the first data row.
     */
    private val mBgGrey = Color.parseColor("#F8F8F8")
    // endregion

    init {
        // Rows match when both number and name match, so two entries that share both count as one
        // item in the diff.
        setDiffCallback(object : DiffUtil.ItemCallback<BasketballMatchDetailsStatisticsBean.PlayerStat>() {
            override fun areItemsTheSame(
                oldItem: BasketballMatchDetailsStatisticsBean.PlayerStat,
                newItem: BasketballMatchDetailsStatisticsBean.PlayerStat
            ): Boolean = oldItem.number == newItem.number && oldItem.name == newItem.name

            override fun areContentsTheSame(
                oldItem: BasketballMatchDetailsStatisticsBean.PlayerStat,
                newItem: BasketballMatchDetailsStatisticsBean.PlayerStat
            ): Boolean = oldItem == newItem
        })
    }

    /**
     * Passes no payloads, so a normal bind takes the full rebind path.
     */
    override fun convert(holder: BaseViewHolder, item: BasketballMatchDetailsStatisticsBean.PlayerStat) {
        convert(holder, item, mutableListOf())
    }

    override fun convert(holder: BaseViewHolder, item: BasketballMatchDetailsStatisticsBean.PlayerStat, payloads: List<Any>) {
        val binding = holder.getBinding(AdapterMatchDetailsStatsPlayerTableRowBinding::bind)

        // 如果只是更新背景颜色，则不需要重新绑定数据
        if (payloads.isNotEmpty() && payloads.contains(PAYLOAD_UPDATE_BACKGROUND)) {
            updateBackground(holder)
            return
        }

        binding.hsRight.groupId = groupId
        
        // Only "0" and "1" set the jersey icon and the number colour.
        when (item.isBench) {
            "0" -> { // 首发
                binding.ivFirstRow.setImageResource(R.drawable.ic_match_details_statistics_cloth_red)
                binding.tvNumber.setTextColor(Color.WHITE)
            }
            "1" -> { // 替补
                binding.ivFirstRow.setImageResource(R.drawable.ic_match_details_statistics_cloth_grey)
                binding.tvNumber.setTextColor(Color.parseColor("#666666"))
            }
        }

        binding.tvNumber.text = item.number
        // 只显示名字中最后一个“·”之后的部分
        val name = item.name ?: ""
        // A name with no "·" is shown whole; "A·B" shows "B".
        val nameShort = name.substringAfterLast("·")
        binding.tvLeft.text = nameShort

        // Any isPresent value other than "1" blanks every stat cell, but the number and name still
        // show.
        if (item.isPresent == "1") {
            // 上场时间
            binding.tvMinutes.text = item.time + "'"
            // 得分
            binding.tvPoints.text = item.score.toString()
            // 篮板
            binding.tvRebounds.text = item.backboard.toString()
            // 助攻
            binding.tvAssists.text = item.assist.toString()
            // 抢断
            binding.tvSteal.text = item.steal ?: ""
            // 盖帽
            binding.tvBlock.text = item.block ?: ""
            // 失误
            binding.tvTurnover.text = item.mistake ?: ""
            // 犯规
            binding.tvFoul.text = item.foul ?: ""
            // +/-
            val plusMinus = item.plusMinus ?: ""
            // Non-numeric values become 0 here and print unchanged: "5" gives "+5", while "-3" and
            // "0" stay as they are.
            val value = plusMinus.toIntOrNull() ?: 0
            binding.tvPlusMinus.text = if (value > 0) "+$value" else plusMinus
            // 投篮命中
            binding.tvShots.text = (item.shootSuccess ?: "0") + "/" + (item.shoot ?: "0")
            // 三分命中
            binding.tvThrees.text = (item.threeShootSuccess ?: "0") + "/" + (item.threeShoot ?: "0")
            // 罚球命中
            binding.tvFreeThrow.text = (item.freeThrowSuccess ?: "0") + "/" + (item.freeThrow ?: "0")
            // 前场篮板
            binding.tvOffensiveRebound.text = item.frontBackboard ?: ""
            // 后场篮板
            binding.tvDefensiveRebound.text = item.backBackboard ?: ""
        } else {
            binding.tvMinutes.text = ""
            binding.tvPoints.text = ""
            binding.tvRebounds.text = ""
            binding.tvAssists.text = ""
            binding.tvSteal.text = ""
            binding.tvBlock.text = ""
            binding.tvTurnover.text = ""
            binding.tvFoul.text = ""
            binding.tvPlusMinus.text = ""
            binding.tvShots.text = ""
            binding.tvThrees.text = ""
            binding.tvFreeThrow.text = ""
            binding.tvOffensiveRebound.text = ""
            binding.tvDefensiveRebound.text = ""
        }
        
        // Runs last so that a full rebind also sets the stripe colour.
        updateBackground(holder)
    }
    
    private fun updateBackground(holder: BaseViewHolder) {
        val binding = holder.getBinding(AdapterMatchDetailsStatsPlayerTableRowBinding::bind)
        // Subtracting the header views makes the first data row 0. With one header, adapter
        // position 1 gives 0 and white, and position 2 gives 1 and grey.
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        binding.root.setBackgroundColor(if (pos % 2 == 0) mBgWhite else mBgGrey)
    }

    // region 固定表头相关方法
    fun bindHeader(binding: AdapterMatchDetailsStatsPlayerTableHeaderBinding, onSorted: ((String, Boolean) -> Unit)? = null) {
        // The adapter keeps no reference to the header; each click listener captures this binding
        // for the icon updates.
        binding.hsHeader.groupId = groupId

        binding.tvHeaderMinutes.setOnClickListener { doAction(binding, "MINUTES", onSorted) }
        binding.tvHeaderPoints.setOnClickListener { doAction(binding, "POINTS", onSorted) }
        binding.tvHeaderRebounds.setOnClickListener { doAction(binding, "REBOUNDS", onSorted) }
        binding.tvHeaderAssists.setOnClickListener { doAction(binding, "ASSISTS", onSorted) }
    }

    private fun resetSortUi(binding: AdapterMatchDetailsStatsPlayerTableHeaderBinding) {
        binding.ivHeaderSortMinutes.setImageResource(R.drawable.ic_match_details_statistics_sort_1)
        binding.ivHeaderSortPoints.setImageResource(R.drawable.ic_match_details_statistics_sort_1)
        binding.ivHeaderSortRebounds.setImageResource(R.drawable.ic_match_details_statistics_sort_1)
        binding.ivHeaderSortAssists.setImageResource(R.drawable.ic_match_details_statistics_sort_1)
    }

    private fun changeSortUi(binding: AdapterMatchDetailsStatsPlayerTableHeaderBinding, key: String) {
        // Reads ascending after onHeaderKey has changed it, which is why doAction calls this last.
        val resId = if (ascending) R.drawable.ic_match_details_statistics_sort_2 else R.drawable.ic_match_details_statistics_sort_3
        when (key) {
            "POINTS" -> binding.ivHeaderSortPoints.setImageResource(resId)
            "REBOUNDS" -> binding.ivHeaderSortRebounds.setImageResource(resId)
            "ASSISTS" -> binding.ivHeaderSortAssists.setImageResource(resId)
            "MINUTES" -> binding.ivHeaderSortMinutes.setImageResource(resId)
        }
    }

    private fun doAction(binding: AdapterMatchDetailsStatsPlayerTableHeaderBinding, key: String, onSorted: ((String, Boolean) -> Unit)?) {
        // Clearing all four icons first leaves only the tapped column marked.
        resetSortUi(binding)
        onHeaderKey(key, onSorted)
        changeSortUi(binding, key)
    }

    /**
     * 头表点击事件
     * @param key 列名
     * @param onSorted 回调，参数为列名和是否升序
     */
    private fun onHeaderKey(key: String, onSorted: ((String, Boolean) -> Unit)?) {
        // Tapping the same column flips the direction, and a different column starts descending.
        // Tapping POINTS, POINTS, then REBOUNDS gives descending, ascending, descending.
        ascending = if (sortKey == key) !ascending else false
        sortKey = key
        // Re-filters and re-sorts before the callback, so the new order is already submitted when
        // listeners run.
        applyVisibility()
        onSorted?.invoke(key, ascending)
    }

    /**
     * 按指定列对 displayData 排序
     * 先给“上场球员”排序，再把“未上场”的统一放到后面
     */
    fun sortBy(key: String?) {
        key ?: return
        // An unknown key returns without touching displayData, which keeps its filtered order.
        val def = columns.firstOrNull { it.key == key } ?: return

        // 复制当前待显示的列表(displayData需在applyVisibility中提前准备好)
        val workingList = ArrayList(displayData)
        // Any value other than "0" counts as played here, null included, whereas collapsing keeps
        // only "1".
        val (active, inactive) = workingList.partition { it.isPresent != "0" }

        // 根据排序方向对上场球员排序
        val sortedActive = if (ascending) {
            // sortedWith is stable, so equal values keep their allData order. compareBy puts null
            // selector values first, and compareByDescending puts them last.
            active.sortedWith(compareBy { def.selector(it) })
        } else {
            active.sortedWith(compareByDescending { def.selector(it) })
        }

        // 将上场球员与未上场球员重新组合
        displayData.clear()
        displayData.addAll(sortedActive)
        // Players who did not play always come last, in their original order, whichever direction
        // is chosen.
        displayData.addAll(inactive)
    }
    // endregion

    // region 数据操作
    fun addStat(item: BasketballMatchDetailsStatisticsBean.PlayerStat) {
        allData.add(item)
        applyVisibility()
    }

    fun addStats(items: Collection<BasketballMatchDetailsStatisticsBean.PlayerStat>) {
        allData.addAll(items)
        applyVisibility()
    }

    fun removeStatAt(index: Int) {
        // index refers to allData, not to the displayed position; an out-of-range index does
        // nothing.
        if (index in allData.indices) {
            allData.removeAt(index)
            applyVisibility()
        }
    }

    fun setStats(newData: List<BasketballMatchDetailsStatisticsBean.PlayerStat>) {
        // Replaces the whole list, while the sort column, direction and collapse state are kept.
        allData.clear()
        allData.addAll(newData)
        applyVisibility()
    }

    fun collapse() {
        collapsed = true
        applyVisibility()
    }

    fun expand() {
        collapsed = false
        applyVisibility()
    }

    fun toggleCollapsed() {
        collapsed = !collapsed
        applyVisibility()
    }

    val isCollapsed: Boolean get() = collapsed
    // endregion

    private fun applyVisibility() {
        // 折叠时只显示上场球员
        val listView = if (collapsed) allData.filter { it.isPresent == "1" } else allData

        // 筛选完后，立刻更新 displayData 的数据源
        displayData.clear()
        displayData.addAll(listView)

        // 使用 sortBy() 进行排序
        // 它会处理升降序，并把未上场的放置到后面
        sortBy(sortKey)

        // The adapter gets its own copy, so the next clear of displayData cannot change the list
        // it holds.
        val toDisplay = ArrayList(displayData)
        // The footer and stripes are redone only after the diff has been applied. Rows that moved
        // without content changes are not rebound, so they would otherwise keep the wrong stripe.
        setDiffNewData(toDisplay.toMutableList()) {
            updateFooter()
            //局部更新背景颜色
            notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE_BACKGROUND)
        }
    }

    fun refreshFooter() {
        // Lets callers recompute the totals without changing the list.
        updateFooter()
    }

    private fun updateFooter() {
        // Without a context, the footer is not updated.
        val ctx = context ?: return
        if (allData.isEmpty()) {
            // Empty data removes the footer, and the next update with data inflates a new one.
            footerBinding?.root?.let { removeFooterView(it) }
            footerBinding = null
            return
        }

        if (footerBinding == null) {
            val inflater = LayoutInflater.from(ctx)
            // The temporary LinearLayout only supplies layout params; with attachToRoot false, the
            // view stays unattached until setFooterView adds it.
            val view = inflater.inflate(R.layout.adapter_match_details_stats_player_table_row, LinearLayout(ctx), false)
            footerBinding = AdapterMatchDetailsStatsPlayerTableRowBinding.bind(view)

            setFooterView(view)
        }

        // 计算总计
        val totalPoints = allData.sumOf { it.score?.toIntOrNull() ?: 0 }
        val totalRebounds = allData.sumOf { it.backboard?.toIntOrNull() ?: 0 }
        val totalAssists = allData.sumOf { it.assist?.toIntOrNull() ?: 0 }
        val totalSteals = allData.sumOf { it.steal?.toIntOrNull() ?: 0 }
        val totalBlocks = allData.sumOf { it.block?.toIntOrNull() ?: 0 }
        val totalTurnover = allData.sumOf { it.mistake?.toIntOrNull() ?: 0 }
        val totalFouls = allData.sumOf { it.foul?.toIntOrNull() ?: 0 }
        val totalShots = allData.sumOf { it.shootSuccess?.toIntOrNull() ?: 0 }
        val totalShotsAttempt = allData.sumOf { it.shoot?.toIntOrNull() ?: 0 }
        val totalThree = allData.sumOf { it.threeShootSuccess?.toIntOrNull() ?: 0 }
        val totalThreeAttempt = allData.sumOf { it.threeShoot?.toIntOrNull() ?: 0 }
        val totalFreeThrow = allData.sumOf { it.freeThrowSuccess?.toIntOrNull() ?: 0 }
        val totalFreeThrowAttempt = allData.sumOf { it.freeThrow?.toIntOrNull() ?: 0 }
        val totalFrontBackboard = allData.sumOf { it.frontBackboard?.toIntOrNull() ?: 0 }
        val totalBackBackboard = allData.sumOf { it.backBackboard?.toIntOrNull() ?: 0 }

        // 更新 UI
        footerBinding!!.hsRight.groupId = groupId
        footerBinding!!.tvLeft.text = "总计"
        footerBinding!!.tvMinutes.text = "-"
        footerBinding!!.tvPoints.text = totalPoints.toString()
        footerBinding!!.tvRebounds.text = totalRebounds.toString()
        footerBinding!!.tvAssists.text = totalAssists.toString()
        footerBinding!!.tvSteal.text = totalSteals.toString()
        footerBinding!!.tvBlock.text = totalBlocks.toString()
        footerBinding!!.tvTurnover.text = totalTurnover.toString()
        footerBinding!!.tvFoul.text = totalFouls.toString()
        footerBinding!!.tvPlusMinus.text = "-"
        footerBinding!!.tvShots.text = "$totalShots/$totalShotsAttempt"
        footerBinding!!.tvThrees.text = "$totalThree/$totalThreeAttempt"
        footerBinding!!.tvFreeThrow.text = "$totalFreeThrow/$totalFreeThrowAttempt"
        footerBinding!!.tvOffensiveRebound.text = totalFrontBackboard.toString()
        footerBinding!!.tvDefensiveRebound.text = totalBackBackboard.toString()

        // footer 为新增的一行，所以应该以当前条数作为判断依据
        val isEven = (displayData.size + 1) % 2 == 0
        footerBinding!!.root.setBackgroundColor(if (isEven) mBgGrey else mBgWhite)
    }
}
