/*
 * Helpers that turn a timestamp in seconds into relative or clock text, map week names, check hex
 * color strings, mask the middle of a string, add to a set by key and test odd integers. Each
 * function stands alone and shares no state with the others.
 */
package cn.zennelia.base.common

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * The receiver is epoch seconds. It is multiplied by 1000 to build the Date and compared with the
 * current time divided by 1000. Zero returns an empty string.
 */
fun Long.formatPlanTimeText(): String {
    if (this == 0L) {
        return ""
    }
    val curDate = Calendar.getInstance()
    val planDate = Calendar.getInstance()
    planDate.timeInMillis = this * 1000
    // diff is the number of seconds elapsed. For example, 600 falls in 300..3599 and gives 600/60
    // = 10 minutes. Negative values (future times) and anything from 46800 up match no range and
    // fall through to the date formatting below.
    val diff = curDate.time.time / 1000 - this
    if (diff in 0..299) {
        return "刚刚"
    }
    if (diff in 300..3599) {
        return "${(diff / 60).toInt()}分钟前"
    }
    if (diff in 3600..7199) {
        return "1小时前"
    }
    if (diff in 7200..10799) {
        return "2小时前"
    }
    if (diff in 10800..14399) {
        return "3小时前"
    }
    if (diff in 14400..17999) {
        return "4小时前"
    }
    if (diff in 18000..21599) {
        return "5小时前"
    }
    if (diff in 21600..25199) {
        return "6小时前"
    }
    if (diff in 25200..28799) {
        return "7小时前"
    }
    if (diff in 28800..32399) {
        return "8小时前"
    }
    if (diff in 32400..35999) {
        return "9小时前"
    }
    if (diff in 36000..39599) {
        return "10小时前"
    }
    if (diff in 39600..43199) {
        return "11小时前"
    }
    if (diff in 43200..46799) {
        return "12小时前"
    }
    val timeText: String
    val date = Date((this * 1000))
    // A time from today shows only HH:mm; any other day also gets month and day in front.
    timeText = if (TimeUtils.isToday(date)) {
        TimeUtils.date2String(date, "HH:mm")
    } else {
        TimeUtils.date2String(date, "MM/dd HH:mm")
    }
    return timeText
}

fun Date.getWeek(): String {
    // Any week text not listed here maps to an empty string.
    return when (TimeUtils.getChineseWeek(this)) {
        "周一" -> "星期一"
        "周二" -> "星期二"
        "周三" -> "星期三"
        "周四" -> "星期四"
        "周五" -> "星期五"
        "周六" -> "星期六"
        "周日" -> "星期日"
        else -> ""
    }
}

/**
 * 判断一个字符串是否为有效的颜色值
 * @receiver String?
 * @return Boolean
 */
fun String?.isValidColor(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    // #FFFFFF
    val pattern = Pattern.compile("^#([A-Fa-f0-9]{6})$")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 判断一个带Alpha的字符串是否为有效的颜色值
 * @receiver String?
 * @return Boolean
 */
fun String?.isValidColor8(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    // #FFFFFFFF
    val pattern = Pattern.compile("^#([A-Fa-f0-9]{8})$")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}


fun String?.hideMiddleDigits(): String {
    if (this == null) {
        return ""
    }
    val stringBuilder = StringBuilder(this)
    val length = stringBuilder.length
    // 长度至少为 7，以确保有足够的字符被替换
    if (length >= 7) {
        // Four characters centred on length/2 are masked. For length 11 the middle index is 5, so
        // indices 3 to 6 become asterisks. Strings shorter than 7 come back unchanged.
        val middleIndex = length / 2
        val startIndex = middleIndex - 2
        val endIndex = middleIndex + 2
        for (i in startIndex until endIndex) {
            stringBuilder.setCharAt(i, '*')
        }
    }
    return stringBuilder.toString()
}


/**
 * 如果不存在则将对象加入到 Set 中
 * @param item T
 * @param selector Function1<T, Any?>
 * @return Boolean 是否成功添加
 */
inline fun <T> MutableSet<T>.addIfNotExists(item: T, crossinline selector: (T) -> Any?): Boolean {
    // 检查 Set 中是否已经存在相同 ID 的元素
    val exists = this.any { selector(it) == selector(item) }

    // 如果不存在，才添加元素
    return if (!exists) {
        // Duplicates are judged by selector keys, not by set equality, and the check scans every
        // element. An item can still be rejected by add itself when the set already holds an equal
        // element.
        this.add(item)
    } else {
        false // 元素已存在，不添加
    }
}

/**
 * 判断奇数
 * @receiver Int
 * @return Boolean
 */
fun Int.isOdd() = this % 2 != 0
