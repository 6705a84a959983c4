package com.brilanex.sports.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条：竖排显示 letters，按下/滑动时回调所选字母的下标与触点 Y，
 * 列表滚动时由 setRecyclerViewPosition 同步高亮。
 */
public class SideBarView extends View {

    public interface OnSideBarListener {
        void onSideTouchState(SideBarView sideBarView, boolean isTouch);

        void onSideSelected(SideBarView sideBarView, int position, float currentY, String selectedValue);
    }

    private List<String> letters = new ArrayList<>();
    private int selectedPosition = -1;
    private OnSideBarListener sideBarListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#99FFFFFF");
    private final int selectedColor = Color.parseColor("#73FB8F");

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<>() : new ArrayList<>(letters);
        selectedPosition = this.letters.isEmpty() ? -1 : 0;
        requestLayout();
        invalidate();
    }

    public void setSideBarListener(OnSideBarListener listener) {
        this.sideBarListener = listener;
    }

    /**
     * 列表首个可见分组变化时同步高亮的字母
     */
    public void setRecyclerViewPosition(int position) {
        if (position >= 0 && position < letters.size() && position != selectedPosition) {
            selectedPosition = position;
            invalidate();
        }
    }

    private float itemHeight() {
        return paint.getTextSize() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) (itemHeight() * letters.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == selectedPosition ? selectedColor : normalColor);
            float y = getPaddingTop() + h * i + h / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int position = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                position = Math.max(0, Math.min(letters.size() - 1, position));
                if (sideBarListener != null) {
                    sideBarListener.onSideTouchState(this, true);
                }
                if (position != selectedPosition || event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectedPosition = position;
                    invalidate();
                    if (sideBarListener != null) {
                        sideBarListener.onSideSelected(this, position, getPaddingTop() + itemHeight() * position, letters.get(position));
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sideBarListener != null) {
                    sideBarListener.onSideTouchState(this, false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
