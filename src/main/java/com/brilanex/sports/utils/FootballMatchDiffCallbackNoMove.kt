/*
 * Tells DiffUtil how two football match lists differ. Rows are matched by matchId and count as
 * changed only when statusId, homeScores or awayScores differ.
 */
package com.brilanex.sports.utils

import androidx.recyclerview.widget.DiffUtil
import com.brilanex.sports.https.bean.FootballMatchListBean

class FootballMatchDiffCallbackNoMove(
    private val oldList: List<FootballMatchListBean>,
    private val newList: List<FootballMatchListBean>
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
        // Unlike the basketball callbacks, no clock field is compared, so a change to other fields
        // alone does not rebind the row.
        return old.statusId == new.statusId &&
                old.homeScores == new.homeScores &&
                old.awayScores == new.awayScores
    }
    /**
     * A null payload means a changed row is rebound in full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return null
    }

}
