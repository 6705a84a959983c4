/*
 * Masks a phone number: null or empty gives "", fewer than 11 characters gives **** plus the last
 * four, and otherwise 12345678901 becomes 123****8901.
 */
package com.brilanex.sports.utils

/**
 * 手机号码处理工具类
 */
object PhoneNumberUtils {

    /**
     * 将手机号码中间四位替换成 ****
     * @param mobile 手机号码字符串
     * @return 处理后的手机号码字符串
     */
    fun maskPhoneNumber(mobile: String?): String {
        if (mobile.isNullOrEmpty()) {
            return ""
        }
        
        // 如果手机号码长度小于11位，只保留后四位
        if (mobile.length < 11) {
            return "****${mobile.takeLast(4)}"
        }
        
        // 取前三位和后四位，中间替换成 ****
        val prefix = mobile.take(3)
        val suffix = mobile.takeLast(4)
        return "$prefix****$suffix"
    }
}
