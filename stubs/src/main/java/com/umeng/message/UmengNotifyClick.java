// Stand-in for UMeng push's UmengNotifyClick: the helper of the page a vendor channel (xiaomi,
// huawei, oppo) opens when its notification is tapped; it reads the push payload JSON from the
// intent's "body" extra and hands the message to onMessage.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public static final String EXTRA_BODY = "body";

    public void onCreate(Context context, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    public abstract void onMessage(UMessage msg);

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            Log.e("UmengNotifyClick", "bad push body: " + e);
        }
    }
}
