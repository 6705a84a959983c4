/*
 * Builds day strings and same-day checks from the device clock, default time zone and default
 * locale. Each helper makes its own Calendar and SimpleDateFormat, so no formatter instance is
 * shared between calls or threads.
 */
package com.brilanex.sports.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 赛事日期工具：赛程/赛果日期条与列表里的日期判断，日期串统一为 "yyyy-MM-dd"
 */
object DateUtils {

    private const val DAY_PATTERN = "yyyy-MM-dd"

    /**
     * 时间戳（毫秒）是否落在明天
     */
    fun isTomorrow(millis: Long): Boolean {
        // Year and day-of-year are compared as a pair, and add rolls over the year end. On the
        // last day of a year, a time on day 1 of the next year still counts as tomorrow.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        return day.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 今天起往后 7 天，下标 0 为今天
     */
    fun getNext7Days(): List<String> = (0 until 7).map { dayString(it) }

    /**
     * 今天起往前 7 天，下标 0 为今天，6 为 6 天前
     */
    fun getLast7Days(): Array<String?> = Array(7) { dayString(-it) }

    /**
     * 详情页头部的比赛日期时间
     */
    fun timestampToDateForMatchDetails(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    /**
     * 详情页数据列表（交锋、战绩）里的比赛日期
     */
    fun timestampToDateForMatchDetailsData(millis: Long): String =
        SimpleDateFormat("yy/MM/dd", Locale.getDefault()).format(Date(millis))

    private fun dayString(offset: Int): String {
        // A negative offset counts backwards, which getLast7Days relies on: offset -6 gives the
        // day six days before today, in the same yyyy-MM-dd form.
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
        return SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(calendar.time)
    }
}
