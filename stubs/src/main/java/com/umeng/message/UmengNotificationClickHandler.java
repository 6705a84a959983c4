// Stand-in for UMeng push's UmengNotificationClickHandler: what a tap on a push notification does,
// by the message's after_open - open the app, a URL, an activity of the app, or a custom action.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {
    private static final String TAG = "UmengNotificationClick";

    public void handleMessage(Context context, UMessage msg) {
        String afterOpen = msg.getAfterOpen();
        if (UMessage.NOTIFICATION_GO_URL.equals(afterOpen)) {
            openUrl(context, msg);
        } else if (UMessage.NOTIFICATION_GO_ACTIVITY.equals(afterOpen)) {
            openActivity(context, msg);
        } else if (UMessage.NOTIFICATION_GO_CUSTOM.equals(afterOpen)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) {
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            start(context, withExtras(intent, msg));
        }
    }

    public void openUrl(Context context, UMessage msg) {
        if (context == null || msg == null || TextUtils.isEmpty(msg.getUrl())) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(msg.getUrl())));
    }

    public void openActivity(Context context, UMessage msg) {
        if (context == null || msg == null || TextUtils.isEmpty(msg.getActivity())) {
            return;
        }
        Intent intent = new Intent().setClassName(context.getPackageName(), msg.getActivity());
        start(context, withExtras(intent, msg));
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    private static Intent withExtras(Intent intent, UMessage msg) {
        if (msg != null && msg.getExtra() != null) {
            for (Map.Entry<String, String> e : msg.getExtra().entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        return intent;
    }

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "cannot open " + intent + ": " + e);
        }
    }
}
