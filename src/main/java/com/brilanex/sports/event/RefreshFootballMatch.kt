package com.brilanex.sports.event

/**
 *@msg 刷新足球页面数据
 */
data class RefreshFootballMatch(
    val type:Int,
)
