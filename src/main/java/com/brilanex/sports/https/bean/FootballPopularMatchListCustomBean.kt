package com.brilanex.sports.https.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 热门列表展平后的一行：赛事信息 + 一场比赛，showParentTitle 为该赛事的第一场（显示赛事标题栏）。
 * 推送与关注会原地修改 isCollect、statusId、比分与时间；symbol 为分钟后的闪烁符号状态。
 */
@Parcelize
data class FootballPopularMatchListCustomBean(
    val competitionId: Int?,
    val competitionLogo: String?,
    val competitionName: String?,
    val matchNum: Int?,
    val stageName: String?,
    val awayLogo: String?,
    val awayName: String?,
    var awayScore: Int?,
    val bs: FootballPopularMatchListBean.Matches.Bs?,
    val eu: FootballPopularMatchListBean.Matches.Eu?,
    val homeLogo: String?,
    val homeName: String?,
    var homeScore: Int?,
    var isCollect: Int?,
    val matchId: Int?,
    var matchTime: Int?,
    val matchTimeStr: String?,
    val minutesPlayed: String?,
    var openBallTime: Int?,
    var statusId: Int?,
    val homeTeamId: Int?,
    val awayTeamId: Int?,
    val isBd: Int?,
    val isFootballBetting: Int?,
    val showParentTitle: Boolean,
    var symbol: Boolean = false
) : Parcelable
