// Stand-in for TUIKit's TUIChat ChatPresenter: keeps a chat screen's message list current from the
// IM stand-in (loads the conversation's messages, reloads when it changes, marks it read while shown).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Once setMessageListView runs, it listens to conversation changes and reloads the peer's C2C
 * history whenever that peer's conversation changes, building beans and dropping any that return
 * null. After each load that reaches a view, it clears the conversation's unread count.
 * removeListener stops the listening and drops the view.
 */
public abstract class ChatPresenter {
    public interface MessageListView {
        void onMessagesLoaded(List<TUIMessageBean> messages);
    }

    protected ChatInfo chatInfo;
    private MessageListView view;
    private boolean listening;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            onConversationChanged(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            for (V2TIMConversation conversation : conversationList) {
                if (chatInfo != null && conversation.getUserID() != null
                        && conversation.getUserID().equals(chatInfo.getId())) {
                    loadMessages();
                    return;
                }
            }
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setMessageListView(MessageListView view) {
        this.view = view;
        if (!listening) {
            listening = true;
            V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        }
        loadMessages();
    }

    protected void removeListener() {
        listening = false;
        view = null;
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    public void loadMessages() {
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(),
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (V2TIMMessage message : v2TIMMessages) {
                            TUIMessageBean bean = ChatMessageBuilder.buildMessage(message);
                            if (bean != null) {
                                beans.add(bean);
                            }
                        }
                        if (view != null) {
                            view.onMessagesLoaded(beans);
                            markRead();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e("ChatPresenter", "load messages failed: " + code + " " + desc);
                    }
                });
    }

    private void markRead() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                for (V2TIMConversation conversation : conversations) {
                    if (chatInfo.getId().equals(conversation.getUserID()) && conversation.getUnreadCount() > 0) {
                        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                                conversation.getConversationID(), 0, 0, (V2TIMCallback) null);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
