// Stand-in for TUIKit's TUIChat classic ChatView: a chat screen's title bar, message list and input
// bar. Own messages sit on the right, the other party's on the left with their avatar.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.ArrayList;
import java.util.List;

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

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
        List<TUIMessageBean> messages = new ArrayList<>();
        final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();

        class Holder extends RecyclerView.ViewHolder {
            final TextView left;
            final TextView right;
            final TextView bubble;
            final LinearLayout row;
            /** The registered holder of a custom message type, drawing into a frame beside the bubble. */
            MessageContentHolder content;

            Holder(View itemView) {
                super(itemView);
                left = itemView.findViewById(R.id.tuichat_avatar_left);
                right = itemView.findViewById(R.id.tuichat_avatar_right);
                bubble = itemView.findViewById(R.id.tuichat_bubble);
                row = itemView.findViewById(R.id.tuichat_bubble_row);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tuichat_message_item, parent, false));
            if (viewType > 0) {
                try {
                    MessageContentHolder content = holderTypes.get(viewType - 1)
                            .getConstructor(View.class).newInstance(holder.itemView);
                    content.msgContentFrame = new FrameLayout(parent.getContext());
                    holder.row.addView(content.msgContentFrame, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    LayoutInflater.from(parent.getContext()).inflate(content.getVariableLayout(), content.msgContentFrame, true);
                    holder.content = content;
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create holder " + holderTypes.get(viewType - 1), e);
                }
            }
            return holder;
        }

        /** 0 for the plain bubble, else 1 + the index of the message class's registered holder. */
        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageContentHolder> holderClass =
                    TUIChatConfigClassic.getCustomMessageHolder(messages.get(position).getClass());
            if (holderClass == null) {
                return 0;
            }
            if (!holderTypes.contains(holderClass)) {
                holderTypes.add(holderClass);
            }
            return holderTypes.indexOf(holderClass) + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TUIMessageBean message = messages.get(position);
            boolean self = message.isSelf();
            holder.bubble.setVisibility(holder.content == null ? VISIBLE : GONE);
            if (holder.content != null) {
                holder.content.layoutVariableViews(message, position);
            }
            holder.bubble.setText(message.onGetDisplayString());
            holder.bubble.setBackgroundResource(self ? R.drawable.tuichat_bubble_self : R.drawable.tuichat_bubble_peer);
            holder.bubble.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    self ? R.color.white : R.color.tuichat_text_main));
            holder.row.setGravity(self ? android.view.Gravity.END : android.view.Gravity.START);
            holder.left.setVisibility(self ? INVISIBLE : VISIBLE);
            holder.right.setVisibility(self ? VISIBLE : INVISIBLE);
            String sender = message.getSender();
            holder.left.setText(initial(peerName != null && !peerName.isEmpty() ? peerName : sender));
            holder.right.setText(initial(sender));
            holder.left.setOnClickListener(v -> {
                if (onAvatarClickListener != null && sender != null) {
                    onAvatarClickListener.onAvatarClick(sender);
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
