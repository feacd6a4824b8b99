package com.vellevan.lky4CustIntegClient.ui.homepage.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;

/**
 * 新人礼包弹框: invites a logged-out user on the first launch to log in or register and collect the
 * new-user gift. "Receive" opens the login screen (which hands out the gift after the first login);
 * "close" only closes the dialog. Either way the close listener runs once the dialog is gone.
 */
public class NewUserGiftDialog extends Dialog {

    private final Activity mActivity;
    private OnDialogCloseListener mCloseListener;

    public NewUserGiftDialog(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_user_gift);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_receive_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, LoginNewActivity.class));
                dismiss();
            }
        });
        findViewById(R.id.iv_gift_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mCloseListener != null) {
                    mCloseListener.close();
                }
            }
        });
    }

    public void setCloseListener(OnDialogCloseListener listener) {
        this.mCloseListener = listener;
    }

    /**
     * Told when the dialog has closed, by either button or the back key.
     */
    public interface OnDialogCloseListener {
        void close();
    }
}
