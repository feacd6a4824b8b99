package com.vellevan.lky4CustIntegClient.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps an unread-count badge in step with its text: the badge shows only while it holds a count
 * above 0, and counts above 99 read "99+".
 */
public class MsgTextWatcher implements TextWatcher {
    private final TextView badge;

    public MsgTextWatcher(TextView badge) {
        this.badge = badge;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        int count;
        try {
            count = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // already capped ("99+") or not a number: show as it is
            badge.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return;
        }
        if (count > 99) {
            badge.setText("99+");
            return;
        }
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
