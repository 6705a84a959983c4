// Stand-in for TUIKit's TUIChatService: the application context of the chat, and sending a chat
// message to a one-to-one conversation through the IM stand-in (the open chat shows it from there).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TUIChatService {
    private static final String TAG = "TUIChatService";
    private static final TUIChatService INSTANCE = new TUIChatService();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    /** Sends msg to chatId; group chats are not served by the stand-in and fail. */
    public void sendMessage(TUIMessageBean msg, String chatId, int chatType, boolean isGroup) {
        if (msg == null || msg.getV2TIMMessage() == null) {
            TUIChatLog.e(TAG, "sendMessage: no message");
            return;
        }
        if (isGroup || chatType == ChatInfo.TYPE_GROUP) {
            TUIChatLog.e(TAG, "sendMessage: group chats are not supported");
            ToastUtil.toastShortMessage(getAppContext().getString(R.string.tuichat_send_failed));
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(msg.getV2TIMMessage(), chatId,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        msg.setCommonAttribute(message);
                        TUIChatLog.i(TAG, "sendMessage ok: " + message.getMsgID());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "sendMessage failed: " + code + " " + desc);
                        ToastUtil.toastShortMessage(getAppContext().getString(R.string.tuichat_send_failed));
                    }
                });
    }
}
