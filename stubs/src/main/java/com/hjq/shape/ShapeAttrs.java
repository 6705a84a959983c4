// Stand-in for ShapeView's attribute handling: reads the shape_* attributes of a layout tag (declared in
// stubs/src/main/res/values/shape_attrs.xml) and turns them into the view's background (a rounded,
// stroked GradientDrawable per state: normal, pressed, selected) and, for text views, its text colours.
package com.hjq.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

public final class ShapeAttrs {

    /**
     * Only these nine attributes are read, whereas ShapeView also reads gradient, shadow,
     * per-corner radius and further state colours, all of which have no effect in this stub.
     */
    private static final String[] NAMES = {
            "shape_solidColor", "shape_solidPressedColor", "shape_solidSelectedColor",
            "shape_strokeColor", "shape_strokeSelectedColor", "shape_strokeWidth", "shape_radius",
            "shape_textColor", "shape_textSelectedColor"};

    private ShapeAttrs() {
    }

    public static void apply(View view, AttributeSet attrs) {
        if (attrs == null) return;
        Context context = view.getContext();
        // The attrs live in the app's resource table (stubs res is linked into it), so they are looked
        // up by name; obtainStyledAttributes wants the ids in ascending order.
        int[] ids = new int[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            ids[i] = context.getResources().getIdentifier(NAMES[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        // If any of the nine names is missing from the resource table, its id is 0 and sorts
        // first, so none of the attributes takes effect.
        if (sorted[0] == 0) return;
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            Integer solid = color(a, sorted, ids[0]);
            Integer solidPressed = color(a, sorted, ids[1]);
            Integer solidSelected = color(a, sorted, ids[2]);
            Integer stroke = color(a, sorted, ids[3]);
            Integer strokeSelected = color(a, sorted, ids[4]);
            int strokeWidth = a.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[5]), 0);
            float radius = a.getDimension(Arrays.binarySearch(sorted, ids[6]), 0f);
            Integer text = color(a, sorted, ids[7]);
            Integer textSelected = color(a, sorted, ids[8]);

            if (solid != null || solidPressed != null || solidSelected != null || stroke != null) {
                StateListDrawable states = new StateListDrawable();
                if (solidPressed != null) {
                    states.addState(new int[]{android.R.attr.state_pressed},
                            shape(solidPressed, radius, strokeWidth, stroke));
                }
                if (solidSelected != null || strokeSelected != null) {
                    states.addState(new int[]{android.R.attr.state_selected},
                            shape(solidSelected != null ? solidSelected : solid, radius, strokeWidth,
                                    strokeSelected != null ? strokeSelected : stroke));
                }
                states.addState(new int[]{}, shape(solid, radius, strokeWidth, stroke));
                view.setBackground(states);
            }
            if (view instanceof TextView && (text != null || textSelected != null)) {
                TextView textView = (TextView) view;
                int normal = text != null ? text : textView.getCurrentTextColor();
                textView.setTextColor(new ColorStateList(
                        new int[][]{{android.R.attr.state_selected}, {}},
                        new int[]{textSelected != null ? textSelected : normal, normal}));
            }
        } finally {
            a.recycle();
        }
    }

    private static Integer color(TypedArray a, int[] sorted, int id) {
        int index = Arrays.binarySearch(sorted, id);
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    private static GradientDrawable shape(Integer solid, float radius, int strokeWidth, Integer stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(solid != null ? solid : 0);
        if (stroke != null && strokeWidth > 0) {
            drawable.setStroke(strokeWidth, stroke);
        }
        return drawable;
    }
}
