/*
 * The Builder collects texts and flags in a Bundle that becomes the fragment's arguments. It also
 * holds the cancelable flag and the confirm listener, which it copies onto the fragment in show().
 * onCreateView reads the Bundle back, using defaults for missing keys, and wires both buttons to
 * dismiss. onStart then makes the window transparent and sets its width. The listener lives only
 * in a field, not in the arguments; a fragment rebuilt by the system from its arguments keeps its
 * texts, and the null check then lets confirm just close it.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Message box with an optional title, a text (simple HTML allowed), a confirm button and an
 * optional cancel button. Built with {@link Builder}; confirm closes it and tells the listener.
 */
public class MessageDialog extends DialogFragment {
    /**
     * These keys are shared: Builder writes them and onCreateView reads them.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_CONFIRM = "confirm";
    private static final String KEY_CANCEL = "cancel";
    private static final String KEY_SHOW_CANCEL = "showCancel";

    /**
     * Set by Builder.show(); it is null when no listener was given.
     */
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the platform title bar so only the layout's own title view shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        // Covers a dialog created without Builder, so every read below falls back to its default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_message_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_message_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_message_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_message_cancel);
        String title = args.getString(KEY_TITLE);
        // A null or empty title hides the title view.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        String content = args.getString(KEY_CONTENT, "");
        // Content is parsed as HTML, so tags such as <b> or <br> format the text. Missing content
        // becomes an empty string.
        tvContent.setText(Html.fromHtml(content));
        tvConfirm.setText(args.getString(KEY_CONFIRM, "确定"));
        tvCancel.setText(args.getString(KEY_CANCEL, "取消"));
        // Cancel is shown by default; hiding it also hides the divider view, leaving confirm
        // alone.
        boolean showCancel = args.getBoolean(KEY_SHOW_CANCEL, true);
        tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.v_message_divider).setVisibility(showCancel ? View.VISIBLE : View.GONE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener. Allowing state loss lets a click that
                // comes after the activity saved its state close the dialog without throwing.
                dismissAllowingStateLoss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The transparent window background lets the layout's own shape show. The width is 80% of
        // the screen, 864 px on a 1080 px wide screen, and the height follows the content.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        /**
         * Only keys that were set are stored; onCreateView supplies defaults for the rest.
         */
        private final Bundle args = new Bundle();
        /**
         * Kept outside the Bundle and applied through setCancelable() in show().
         */
        private boolean cancelable = true;
        private ConfirmListener confirmListener;

        public Builder setTitle(String title) {
            args.putString(KEY_TITLE, title);
            return this;
        }

        public Builder setContentText(String content) {
            args.putString(KEY_CONTENT, content);
            return this;
        }

        public Builder setConfirmText(String text) {
            args.putString(KEY_CONFIRM, text);
            return this;
        }

        public Builder setCancelText(String text) {
            args.putString(KEY_CANCEL, text);
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            args.putBoolean(KEY_SHOW_CANCEL, showCancel);
            return this;
        }

        /** Whether back and a touch outside close it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder onConfirm(ConfirmListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * Each call creates a new dialog and adds it under the tag MessageDialog; the returned
         * instance can be dismissed later.
         */
        public MessageDialog show(FragmentActivity activity) {
            MessageDialog dialog = new MessageDialog();
            dialog.setArguments(args);
            dialog.setCancelable(cancelable);
            dialog.confirmListener = confirmListener;
            dialog.show(activity.getSupportFragmentManager(), "MessageDialog");
            return dialog;
        }
    }
}
