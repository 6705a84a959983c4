// Stand-in for TUIKit's TUIConversation classic ConversationLayout: the list of the logged-in user's
// conversations from the IM stand-in, kept current (new messages, unread counts) once initDefault
// has run. Rows are tapped through setOnConversationAdapterListener.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * After initDefault, reloads the whole conversation list on every new, changed or unread-count
 * event. It rebuilds the rows, sums the unread counts and passes the data listener a copy of the
 * list; a failed load empties the list and reports zero. Detaching drops the listener, and
 * reattaching re-adds it and reloads, but only if initDefault has run.
 */
public class ConversationLayout extends FrameLayout {
    public interface OnDataChangedListener {
        void onDataChanged(List<ConversationInfo> dataSource, long totalUnread);
    }

    private final RecyclerView recyclerView;
    private final ConversationListAdapter adapter = new ConversationListAdapter();
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private OnDataChangedListener onDataChangedListener;
    private boolean listening;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversations();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversations();
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            loadConversations();
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapter.onDataSourceChanged(dataSource);
    }

    /** Loads the conversations and follows their changes until detached. */
    public void initDefault() {
        if (!listening) {
            listening = true;
            V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        }
        loadConversations();
    }

    public void loadConversations() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                dataSource.clear();
                long total = 0;
                for (V2TIMConversation conversation : conversations) {
                    dataSource.add(ConversationInfo.from(conversation));
                    total += conversation.getUnreadCount();
                }
                adapter.onViewNeedRefresh();
                if (onDataChangedListener != null) {
                    onDataChangedListener.onDataChanged(new ArrayList<>(dataSource), total);
                }
            }

            @Override
            public void onError(int code, String desc) {
                dataSource.clear();
                adapter.onViewNeedRefresh();
                if (onDataChangedListener != null) {
                    onDataChangedListener.onDataChanged(new ArrayList<>(), 0);
                }
            }
        });
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getConversationList() {
        return recyclerView;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        adapter.setOnConversationAdapterListener(listener);
    }

    /** Told each time the list is (re)loaded, with a copy of it and the total unread count. */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listening) {
            // Removing the listener first keeps it from being added twice.
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            V2TIMManager.getConversationManager().addConversationListener(conversationListener);
            loadConversations();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDetachedFromWindow();
    }
}
