/*
 * A LinearLayout that paints a white rounded card with a drop shadow behind its content. Each
 * constructor calls setWillNotDraw(false), because a ViewGroup otherwise skips onDraw. The card is
 * drawn at fixed dp coordinates, not at the view's measured size.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

public class LinearlayoutShadow extends LinearLayout{
    public LinearlayoutShadow(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public LinearlayoutShadow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public LinearlayoutShadow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LinearlayoutShadow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
    }
    /**
     * Context.getColor needs API 23, which is why this method is marked for Marshmallow.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onDraw(Canvas canvas) {
        // Shadow layers on shapes are drawn reliably only in software rendering, so the view
        // switches to a software layer before drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Paint paint = new Paint();

        paint.setColor(Color.WHITE);
        // The blur radius is 4dp, the offset is 0 horizontally and 2 pixels (not dp) downward, and
        // the shadow colour is R.color.shadow.
        paint.setShadowLayer(CommonUtils.dip2px(MyApplication.mContext, 4), 0, 2, MyApplication.mContext.getColor(R.color.shadow));
        // The card runs from (4dp, 4dp) to (108dp, 145dp), which leaves 4dp for the blur on the
        // top and left; the corner radius is 5 pixels. At density 2 that gives (8, 8) to (216,
        // 290).
        canvas.drawRoundRect(new RectF(CommonUtils.dip2px(MyApplication.mContext, 4), CommonUtils.dip2px(MyApplication.mContext,4),
                CommonUtils.dip2px(MyApplication.mContext, 108), CommonUtils.dip2px(MyApplication.mContext,145)),5,5, paint);
        // Called after the card is drawn, so whatever the parent class paints ends up on top of
        // it.
        super.onDraw(canvas);
    }

}
