/*
 * Shows a full-screen popup built from popup_industry over a dimmed background and reports a
 * confirm tap to the listener passed in. The constructor stores the listener before init runs, so
 * both button handlers can use it. Confirm calls the listener and then dismisses the popup, while
 * cancel only dismisses it.
 */
package com.vellevan.lky4CustIntegClient.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widgets.WxtPopupWindow;

public class IndustryPopupWindow extends WxtPopupWindow {
    private Context mContext;
    private View parentView;
    private OnButtonClickListener mListener;

    public IndustryPopupWindow(Context context, OnButtonClickListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        init();
    }

    private void init() {
        parentView = UIUtils.inflate(R.layout.popup_industry);
        this.setContentView(parentView);
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        this.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        // The 0x88 alpha in ARGB leaves the black backdrop partly transparent, so the screen
        // behind stays faintly visible.
        this.setBackgroundDrawable(new ColorDrawable(0x88000000));
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        parentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickOk runs before dismiss, so the listener acts while the popup is still
                // showing.
                mListener.clickOk();
                dismiss();
            }
        });
        parentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Only confirm has a callback, because cancel just closes the window.
     */
    public interface OnButtonClickListener {
        public void clickOk();
    }
}
