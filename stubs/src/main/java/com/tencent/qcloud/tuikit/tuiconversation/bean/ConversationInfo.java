// Stand-in for TUIKit's TUIConversation ConversationInfo: one row of the conversation list (who,
// last message, unread count, draft, pin), made from the IM stand-in's V2TIMConversation.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies a V2TIMConversation's fields into a serializable row. A draft is kept only when there is
 * draft text, and the last message is kept as its bean's display text and timestamp. An
 * unsupported last message leaves the text null.
 */
public class ConversationInfo implements Serializable {
    private String conversationId;
    private String id;
    private String title;
    private String iconPath;
    private int unRead;
    private boolean group;
    private boolean top;
    private String groupType;
    private DraftInfo draft;
    private String lastMessageText;
    private long lastMessageTime;
    private List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();

    public static ConversationInfo from(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.conversationId = conversation.getConversationID();
        info.id = conversation.getUserID();
        info.title = conversation.getShowName();
        info.iconPath = conversation.getFaceUrl();
        info.unRead = conversation.getUnreadCount();
        info.group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.top = conversation.isPinned();
        info.groupType = conversation.getGroupType();
        if (conversation.getDraftText() != null) {
            info.draft = new DraftInfo();
            info.draft.setDraftText(conversation.getDraftText());
            info.draft.setDraftTime(conversation.getDraftTimestamp());
        }
        V2TIMMessage last = conversation.getLastMessage();
        if (last != null) {
            TUIMessageBean bean = ChatMessageBuilder.buildMessage(last);
            info.lastMessageText = bean == null ? null : bean.onGetDisplayString();
            info.lastMessageTime = last.getTimestamp();
        }
        info.groupAtInfoList = new ArrayList<>(conversation.getGroupAtInfoList());
        return info;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    /** Seconds since the epoch; 0 without messages. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }

    public void setGroupAtInfoList(List<V2TIMGroupAtInfo> groupAtInfoList) {
        this.groupAtInfoList = groupAtInfoList;
    }
}
