/*
 * Tells DiffUtil how two basketball match lists differ. Rows are matched by matchId, and a row
 * counts as changed only when status, either score or currentSectionSeconds differ.
 */
package com.brilanex.sports.utils

import androidx.recyclerview.widget.DiffUtil
import com.brilanex.sports.https.bean.BasketballMatchListBean

class BasketballMatchDiffCallbackNoMove(
    private val oldList: List<BasketballMatchListBean>,
    private val newList: List<BasketballMatchListBean>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition].matchId == newList[newItemPosition].matchId
    }
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // A change to any field outside these four does not mark the row as changed, so such an
        // edit alone leaves the row unbound.
        return old.statusId == new.statusId &&
                old.homeScores == new.homeScores &&
                old.awayScores == new.awayScores &&
                old.currentSectionSeconds == new.currentSectionSeconds
    }

    /**
     * A null payload makes the adapter rebind the whole row for any content change.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return null
    }

}
