/*
 * Shows a full-screen dialog that plays a frame animation with a points label, then closes itself.
 * onCreate starts the animation and posts two delayed callbacks on its views. The label becomes
 * visible after 600 ms, and the dialog itself, as the Runnable, stops the animation and dismisses
 * after 2300 ms. show displays nothing unless the point value is positive. onDetachedFromWindow
 * removes both pending callbacks so neither runs once the window is gone.
 */
package com.vellevan.lky4CustIntegClient.ui.bouns;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * 积分奖励动画Dialog
 */
public class BonusDialog extends Dialog implements Runnable {
    /**
     * Amount shown in the label and checked by show; zero or negative means the dialog never
     * appears.
     */
    private int mPoint;
    private AnimationDrawable mAnimationDrawable;
    /**
     * Kept in a field so that onDetachedFromWindow can pass the same instance to removeCallbacks,
     * which matches callbacks by identity.
     */
    private Runnable textBounusDelay;
    private ImageView mImageView;
    private TextView mTextBounus;
    private String mToast = "+";

    public BonusDialog(@NonNull Context context, int point, String toast) {
        super(context, R.style.MyDialog);
        this.mPoint = point;
        this.mToast = toast;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(mPoint<=0)
            dismiss();

        setContentView(R.layout.dialog_bounus);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The lambda reads mTextBounus only when it runs 600 ms later, by which point the field
        // below has been assigned.
        textBounusDelay=() -> mTextBounus.setVisibility(View.VISIBLE);
        mImageView = (ImageView)findViewById(R.id.iv_bounus);
        mTextBounus = (TextView)findViewById(R.id.tv_bounus);
        mImageView.setImageResource(R.drawable.bounus_anim);
        // The cast requires bounus_anim to inflate to an AnimationDrawable; any other drawable
        // type throws ClassCastException here.
        mAnimationDrawable = (AnimationDrawable) mImageView.getDrawable();
        mAnimationDrawable.start();
        mImageView.postDelayed(this, 2300);
        mTextBounus.postDelayed(textBounusDelay,600);

        // For example, toast "+" and point 5 give "+5" followed by the fixed coin suffix.
        mTextBounus.setText(mToast+mPoint+"金币");
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // A dialog without a positive point value is never shown.
        if(mPoint<=0)
            return;
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        mImageView.removeCallbacks(this);
        mTextBounus.removeCallbacks(textBounusDelay);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        // When the hosting Activity is finishing, this skips stopping and dismissing; a
        // non-Activity context skips the check and always dismisses.
        if(getContext() instanceof Activity){
            if(((Activity) getContext()).isFinishing())
                return;
        }
        mAnimationDrawable.stop();
        dismiss();
    }
}
