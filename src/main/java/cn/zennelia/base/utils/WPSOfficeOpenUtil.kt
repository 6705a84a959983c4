/*
 * Builds one view intent and tries it first aimed at a single package, then without one, and shows
 * a toast when neither resolves.
 */
package cn.zennelia.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils

object WPSOfficeOpenUtil {
    /** Opens the document in WPS Office, or in any app that views it when WPS is not installed. */
    fun openWPS(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, context.contentResolver.getType(uri) ?: "*/*")
            // Grants read access to the app that opens the file; NEW_TASK lets a non-activity
            // context start it.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val wps = Intent(intent).setPackage("cn.wps.moffice_eng")
        when {
            wps.resolveActivity(context.packageManager) != null -> context.startActivity(wps)
            intent.resolveActivity(context.packageManager) != null -> context.startActivity(intent)
            else -> ToastUtils.showShort("No app can open this file")
        }
    }
}
