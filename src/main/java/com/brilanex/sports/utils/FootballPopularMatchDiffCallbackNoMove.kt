/*
 * Tells DiffUtil how two popular football match lists differ. Rows are paired by matchId, and a
 * row counts as changed only when statusId, homeScore or awayScore differ.
 */
package com.brilanex.sports.utils

import androidx.recyclerview.widget.DiffUtil
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean

class FootballPopularMatchDiffCallbackNoMove(
    private val oldList: List<FootballPopularMatchListCustomBean>,
    private val newList: List<FootballPopularMatchListCustomBean>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Identity is matchId alone, so a new object for the same match is treated as the same
        // row.
        return oldList[oldItemPosition].matchId == newList[newItemPosition].matchId
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        // No clock field is compared, so changes outside these three fields do not rebind the row.
        return old.statusId == new.statusId &&
                old.homeScore == new.homeScore &&
                old.awayScore == new.awayScore
    }

    /**
     * 不提供局部刷新的 payload，整项重新绑定
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return null
    }
}
