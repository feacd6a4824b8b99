/*
 * Full-screen popup for writing and publishing a comment. show() inflates a new layout, wires its
 * buttons, opens the window centred on the container and raises the keyboard. dismiss() lowers the
 * keyboard and then closes the window. Publishing requires non-blank text and passes the trimmed
 * text, plus whether a hint was set, to the PublishListener.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.InputUtils;

public class CommentPopWindow {
    private Context context;
    private View container;// 装载popwindow的父容器
    private PopupWindow popupWindowshare;
    private EditText etContent;
    /**
     * Read twice: as the field's hint when show() runs, and at publish time as the isComment flag
     * (true when non-null). Setting it after show() therefore changes the flag but not the
     * displayed hint.
     */
    private String hint;
    private PublishListener listener;
    private int commentId;

    public CommentPopWindow(Context context, View container) {
        this.context = context;
        this.container = container;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void show() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_share = inflater.inflate(R.layout.popupwindow_publish_comment, null);
        etContent = (EditText) view_share.findViewById(R.id.et_content);
        if (hint != null) {
            etContent.setHint(hint);
        }
        view_share.findViewById(R.id.layout_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view_share.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view_share.findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input such as "  " fails the trimmed check and shows a toast
                // instead. Publishing does not close the window; the listener or caller must call
                // dismiss().
                if (TextUtils.isEmpty(etContent.getText()) || TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    CustomToast.showToast("请输入评论内容");
                } else {
                    if (listener != null) {
                        listener.onPublish(etContent.getText().toString().trim(), hint != null);
                    }
                }
            }
        });
        popupWindowshare = new PopupWindow(view_share, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The empty BitmapDrawable background is what lets a PopupWindow close on an outside touch
        // or a back press on older platform versions.
        popupWindowshare.setBackgroundDrawable(new BitmapDrawable());
        popupWindowshare.setAnimationStyle(R.style.popupAnimation);
        popupWindowshare.setFocusable(true);
        popupWindowshare.setOutsideTouchable(true);
        // Resize mode shrinks the window while the keyboard is open, so the input field stays
        // visible.
        popupWindowshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowshare.showAtLocation(container, Gravity.CENTER, 0, 0);
        // The keyboard is raised only after showAtLocation, when the field is already inside a
        // visible window.
        InputUtils.showKeyBoard(context, etContent);
    }

    public void dismiss() {
        // The keyboard is hidden while etContent is still attached, before the window goes. Both
        // null guards make a dismiss() before any show() do nothing.
        if (context != null && etContent != null) {
            InputUtils.hideSoftInput(context, etContent);
        }
        if (popupWindowshare != null && popupWindowshare.isShowing()) {
            popupWindowshare.dismiss();
        }
    }

    public void setPublishListener(PublishListener listener) {
        this.listener = listener;
    }

    public interface PublishListener {
        public void onPublish(String content, boolean isComment);
    }
}
