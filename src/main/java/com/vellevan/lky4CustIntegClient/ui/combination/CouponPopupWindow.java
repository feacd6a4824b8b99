/*
 * A full-screen popup that tells the user a coupon was obtained and offers two actions. The
 * three-argument constructor inflates the layout, fills in the discount text and description from
 * the given CouponInfo, and wires the buttons. The "use" button calls back through
 * OnCouponUserClick and then closes the popup. The close icon only dismisses it.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widgets.WxtPopupWindow;

public class CouponPopupWindow extends WxtPopupWindow {

    private OnCouponUserClick mListener;

    private View mView;

    private CouponInfo couponInfo;

    public CouponPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public CouponPopupWindow(Context context) {
        super(context);
    }

    /**
     * Only this constructor calls setPopupWindow, so only popups built this way get the coupon
     * layout and button handlers. The couponInfo and listener must be assigned before that call,
     * because setPopupWindow reads both.
     */
    public CouponPopupWindow(Context context, CouponInfo cInfo, OnCouponUserClick listener) {
        super(context);
        this.couponInfo = cInfo;
        mListener = listener;

        setPopupWindow();
    }

    private void setPopupWindow() {
        mView = UIUtils.inflate(R.layout.view_coupon_get_popupwindow);

        TextView mTextName = (TextView) mView.findViewById(R.id.tv_coupon_name);
        TextView mTextDesc = (TextView) mView.findViewById(R.id.tv_coupon_desc);

        // The discount is concatenated into a string and passed through CommonUtil.subZeroAndDot
        // before it is placed between the fixed message text.
        mTextName.setText("恭喜您获得" + CommonUtil.subZeroAndDot(couponInfo.getDiscount_price() + "") + "元优惠券");
        mTextDesc.setText(couponInfo.getDesc());

        mView.findViewById(R.id.ctv_use_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so the caller acts on the coupon while the
                // popup is still showing.
                mListener.useCoupon();
                dismiss();
            }
        });
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The width and height were set to MATCH_PARENT just above, so the inflated layout and its
        // dimmed background cover the whole window area.
        this.setContentView(mView);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x60000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Outside touches do not dismiss the popup, and focus is on, so it closes only through the
        // two buttons or the system's own focus handling.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
    }


    public interface OnCouponUserClick {

        void useCoupon();
    }
}
