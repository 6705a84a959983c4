// Stand-in for UMeng push's UMessage: a push message parsed from its JSON payload
// ({"display_type": "notification"|"custom", "body": {"title", "text", "after_open", "url",
// "activity", "custom"}, "extra": {...}}); raw gives the payload back.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    private final JSONObject raw;
    private final String msgId;
    private final String displayType;
    private final String title;
    private final String content;
    private final String afterOpen;
    private final String url;
    private final String activity;
    private final String custom;
    private final Map<String, String> extra;

    public UMessage(JSONObject json) {
        raw = json == null ? new JSONObject() : json;
        JSONObject body = raw.optJSONObject("body");
        if (body == null) {
            body = raw;
        }
        msgId = raw.optString("msg_id", null);
        displayType = raw.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        title = body.optString("title", "");
        content = body.has("text") ? body.optString("text", "") : body.optString("content", "");
        afterOpen = body.optString("after_open", NOTIFICATION_GO_APP);
        url = body.optString("url", null);
        activity = body.optString("activity", null);
        custom = body.optString("custom", null);
        JSONObject extraJson = raw.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<>();
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJson.optString(key));
            }
        } else {
            extra = null;
        }
    }

    public JSONObject getRaw() {
        return raw;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAfterOpen() {
        return afterOpen;
    }

    public String getUrl() {
        return url;
    }

    public String getActivity() {
        return activity;
    }

    public String getCustom() {
        return custom;
    }

    /** The payload's "extra" pairs, or null when it has none. */
    public Map<String, String> getExtra() {
        return extra;
    }
}
