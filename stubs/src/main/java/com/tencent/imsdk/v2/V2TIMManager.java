// Stand-in for the Tencent IM SDK's V2TIMManager (the served imsdk is native code that cannot load
// on the JVM). There is no IM cloud here: initSDK, login and logout succeed locally, and the
// logged-in user's one-to-one conversations live in memory. A sent message is stored in its
// conversation; deliverMessage is where a message from another user arrives (what the IM cloud
// would push), counting as unread until cleanConversationUnreadMessageCount. Callbacks and listeners
// run on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    /** Conversations by login user, then by conversation id. */
    private final Map<String, Map<String, V2TIMConversation>> store = new HashMap<>();

    private Context context;
    private int sdkAppID;
    private V2TIMSDKConfig config;
    private boolean initialized;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null) {
            return false;
        }
        this.context = context.getApplicationContext();
        this.sdkAppID = sdkAppID;
        this.config = config == null ? new V2TIMSDKConfig() : config;
        initialized = true;
        log(V2TIMSDKConfig.V2TIM_LOG_INFO, "initSDK sdkAppID=" + sdkAppID);
        return true;
    }

    /** The application context given to initSDK, or null before it. */
    public Context getContext() {
        return context;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code;
        String desc;
        synchronized (this) {
            if (!initialized) {
                code = ERR_SDK_NOT_INITIALIZED;
                desc = "sdk not initialized";
            } else if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                code = ERR_INVALID_PARAMETERS;
                desc = "userID or userSig is empty";
            } else {
                loginUser = userID;
                code = 0;
                desc = null;
            }
        }
        log(code == 0 ? V2TIMSDKConfig.V2TIM_LOG_INFO : V2TIMSDKConfig.V2TIM_LOG_ERROR,
                "login " + userID + (code == 0 ? " ok" : " failed: " + desc));
        finish(callback, code, desc);
        if (code == 0) {
            fireTotalUnread();
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        log(V2TIMSDKConfig.V2TIM_LOG_INFO, "logout");
        finish(callback, 0, null);
        fireTotalUnread();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /**
     * A message from fromUserID arrives for the logged-in user (the IM cloud's push): it is stored in
     * their conversation as unread and handed to the message and conversation listeners. Returns
     * false when nobody is logged in.
     */
    public boolean deliverMessage(String fromUserID, String nickName, V2TIMMessage msg) {
        V2TIMConversation conversation;
        boolean created;
        synchronized (this) {
            if (loginUser == null || fromUserID == null || msg == null) {
                return false;
            }
            created = !conversations().containsKey("c2c_" + fromUserID);
            conversation = conversation(fromUserID);
            if (nickName != null && !nickName.isEmpty()) {
                conversation.showName = nickName;
            }
            stamp(msg, fromUserID, fromUserID, false);
            msg.nickName = nickName;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            conversation.messages.add(msg);
            conversation.unreadCount++;
        }
        onMain(() -> {
            for (V2TIMAdvancedMsgListener l : msgListeners) {
                l.onRecvNewMessage(msg);
            }
        });
        fireConversation(conversation, created);
        fireTotalUnread();
        return true;
    }

    /** Sets the name shown for the conversation with userID (e.g. the chat partner's nickname). */
    public synchronized void setConversationShowName(String userID, String showName, String faceUrl) {
        if (loginUser == null || userID == null || userID.isEmpty()) {
            return;
        }
        V2TIMConversation conversation = conversations().get("c2c_" + userID);
        if (conversation != null) {
            if (showName != null && !showName.isEmpty()) {
                conversation.showName = showName;
            }
            if (faceUrl != null && !faceUrl.isEmpty()) {
                conversation.faceUrl = faceUrl;
            }
        }
    }

    void send(V2TIMMessage msg, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMConversation conversation = null;
        boolean created = false;
        int code = 0;
        String desc = null;
        synchronized (this) {
            if (loginUser == null) {
                code = ERR_SDK_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (msg == null || receiver == null || receiver.isEmpty()) {
                code = ERR_INVALID_PARAMETERS;
                desc = "message or receiver is empty";
            } else {
                created = !conversations().containsKey("c2c_" + receiver);
                conversation = conversation(receiver);
                stamp(msg, loginUser, receiver, true);
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                conversation.messages.add(msg);
            }
        }
        if (code != 0) {
            if (msg != null) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            }
            log(V2TIMSDKConfig.V2TIM_LOG_ERROR, "sendMessage failed: " + desc);
            final int c = code;
            final String d = desc;
            onMain(() -> {
                if (callback != null) callback.onError(c, d);
            });
            return;
        }
        onMain(() -> {
            if (callback != null) callback.onSuccess(msg);
        });
        fireConversation(conversation, created);
    }

    void history(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> list;
        synchronized (this) {
            if (loginUser == null) {
                onMain(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            V2TIMConversation conversation = conversations().get("c2c_" + userID);
            list = conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
        }
        onMain(() -> callback.onSuccess(list));
    }

    void conversations(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> list;
        synchronized (this) {
            if (loginUser == null) {
                onMain(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            list = new ArrayList<>(conversations().values());
        }
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(time(b), time(a));
        });
        onMain(() -> callback.onSuccess(list));
    }

    void totalUnread(V2TIMValueCallback<Long> callback) {
        long total = totalUnreadCount();
        onMain(() -> callback.onSuccess(total));
    }

    void cleanUnread(String conversationID, V2TIMCallback callback) {
        V2TIMConversation conversation;
        synchronized (this) {
            if (loginUser == null) {
                finish(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            conversation = conversationID == null ? null : conversations().get(conversationID);
            if (conversation == null) {
                finish(callback, ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
                return;
            }
            conversation.unreadCount = 0;
        }
        finish(callback, 0, null);
        fireConversation(conversation, false);
        fireTotalUnread();
    }

    private synchronized long totalUnreadCount() {
        if (loginUser == null) {
            return 0;
        }
        long total = 0;
        for (V2TIMConversation c : conversations().values()) {
            total += c.unreadCount;
        }
        return total;
    }

    private static long time(V2TIMConversation c) {
        V2TIMMessage last = c.getLastMessage();
        return last == null ? 0 : last.timestamp;
    }

    private Map<String, V2TIMConversation> conversations() {
        Map<String, V2TIMConversation> map = store.get(loginUser);
        if (map == null) {
            map = new LinkedHashMap<>();
            store.put(loginUser, map);
        }
        return map;
    }

    private V2TIMConversation conversation(String userID) {
        Map<String, V2TIMConversation> map = conversations();
        V2TIMConversation conversation = map.get("c2c_" + userID);
        if (conversation == null) {
            conversation = new V2TIMConversation(userID);
            map.put(conversation.conversationID, conversation);
        }
        return conversation;
    }

    private static void stamp(V2TIMMessage msg, String sender, String peer, boolean self) {
        if (msg.msgID == null) {
            msg.msgID = UUID.randomUUID().toString();
        }
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.sender = sender;
        msg.userID = peer;
        msg.self = self;
    }

    private void fireConversation(V2TIMConversation conversation, boolean created) {
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        onMain(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                if (created) {
                    l.onNewConversation(changed);
                } else {
                    l.onConversationChanged(changed);
                }
            }
        });
    }

    private void fireTotalUnread() {
        long total = totalUnreadCount();
        onMain(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    private void finish(V2TIMCallback callback, int code, String desc) {
        if (callback == null) {
            return;
        }
        onMain(() -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, desc);
            }
        });
    }

    private void log(int level, String text) {
        V2TIMSDKConfig c = config;
        if (c != null && c.getLogListener() != null && c.getLogLevel() != V2TIMSDKConfig.V2TIM_LOG_NONE
                && level >= c.getLogLevel()) {
            c.getLogListener().onLog(level, text);
        }
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
