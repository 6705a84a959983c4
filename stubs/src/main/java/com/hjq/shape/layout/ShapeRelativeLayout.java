// Stand-in for ShapeView's ShapeRelativeLayout: a RelativeLayout whose background comes from the
// shape_* layout attributes (see com.hjq.shape.ShapeAttrs).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import com.hjq.shape.ShapeAttrs;

/**
 * No getShapeDrawableBuilder() here, unlike ShapeView's layouts.
 */
public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttrs.apply(this, attrs);
    }
}
