// Stand-in for TUIKit's TIMCommon MessageContentHolder: the view holder of a message row in the chat
// whose content is the holder's own layout (getVariableLayout), put in msgContentFrame and filled in
// layoutVariableViews. The chat makes holders with their (View itemView) constructor.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    private final FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.tuichat_msg_content_frame);
    }

    public FrameLayout getMsgContentFrame() {
        return msgContentFrame;
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
