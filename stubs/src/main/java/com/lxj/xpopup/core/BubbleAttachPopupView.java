// Stand-in for XPopup's BubbleAttachPopupView: the content sits in a rounded bubble of the bubble colour
// next to the builder's atView: below it when there is room, else above; its left edge at the anchor's
// (or centred on the anchor with isCenterHorizontal), moved by offsetX, kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends BasePopupView {

    protected FrameLayout bubbleContainer;
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new ContentFrame(context, this);
        bubble.setColor(Color.WHITE);
        // The bubble is a rounded rectangle with no arrow pointing at the anchor, unlike XPopup's
        // bubble layout.
        bubble.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        bubbleContainer.setBackground(bubble);
        addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return bubbleContainer;
    }

    /** May be called before the popup is shown: the colour is kept by the bubble. */
    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.setColor(color);
        bubbleContainer.invalidate();
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null || !anchor.isAttachedToWindow()) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        getLocationInWindow(selfAt);
        int anchorLeft = anchorAt[0] - selfAt[0];
        int anchorTop = anchorAt[1] - selfAt[1];
        int w = bubbleContainer.getMeasuredWidth();
        int h = bubbleContainer.getMeasuredHeight();

        int x = popupInfo.isCenterHorizontal ? anchorLeft + (anchor.getWidth() - w) / 2 : anchorLeft;
        x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - w));
        int y = anchorTop + anchor.getHeight();
        if (y + h > getHeight() && anchorTop - h >= 0) {
            y = anchorTop - h;
        }
        y = Math.max(0, Math.min(y, getHeight() - h));
        bubbleContainer.layout(x, y, x + w, y + h);
    }
}
