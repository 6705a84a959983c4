// Stand-in for ShapeView's ShapeLinearLayout: a LinearLayout whose background comes from the
// shape_* layout attributes (see com.hjq.shape.ShapeAttrs).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.hjq.shape.ShapeAttrs;

/**
 * No getShapeDrawableBuilder() here, unlike ShapeView's layouts.
 */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttrs.apply(this, attrs);
    }
}
