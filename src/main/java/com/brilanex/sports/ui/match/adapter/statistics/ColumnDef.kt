/*
 * Describes a table column by key, title and integer value selector, with fixed sort options.
 */
package com.brilanex.sports.ui.match.adapter.statistics

// 列定义：键、标题及取值选择器
data class ColumnDef<T>(val key: String, val title: String, val selector: (T) -> Int) {
    // 排序枚举
    enum class SortItem {
        MINUTES, POINTS, REBOUNDS, ASSISTS, SHOTS, THREES, PLUS_MINUS
    }
}
