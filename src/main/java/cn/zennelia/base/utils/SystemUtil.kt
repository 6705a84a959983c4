/*
 * Reads the app's own manifest meta-data through PackageManager. When the meta-data bundle or the
 * key is absent, "default" is returned.
 */
package cn.zennelia.base.utils

import android.content.Context
import android.content.pm.PackageManager

object SystemUtil {
    /** The channel the app was built for: the UMENG_CHANNEL meta-data of the manifest. */
    fun getChannelName(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: "default"
    }
}
