// Stand-in for UMeng common's UMConfigure (the served com.umeng.umsdk:common 9.5.6 cannot load on the
// JVM: its classes fail bytecode verification). Keeps the app key, channel and consent given to
// preInit/init; there is no analytics cloud, so nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static final String TAG = "UMConfigure";

    private static String appKey;
    private static String channel;
    private static boolean preInitialized;
    private static boolean initialized;
    private static boolean policyGranted;
    private static boolean processEvent;
    private static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        preInitialized = true;
        log("preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * deviceType and pushSecret are ignored in this stub, while the real SDK uses the push secret
     * for push registration.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (appKey != null) {
            UMConfigure.appKey = appKey;
        }
        if (channel != null) {
            UMConfigure.channel = channel;
        }
        initialized = policyGranted;
        log("init " + (initialized ? "done" : "skipped: privacy policy not granted") + " channel=" + UMConfigure.channel);
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getChannel() {
        return channel;
    }

    static boolean isLogEnabled() {
        return logEnabled;
    }

    static void log(String text) {
        if (logEnabled) {
            Log.i(TAG, text);
        }
    }
}
