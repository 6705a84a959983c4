// Stand-in for TUIKit's TUIConversation classic ConversationListAdapter: rows of conversations with
// their name, last message, time and unread count. It shows the list it is given (not a copy), so
// onViewNeedRefresh shows the caller's later changes to it.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {
    public static final int ITEM_TYPE_COMMON = 1;

    private List<ConversationInfo> dataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView avatar;
        final TextView title;
        final TextView lastMessage;
        final TextView time;
        final TextView unread;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.tuiconversation_avatar);
            title = itemView.findViewById(R.id.tuiconversation_title);
            lastMessage = itemView.findViewById(R.id.tuiconversation_last_message);
            time = itemView.findViewById(R.id.tuiconversation_time);
            unread = itemView.findViewById(R.id.tuiconversation_unread);
        }
    }

    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
        notifyDataSetChanged();
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    public void onViewNeedRefresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tuiconversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConversationInfo info = dataSource.get(position);
        String title = info.getTitle() == null ? info.getId() : info.getTitle();
        holder.title.setText(title);
        holder.avatar.setText(title == null || title.isEmpty() ? "" : title.substring(0, 1));
        holder.lastMessage.setText(info.getDraft() != null && info.getDraft().getDraftText() != null
                ? info.getDraft().getDraftText() : info.getLastMessageText());
        holder.time.setText(info.getLastMessageTime() == 0 ? ""
                : DateFormat.format("MM-dd HH:mm", info.getLastMessageTime() * 1000));
        if (info.getUnRead() > 0) {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        } else {
            holder.unread.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, ITEM_TYPE_COMMON, info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(v, info);
            }
            return listener != null;
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }
}
