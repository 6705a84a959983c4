package com.brilanex.sports.https.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 篮球热门列表展平后的一行：赛事信息 + 一场比赛，showParentTitle 为该赛事的第一场（显示赛事标题栏）。
 * 推送与关注会原地修改 isCollect、statusId、总比分与本节剩余秒数。
 */
@Parcelize
data class BasketballPopularMatchListCustomBean(
    val competitionId: Int?,
    val competitionLogo: String?,
    val competitionName: String?,
    val matchNum: Int?,
    val stageName: String?,
    val awayLogo: String?,
    val awayName: String?,
    var awayScore: Int?,
    val bs: BasketballPopularMatchListBean.Matches.Bs?,
    val eu: BasketballPopularMatchListBean.Matches.Eu?,
    val homeLogo: String?,
    val homeName: String?,
    var homeScore: Int?,
    val isBasketballBetting: Int?,
    var currentSectionSeconds: Int?,
    val isBd: Int?,
    var isCollect: Int?,
    val matchId: Int?,
    var matchTime: Int?,
    val matchTimeStr: String?,
    var statusId: Int?,
    val homeTeamId: Int?,
    val awayTeamId: Int?,
    val showParentTitle: Boolean
) : Parcelable
