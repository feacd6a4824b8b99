/*
 * Binds one order card: provider name, order label, total price, an optional refund label, a
 * nested RecyclerView of its products and up to three action buttons chosen by order status.
 * mStatus and mOrderType are fixed at construction and switch whole-list modes: status "10" adds a
 * selection checkbox, and type 12 hides the buttons and status label. Button, name, checkbox and
 * product-list clicks are registered as child clicks for the hosting screen to handle. Tapping a
 * product row opens that order's detail through OrderManager.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.MyOrderEntity;
import com.vellevan.lky4CustIntegClient.manager.OrderManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.List;

public class AdapterMyOrderlist extends BaseQuickAdapter<MyOrderEntity, BaseViewHolder> {
    /**
     * List-wide status filter, where "10" turns on the selection checkbox in every row. It must
     * not be null, since convert calls equals on it.
     */
    private String mStatus;
    private Context mContext;
    /**
     * List-wide order type, where 12 hides the action buttons and the status label.
     */
    private int mOrderType;

    /**
     * The context is kept for the nested layout managers, color lookups and detail navigation.
     */
    public AdapterMyOrderlist(Context context, @Nullable List<MyOrderEntity> data, String orderStatus, int type) {
        super(R.layout.list_item_my_order, data);
        mContext = context;
        mStatus = orderStatus;
        mOrderType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyOrderEntity item) {
        // The total price text comes from ProductManager as a spannable built with the arguments
        // 16 and 12.
        helper.setText(R.id.tv_company_name, item.getProviderCompanyName())
                .setText(R.id.tv_status, item.getOrderLabel())
                .setText(R.id.tv_total_price, ProductManager.getInstance().getSpannableProductPrice(item.getOrderTotalPrice(), 16, 12));

        // A non-empty refund label shows both the label and its separator line. Otherwise both are
        // hidden, so a reused view does not keep another order's label.
        if (!TextUtils.isEmpty(item.getRefundLabel())) {//退款标签
            helper.setVisible(R.id.tv_refund_label, true);
            helper.setVisible(R.id.line_refund_label, true);
            helper.setText(R.id.tv_refund_label, item.getRefundLabel());
        } else {
            helper.setVisible(R.id.tv_refund_label, false);
            helper.setVisible(R.id.line_refund_label, false);
        }

        // Marks the last product so the nested adapter hides its divider there. An order with no
        // products clears the nested list.
        if (item.getProducts() != null && item.getProducts().size() > 0) {
            // Setting lastOne changes the order's own product bean, and AdapterMyOrderProduct
            // reads that flag to drop the last divider.
            item.getProducts().get(item.getProducts().size() - 1).setLastOne(true);

            // A fresh nested adapter and layout manager are created on every bind, and both share
            // the order's products list.
            final AdapterMyOrderProduct adapter = new AdapterMyOrderProduct(item.getProducts());
            RecyclerView rv = helper.getView(R.id.recyclerview);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);

            // Tapping any product row opens the detail of the order bound here, not of the
            // product.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderManager.getInstance().showOrderDetail(mContext, item.getOrderId());//跳转到详情
                }
            });

        } else {
            // Clearing the adapter keeps a reused card from showing the previous order's products.
            RecyclerView rv = helper.getView(R.id.recyclerview);
            rv.setAdapter(null);
        }


        final CustomTextView tv_btn01 = (CustomTextView) helper.getView(R.id.tv_button01);
        final CustomTextView tv_btn02 = (CustomTextView) helper.getView(R.id.tv_button02);
        final CustomTextView tv_btn03 = (CustomTextView) helper.getView(R.id.tv_button03);

        // All buttons start hidden because showOrderStatusButton only makes the needed ones
        // visible; tv_btn03, for example, is shown in only one case.
        tv_btn01.setVisibility(View.GONE);
        tv_btn02.setVisibility(View.GONE);
        tv_btn03.setVisibility(View.GONE);

        // Type 12 hides the whole button row and the status label. Other types fill the buttons
        // from the order status.
        if (mOrderType == 12) {
            helper.setVisible(R.id.rv_button, false)
                    .setVisible(R.id.tv_status, false);
        } else {
            showOrderStatusButton(mContext, item, tv_btn01, tv_btn02, tv_btn03);
        }

        // These child clicks go to the listener set through the base adapter's child-click API, so
        // the hosting screen tells the six views apart by id.
        helper.addOnClickListener(R.id.tv_button01)
                .addOnClickListener(R.id.tv_button02)
                .addOnClickListener(R.id.tv_button03)
                .addOnClickListener(R.id.recyclerview)
                .addOnClickListener(R.id.tv_company_name)
                .addOnClickListener(R.id.iv_order_select);
        // In the "10" list, each row shows a checkbox whose selected state mirrors
        // item.isSelect(), and the company name's margins are set to zero.
        if (mStatus.equals("10")) {
            helper.setVisible(R.id.iv_order_select, true);
            ImageView imageSelect = helper.getView(R.id.iv_order_select);
            imageSelect.setSelected(item.isSelect());
            TextView tvName = helper.getView(R.id.tv_company_name);
            RelativeLayout.LayoutParams layoutpParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            layoutpParams.setMargins(0, 0, 0, 0);

        } else {
            helper.setVisible(R.id.iv_order_select, false);
        }
    }


    /**
     * 显示订单状态按钮
     *
     * @param item
     * @param tv_btn01
     * @param tv_btn02
     * @param tv_btn03
     */
    public void showOrderStatusButton(Context mContext, MyOrderEntity item, final CustomTextView tv_btn01, CustomTextView tv_btn02, CustomTextView tv_btn03) {
        // Chooses buttons from the order status string. "10" gives cancel and pay; "15" and "40"
        // give a detail button; "20" gives express info and confirm; "30" gives detail plus
        // evaluate, or detail alone; "60" gives a refund-success label; "50" depends on the refund
        // state; any other status hides the first two. Buttons a branch does not touch keep the
        // visibility the caller set, and getStatus() must be non-null.
        if (item.getStatus().equals("10")) {//待付款按钮
            tv_btn01.setVisibility(View.VISIBLE);
            tv_btn02.setVisibility(View.VISIBLE);

            tv_btn01.setText(R.string.order_cancel);
            tv_btn01.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
            tv_btn01.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

            tv_btn02.setText(R.string.order_go_pay);
            tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.pay_btn_color));
            tv_btn02.setTextColor(mContext.getResources().getColor(R.color.pay_btn_color));

        } else if (item.getStatus().equals("15")) {//已退款的订单
            tv_btn01.setVisibility(View.GONE);
            tv_btn02.setVisibility(View.VISIBLE);

            tv_btn02.setText(R.string.order_detail);
            tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
            tv_btn02.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

        } else if (item.getStatus().equals("20")) {
            tv_btn01.setVisibility(View.VISIBLE);
            tv_btn01.setText(R.string.order_express_info);
            tv_btn01.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
            tv_btn01.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

            tv_btn02.setVisibility(View.VISIBLE);
            tv_btn02.setText(R.string.order_confirm);
            tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.colorPrimary));
            tv_btn02.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

        } else if (item.getStatus().equals("50")) { //退货

            // For refund status "30", an express id shows three buttons (refund, confirm and
            // express info), and without one only a refund button shows.
            if (item.getRefundStatus() != null && item.getRefundStatus().equals("30")) {
                if (!TextUtils.isEmpty(item.getExpressId())) {
                    tv_btn01.setVisibility(View.VISIBLE);
                    tv_btn01.setText(R.string.order_refund);
                    tv_btn01.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
                    tv_btn01.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

                    tv_btn02.setVisibility(View.VISIBLE);
                    tv_btn02.setText(R.string.order_confirm);
                    tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.colorPrimary));
                    tv_btn02.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                    tv_btn03.setVisibility(View.VISIBLE);
                    tv_btn03.setText(R.string.order_express_info);
                    tv_btn03.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.colorPrimary));
                    tv_btn03.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                } else {
                    tv_btn02.setVisibility(View.VISIBLE);
                    tv_btn02.setText(R.string.order_refund);
                    tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
                    tv_btn02.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                }
            } else {

                // Any other refund state, including null, shows a refunding label. Express info is
                // added when an express id exists and the refund status is not "23".
                tv_btn02.setVisibility(View.VISIBLE);
                tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
                tv_btn02.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

                tv_btn02.setText(R.string.order_refunding);
                if (!TextUtils.isEmpty(item.getExpressId()) && !"23".equals(item.getRefundStatus())) {
                    tv_btn01.setVisibility(View.VISIBLE);
                    tv_btn01.setText(R.string.order_express_info);
                    tv_btn01.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.colorPrimary));
                    tv_btn01.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        } else if (item.getStatus().equals("30")) {
            // A canComment of "1", compared ignoring case, offers detail and evaluation buttons,
            // and any other value leaves only a detail button.
            if (item.getCanComment().equalsIgnoreCase("1")) {//待评价
                tv_btn01.setVisibility(View.VISIBLE);
                tv_btn02.setVisibility(View.VISIBLE);

                tv_btn01.setText(R.string.order_detail);
                tv_btn01.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
                tv_btn01.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

                tv_btn02.setText(R.string.order_evaluation);
                tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.colorPrimary));
                tv_btn02.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {//已完成
                tv_btn01.setVisibility(View.GONE);
                tv_btn02.setVisibility(View.VISIBLE);

                tv_btn02.setText(R.string.order_detail);
                tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
                tv_btn02.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            }


        } else if (item.getStatus().equals("40")) {//已取消

            tv_btn01.setVisibility(View.GONE);
            tv_btn02.setVisibility(View.VISIBLE);

            tv_btn02.setText(R.string.order_detail);
            tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
            tv_btn02.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        } else if (item.getStatus().equals("60")) {
            tv_btn01.setVisibility(View.GONE);
            tv_btn02.setVisibility(View.VISIBLE);

            tv_btn02.setText(R.string.order_refund_success);
            tv_btn02.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
            tv_btn02.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        } else {
            tv_btn01.setVisibility(View.GONE);
            tv_btn02.setVisibility(View.GONE);
        }
    }
}
