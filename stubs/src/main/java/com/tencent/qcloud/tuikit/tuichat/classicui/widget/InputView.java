// Stand-in for TUIKit's TUIChat classic InputView: the chat's input bar (text, send, and a "more"
// panel holding the InputMoreItems of TUIChatConfigClassic's data source).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The send button trims the typed text and, when it is non-empty and a listener is set, hands it
 * to OnSendListener and clears the field. The more button toggles a panel that setMoreItems fills,
 * highest priority first. Tapping an item closes the panel and acts on the item's own ChatInfo, or
 * on the given ChatInfo when the item has none.
 */
public class InputView extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText input;
    private final View moreButton;
    private final LinearLayout morePanel;
    private OnSendListener onSendListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tuichat_input_view, this, true);
        input = findViewById(R.id.tuichat_input);
        moreButton = findViewById(R.id.tuichat_input_more);
        morePanel = findViewById(R.id.tuichat_more_panel);
        findViewById(R.id.tuichat_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && onSendListener != null) {
                onSendListener.onSend(text);
                input.setText("");
            }
        });
        moreButton.setOnClickListener(v ->
                morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public EditText getInputText() {
        return input;
    }

    /** Fills the "more" panel; the button shows only when there are items. */
    public void setMoreItems(List<InputMoreItem> items, ChatInfo chatInfo) {
        morePanel.removeAllViews();
        List<InputMoreItem> sorted = items == null ? new ArrayList<>() : new ArrayList<>(items);
        Collections.sort(sorted, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (InputMoreItem item : sorted) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tuichat_more_item, morePanel, false);
            if (item.getIconResId() != 0) {
                ((ImageView) view.findViewById(R.id.tuichat_more_item_icon)).setImageResource(item.getIconResId());
            }
            ((TextView) view.findViewById(R.id.tuichat_more_item_name)).setText(item.getName());
            view.setOnClickListener(v -> {
                morePanel.setVisibility(GONE);
                ChatInfo info = item.getChatInfo() != null ? item.getChatInfo() : chatInfo;
                item.onAction(info == null ? null : info.getId(), info == null ? ChatInfo.TYPE_C2C : info.getType());
            });
            morePanel.addView(view);
        }
        moreButton.setVisibility(sorted.isEmpty() ? GONE : VISIBLE);
    }

    /** Empties the input and closes the "more" panel. */
    public void onEmptyClick() {
        input.setText("");
        morePanel.setVisibility(GONE);
    }
}
