// Stand-in for TUIKit's TUICore configuration: holds the application context the TUIKit stand-ins
// use (set by the chat screen, else the one given to the IM stand-in's initSDK).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext != null ? appContext : V2TIMManager.getInstance().getContext();
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
