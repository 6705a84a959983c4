/*
 * Compares popular basketball match rows for DiffUtil. Both equality checks rest on the bean's
 * structural equals, so every property in its primary constructor decides whether a row changes.
 */
package com.brilanex.sports.utils

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.brilanex.sports.https.bean.BasketballPopularMatchListCustomBean

/**
 * 篮球热门列表的 Diff：同一场比赛以 matchId 判断；只有关注状态不同时给出 "refresh_follow_status" 局部刷新
 */
class BasketballPopularMatchFollowDiffCallback : DiffUtil.ItemCallback<BasketballPopularMatchListCustomBean>() {
    override fun areItemsTheSame(oldItem: BasketballPopularMatchListCustomBean, newItem: BasketballPopularMatchListCustomBean): Boolean {
        return oldItem.matchId == newItem.matchId
    }

    override fun areContentsTheSame(oldItem: BasketballPopularMatchListCustomBean, newItem: BasketballPopularMatchListCustomBean): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: BasketballPopularMatchListCustomBean, newItem: BasketballPopularMatchListCustomBean): Any? {
        // DiffUtil asks for a payload only when the items are the same and the contents differ.
        // Replacing old's isCollect with new's leaves equality true only when nothing else
        // differs; otherwise null asks for a full rebind of the row.
        return if (oldItem.copy(isCollect = newItem.isCollect) == newItem) bundleOf("refresh_follow_status" to "") else null
    }
}
