// Stand-in for TUIKit's TIMCommon MessageContentHolder: the view holder of a custom message's content
// in the chat list. The chat inflates getVariableLayout() into msgContentFrame (inside the message
// bubble's row) and calls layoutVariableViews for each message it shows.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
