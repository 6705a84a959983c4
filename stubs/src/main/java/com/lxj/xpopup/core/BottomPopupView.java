// Stand-in for XPopup's BottomPopupView: the content spans the screen's width at its bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        // A plain frame, so enableDrag has no effect, unlike XPopup's draggable bottom container.
        bottomPopupContainer = new ContentFrame(context, this);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return bottomPopupContainer;
    }
}
