// Stand-in for ShapeView's ShapeTextView: an AppCompatTextView whose background (and text colours) come from the
// shape_* layout attributes (see com.hjq.shape.ShapeAttrs).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.ShapeAttrs;

/**
 * No getShapeDrawableBuilder() or getTextColorBuilder() here, unlike ShapeView's ShapeTextView.
 */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttrs.apply(this, attrs);
    }
}
