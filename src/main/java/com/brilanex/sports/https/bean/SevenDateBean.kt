package com.brilanex.sports.https.bean

/**
 * 赛程/赛果日期条的一项
 * @param date 日期 "yyyy-MM-dd"
 * @param isSelected 是否为当前选中的日期
 */
data class SevenDateBean(
    val date: String,
    var isSelected: Boolean
)
