/*
 * Builder setters only store values and return the builder, so they can be chained in any order.
 * create() reads the values once: it inflates the layout, hides the message, body or any button
 * whose value is missing, and wires the buttons to the stored listeners. Changes to the builder
 * after create() do not reach a dialog already made.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A prompt with a title, a message line, a body text and two buttons, made through its Builder.
 * A message type of "1" (a required update) hides the negative button, so the prompt can only be
 * answered positively.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String bodymessage;
        /**
         * Compared after trimming, so " 1 " also counts; null or any other value leaves the
         * negative button to depend on its text alone.
         */
        private String messageType;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The body may hold simple HTML (update notes do).
         */
        public Builder setBodymessage(String bodymessage) {
            this.bodymessage = bodymessage;
            return this;
        }

        public Builder setMessageType(String messageType) {
            this.messageType = messageType;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * The positive listener is called with BUTTON_POSITIVE and decides itself whether to
         * dismiss; the negative button dismisses first and then calls its listener with
         * BUTTON_NEGATIVE.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.MyDialogStyle);
            // Inflated with a null parent because the view is handed to setContentView afterwards;
            // layout attributes on the root of dialog_custom are therefore not applied from a
            // parent here.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            ((TextView) layout.findViewById(R.id.title)).setText(title);
            TextView messageView = (TextView) layout.findViewById(R.id.message);
            // A null or empty message hides its line instead of leaving an empty row.
            if (TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(message);
            }
            TextView bodyView = (TextView) layout.findViewById(R.id.bodymessage);
            // The literal text "null" is hidden like a missing body, so only real text reaches
            // Html.fromHtml, which turns tags into styled spans.
            if (TextUtils.isEmpty(bodymessage) || "null".equals(bodymessage)) {
                bodyView.setVisibility(View.GONE);
            } else {
                bodyView.setText(Html.fromHtml(bodymessage));
            }
            Button positive = (Button) layout.findViewById(R.id.positiveButton);
            // A button shows only when its text was set; a listener passed with null text is never
            // attached.
            if (positiveButtonText != null) {
                positive.setText(positiveButtonText);
                // With a null listener this button does nothing, and the dialog stays open.
                positive.setOnClickListener(v -> {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                positive.setVisibility(View.GONE);
            }
            Button negative = (Button) layout.findViewById(R.id.negativeButton);
            if (negativeButtonText != null && !"1".equals(messageType == null ? null : messageType.trim())) {
                negative.setText(negativeButtonText);
                negative.setOnClickListener(v -> {
                    // Dismissal happens before the listener runs, so the listener receives a
                    // dialog that is already closed.
                    dialog.dismiss();
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                negative.setVisibility(View.GONE);
            }
            // The content view is set only after every part is filled in, and the dialog is
            // returned unshown; the caller must call show().
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
