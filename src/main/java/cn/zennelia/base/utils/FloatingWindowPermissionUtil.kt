/*
 * Reports whether the app may draw overlay windows, choosing the check by the running API level.
 */
package cn.zennelia.base.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings

/**
 * 悬浮窗权限工具类(兼容 Android 8.0 以上)
 *
 */
object FloatingWindowPermissionUtil {

    // 判断是否拥有悬浮窗权限，Android 8.0 之前使用 Settings.canDrawOverlays.
    fun checkFloatPermission(context: Context): Boolean {
        val result: Boolean
        result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appOpsMgr = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow returns a mode instead of throwing. Both MODE_ALLOWED and
            // MODE_IGNORED count as granted here, and any other mode counts as refused.
            val mode =
                appOpsMgr.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.packageName)
            (mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED)
        } else {
            Settings.canDrawOverlays(context)
        }
        return result
    }
}
