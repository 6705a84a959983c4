/*
 * Keeps the latest cloud-control list in memory, keyed by each entry's key, and answers whether a
 * given Key is switched on. setControl replaces the whole table and marks it available. isControl
 * and findControl then look codes up in that table, and an entry counts as on only when its status
 * is 2.
 */
package com.brilanex.sports.manager

import com.brilanex.sports.https.bean.CloudControlBean
import java.util.HashMap

object CloudControlManager {

    private val mCloudControl = HashMap<String, CloudControlBean.CloudControl>()
    private var mIsAvailable = false // 云控配置是否已设置

    /**
     * Replaces rather than merges: the map is cleared first, and if two entries share a key the
     * later one wins.
     */
    fun setControl(cloudControlList: MutableList<CloudControlBean.CloudControl>?) {
        mCloudControl.clear()
        cloudControlList?.forEach {
            mCloudControl[it.key] = it
        }
        // Set even for a null or empty list, so setControl(null) makes isAvailable true while
        // every isControl returns false.
        mIsAvailable = true
    }

    fun isAvailable(): Boolean {
        return mIsAvailable
    }

    /**
     * 获取对应Key状态
     */
    private fun isControl(key: String): Boolean {
        // An empty table, as before any setControl call, means no key is on.
        if (mCloudControl.isEmpty()) {
            return false
        }
        // A code absent from the table yields null, which the nullable overload turns into false.
        return isControl(mCloudControl[key])
    }

    fun isControl(key: Key): Boolean {
        return isControl(key.key)
    }

    fun isControl(control: CloudControlBean.CloudControl?): Boolean {
        if (control == null) {
            return false
        }
        return control.status == 2
    }

    /**
     * Returns the raw entry, or null when the list held no entry with this code.
     */
    fun findControl(key: Key): CloudControlBean.CloudControl? {
        return mCloudControl[key.key]
    }

    private fun isPidControl(id: String): Boolean {
        return false
    }

    /**
     * key
     * @param key 私参
     * @param label 标题
     * @param describe 描述
     */
    enum class Key(val key: String, val label: String, val describe: String) {

        // 主页底部Tab
        HOME_TAB_HOMEPAGE("11", "首页", "主页底部首页栏"),
        /**
         * Codes nest in two-digit steps: 12 is the match tab, 1201 its football tab, 120102
         * football detail, and 12010201 that page's outs tab.
         */
        HOME_TAB_MATCH("12", "赛事", "主页底部赛事栏"),
        HOME_TAB_PLAN("13", "球知", "主页底部球知栏"),
        HOME_TAB_MESSAGE("14", "消息", "主页底部消息栏"),
        HOME_TAB_MINE("15", "我的", "主页底部我的栏"),

        // 首页
        MATCH_TAB_FOOTBALL("1201", "足球", "首页-足球Tab"),
        MATCH_TAB_BASKETBALL("1202", "篮球", "首页-篮球Tab"),

        // 首页-顶部Filter
        MATCH_FOOTBALL_TOP_FILTER_1("120101", "热门", "首页-足球Tab-热门"),
        MATCH_BASKETBALL_TOP_FILTER_1("120201", "热门", "首页-篮球Tab-热门"),

        // 首页-列表按钮
        MATCH_FOOTBALL_DETAIL("120102", "足球详情", "足球详情页（不能点击进入）"),
        MATCH_BASKETBALL_DETAIL("120202", "篮球详情", "篮球详情页（不能点击进入）"),

        // 足球详情页
        MATCH_FOOTBALL_DETAIL_TAB_OUTS("12010201", "赛况", "足球详情页-赛况"),
        MATCH_FOOTBALL_DETAIL_TAB_DATA("12010202", "数据", "足球详情页-数据"),
        MATCH_FOOTBALL_DETAIL_TAB_LINEUP("12010203", "阵容", "足球详情页-阵容"),
        MATCH_FOOTBALL_DETAIL_TAB_INFO("12010204", "情报", "足球详情页-情报"),
        MATCH_FOOTBALL_DETAIL_TAB_ODDS("12010205", "指数", "足球详情页-指数"),
        MATCH_FOOTBALL_DETAIL_TAB_QZ("12010206", "球知", "足球详情页-球知"),
        MATCH_FOOTBALL_DETAIL_PERCENT_1("1201020201", "赢率", "足球详情页-赢率"),
        MATCH_FOOTBALL_DETAIL_PERCENT_2("1201020202", "大率", "足球详情页-大率"),

        // 篮球详情页
        MATCH_BASKETBALL_DETAIL_TAB_OUTS("12020201", "赛况", "篮球详情页-赛况"),
        MATCH_BASKETBALL_DETAIL_TAB_DATA("12020202", "数据", "篮球详情页-数据"),
        MATCH_BASKETBALL_DETAIL_TAB_INFO("12020203", "情报", "篮球详情页-情报"),
        MATCH_BASKETBALL_DETAIL_TAB_ODDS("12020204", "指数", "篮球详情页-指数"),
        MATCH_BASKETBALL_DETAIL_TAB_QZ("12020205", "球知", "篮球详情页-球知"),
        MATCH_BASKETBALL_DETAIL_PERCENT_1("1202020201", "赢率", "篮球详情页-赢率"),
        MATCH_BASKETBALL_DETAIL_PERCENT_2("1202020202", "大率", "篮球详情页-大率"),


    }

}
