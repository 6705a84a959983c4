/*
 * Keeps a single password string in the SharedPreferences file "PASSWORD" under key "password",
 * reached through the shared `instance`; `getPassword` returns an empty string when nothing was
 * saved.
 */
package cn.zennelia.base.utils

import com.blankj.utilcode.util.SPUtils

class PasswordUtil {

    fun savePassword(password: String) {
        SPUtils.getInstance(FILE_NAME).put(KEY, password)
    }

    fun getPassword(): String {
        return SPUtils.getInstance(FILE_NAME).getString(KEY, "")
    }

    companion object {

        const val FILE_NAME = "PASSWORD"
        const val KEY = "password"

        private object Holder {
            val holder = PasswordUtil()
        }

        @JvmStatic
        val instance = Holder.holder
    }
}
