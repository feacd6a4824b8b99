/*
 * Binds each refund reason to one list row: the reason text goes into a label, and the row's
 * selection icon follows the item's select flag.
 */
package com.vellevan.lky4CustIntegClient.ui.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.business.bean.RefundReasonBean;

import java.util.List;

public class AdapterRefundReason extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {

    public AdapterRefundReason(@Nullable List<RefundReasonBean> data) {
        super(R.layout.item_refund_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundReasonBean item) {

        helper.setText(R.id.tv_reason, item.getReason());
        ImageView image = helper.getView(R.id.iv_reason_select);
        // The flag is shown through the view's selected state, so the drawable picks the look; the
        // adapter reads the flag and never changes it.
        image.setSelected(item.isSelect());

    }
}
