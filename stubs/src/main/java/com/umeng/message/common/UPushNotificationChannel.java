// Stand-in for UMeng push's UPushNotificationChannel: the default notification channel that push
// notifications are posted on (created on first use).
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class UPushNotificationChannel {
    public static final String DEFAULT_CHANNEL_ID = "upush_default";
    private static final String DEFAULT_CHANNEL_NAME = "推送通知";

    public static NotificationChannel getDefaultMode(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(DEFAULT_CHANNEL_ID);
        if (channel == null) {
            channel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        return channel;
    }
}
