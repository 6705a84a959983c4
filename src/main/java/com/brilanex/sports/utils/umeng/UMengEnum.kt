/*
 * Lists analytics events as constants, each holding an event id, an attribute key and an attribute
 * value. Several constants share one id and differ only in key and value, so one event can report
 * which setting was touched.
 */
package com.brilanex.sports.utils.umeng

/**
 * 友盟统计事件：id 为事件ID，key 为属性名，value 为属性值模板（%s 由参数填入）
 */
enum class UMengEnum(val id: String, val key: String, val value: String) {
    //登录
    LOGIN_ONE_KEY("login_click", "login_type", "一键登录"),

    //赛事设置-提示
    MATCH_SETTING_TIP("match_setting_click", "setting_tip", "进球提示"),
    /**
     * This is the only value with a %s slot. A caller must format it with an argument before
     * sending; the other values are sent as written.
     */
    MATCH_SETTING_RANGE("match_setting_click", "setting_range", "提示范围_%s"),
    MATCH_SETTING_SOUND("match_setting_click", "setting_sound", "进球声音"),
    MATCH_SETTING_CARD_SOUND("match_setting_click", "setting_card_sound", "红牌声音"),
    MATCH_SETTING_VIBRATION_GOAL("match_setting_click", "setting_vibration_goal", "进球震动"),
    MATCH_SETTING_VIBRATION_CARD("match_setting_click", "setting_vibration_card", "红牌震动"),
    MATCH_SETTING_VIBRATION_SWITCH("match_setting_click", "setting_vibration_switch", "震动"),

    //赛事设置-推送
    MATCH_SETTING_NOTICE_FOLLOW("match_notice_click", "notice_follow", "关注比赛推送"),
    MATCH_SETTING_NOTICE_LINEUP("match_notice_click", "notice_lineup", "首发阵容推送"),
    MATCH_SETTING_NOTICE_END("match_notice_click", "notice_end", "比赛结束推送"),
    MATCH_SETTING_NOTICE_GOAL("match_notice_click", "notice_goal", "进球推送"),
    MATCH_SETTING_NOTICE_CARD("match_notice_click", "notice_card", "红牌推送"),
    MATCH_SETTING_NOTICE_CORNER("match_notice_click", "notice_corner", "角球推送"),
}
