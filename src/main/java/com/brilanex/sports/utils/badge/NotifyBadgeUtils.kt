/*
 * Pushes an unread count to the launcher icon in one of two ways: a single silent notification
 * that carries the count, or a call to a launcher content provider. Both read
 * BaseApplication.context. Both swallow failures of device-specific calls, so a missing launcher
 * feature never throws to the caller.
 */
package com.brilanex.sports.utils.badge

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import cn.zennelia.base.BaseApplication
import com.brilanex.sports.R
import com.blankj.utilcode.util.AppUtils

/**
 * Writes the unread count onto the launcher icon when the app goes to the background.
 */
object NotifyBadgeUtils {
    private const val TAG = "NotifyBadgeUtils"
    /**
     * A fixed id means each call replaces the previous badge notification instead of adding one,
     * and cancel with the same id removes it.
     */
    private const val BADGE_NOTIFY_ID = 100
    /** The app's notification channel (NotificationUtil.CHANNEL_ID). */
    private const val CHANNEL_ID = "订阅通知"

    /**
     * MIUI sums the messageCount of the app's notifications in the shade, so the count travels on
     * one silent notification (none is left when the count is 0).
     */
    fun setBadgeOfXiaoMi(count: Int) {
        val context = BaseApplication.context
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // A zero or negative count only clears the notification, before any channel is created.
        if (count <= 0) {
            manager.cancel(BADGE_NOTIFY_ID)
            return
        }
        // Channels exist only from Android O on. Creating a channel that already exists changes
        // nothing, so repeating this on every update is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_app_logo)
            .setContentTitle(AppUtils.getAppName())
            .setContentText("您有${count}条未读消息")
            .setNumber(count)
            .setSilent(true)
            .setAutoCancel(true)
            .build()
        try {
            // Reflection looks up a field and a method that only some system builds have. When
            // either is absent, the lookup throws, and the catch leaves the notification carrying
            // only its setNumber count.
            val extra = notification.javaClass.getDeclaredField("extraNotification").get(notification)
            extra?.javaClass?.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                ?.invoke(extra, count)
        } catch (e: Exception) {
            // Not MIUI: the number set above is what the launcher may show.
        }
        manager.notify(BADGE_NOTIFY_ID, notification)
    }

    /**
     * Huawei, Honor, vivo and OPPO launchers take the number through the launcher's badge
     * provider, the one that the push SDK's badge call also writes.
     */
    fun setBadgeOfUmeng(count: Int) {
        val context = BaseApplication.context
        // When the package has no launch intent, falls back to a component built from the package
        // name.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
            ?: ComponentName(context.packageName, "${context.packageName}.ui.splash.SplashActivity")
        val extras = Bundle().apply {
            putString("package", context.packageName)
            putString("class", launcher.className)
            // A negative count is sent as 0; for example, -2 becomes 0.
            putInt("badgenumber", maxOf(count, 0))
        }
        // Only a manufacturer name containing honor, in any letter case, picks the first
        // authority. Every other device uses the second.
        val uri = if (Build.MANUFACTURER.lowercase().contains("honor")) {
            "content://com.hihonor.android.launcher.settings/badge/"
        } else {
            "content://com.huawei.android.launcher.settings/badge/"
        }
        // The call throws where no such provider is installed. The exception is only logged, and
        // the badge stays as it was.
        try {
            context.contentResolver.call(Uri.parse(uri), "change_badge", null, extras)
        } catch (e: Exception) {
            Log.i(TAG, "setBadgeOfUmeng: $e")
        }
    }
}
