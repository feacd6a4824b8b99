/*
 * A full-screen translucent dialog with a title, a confirm label and a cancel label, which reports
 * clicks to an OnClickListener. The five-argument constructor only stores the strings and the
 * listener; onCreate inflates hudong_dialog, looks up the three TextViews and applies the strings.
 * The colour setters use those TextViews, so they must be called after the dialog is created, for
 * example after show().
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

public class CustomDialog extends Dialog {

    private TextView mTextTitle, mTextConfirm, mTextCancel;
    private String strTitle, strCancel, strConfirm;

    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only the five-argument constructor sets this field and the three strings; the other
     * constructors leave them unset.
     */
    private OnClickListener listener;

    public CustomDialog(Context context, String title, String textConfirm, String textCancel, OnClickListener listener) {
        // The translucent, no-title theme lets layout_root cover the whole screen behind the
        // dialog content.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.listener = listener;
        this.strTitle = title;
        this.strCancel = textCancel;
        this.strConfirm = textConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        this.setContentView(R.layout.hudong_dialog);
        this.setCanceledOnTouchOutside(true);
        mTextTitle = (TextView) findViewById(R.id.tv_title);
        mTextConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTextCancel = (TextView) findViewById(R.id.tv_cancel);

        mTextTitle.setText(strTitle);
        mTextConfirm.setText(strConfirm);
        mTextCancel.setText(strCancel);

        // The confirm and cancel clicks only call the listener and do not dismiss the dialog; the
        // listener has to dismiss it if needed.
        mTextConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick();
            }
        });
        mTextCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
            }
        });
        // A tap on the root background closes the dialog without calling either listener method.
        findViewById(R.id.layout_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.this.dismiss();
            }
        });
    }

    /**
     * mTextConfirm is assigned in onCreate, so this only works once the dialog has been created.
     */
    public void setConfirmColor(int color) {
        mTextConfirm.setTextColor(color);
    }

    public void setCancelColor(int color) {
        mTextCancel.setTextColor(color);
    }

    public void setTitleColor(int color) {
        mTextTitle.setTextColor(color);
    }


    public interface OnClickListener {
        void onConfirmClick();

        void onCancelClick();
    }
}
