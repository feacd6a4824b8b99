/*
 * Builds and shows a bottom-anchored dialog that lists coupon usage instructions in a
 * RecyclerView. Each call to show creates a new Dialog, inflates the layout and sets the window
 * position and outside-touch cancelling. It then calls initView to fill the list and wire the
 * close actions, and displays the dialog. Either the close icon or the layout background dismisses
 * it.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.CouponIntroduceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券使用方法
 */

public class CouponUseIntroduceDialog {
    /**
     * Assigned in show before initView runs, because both close handlers dismiss this instance.
     */
    private Dialog dlg;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private TextView mTitle;
    private ImageView ivClose;

    /**
     * Takes an Activity rather than a Context because it reads the display size from the
     * Activity's WindowManager.
     */
    public void show(Activity context) {
        mContext = context;
        dlg = new Dialog(context, R.style.MMTheme_DataSheet);
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_coupon_instruction, null);
        layout.setMinimumWidth(10000);
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        final int cMakeBottom = -1000;
        lp.y = cMakeBottom;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        // Views are wired before show, so the list is already filled when the dialog appears.
        initView(layout);
        dlg.show();
        // 控制弹出框显示大小
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp1 = dlg.getWindow().getAttributes();
        lp1.width = display.getWidth();
        lp1.height = display.getHeight();
        dlg.getWindow().setAttributes(lp);
    }

    private void initView(View layout) {
        mRecyclerView = layout.findViewById(R.id.rv_coupon_list);
        ivClose = layout.findViewById(R.id.iv_close);
        mTitle = layout.findViewById(R.id.tv_title);
        mTitle.setText("使用说明");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given a one-item list, and CouponIntroduceAdapter decides what that row
        // shows.
        List<String> mDatas = new ArrayList<>();
        mDatas.add("");
        CouponIntroduceAdapter adapter = new CouponIntroduceAdapter(mDatas);
        mRecyclerView.setAdapter(adapter);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        });
        // A tap on the layout's background area also closes the dialog, in addition to
        // setCanceledOnTouchOutside.
        layout.findViewById(R.id.layout_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
    }
}
