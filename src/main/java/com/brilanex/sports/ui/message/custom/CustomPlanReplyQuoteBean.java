/*
 * Quote for replies to a plan message: its text is CustomPlanMessage.getText, and any other
 * message type leaves the text unset.
 */
package com.brilanex.sports.ui.message.custom;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class CustomPlanReplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean repliedMessage) {
        if (repliedMessage instanceof CustomPlanMessage) {
            CustomPlanMessage bean = (CustomPlanMessage) repliedMessage;
            setText(bean.getText());
        }
    }
}
