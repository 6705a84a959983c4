/*
 * Chat message type for a custom element holding a plan as JSON. onProcessMessage parses it into a
 * MessagePlanBean and sets the plan title as the extra, or an unsupported-message string when
 * parsing yields nothing. The display string and the reply quote text both come from getText,
 * which prefers the parsed title over the extra.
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

public class CustomPlanMessage extends TUIMessageBean {
    /**
     * Null if the payload is empty or Gson throws; getText then returns the extra set in
     * onProcessMessage.
     */
    private MessagePlanBean bean;

    public String getText() {
        if (bean != null) {
            return bean.title;
        }
        return getExtra();
    }

    public MessagePlanBean getBean() {
        return bean;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // An empty payload skips parsing, so bean stays null and the unsupported-message text is
        // used.
        if (!TextUtils.isEmpty(data)) {
            try {
                bean = new Gson().fromJson(data, MessagePlanBean.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomPlanMessage", "exception e = " + e);
            }
        }

        if (bean != null) {
            setExtra(bean.title);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomPlanReplyQuoteBean.class;
    }
}
