// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversations
// from the local store of V2TIMManager, their unread counts, and listeners for their changes.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Pinned conversations first, then by the time of the last message, newest first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        manager.conversations(callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        manager.totalUnread(callback);
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp,
                                                    long cleanSequence, V2TIMCallback callback) {
        // cleanTimestamp and cleanSequence are not passed on; in the SDK they limit the clearing
        // to messages up to that point, with 0 meaning all.
        manager.cleanUnread(conversationID, callback);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        manager.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        manager.conversationListeners.remove(listener);
    }
}
