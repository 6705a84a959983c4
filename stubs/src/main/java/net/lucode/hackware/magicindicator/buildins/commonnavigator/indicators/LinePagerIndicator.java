// Stand-in for MagicIndicator's LinePagerIndicator: a rounded bar lineHeight high, yOffset above the
// bottom, under the current title, sliding with the pager. Its width follows the mode: the title's
// width (MODE_MATCH_EDGE), its text's width (MODE_WRAP_CONTENT) or lineWidth centred (MODE_EXACTLY).
// Drawn in the first of the colours (blended towards the next title's colour while scrolling).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private float roundRadius;
    private List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the bar is drawn now; subclasses may draw something else in it. */
    protected final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float positionOffset;
    private int scrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
        // Here the corner radius starts at half the line height, and setLineHeight resets it; the
        // library starts at 0 and sets it only through setRoundRadius, which this stub lacks.
        roundRadius = lineHeight / 2;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        roundRadius = lineHeight / 2;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = new ArrayList<>(dataList);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager settles its scroll events move the bar; when idle (e.g. a direct call) it
        // jumps to the page.
        if (scrollState == 0) {
            this.position = position;
            this.positionOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        int index = Math.min(Math.max(position, 0), positions.size() - 1);
        int nextIndex = Math.min(index + 1, positions.size() - 1);
        PositionData current = positions.get(index);
        PositionData next = positions.get(nextIndex);
        // Both edges move linearly with the offset; the library shapes them with start and end
        // interpolators and also adds an xOffset.
        float left = edge(current, true) + (edge(next, true) - edge(current, true)) * positionOffset;
        float right = edge(current, false) + (edge(next, false) - edge(current, false)) * positionOffset;
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        if (!colors.isEmpty()) {
            int color = colors.get(index % colors.size());
            int nextColor = colors.get(nextIndex % colors.size());
            paint.setColor(ColorUtils.blendARGB(color, nextColor, positionOffset));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private float edge(PositionData data, boolean left) {
        switch (mode) {
            case MODE_EXACTLY:
                return data.horizontalCenter() + (left ? -lineWidth / 2 : lineWidth / 2);
            case MODE_WRAP_CONTENT:
                return left ? data.mContentLeft : data.mContentRight;
            default:
                return left ? data.mLeft : data.mRight;
        }
    }
}
