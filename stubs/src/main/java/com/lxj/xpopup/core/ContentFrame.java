// Part of the XPopup stand-in: the content container of the popup types, a FrameLayout whose measured
// size keeps within the popup's getMaxWidth()/getMaxHeight() (0 = no limit).
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

class ContentFrame extends FrameLayout {
    private final BasePopupView popup;

    ContentFrame(Context context, BasePopupView popup) {
        super(context);
        this.popup = popup;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(cap(widthMeasureSpec, popup.getMaxWidth()), cap(heightMeasureSpec, popup.getMaxHeight()));
    }

    private static int cap(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }
}
