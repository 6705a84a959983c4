// Stand-in for the Tencent IM SDK's V2TIMMessageManager: creates text and custom messages, sends
// them into the local one-to-one conversation store of V2TIMManager, and reads a conversation's
// messages back.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem(data, description, extension);
        return msg;
    }

    /** Sends msg to the one-to-one conversation with receiver; the callback gets the stored message. */
    public void sendMessage(V2TIMMessage msg, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        manager.send(msg, receiver, callback);
    }

    /** The messages of the conversation with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        manager.history(userID, callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        manager.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        manager.msgListeners.remove(listener);
    }
}
