// Stand-in for TUIKit's TUIChat InputMoreItem: an entry of the chat input bar's "more" panel;
// onAction runs when it is tapped, with the chat's id and type.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class InputMoreItem {
    private ChatInfo chatInfo;
    private int iconResId;
    private String name;
    private int actionId;
    private int priority;

    public void onAction(String chatInfoId, int chatType) {
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
