// Stand-in for UMeng push's PushAgent. There is no push cloud here: register gives this install a
// device token (kept in the app's preferences) and reports it; aliases are kept per type; a message
// reaches the registered handlers when the code or a test hands it to dispatchMessage (arrival) or
// clickNotification (the user taps it).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;

import java.security.SecureRandom;

public class PushAgent {
    private static final String PREFS = "umeng_push_standin";
    private static PushAgent instance;

    private final Context context;
    private final SharedPreferences prefs;
    private int displayNotificationNumber = 1;
    private String resourcePackageName;
    private boolean appStarted;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private UPushThirdTokenCallback thirdTokenCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void onAppStart() {
        appStarted = true;
    }

    public boolean isAppStarted() {
        return appStarted;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int displayNotificationNumber) {
        this.displayNotificationNumber = displayNotificationNumber;
    }

    public String getResourcePackageName() {
        return resourcePackageName != null ? resourcePackageName : context.getPackageName();
    }

    public void setResourcePackageName(String resourcePackageName) {
        this.resourcePackageName = resourcePackageName;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        this.notificationClickHandler = notificationClickHandler;
    }

    public void enable(UPushSettingCallback callback) {
        prefs.edit().putBoolean("enabled", true).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(UPushSettingCallback callback) {
        prefs.edit().putBoolean("enabled", false).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", true);
    }

    /** Gives this install its device token (made once, then kept) and reports it. */
    public void register(UPushRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            byte[] bytes = new byte[22];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            token = sb.toString();
            prefs.edit().putString("device_token", token).apply();
        }
        // The token is always made locally, and onSuccess is the only callback this stub ever
        // makes. The real agent registers with the push server and reports a failed registration
        // through onFailure.
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    /** The device token, or null before register. */
    public String getRegistrationId() {
        return prefs.getString("device_token", null);
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        this.thirdTokenCallback = callback;
    }

    /** A vendor channel reports its token (org.android.agoo registers). */
    public void reportThirdToken(String type, String token) {
        prefs.edit().putString("third_token_" + type, token).apply();
        if (thirdTokenCallback != null) {
            thirdTokenCallback.onToken(type, token);
        }
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(type)) {
            if (callback != null) callback.onMessage(false, "alias and type must not be empty");
            return;
        }
        prefs.edit().putString("alias_" + type, alias).apply();
        if (callback != null) {
            callback.onMessage(true, "alias " + alias + " set for " + type);
        }
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        String current = prefs.getString("alias_" + type, null);
        boolean found = current != null && current.equals(alias);
        if (found) {
            prefs.edit().remove("alias_" + type).apply();
        }
        if (callback != null) {
            callback.onMessage(found, found ? "alias " + alias + " deleted for " + type : "no alias " + alias + " for " + type);
        }
    }

    /** The alias set for type, or null. */
    public String getAlias(String type) {
        return prefs.getString("alias_" + type, null);
    }

    /** A push message arrives: handed to the message handler on the main thread (not while push is disabled). */
    public void dispatchMessage(UMessage msg) {
        if (!isEnabled() || msg == null) {
            return;
        }
        onMain(() -> messageHandler.handleMessage(context, msg));
    }

    /** The user taps the notification of msg: handed to the click handler on the main thread. */
    public void clickNotification(UMessage msg) {
        if (msg == null) {
            return;
        }
        onMain(() -> notificationClickHandler.handleMessage(context, msg));
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
