// Stand-in for TUIKit's TUIChat classic TUIC2CChatFragment: the one-to-one chat of a ChatInfo on the
// IM stand-in - its messages (kept current by a C2CChatPresenter), a text input that sends, the
// "more" panel from TUIChatConfigClassic, and the app's listener for avatar taps and the title bar's
// "more" button.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

/**
 * Builds a ChatView for the ChatInfo that was set before onCreateView. It titles the view by the
 * chat name, or by the ID when the name is empty, restores any draft text and wires the more
 * panel, send, back, more and avatar taps. Its presenter then feeds the view messages until
 * onDestroyView removes the listener. Without a ChatInfo the view stays empty and unwired.
 */
public class TUIC2CChatFragment extends Fragment {
    public interface OnClickListener {
        void onAvatarClick(String userId);

        void onPopupShow(View view);
    }

    private ChatInfo chatInfo;
    private OnClickListener listener;
    private ChatView chatView;
    private final C2CChatPresenter presenter = new C2CChatPresenter();

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        presenter.setChatInfo(chatInfo);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public ChatView getChatView() {
        return chatView;
    }

    public ChatPresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TUIConfig.setAppContext(inflater.getContext());
        chatView = new ChatView(inflater.getContext());
        chatView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (chatInfo == null) {
            return chatView;
        }
        String name = TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName();
        chatView.setTitle(name, name);
        V2TIMManager.getInstance().setConversationShowName(chatInfo.getId(), chatInfo.getChatName(), chatInfo.getFaceUrl());
        if (chatInfo.getDraft() != null && !TextUtils.isEmpty(chatInfo.getDraft().getDraftText())) {
            chatView.getInputLayout().getInputText().setText(chatInfo.getDraft().getDraftText());
        }
        TUIChatConfigClassic.ChatInputMoreDataSource dataSource = TUIChatConfigClassic.getChatInputMoreDataSource();
        chatView.getInputLayout().setMoreItems(
                dataSource == null ? null : dataSource.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo), chatInfo);
        chatView.getInputLayout().setOnSendListener(text -> TUIChatService.getInstance().sendMessage(
                ChatMessageBuilder.buildTextMessage(text), chatInfo.getId(), chatInfo.getType(),
                chatInfo.getType() == ChatInfo.TYPE_GROUP));
        chatView.getBackButton().setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        chatView.getMoreButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onPopupShow(v);
            }
        });
        chatView.setOnAvatarClickListener(userId -> {
            if (listener != null) {
                listener.onAvatarClick(userId);
            }
        });
        presenter.setMessageListView(messages -> {
            if (chatView != null) {
                chatView.setMessages(messages);
            }
        });
        return chatView;
    }

    @Override
    public void onDestroyView() {
        presenter.removeC2CChatEventListener();
        chatView = null;
        super.onDestroyView();
    }
}
