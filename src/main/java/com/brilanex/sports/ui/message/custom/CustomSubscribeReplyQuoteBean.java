/*
 * Quote for replies to a subscription message: its text is CustomSubscribeMessage.getText, and any
 * other message type leaves the text unset.
 */
package com.brilanex.sports.ui.message.custom;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class CustomSubscribeReplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean repliedMessage) {
        if (repliedMessage instanceof CustomSubscribeMessage) {
            CustomSubscribeMessage bean = (CustomSubscribeMessage) repliedMessage;
            setText(bean.getText());
        }
    }
}
