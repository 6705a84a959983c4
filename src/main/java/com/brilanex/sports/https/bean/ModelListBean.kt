/*
 * Two nested data classes describe a balance and a nullable list of items, with one item per
 * model, which carries price, timing, free-play, subscription and push fields.
 */
package com.brilanex.sports.https.bean

import java.io.Serializable

data class ModelListBean(
    val balance: String?,
    val list: List<Item>?
) {
    /**
     * This class is Serializable while the outer one is not, so single items can be passed on
     * their own; only the first three fields lack defaults.
     */
    data class Item(
        val model_goods_id: String?,
        val model_name: String?,
        val introduce: String?,
        val price: Int = 0,
        val over_time: Long = 0,
        val day_win_rate: String? = "0",        // 命中率
        val open_msg: Int = 0,          // 是否开启推单
        val over_days: Int = 0,
        val free_on: Int = 0,           // 否有免费场
        val free_day: Int = 0,          // 免费场热度
        val buy_type: Int = 0,          // 是否订阅：0:未订阅； 1：订阅
        var balance: String? = "",      // 热度
        val str: String? = "限免",                  // 状态标签
        val img: String? = "",                  // 模型头像
        val font_color: String? = "",           //时间文字颜色
        val subscriptions: Int? = 1000,

        val show_open_msg: Int = 0,     // 设置推送 0 未开启推送 1 开启推送
        ) : Serializable {
        /**
         * This property is declared in the body, so equals, hashCode, copy and toString ignore it;
         * it starts true.
         */
        var isCheck: Boolean = true
    }
}
