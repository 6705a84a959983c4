// Stand-in for XPopup's CenterPopupView: the content sits in the middle of the screen, getPopupWidth()
// wide when that is > 0 (else as wide as it wants), within getMaxWidth()/getMaxHeight().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new ContentFrame(context, this);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return centerPopupContainer;
    }

    @Override
    public BasePopupView show() {
        int width = getPopupWidth();
        centerPopupContainer.getLayoutParams().width = width > 0 ? width : LayoutParams.WRAP_CONTENT;
        return super.show();
    }
}
