/*
 * Bottom popup that shows news tabs in a four-column grid so the user can jump to one.
 * showPopupWindow works as a toggle: it copies the given tabs into its own list and opens the
 * popup, or closes the popup if it is already open. A tap moves the select flag from the old tab
 * to the tapped one and closes the popup. Every call to dismiss reports selectPosition to the
 * listener.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.Adapter.NewsTabSelectAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯tab选择的PopupWindow
 */
public class NewsTabSelectPopWindow extends PopupWindow {
    private View contentView;
    private RecyclerView mRecyclerView;
    private NewsTabSelectAdapter mAdapter;
    /**
     * Index of the selected tab in mData; showPopupWindow sets it and item taps move it.
     */
    private int selectPosition;
    private List<InformationTab> mData = new ArrayList<>();
    private onDialogDismiss listener;

    public NewsTabSelectPopWindow(final Activity context, int height) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_news_select_popup_window, null);
        mRecyclerView = contentView.findViewById(R.id.rv_news_select);

        // The popup spans the full display width; the caller supplies the height.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(contentView);
        setWidth(w);
        setHeight(height);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.popupAnimation2);

        mAdapter = new NewsTabSelectAdapter(mData);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context,4));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old flag is cleared before the new one is set, so one tab stays marked;
                // tapping the already selected tab leaves it selected.
                mData.get(selectPosition).setSelect(false);
                mData.get(position).setSelect(true);
                selectPosition = position;
                mAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    public void showPopupWindow(View parent, List<InformationTab> list, int position) {
        // This is set even when the call only closes the popup, so the dismiss callback then
        // reports the position passed here.
        selectPosition = position;
        if (!this.isShowing()) {
            // Rows are copied into mData, the list the adapter was built on, so later changes to
            // the caller's list show only on the next open.
            mData.clear();
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }

    }

    public void setListener(onDialogDismiss listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // The listener is told after the window closes and gets the current index whether or not
        // it changed.
        super.dismiss();
        if (listener != null) {
            listener.dialogDismiss(selectPosition);
        }
    }

    public interface onDialogDismiss {
        void dialogDismiss(int position);
    }
}
