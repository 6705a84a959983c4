/*
 * Tells DiffUtil how two popular basketball match lists differ. Rows are the same match when
 * matchId is equal, and their content differs when status, either score or currentSectionSeconds
 * change.
 */
package com.brilanex.sports.utils

import androidx.recyclerview.widget.DiffUtil
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean

class BasketballPopularMatchDiffCallbackNoMove(
    private val oldList: List<BasketballPopularMatchListCustomBean>,
    private val newList: List<BasketballPopularMatchListCustomBean>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * Because the same-item test uses matchId alone, a match that changed position is still
     * recognized as the same row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].matchId == newList[newItemPosition].matchId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // A change to any other field is ignored by this check.
        return oldItem.statusId == newItem.statusId &&
                oldItem.homeScore == newItem.homeScore &&
                oldItem.awayScore == newItem.awayScore &&
                oldItem.currentSectionSeconds == newItem.currentSectionSeconds
    }

    // 不提供局部刷新的 payload，整项重新绑定
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = null
}
