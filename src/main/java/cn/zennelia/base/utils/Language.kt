/*
 * Stores and reads the app's language choice as an integer code in the SharedPreferences file
 * "Language", keyed per user account. On first launch `init` maps the system locale to a code and
 * saves it once, guarded by a global "isFirst" flag. `getLanguage4Header` turns either the
 * resource-defined code or the saved code into a language tag string.
 */
package cn.zennelia.base.utils

import cn.zennelia.base.R
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

class Language {
    companion object {
        const val FILE_NAME = "Language"
        const val ENGLISH = 1
        const val SIMPLIFIED_CHINESE = 2
        const val TRADITIONAL_CHINESE = 3

        // 初始化语言设置
        @JvmStatic
        fun init() {
            // The flag is cleared before anything is saved, so this branch runs only once per
            // install even if later steps throw.
            if (isFirstTime()) {
                setFirstTime(false)

                val systemLanguage = LanguageUtils.getSystemLanguage()
                LogUtils.i("systemLanguage:$systemLanguage")
                // Matching is on the locale's string form, e.g. "zh_CN" gives SIMPLIFIED_CHINESE
                // and "zh_TW" gives TRADITIONAL_CHINESE; any other locale, including other Chinese
                // regions, falls to ENGLISH.
                when {
                    systemLanguage.toString().contains("zh_CN") -> saveLanguage(
                        SIMPLIFIED_CHINESE
                    )
                    systemLanguage.toString().contains("zh_TW") -> saveLanguage(
                        TRADITIONAL_CHINESE
                    )
                    else -> saveLanguage(ENGLISH)
                }
            }
        }

        // 保存语言设置
        @JvmStatic
        fun saveLanguage(language: Int) {
            // The key includes the current account, so each account keeps its own choice, while
            // the "isFirst" flag is shared by all accounts.
            SPUtils.getInstance(FILE_NAME).put("language_" + SpManger.getUserAccount(), language)
        }

        // 获取保存的语言设置
        @JvmStatic
        fun getLanguage(): Int {
            return SPUtils.getInstance(FILE_NAME).getInt("language_" + SpManger.getUserAccount())
        }

        // 设置是否首次启动应用
        @JvmStatic
        fun setFirstTime(isFirstTime: Boolean) {
            SPUtils.getInstance(FILE_NAME).put("isFirst", isFirstTime)
        }

        // 检查是否首次启动应用
        @JvmStatic
        fun isFirstTime(): Boolean {
            return SPUtils.getInstance(FILE_NAME).getBoolean("isFirst", true)
        }

        /**
         * Description
         * 系统语言 or 手动选择
         */
        @JvmStatic
        fun getLanguage4Header(followTheSystem: Boolean = true): String {
            val language = if (followTheSystem) {
                // The `language_type` string resource must hold a numeric code; `toInt` throws on
                // anything else.
                Utils.getApp().getString(R.string.language_type).toInt()
            } else {
                getLanguage()
            }
            // Any code other than 1–3, such as a value never saved for this account, maps to
            // "en-us".
            return when (language) {
                ENGLISH -> "en-us"
                SIMPLIFIED_CHINESE -> "zh-Hans"
                TRADITIONAL_CHINESE -> "zh-Hant"
                else -> "en-us"
            }
        }
    }
}
