package com.vellevan.lky4CustIntegClient.util;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.vellevan.lky4CustIntegClient.widgets.MsgView;

/**
 * Shows an unread count in a MsgView badge: a small dot for 0 or less, a round badge for one
 * digit, a wider one for two digits and "99+" above 99.
 */
public class UnreadMsgUtils {

    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {
            msgView.setText("");
            if (lp != null) {
                lp.width = (int) (5 * dm.density);
                lp.height = (int) (5 * dm.density);
            }
        } else {
            if (lp != null) {
                lp.height = (int) (18 * dm.density);
            }
            if (num < 10) {
                if (lp != null) {
                    lp.width = (int) (18 * dm.density);
                }
                msgView.setText(String.valueOf(num));
            } else {
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText(num < 100 ? String.valueOf(num) : "99+");
            }
        }
        if (lp != null) {
            msgView.setLayoutParams(lp);
        }
    }
}
