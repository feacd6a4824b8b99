/*
 * Shows a text label in a transparent, non-touchable popup above an anchor view, animates it up
 * and out, and dismisses the popup when the animation ends. setTextInfo stores the label's look
 * and applies it. show() applies it again, measures the label, sizes and places the window, then
 * starts the animation. While the popup is showing, further show() calls do nothing.
 */
package com.vellevan.lky4CustIntegClient.widget.goodview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text (such as "+1") that pops up over a view, drifts upwards and fades out.
 */
public class GoodView extends PopupWindow implements IGoodView {
    private final Context mContext;
    private final TextView mText;
    /**
     * These hold the default constants until setTextInfo is called. The constructor never puts
     * them on the TextView, so show() is where they first take effect.
     */
    private String mTextValue = TEXT;
    private int mTextColor = TEXT_COLOR;
    private int mTextSize = TEXT_SIZE;
    private int mDistance = DISTANCE;

    public GoodView(Context context) {
        super(context);
        mContext = context;
        mText = new TextView(context);
        mText.setIncludeFontPadding(false);
        mText.setGravity(Gravity.CENTER);
        setContentView(mText);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    /** Text, its colour and its size in sp. */
    public void setTextInfo(String text, int textColor, int textSize) {
        mTextValue = text;
        mTextColor = textColor;
        mTextSize = textSize;
        mText.setText(text);
        mText.setTextColor(textColor);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /** Pops the text up centred over the view, then lets it drift up and fade. */
    public void show(View v) {
        // Without a window token the anchor isn't attached, so no window can be placed.
        if (v == null || v.getWindowToken() == null || isShowing()) {
            return;
        }
        mText.setText(mTextValue);
        mText.setTextColor(mTextColor);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        mText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = mText.getMeasuredWidth();
        int h = mText.getMeasuredHeight() + mDistance;
        setWidth(w);
        setHeight(h);
        // This centres the label: a 100px anchor and a 40px label give offsetX 30. The drop-down
        // position starts at the anchor's bottom, so subtracting both heights puts the window's
        // bottom at the anchor's top.
        int offsetX = (v.getWidth() - w) / 2;
        int offsetY = -v.getHeight() - h;
        showAsDropDown(v, offsetX, offsetY);

        AnimationSet set = new AnimationSet(true);
        // The label moves from mDistance + FROM_Y_DELTA to mDistance - TO_Y_DELTA pixels, relative
        // to its laid-out place, while it fades.
        set.addAnimation(new TranslateAnimation(0, 0, h - mText.getMeasuredHeight() + FROM_Y_DELTA, h - mText.getMeasuredHeight() - TO_Y_DELTA));
        set.addAnimation(new AlphaAnimation(FROM_ALPHA, TO_ALPHA));
        set.setDuration(DURATION);
        // This holds the final faded state, so the label doesn't snap back before the window is
        // dismissed.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting moves dismiss() out of the animation callback to a later message on the
                // view's queue.
                mText.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mText.startAnimation(set);
    }
}
