// Stand-in for the Tencent IM SDK's V2TIMLogListener: receives the SDK's log lines at or above
// the configured level; the base implementation writes them to logcat.
package com.tencent.imsdk.v2;

import android.util.Log;

public class V2TIMLogListener {
    public void onLog(int logLevel, String logContent) {
        // The SDK's onLog has an empty body, unlike this one.
        Log.println(logLevel >= V2TIMSDKConfig.V2TIM_LOG_ERROR ? Log.ERROR
                : logLevel >= V2TIMSDKConfig.V2TIM_LOG_WARN ? Log.WARN : Log.INFO, "V2TIM", logContent);
    }
}
