/*
 * Wrap-content popup with a single report entry. The constructor inflates the layout and wires the
 * click before configuring the window, because setContentView needs the inflated view. show() pins
 * the popup to the top-right of the anchor's root view, shifted down by a dp amount. Tapping the
 * entry calls the CommunityInfoClick callback.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

public class CommunityReportPopWindow extends WxtPopupWindow {
    private View mView;
    private CommunityInfoClick popClick;

    public CommunityReportPopWindow(Context context) {
        super(context);
        init();
        setPopupWindow();
    }

    private void init() {
        mView = UIUtils.inflate(R.layout.view_community_report_pop);
        intView();
    }

    private void intView() {
        mView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is not dismissed here; the callback decides whether to close it. Taps
                // made before setPopClick do nothing.
                if (popClick != null){
                    popClick.report();
                }
            }
        });
    }

    private void setPopupWindow() {
        this.setContentView(mView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置高度
        this.setFocusable(true);// 设置popupwindow可获得焦点
        this.setBackgroundDrawable(new BitmapDrawable());// 设置popupwindow后未选取的区域的颜色。BitmapDrawable()为透明。
        this.setOutsideTouchable(true);// 设置非PopupWindow区域可触摸
    }

    public void show(View view, int offsetY) {
        if (view != null) {
            View parent = view.getRootView();
            // offsetY is given in dp and converted to pixels by UIUtils.dip2px. A null view skips
            // showing entirely.
            this.showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, 0,
                    UIUtils.dip2px(offsetY));// 展示到parent以相对屏幕的绝对坐标
        }
    }

    public void setPopClick(CommunityInfoClick popClick) {
        this.popClick = popClick;
    }

    public interface CommunityInfoClick{
        void report();
    }
}
