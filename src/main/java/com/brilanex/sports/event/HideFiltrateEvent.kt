package com.brilanex.sports.event

/**
 * 二级 Tab 切换后通知赛事页刷新筛选图标
 * @param position 当前二级 Tab 的 MatchSecondTabEnum.ordinal
 */
class HideFiltrateEvent(val position: Int)
