// Stand-in for TUIKit's TUIChatLog: chat log lines to logcat.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

/**
 * Writes chat logs to logcat only.
 */
public class TUIChatLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
