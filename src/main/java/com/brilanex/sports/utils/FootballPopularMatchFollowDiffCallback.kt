/*
 * Rows of the flattened popular list are matched by matchId and count as changed when data-class
 * equality fails; only a follow toggle gets the "refresh_follow_status" payload, and every other
 * difference gets a full rebind.
 */
package com.brilanex.sports.utils

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean

/**
 * 足球热门列表的 Diff：同一场比赛以 matchId 判断；只有关注状态不同时给出 "refresh_follow_status" 局部刷新
 */
class FootballPopularMatchFollowDiffCallback : DiffUtil.ItemCallback<FootballPopularMatchListCustomBean>() {
    override fun areItemsTheSame(oldItem: FootballPopularMatchListCustomBean, newItem: FootballPopularMatchListCustomBean): Boolean {
        return oldItem.matchId == newItem.matchId
    }

    override fun areContentsTheSame(oldItem: FootballPopularMatchListCustomBean, newItem: FootballPopularMatchListCustomBean): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: FootballPopularMatchListCustomBean, newItem: FootballPopularMatchListCustomBean): Any? {
        // DiffUtil calls this only for matched rows whose contents differ. Because symbol is a
        // constructor property too, a row whose symbol flips gets null and a full rebind, whether
        // it flips alone or together with isCollect.
        return if (oldItem.copy(isCollect = newItem.isCollect) == newItem) bundleOf("refresh_follow_status" to "") else null
    }
}
