/*
 * Chat message type for a custom element holding a subscription notice as JSON. onProcessMessage
 * parses it into a MessageSubscribeBean and stores the notice title as the extra, falling back to
 * an unsupported-message string. getText prefers the parsed title, so both the display string and
 * the reply quote show it.
 */
package com.brilanex.sports.ui.message.custom;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomSubscribeMessage extends TUIMessageBean {
    /**
     * Null until a non-empty payload parses without an exception.
     */
    private MessageSubscribeBean bean;

    public String getText() {
        if (bean != null) {
            return bean.title;
        }
        return getExtra();
    }

    public MessageSubscribeBean getBean() {
        return bean;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                bean = new Gson().fromJson(data, MessageSubscribeBean.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomSubscribeMessage", "exception e = " + e);
            }
        }

        if (bean != null) {
            // If the JSON sets title to null explicitly, the extra becomes null as well.
            setExtra(bean.title);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomSubscribeReplyQuoteBean.class;
    }
}
