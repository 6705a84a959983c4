/*
 * Chat message type for a custom element that carries a match alert as JSON. onProcessMessage
 * parses the payload into a MessageModelBean and stores a one-line summary as the message extra,
 * or an unsupported-message string when nothing was parsed. getText and the display string prefer
 * the parsed bean and fall back to that extra, and replies quote it through
 * CustomModelReplyQuoteBean.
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

public class CustomModelMessage extends TUIMessageBean {

    /**
     * Stays null until onProcessMessage parses a payload; it also stays null when the payload is
     * empty or Gson throws.
     */
    private MessageModelBean bean;

    public String getText() {
        if (bean != null) {
            // For example, competition "Cup", home "A" and away "B" give "[Cup] A VS B".
            return String.format("[%s] %s VS %s", bean.competitionName, bean.homeTeamName, bean.awayTeamName);
        }
        return getExtra();
    }

    public MessageModelBean getBean() {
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
                // Keys absent from the JSON keep the field defaults of MessageModelBean.
                bean = new Gson().fromJson(data, MessageModelBean.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomModelMessage", "exception e = " + e);
            }
        }

        if (bean != null) {
            setExtra(getText());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomModelReplyQuoteBean.class;
    }
}
