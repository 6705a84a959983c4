// Stand-in for TUIKit's TUIConversation OnConversationAdapterListener: told when a conversation row
// is tapped (or long-pressed).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * Long presses are ignored unless onItemLongClick is overridden.
 */
public interface OnConversationAdapterListener {
    void onItemClick(View view, int viewType, ConversationInfo conversationInfo);

    default void onItemLongClick(View view, ConversationInfo conversationInfo) {
    }
}
