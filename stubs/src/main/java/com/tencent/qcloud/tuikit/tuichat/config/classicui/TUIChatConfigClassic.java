// Stand-in for TUIKit's TUIChat classic-UI configuration: the source of extra entries for the input
// bar's "more" panel, and the classes that custom messages are built into and drawn by, by their
// businessID.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds static, process-wide settings: the more-menu data source, a map from businessID to message
 * class, and a map from message class to holder class. Registering with a null holder drops any
 * earlier holder for that class.
 */
public class TUIChatConfigClassic {
    private static ChatInputMoreDataSource chatInputMoreDataSource;
    private static final Map<String, Class<? extends TUIMessageBean>> customMessages = new ConcurrentHashMap<>();
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> holders =
            new ConcurrentHashMap<>();

    public interface ChatInputMoreDataSource {
        List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo);
    }

    public static void setChatInputMoreDataSource(ChatInputMoreDataSource dataSource) {
        chatInputMoreDataSource = dataSource;
    }

    public static ChatInputMoreDataSource getChatInputMoreDataSource() {
        return chatInputMoreDataSource;
    }

    /**
     * Custom messages whose JSON data has this businessID are built into beanClass (public,
     * no-argument) and drawn by holderClass (its (View) constructor), or as text when it is null.
     */
    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageContentHolder> holderClass) {
        customMessages.put(businessID, beanClass);
        if (holderClass != null) {
            holders.put(beanClass, holderClass);
        } else {
            holders.remove(beanClass);
        }
    }

    public static Class<? extends MessageContentHolder> getCustomMessageHolder(Class<? extends TUIMessageBean> beanClass) {
        return beanClass == null ? null : holders.get(beanClass);
    }

    public static Class<? extends TUIMessageBean> getCustomMessageClass(String businessID) {
        return businessID == null ? null : customMessages.get(businessID);
    }
}
