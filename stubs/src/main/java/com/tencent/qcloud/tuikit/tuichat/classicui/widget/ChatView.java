// Stand-in for TUIKit's TUIChat classic ChatView: a chat screen's title bar, message list and input
// bar. Own messages sit on the right, the other party's on the left with their avatar; a message is
// shown by its display text, or by the MessageContentHolder registered for its class.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a title bar, a message list stacked from the end and an input bar; setMessages copies the
 * list and scrolls to its last message. Each row puts the user's own messages on the right and
 * others' on the left, with an initial as the avatar. A message whose class has a registered
 * holder is drawn by that holder, built by reflection; any other message is drawn as a text
 * bubble. Holder classes get view types in the order they are first met (index plus one), and 0
 * means text.
 */
public class ChatView extends LinearLayout {
    public interface OnAvatarClickListener {
        void onAvatarClick(String userId);
    }

    private final TextView title;
    private final View moreButton;
    private final View backButton;
    private final RecyclerView messageList;
    private final InputView inputLayout;
    private final MessageAdapter adapter = new MessageAdapter();
    private OnAvatarClickListener onAvatarClickListener;
    private String peerName;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        LayoutInflater.from(context).inflate(R.layout.tuichat_chat_view, this, true);
        title = findViewById(R.id.tuichat_title);
        moreButton = findViewById(R.id.tuichat_more);
        backButton = findViewById(R.id.tuichat_back);
        messageList = findViewById(R.id.tuichat_message_list);
        inputLayout = findViewById(R.id.tuichat_input_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public RecyclerView getMessageList() {
        return messageList;
    }

    public View getMoreButton() {
        return moreButton;
    }

    public View getBackButton() {
        return backButton;
    }

    public void setTitle(String text, String peerName) {
        title.setText(text);
        this.peerName = peerName;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        this.onAvatarClickListener = listener;
    }

    public void setMessages(List<TUIMessageBean> messages) {
        adapter.messages = new ArrayList<>(messages);
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    public List<TUIMessageBean> getMessages() {
        return adapter.messages;
    }

    private static String initial(String name) {
        return name == null || name.isEmpty() ? "" : name.substring(0, 1);
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<TUIMessageBean> messages = new ArrayList<>();
        /** View types above 0: index + 1 of the holder class in this list. */
        private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageContentHolder> holder =
                    TUIChatConfigClassic.getCustomMessageHolder(messages.get(position).getClass());
            if (holder == null) {
                return 0;
            }
            if (!holderTypes.contains(holder)) {
                holderTypes.add(holder);
            }
            return holderTypes.indexOf(holder) + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuichat_message_item, parent, false);
            if (viewType > 0) {
                try {
                    // If the holder class has no public (View) constructor, the failure is logged
                    // and the row falls back to a plain text bubble.
                    MessageContentHolder holder = holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(itemView);
                    FrameLayout frame = holder.getMsgContentFrame();
                    LayoutInflater.from(parent.getContext()).inflate(holder.getVariableLayout(), frame, true);
                    frame.setVisibility(VISIBLE);
                    itemView.findViewById(R.id.tuichat_bubble).setVisibility(GONE);
                    return holder;
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e("ChatView", "cannot create " + holderTypes.get(viewType - 1) + ": " + e);
                }
            }
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean message = messages.get(position);
            View itemView = holder.itemView;
            boolean self = message.isSelf();
            TextView left = itemView.findViewById(R.id.tuichat_avatar_left);
            TextView right = itemView.findViewById(R.id.tuichat_avatar_right);
            ((LinearLayout) itemView.findViewById(R.id.tuichat_bubble_row))
                    .setGravity(self ? android.view.Gravity.END : android.view.Gravity.START);
            left.setVisibility(self ? INVISIBLE : VISIBLE);
            right.setVisibility(self ? VISIBLE : INVISIBLE);
            String sender = message.getSender();
            left.setText(initial(peerName != null && !peerName.isEmpty() ? peerName : sender));
            right.setText(initial(sender));
            left.setOnClickListener(v -> {
                if (onAvatarClickListener != null && sender != null) {
                    onAvatarClickListener.onAvatarClick(sender);
                }
            });
            if (holder instanceof MessageContentHolder) {
                ((MessageContentHolder) holder).layoutVariableViews(message, position);
                return;
            }
            TextView bubble = itemView.findViewById(R.id.tuichat_bubble);
            bubble.setText(message.onGetDisplayString());
            bubble.setBackgroundResource(self ? R.drawable.tuichat_bubble_self : R.drawable.tuichat_bubble_peer);
            bubble.setTextColor(ContextCompat.getColor(itemView.getContext(), self ? R.color.white : R.color.tuichat_text_main));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
