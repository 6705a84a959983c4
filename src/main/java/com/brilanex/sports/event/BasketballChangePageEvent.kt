package com.brilanex.sports.event

/**
 * 篮球页切换二级 Tab
 * @param position 目标 Tab 的 MatchSecondTabEnum.ordinal
 */
class BasketballChangePageEvent(val position: Int)
