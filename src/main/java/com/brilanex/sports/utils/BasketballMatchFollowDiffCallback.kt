/*
 * Tells DiffUtil how basketball match rows relate. Identity, full equality and the follow-only
 * payload each come from one comparison, so a row whose only change is its follow flag is updated
 * in place.
 */
package com.brilanex.sports.utils

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.brilanex.sports.https.bean.BasketballMatchListBean

/**
 * 篮球列表的 Diff：同一场比赛以 matchId 判断；只有关注状态不同时给出 "refresh_follow_status" 局部刷新
 */
class BasketballMatchFollowDiffCallback : DiffUtil.ItemCallback<BasketballMatchListBean>() {
    override fun areItemsTheSame(oldItem: BasketballMatchListBean, newItem: BasketballMatchListBean): Boolean {
        return oldItem.matchId == newItem.matchId
    }

    override fun areContentsTheSame(oldItem: BasketballMatchListBean, newItem: BasketballMatchListBean): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: BasketballMatchListBean, newItem: BasketballMatchListBean): Any? {
        // Copying old with new's isCollect erases that one difference. If the copy then equals
        // new, only the follow flag changed, so the payload is sent. Any other change, such as a
        // score, returns null and the row is bound in full.
        return if (oldItem.copy(isCollect = newItem.isCollect) == newItem) bundleOf("refresh_follow_status" to "") else null
    }
}
