// Stand-in for MPAndroidChart's LineChart: a view that keeps its data and settings and draws each data
// set plainly: its line (straight or cubic) in its colour and width, the fill below it down to the zero
// level (fill drawable or faded colour), circles, value texts and entry icons where enabled, and the
// left axis's zero line when asked. The range is the axes' minimum/maximum where set, else the data's.
// Touch, legend, description, axis labels and grid are kept as settings only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * In the library, charts derive from a ViewGroup base and reserve offsets for the legend and axis
 * labels. This stub is a bare View whose only inset is for points and icons.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Works out the ranges again from the data (after entries were added). */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float xMin = xAxis.hasCustomAxisMinimum() ? xAxis.getAxisMinimum() : data.getXMin();
        float xMax = xAxis.hasCustomAxisMaximum() ? xAxis.getAxisMaximum() : data.getXMax();
        // Without a custom minimum or maximum, the library widens the axis range by its space
        // percentages, 10 % top and bottom by default. For a flat range it moves both ends by 1.
        // This stub takes the bare data range and raises only the maximum by 1.
        float yMin = axisLeft.hasCustomAxisMinimum() ? axisLeft.getAxisMinimum() : data.getYMin();
        float yMax = axisLeft.hasCustomAxisMaximum() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;

        // Room at the edges for the icons, circles and line drawn on the outermost points.
        float inset = 4 * density;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                    inset = Math.max(inset, Math.max(e.getIcon().getIntrinsicWidth(), e.getIcon().getIntrinsicHeight()) / 2f);
                }
            }
        }
        Frame frame = new Frame(inset, getWidth() - inset, inset, getHeight() - inset,
                xMin, xMax, yMin, yMax, axisLeft.isInverted());

        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin <= 0f && yMax >= 0f) {
            linePaint.setColor(Color.GRAY);
            linePaint.setStrokeWidth(density);
            float zero = frame.y(0f);
            canvas.drawLine(frame.left, zero, frame.right, zero, linePaint);
        }
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, frame);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, Frame frame) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path line = linePath(entries, set, frame);
        if (set.isDrawFilledEnabled() && entries.size() > 1) {
            float base = frame.y(Math.max(frame.yMin, Math.min(frame.yMax, 0f)));
            Path fill = new Path(line);
            fill.lineTo(frame.x(entries.get(entries.size() - 1).getX()), base);
            fill.lineTo(frame.x(entries.get(0).getX()), base);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) frame.left, (int) frame.top, (int) frame.right, (int) frame.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                // The library fills with the set's own fill colour, which is independent of the
                // line colour. This stub reuses the line colour at alpha 85.
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
        }
        if (set.getLineWidth() > 0f && Color.alpha(set.getColor()) > 0) {
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, linePaint);
        }
        for (Entry e : entries) {
            float x = frame.x(e.getX());
            float y = frame.y(e.getY());
            if (set.isDrawCirclesEnabled()) {
                // The library draws circles at the set's circle radius (8 dp by default) with a
                // hole, coloured from the set's circle colours. This stub draws a solid 4 dp dot
                // in the line colour.
                fillPaint.setColor(set.getColor());
                canvas.drawCircle(x, y, 4 * density, fillPaint);
            }
            if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                textPaint.setColor(set.getColor());
                textPaint.setTextSize(set.getValueTextSize() * density);
                // The library formats values through the set's value formatter in its value text
                // colour. This stub prints String.valueOf, so 12 shows as "12.0" in the line
                // colour.
                canvas.drawText(String.valueOf(e.getY()), x, y - 5 * density, textPaint);
            }
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (8 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (8 * density);
                icon.setBounds((int) (x - w / 2f), (int) (y - h / 2f), (int) (x + w / 2f), (int) (y + h / 2f));
                icon.draw(canvas);
            }
        }
    }

    private static Path linePath(List<Entry> entries, LineDataSet set, Frame frame) {
        Path path = new Path();
        Entry first = entries.get(0);
        path.moveTo(frame.x(first.getX()), frame.y(first.getY()));
        // In the library, HORIZONTAL_BEZIER puts both control points halfway between the two
        // points in x, at each point's own y. This stub draws it the same as CUBIC_BEZIER.
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        for (int i = 1; i < entries.size(); i++) {
            float px = frame.x(entries.get(i - 1).getX());
            float py = frame.y(entries.get(i - 1).getY());
            float x = frame.x(entries.get(i).getX());
            float y = frame.y(entries.get(i).getY());
            if (cubic) {
                // Control points along the neighbours' slopes, scaled by the intensity.
                float k = set.getCubicIntensity();
                Entry before = entries.get(Math.max(i - 2, 0));
                Entry after = entries.get(Math.min(i + 1, entries.size() - 1));
                float c1x = px + (x - frame.x(before.getX())) * k;
                float c1y = py + (y - frame.y(before.getY())) * k;
                float c2x = x - (frame.x(after.getX()) - px) * k;
                float c2y = y - (frame.y(after.getY()) - py) * k;
                path.cubicTo(c1x, c1y, c2x, c2y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, py);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    /** Maps chart values to pixels within the drawing area. */
    private static final class Frame {
        final float left, right, top, bottom, xMin, xMax, yMin, yMax;
        final boolean inverted;

        Frame(float left, float right, float top, float bottom, float xMin, float xMax, float yMin, float yMax, boolean inverted) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
            this.xMin = xMin;
            this.xMax = xMax;
            this.yMin = yMin;
            this.yMax = yMax;
            this.inverted = inverted;
        }

        float x(float value) {
            return left + (value - xMin) / (xMax - xMin) * (right - left);
        }

        float y(float value) {
            float f = (value - yMin) / (yMax - yMin);
            return inverted ? top + f * (bottom - top) : bottom - f * (bottom - top);
        }
    }
}
