/*
 * Stand-in for MPAndroidChart 3.0 (com.github.mikephil; not served by a registry): the box shown at a picked entry, made from a
 * layout; subclasses fill it in refreshContent() and place it with getOffset().
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private final MPPointF offset = new MPPointF();

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Called with the picked entry before the marker is drawn; measures the filled-in box. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the box's top-left corner goes, from the picked point. */
    public MPPointF getOffset() {
        return offset;
    }

    /** Draws the box at the picked point (posX, posY), kept inside the chart. */
    public void draw(Canvas canvas, float posX, float posY, float chartWidth, float chartHeight) {
        MPPointF off = getOffset();
        float x = posX + off.x;
        float y = posY + off.y;
        x = Math.max(0, Math.min(x, chartWidth - getWidth()));
        y = Math.max(0, Math.min(y, chartHeight - getHeight()));
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
