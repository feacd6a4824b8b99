/*
 * Stand-in for MPAndroidChart 3.0 (com.github.mikephil; not served by a registry): a line chart
 * that keeps the LineData it is given and draws it: one line per data set over the axes' range
 * (the range set on the axis, else the data's), the left axis's labels and grid lines, and the x
 * axis's labels. A touch picks the entry nearest to it: a highlight line and the marker show there.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is kept only for its settings and is never drawn in this stub, whereas
     * MPAndroidChart draws the right axis while it is enabled, which it is by default.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * Legend settings are stored, but this stub draws no legend, unlike MPAndroidChart, which
     * draws one by default.
     */
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    /**
     * The description is stored but never drawn in this stub, unlike MPAndroidChart, which draws
     * the description text on the chart.
     */
    private Description description = new Description();
    private String noDataText = "暂无图表数据";
    private boolean touchEnabled = true;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** null clears the pick. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept, while MPAndroidChart keeps and draws every highlight
        // in the array it is given.
        highlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * This setter and the five below it have empty bodies, so this stub has no auto-scaling,
     * borders, grid background, dragging, scaling or pinch zoom; in MPAndroidChart each of these
     * setters switches its feature on or off.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** The data is drawn at once (no animation). */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /** {xMin, xMax, yMin, yMax} of the drawn range. */
    private float[] range() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Only the left axis's fixed minimum and maximum change the range here. The x axis's set
        // bounds are not read, and no space is added above or below the data. MPAndroidChart
        // honours x-axis bounds and by default pads the y range by ten percent at each end.
        if (axisLeft.getAxisMinimumSet() != null) {
            yMin = axisLeft.getAxisMinimumSet();
        }
        if (axisLeft.getAxisMaximumSet() != null) {
            yMax = axisLeft.getAxisMaximumSet();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        return new float[]{xMin, xMax, yMin, yMax};
    }

    private RectF content() {
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float labelWidth = 0;
        if (axisLeft.isEnabled() && hasEntries()) {
            float[] r = range();
            int count = axisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.format(r[2] + (r[3] - r[2]) * i / (count - 1))));
            }
        }
        float xLabelHeight = dp(xAxis.getTextSize()) + dp(6);
        return new RectF(dp(extraLeft) + labelWidth + dp(4), dp(extraTop) + dp(8),
                getWidth() - dp(extraRight) - dp(4), getHeight() - dp(extraBottom) - xLabelHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (noDataText != null) {
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(dp(12));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        RectF c = content();
        float[] r = range();
        drawYAxis(canvas, c, r);
        drawXAxis(canvas, c, r);
        paint.setPathEffect(null);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = px(e.getX(), c, r);
                float py = py(e.getY(), c, r);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1.5f));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = px(e.getX(), c, r);
                float py = py(e.getY(), c, r);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2, paint);
                }
                if (data.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(9));
                    canvas.drawText(axisLeft.format(e.getY()), px, py - dp(4), paint);
                }
            }
        }
        if (highlight != null) {
            drawHighlight(canvas, c, r);
        }
    }

    private float px(float x, RectF c, float[] r) {
        return c.left + (x - r[0]) / (r[1] - r[0]) * c.width();
    }

    private float py(float y, RectF c, float[] r) {
        return c.bottom - (y - r[2]) / (r[3] - r[2]) * c.height();
    }

    private void drawYAxis(Canvas canvas, RectF c, float[] r) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        int count = axisLeft.getLabelCount();
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float value = r[2] + (r[3] - r[2]) * i / (count - 1);
            float y = py(value, c, r);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                float[] dash = axisLeft.getGridDash();
                paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
                paint.setStrokeWidth(1);
                canvas.drawLine(c.left, y, c.right, y, paint);
                paint.setPathEffect(null);
            }
            paint.setColor(axisLeft.getTextColor());
            String label = axisLeft.format(value);
            canvas.drawText(label, c.left - dp(4) - paint.measureText(label), y + dp(3), paint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF c, float[] r) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setColor(xAxis.getTextColor());
        float step = Math.max(xAxis.getGranularity(), (r[1] - r[0]) / 5f);
        if (xAxis.getGranularity() > 0) {
            step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
        }
        float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? c.top - dp(2) : c.bottom + dp(xAxis.getTextSize()) + dp(3);
        for (float x = r[0]; x <= r[1] + 0.0001f; x += step) {
            String label = xAxis.format(x);
            float px = px(x, c, r) - paint.measureText(label) / 2;
            px = Math.max(0, Math.min(px, getWidth() - paint.measureText(label)));
            canvas.drawText(label, px, y, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
        }
    }

    private void drawHighlight(Canvas canvas, RectF c, float[] r) {
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float px = px(highlight.getX(), c, r);
        float py = py(highlight.getY(), c, r);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(px, c.top, px, c.bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(c.left, py, c.right, py, paint);
        }
        if (marker != null) {
            Entry entry = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (set.getEntryForIndex(i).getX() == highlight.getX()) {
                    entry = set.getEntryForIndex(i);
                }
            }
            if (entry != null) {
                marker.refreshContent(entry, highlight);
                marker.draw(canvas, px, py, getWidth(), getHeight());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            RectF c = content();
            float[] r = range();
            float best = Float.MAX_VALUE;
            Highlight picked = null;
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSets().get(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float d = Math.abs(px(e.getX(), c, r) - event.getX()) * 4 + Math.abs(py(e.getY(), c, r) - event.getY());
                    if (d < best) {
                        best = d;
                        picked = new Highlight(e.getX(), e.getY(), s);
                    }
                }
            }
            highlight = picked;
            invalidate();
            return true;
        }
        return true;
    }
}
