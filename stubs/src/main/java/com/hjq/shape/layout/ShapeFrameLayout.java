// Stand-in for ShapeView's ShapeFrameLayout: a FrameLayout whose background comes from the
// shape_* layout attributes (see com.hjq.shape.ShapeAttrs).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.hjq.shape.ShapeAttrs;

/**
 * No getShapeDrawableBuilder() here, unlike ShapeView's layouts.
 */
public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttrs.apply(this, attrs);
    }
}
