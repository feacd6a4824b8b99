package com.vellevan.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.vellevan.lky4CustIntegClient.R;

/**
 * The "loading" dialog. Screens hold their own (createDialog); code without a screen of its own
 * uses the shared one through showProgressDialog/hideProgressDialog.
 */
public class CustomProgressDialog extends Dialog {

    private static CustomProgressDialog sharedDialog;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.loading_dialog);
        dialog.setContentView(R.layout.customprogressdialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        return dialog;
    }

    /**
     * Shows the shared dialog on the given screen; a dialog still showing on another screen is
     * closed first.
     */
    public static void showProgressDialog(Context context) {
        hideProgressDialog();
        try {
            sharedDialog = createDialog(context);
            sharedDialog.show();
        } catch (WindowManager.BadTokenException e) {
            sharedDialog = null;
        }
    }

    public static void hideProgressDialog() {
        if (sharedDialog != null) {
            try {
                if (sharedDialog.isShowing()) {
                    sharedDialog.dismiss();
                }
            } catch (Exception e) {
                // the screen of the dialog is already gone
            }
            sharedDialog = null;
        }
    }
}
