/*
 * Presents a full-screen confirmation popup with a message, a delete action and a cancel action,
 * and reports only the delete choice to a listener. The constructor must call init before
 * setPopupWindow, because the click handlers attach to the text views that init inflates. The
 * three setters change the texts after construction.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widgets.WxtPopupWindow;

public class DeletePopUpWindow extends WxtPopupWindow {

    private Context mContext;
    private View mView;
    private TextView mTextMsg;
    private TextView mTextDelete;
    private TextView mTextCancel;

    private OnRecentContactDelectListener mListener;

    public interface OnRecentContactDelectListener{
        void onDelect();
    }

    public DeletePopUpWindow(Context context, OnRecentContactDelectListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        init();
        setPopupWindow();
    }

    private void init() {
        mView = UIUtils.inflate(R.layout.popupwindow_msg_delete);
        mTextMsg = (TextView) mView.findViewById(R.id.tv_delete_msg);
        mTextDelete = (TextView) mView.findViewById(R.id.tv_delete);
        mTextCancel = (TextView) mView.findViewById(R.id.tv_cancel);
    }

    private void setPopupWindow() {
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A background of color 0 is fully transparent, so only the inflated layout is drawn.
        this.setBackgroundDrawable(new ColorDrawable(0));
        mTextDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null, and the popup is dismissed after the callback either
                // way.
                if(mListener !=null)
                    mListener.onDelect();
                DeletePopUpWindow.this.dismiss();
            }
        });
        mTextCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeletePopUpWindow.this.dismiss();
            }
        });
        // Clicks on the root view outside the two actions also dismiss the popup, the same as
        // cancel.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeletePopUpWindow.this.dismiss();
            }
        });
    }


    /**
     * These setters rely on init having run, which the constructor does.
     */
    public void setTextMsg(String textMsg) {
        this.mTextMsg.setText(textMsg);
    }

    public void setTextDelete(String textDelete) {
        this.mTextDelete.setText(textDelete);
    }

    public void setTextCancel(String textCancel) {
        this.mTextCancel.setText(textCancel);
    }
}
