/*
 * Singleton that stores one account string in the SPUtils file ACCOUNT, with reads falling back to
 * an empty string; the two temp fields are kept only in memory and are never persisted.
 */
package cn.zennelia.base.utils

import com.blankj.utilcode.util.SPUtils

// 跟多sp相关，可访问spUtils.类名查看
class AccountUtil {
    var tempAccount: String = ""
    var tempCodeType: String = ""

    companion object {
        const val FILE_NAME = "ACCOUNT"
        const val KEY = "account"

        // 静态内部类持有的单例
        @JvmStatic
        val instance: AccountUtil
            get() = Holder.holder
    }

    private object Holder {
        val holder = AccountUtil()
    }

    /**
     * 保存账号
     * @param account 账号
     */
    fun saveAccount(account: String?) {
        SPUtils.getInstance(FILE_NAME).put(KEY, account)
    }

    /**
     * 获取账号
     * @return String 账号
     */
    fun getAccount(): String {
        return SPUtils.getInstance(FILE_NAME).getString(KEY, "")
    }

    /**
     * 清除账号
     */
    fun clearAccount() {
        // Writes an empty string instead of removing the key, so getAccount then returns the same
        // value as when nothing was ever saved.
        SPUtils.getInstance(FILE_NAME).put(KEY, "")
    }
}
