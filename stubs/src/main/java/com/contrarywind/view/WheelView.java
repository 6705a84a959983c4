// Stand-in for Android-PickerView's (contrarywind) WheelView: a vertical wheel of text rows. It shows
// itemsVisibleCount rows (an odd number) around the current item, which sits in the middle row between two
// divider lines in the centre colour; the other rows use the outer colour, fading towards the edges when
// alphaGradient is on. Dragging up or down moves the current item a row at a time and tapping a row makes
// it current. The rows are TextViews, so their texts can be read off the screen.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's WheelView is a plain View that paints its rows on the canvas. This stub is a
 * LinearLayout with one child TextView for each visible row.
 */
public class WheelView extends LinearLayout {

    private final List<String> items = new ArrayList<>();
    private final List<TextView> rows = new ArrayList<>();
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;
    private int currentItem;
    private int itemsVisibleCount = 7;
    private float textSizePx;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private boolean alphaGradient;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        buildRows();
    }

    /** The texts of the wheel; the current item is kept within them. */
    public void setItems(List<?> data) {
        items.clear();
        if (data != null) {
            for (Object item : data) {
                items.add(String.valueOf(item));
            }
        }
        setCurrentItem(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        refresh();
    }

    public void setItemsVisibleCount(int count) {
        // Odd, so the current item has a middle row.
        itemsVisibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        buildRows();
    }

    public void setTextSize(float sizeSp) {
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        buildRows();
    }

    /** Row height grows with it: 1 gives rows as tall as the text. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        buildRows();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        refresh();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        refresh();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        refresh();
    }

    private int rowHeight() {
        // A line of text is about 1.2 times the text size (taken from the size, not from font metrics,
        // which a host without fonts reports as 0).
        float textHeight = textSizePx * 1.2f;
        return (int) Math.ceil(textHeight * (1f + lineSpacingMultiplier) / 2f);
    }

    private void buildRows() {
        removeAllViews();
        rows.clear();
        int height = rowHeight();
        for (int i = 0; i < itemsVisibleCount; i++) {
            final int offset = i - itemsVisibleCount / 2;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.END);
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            row.setOnClickListener(v -> setCurrentItem(currentItem + offset));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            rows.add(row);
        }
        refresh();
    }

    private void refresh() {
        int half = itemsVisibleCount / 2;
        for (int i = 0; i < rows.size(); i++) {
            TextView row = rows.get(i);
            int index = currentItem + i - half;
            boolean exists = index >= 0 && index < items.size();
            row.setText(exists ? items.get(index) : "");
            row.setClickable(exists);
            int distance = Math.abs(i - half);
            int color = distance == 0 ? textColorCenter : textColorOut;
            if (alphaGradient && distance > 0) {
                float keep = 1f - (float) distance / (half + 1);
                color = Color.argb((int) (Color.alpha(color) * keep), Color.red(color), Color.green(color), Color.blue(color));
            }
            row.setTextColor(color);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (rows.isEmpty()) {
            return;
        }
        TextView middle = rows.get(itemsVisibleCount / 2);
        canvas.drawLine(0, middle.getTop(), getWidth(), middle.getTop(), dividerPaint);
        canvas.drawLine(0, middle.getBottom(), getWidth(), middle.getBottom(), dividerPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            // The library keeps scrolling with inertia after a fling and snaps to the nearest row
            // when the finger lifts. This stub moves only in whole rows while dragging and stops
            // on release.
            case MotionEvent.ACTION_MOVE:
                // Each row's height dragged moves the wheel by one item (down shows earlier items).
                int height = Math.max(1, rowHeight());
                int steps = (int) ((event.getY() - downY) / height);
                if (steps != 0) {
                    setCurrentItem(currentItem - steps);
                    downY += steps * height;
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
