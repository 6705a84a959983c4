/*
 * Quote for replies to a model message: its text comes from CustomModelMessage.getText, and any
 * other message type leaves the text unset.
 */
package com.brilanex.sports.ui.message.custom;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class CustomModelReplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean repliedMessage) {
        if (repliedMessage instanceof CustomModelMessage) {
            CustomModelMessage bean = (CustomModelMessage) repliedMessage;
            setText(bean.getText());
        }
    }
}
