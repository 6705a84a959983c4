/*
 * Builds the device's UTC offset as a signed decimal hour string.
 */
package cn.zennelia.base.utils

import com.blankj.utilcode.util.LogUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimeZoneUtils {
    companion object {
        /**
         * Description   获取时区
         */
        @JvmStatic
        fun getTimeZone(): String {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            // "Z" yields an RFC 822 offset such as "+0530"; the formatter uses the default time
            // zone, so the calendar's GMT zone does not change it.
            val dateFormat = SimpleDateFormat("Z", Locale.getDefault())
            val gmt = dateFormat.format(calendar.time)
            val decimalFormat = DecimalFormat("0.##")
            // Example "+0530": minutes 30/60 = 0.5, hours 5, formatted "5.5", giving "+5.5";
            // "+0800" gives "+8", and "-0330" gives "-3.5".
            val minutes = gmt.substring(gmt.length - 2, gmt.length).toDouble() / 60
            val hours = gmt.substring(gmt.length - 4, gmt.length - 2).toDouble()
            val hoursAndMinutes = decimalFormat.format(hours + minutes)
            val positive = gmt.substring(0, 1)
            LogUtils.i("Time zone:$positive$hoursAndMinutes")
            return positive + hoursAndMinutes
        }
    }
}
