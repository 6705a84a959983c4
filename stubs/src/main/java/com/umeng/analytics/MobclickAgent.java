// Stand-in for UMeng analytics' MobclickAgent (served in com.umeng.umsdk:common, which cannot load
// on the JVM). Events and page visits are logged once UMConfigure.init has run with consent; there is
// no analytics cloud to send them to.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static final String TAG = "MobclickAgent";
    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event " + eventId + " " + map);
    }

    public static void onPageStart(String page) {
        record("page start " + page);
    }

    public static void onPageEnd(String page) {
        record("page end " + page);
    }

    private static void record(String text) {
        if (UMConfigure.isInit()) {
            Log.d(TAG, text);
        }
    }
}
