// Stand-in for TUIKit's TUIChat ChatMessageBuilder: builds the chat message (TUIMessageBean) for an IM
// message - text, a registered custom class by the businessID in the custom data's JSON, or a plain
// custom message - and builds new text and custom messages to send.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Turns IM messages into beans: text messages, or custom messages built as the class registered
 * for their JSON businessID, falling back to CustomMessageBean.
 */
public class ChatMessageBuilder {
    private static final String TAG = "ChatMessageBuilder";

    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        byte[] bytes = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        return buildMessage(V2TIMManager.getMessageManager().createCustomMessage(bytes, description, extension));
    }

    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            bean = customBean(v2TIMMessage);
        } else {
            // Other element types give null in this stub, while TUIKit also builds beans for
            // image, sound, video and file messages.
            return null;
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    private static TUIMessageBean customBean(V2TIMMessage v2TIMMessage) {
        String businessID = null;
        try {
            String data = new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
            businessID = new JSONObject(data).optString("businessID", null);
        } catch (Exception e) {
            TUIChatLog.i(TAG, "custom data is not JSON: " + e);
        }
        Class<? extends TUIMessageBean> beanClass = TUIChatConfigClassic.getCustomMessageClass(businessID);
        if (beanClass != null) {
            try {
                return beanClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                TUIChatLog.e(TAG, "cannot create " + beanClass + ": " + e);
            }
        }
        return new CustomMessageBean();
    }
}
