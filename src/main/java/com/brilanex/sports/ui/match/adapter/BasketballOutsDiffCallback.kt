/*
 * Tells DiffUtil how to match and compare the mixed rows of a basketball list, keyed by
 * MultiItemEntity.itemType. The identity check runs first. Any rows of types 1 to 6 match when
 * their types agree. Type 7 text-live rows match on time and content, and other types never match.
 * For matched rows, the contents check compares per-type fields to decide whether a rebind is
 * needed. Each type number is cast to a fixed class, so a row whose class disagrees with its type
 * throws ClassCastException.
 */
package com.brilanex.sports.ui.match.adapter

import androidx.recyclerview.widget.DiffUtil

import com.brilanex.sports.https.bean.BasketballOutsMultiItem
import com.brilanex.sports.https.bean.BasketballOutsSessionSwitchItem
import com.brilanex.sports.https.bean.BasketballOutsTrendMultiItem
import com.brilanex.sports.https.bean.BasketballTextLiveItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class BasketballOutsDiffCallback : DiffUtil.ItemCallback<MultiItemEntity>() {
    override fun areItemsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity): Boolean {
        // Checking the type first makes both casts below safe for the same type.
        if (oldItem.itemType != newItem.itemType) return false
        return when (oldItem.itemType) {
            // Two rows of one of these types always count as the same row, so a change rebinds it
            // in place instead of removing and inserting it.
            1, 2, 3, 4, 5, 6
                -> true

            7 -> {
                val o1 = oldItem as BasketballTextLiveItem
                val o2 = newItem as BasketballTextLiveItem
                o1.time == o2.time && o1.content == o2.content
            }

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity): Boolean {
        return when (oldItem.itemType) {
            // A null score list compares as empty, so null against an empty list counts as
            // unchanged.
            1, 2 -> {
                val o1 = oldItem as BasketballOutsMultiItem
                val o2 = newItem as BasketballOutsMultiItem
                o1.statusId == o2.statusId &&
                        contentEquals(o1.homeScores ?: emptyList(), o2.homeScores ?: emptyList()) &&
                        contentEquals(o1.awayScores ?: emptyList(), o2.awayScores ?: emptyList())
            }

            3 -> {
                val o1 = oldItem as BasketballOutsMultiItem
                val o2 = newItem as BasketballOutsMultiItem
                o1.stats == o2.stats
            }

            // Session-switch rows also rebind when the text-live flag or the selected status
            // changes.
            4, 5 -> {
                val o1 = oldItem as BasketballOutsSessionSwitchItem
                val o2 = newItem as BasketballOutsSessionSwitchItem
                o1.statusId == o2.statusId &&
                        o1.haveTLive == o2.haveTLive &&
                        o1.currentSelectStatusId == o2.currentSelectStatusId &&
                        contentEquals(o1.homeScores ?: emptyList(), o2.homeScores ?: emptyList()) &&
                        contentEquals(o1.awayScores ?: emptyList(), o2.awayScores ?: emptyList())
            }

            // Only trendId decides whether a trend row is rebound.
            6 ->
                (oldItem as BasketballOutsTrendMultiItem).trendId == (newItem as BasketballOutsTrendMultiItem).trendId

            7 ->
                (oldItem as BasketballTextLiveItem) == (newItem as BasketballTextLiveItem)

            else -> true
        }
    }

    /**
     * Compares element by element with ==. For example, [1,2] against [1,2] is true and [1,2]
     * against [2,1] is false. A size mismatch returns false before any element is read.
     */
    fun <T> contentEquals(thisList: List<T>, other: List<T>): Boolean {
        if (thisList.size != other.size) return false
        for (i in thisList.indices) {
            if (thisList[i] != other[i]) return false
        }
        return true
    }
}
