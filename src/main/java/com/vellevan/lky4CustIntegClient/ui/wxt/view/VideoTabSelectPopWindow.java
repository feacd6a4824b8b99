/*
 * Shows a full-width bottom popup with a four-column grid of video categories, keeps one item
 * marked as selected, and reports the selected index when the popup closes. showPopupWindow loads
 * the list and opens the window, or closes it if it is already open, so the same call toggles it.
 * A tap in the grid moves the selection flag and dismisses the popup. The overridden dismiss
 * passes selectPosition to the registered listener, so each close through dismiss reports the
 * current index.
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
import com.vellevan.lky4CustIntegClient.Adapter.VideoTabSelectAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.bean.VideoCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class VideoTabSelectPopWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private VideoTabSelectAdapter mAdapter;
    private List<VideoCategoryBean> mData = new ArrayList<>();
    /**
     * Index of the item whose select flag is set; it must be a valid index into mData when an item
     * is tapped, because the click handler clears that entry first.
     */
    private int selectPosition;
    private View contentView;

    public VideoTabSelectPopWindow(Activity context, int height) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_news_select_popup_window, null);
        mRecyclerView = contentView.findViewById(R.id.rv_news_select);
        // Popup width is the full display width in pixels; the height comes from the caller.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(height);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        // Focusable and outside-touchable together let a tap outside the window close it.
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation2);

        mAdapter = new VideoTabSelectAdapter(mData);
        // Four columns, so for example ten categories lay out as rows of 4, 4 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clear the old flag before setting the new one so that only one item stays
                // marked; tapping the already selected item clears and then resets the same entry.
                mData.get(selectPosition).setSelect(false);
                mData.get(position).setSelect(true);
                selectPosition = position;
                mAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    /**
     * The popup does not set the select flag at position itself, so the caller's beans must
     * already carry it. selectPosition is overwritten even on the closing branch, so closing an
     * open popup this way reports the passed position rather than the last tapped one.
     */
    public void showPopupWindow(View parent, List<VideoCategoryBean> list, int position) {
        selectPosition = position;
        if (!this.isShowing()) {
            mData.clear();
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public interface onDialogDismiss {
        void dialogDismiss(int position);
    }

    private onDialogDismiss listener;

    public void setListener(onDialogDismiss listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.dialogDismiss(selectPosition);
        }
    }
}
