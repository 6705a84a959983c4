package com.brilanex.sports.https.bean

/**
 * BasketballTextLiveListBean
 * 篮球文字直播
 */
data class BasketballTextLiveListBean(
    val time: String,
    val content: String,
    val homeAway: String,
    val score: String
)
