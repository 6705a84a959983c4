// Stand-in for ShapeView's ShapeConstraintLayout: a ConstraintLayout whose background comes from the
// shape_* layout attributes (see com.hjq.shape.ShapeAttrs).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.ShapeAttrs;

/**
 * No getShapeDrawableBuilder() here, unlike ShapeView's layouts.
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttrs.apply(this, attrs);
    }
}
