/*
 * Dialog with a left and a right action whose clicks go to the context it was built with, if that
 * context implements IDialogOnclickInterface; the left action and its divider can be hidden
 * through the constructor.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Small pop-up shown over a long-pressed row with two actions: set as default (left) and delete
 * (right). The context that opens it receives the clicks through {@link IDialogOnclickInterface}.
 */
public class MyDialog extends Dialog implements View.OnClickListener {
    private final IDialogOnclickInterface dialogOnclickInterface;
    /** Whether the left action (set as default) is offered. */
    private final boolean showLeft;

    public MyDialog(Context context, int theme) {
        this(context, theme, true);
    }

    public MyDialog(Context context, int theme, boolean showLeft) {
        super(context, theme);
        // Any other context leaves this null, and then every click just dismisses the dialog.
        this.dialogOnclickInterface = context instanceof IDialogOnclickInterface
                ? (IDialogOnclickInterface) context : null;
        this.showLeft = showLeft;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);
        TextView left = (TextView) findViewById(R.id.tv_dialog_left);
        TextView right = (TextView) findViewById(R.id.tv_dialog_right);
        // The divider hides together with the left action so the right action stands alone.
        left.setVisibility(showLeft ? View.VISIBLE : View.GONE);
        findViewById(R.id.v_dialog_divider).setVisibility(showLeft ? View.VISIBLE : View.GONE);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    /**
     * With a callback present the dialog is not dismissed here; it stays open unless the callback
     * closes it.
     */
    @Override
    public void onClick(View v) {
        if (dialogOnclickInterface == null) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.tv_dialog_left) {
            dialogOnclickInterface.leftOnclick();
        } else if (v.getId() == R.id.tv_dialog_right) {
            dialogOnclickInterface.rightOnclick();
        }
    }

    /**
     * Implemented by the opening context; left and right map to the two actions.
     */
    public interface IDialogOnclickInterface {
        void leftOnclick();

        void rightOnclick();
    }
}
