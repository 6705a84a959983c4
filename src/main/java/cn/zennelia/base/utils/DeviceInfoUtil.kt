/*
 * Singleton that stores the device model, MAC and version strings in the SPUtils file DEVICE, each
 * under its own key. Every getter returns an empty string when its key was never written. The
 * instance is created lazily through Holder on first access.
 */
package cn.zennelia.base.utils

import com.blankj.utilcode.util.SPUtils

// 跟多sp相关，可访问spUtils.类名查看
class DeviceInfoUtil {

    companion object {
        /**
         * Kept separate from the ACCOUNT file, so clearing device data leaves the stored account
         * intact.
         */
        const val FILE_NAME = "DEVICE"
        const val MODEL_KEY = "device_info_model"
        const val MAC_KEY = "device_info_mac"
        const val VERSION_KEY = "device_info_version"


        // 静态内部类持有的单例
        @JvmStatic
        val instance: DeviceInfoUtil
            get() = Holder.holder
    }

    private object Holder {
        val holder = DeviceInfoUtil()
    }

    /**
     * 保存型号
     * @param account 型号
     */
    fun saveDeviceModel(account: String?) {
        SPUtils.getInstance(FILE_NAME).put(MODEL_KEY, account)
    }

    /**
     * 获取型号
     * @return String 型号
     */
    fun getDeviceModel(): String {
        return SPUtils.getInstance(FILE_NAME).getString(MODEL_KEY, "")
    }

    /**
     * 保存mac
     * @param account mac
     */
    fun saveDeviceMac(account: String?) {
        SPUtils.getInstance(FILE_NAME).put(MAC_KEY, account)
    }

    /**
     * 获取Mac
     * @return String Mac
     */
    fun getDeviceMac(): String {
        return SPUtils.getInstance(FILE_NAME).getString(MAC_KEY, "")
    }

    /**
     * 保存版本
     * @param account 版本
     */
    fun saveDeviceVersion(account: String?) {
        SPUtils.getInstance(FILE_NAME).put(VERSION_KEY, account)
    }

    /**
     * 获取版本
     * @return String 版本
     */
    fun getDeviceVersion(): String {
        return SPUtils.getInstance(FILE_NAME).getString(VERSION_KEY, "")
    }

    /**
     * 清除设备信息
     */
    fun clearInfo() {
        // Each key is overwritten with an empty string instead of removed, so afterwards all three
        // getters return the same empty value as before any save.
        SPUtils.getInstance(FILE_NAME).put(MODEL_KEY, "")
        SPUtils.getInstance(FILE_NAME).put(MAC_KEY, "")
        SPUtils.getInstance(FILE_NAME).put(VERSION_KEY, "")
    }
}
