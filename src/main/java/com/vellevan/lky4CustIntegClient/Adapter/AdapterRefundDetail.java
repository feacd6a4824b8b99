/*
 * Binds refund operation records to list_item_refund rows as a timeline. The row at position 0
 * gets the main text color, colored status icons and #333333 highlights inside HTML labels, while
 * later rows are grey. When a header view exists, the info text and the return icon are grey on
 * every row. The operation type decides which parts show: type 18 swaps the value area for express
 * name and number, types 7 and 8 add a service-type label with amount and remark, types 13 and 17
 * show the refund amount and a success note, and types 11 and 16 hide the value when a reason is
 * present.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RefundDetail;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

import java.util.List;

public class AdapterRefundDetail extends BaseQuickAdapter<RefundDetail.OperationListBean, BaseViewHolder> {

    public AdapterRefundDetail(@Nullable List<RefundDetail.OperationListBean> data) {
        super(R.layout.list_item_refund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundDetail.OperationListBean item) {

        // A header count above zero greys the info text on every row, position 0 included.
        if (getHeaderLayoutCount() > 0) {
            helper.setTextColor(R.id.tv_refund_info, MyApplication.getContext().getResources().getColor(R.color.color_text_999999));
        } else {
            helper.setTextColor(R.id.tv_refund_info, getPosition(helper) == 0 ? MyApplication.getContext().getResources().getColor(R.color.main_text_color) : MyApplication.getContext().getResources().getColor(R.color.color_text_999999));
        }
        helper.setTextColor(R.id.tv_express_name, getPosition(helper) == 0 ? MyApplication.getContext().getResources().getColor(R.color.main_text_color) : MyApplication.getContext().getResources().getColor(R.color.color_text_999999));
        helper.setTextColor(R.id.tv_express_no, getPosition(helper) == 0 ? MyApplication.getContext().getResources().getColor(R.color.main_text_color) : MyApplication.getContext().getResources().getColor(R.color.color_text_999999));
        helper.setTextColor(R.id.tv_express_name_label, getPosition(helper) == 0 ? MyApplication.getContext().getResources().getColor(R.color.main_text_color) : MyApplication.getContext().getResources().getColor(R.color.color_text_999999));
        helper.setTextColor(R.id.tv_express_no_label, getPosition(helper) == 0 ? MyApplication.getContext().getResources().getColor(R.color.main_text_color) : MyApplication.getContext().getResources().getColor(R.color.color_text_999999));

        helper.setText(R.id.tv_refund_info, item.getOperationInfo());
        // An operation time of zero hides the time view.
        helper.setVisible(R.id.tv_time, item.getOperationTime() != 0);
        helper.setText(R.id.tv_time, CommonUtils.longToDateString(item.getOperationTime(), "yyyy-MM-dd HH:mm"));
        TextView textRefundValue = helper.getView(R.id.tv_refund);
        TextView textRefundReason = helper.getView(R.id.tv_refund_reason);
        helper.setText(R.id.tv_refund, item.getOperationValue());
        // Type 0 forces the main color onto the info text on any row and sets no status icon.
        if (item.getOperationType() == 0) {
            helper.setTextColor(R.id.tv_refund_info, MyApplication.getContext().getResources().getColor(R.color.main_text_color));
        } else {
            // Refund type 1 uses the pay-in icons; any other value uses the return-goods icons,
            // always the grey one when a header exists.
            if (item.getRefundType() == 1) {
                helper.setImageResource(R.id.iv_reufnd_status, getPosition(helper) == 0 ? R.drawable.pay_in_icon : R.drawable.pay_in_icon_u);
            } else {
                if (getHeaderLayoutCount() > 0) {
                    helper.setImageResource(R.id.iv_reufnd_status, R.drawable.return_goods_icon_u);
                } else {
                    helper.setImageResource(R.id.iv_reufnd_status, getPosition(helper) == 0 ? R.drawable.return_goods_icon : R.drawable.return_goods_icon_u);
                }
            }
        }
        // Default rule: the value block, like the view9 divider below, shows only for a non-empty
        // operation value; type 18 overrides this rule for the block.
        helper.setVisible(R.id.layout_refund_info, TextUtils.isEmpty(item.getOperationValue()) ? false : true);
        if (item.getOperationType() == 18) {
            helper.setVisible(R.id.layout_refund_info, false);
            helper.setVisible(R.id.layout_input_express, true);
            // The value is read as name,number: for example, A,123 fills name A and number 123.
            // With fewer than two parts the express fields are not set, and parts after the second
            // are ignored.
            String[] express = item.getOperationValue().split(",");
            if (express.length > 1)
                helper.setText(R.id.tv_express_name, express[0]).setText(R.id.tv_express_no, express[1]);

        } else {
            helper.setVisible(R.id.tv_refund, true);
            helper.setVisible(R.id.layout_input_express, false);
        }
        helper.setVisible(R.id.view9, TextUtils.isEmpty(item.getOperationValue()) ? false : true);
        if (!TextUtils.isEmpty(item.getReason())) {
            helper.setVisible(R.id.tv_refund_reason, true);
            if (getPosition(helper) == 0) {
                // On the first row, the first five characters of the reason keep the default color
                // and the rest is shown in #333333. A reason shorter than five characters keeps
                // the default color throughout.
                int split = Math.min(5, item.getReason().length());
                textRefundReason.setText(Html.fromHtml(item.getReason().substring(0, split) + "<font color='#333333'>" +
                        item.getReason().substring(split, item.getReason().length()) + "</font>"));
            } else {
                textRefundReason.setText(item.getReason());
            }
            // With a reason present, types 11 and 16 hide the value text and every other type
            // shows it.
            helper.setVisible(R.id.tv_refund, item.getOperationType() == 16 ||
                    item.getOperationType() == 11 ? false : true);
        } else {
            helper.setVisible(R.id.tv_refund_reason, false);

        }
        // These defaults come from plain emptiness checks; the type 7/8 and 13/17 blocks below may
        // override them.
        helper.setVisible(R.id.tv_refund_amount, TextUtils.isEmpty(item.getRefundAmount()) ? false : true);
        helper.setVisible(R.id.tv_refund_remark, TextUtils.isEmpty(item.getRemark()) ? false : true);
        helper.setVisible(R.id.tv_refund_reason, TextUtils.isEmpty(item.getReason()) ? false : true);
        if (item.getOperationType() == 7 || item.getOperationType() == 8) {
            if (getPosition(helper) == 0) {
                // On row 0 the label keeps the default color and the service type is wrapped in
                // #333333; other rows get plain text.
                textRefundValue.setText(Html.fromHtml("服务类型：" + "<font color='#333333'>" + item.getOperationValue() + "</font>"));
            } else {
                textRefundValue.setText("服务类型：" + item.getOperationValue());
            }
            if (!TextUtils.isEmpty(item.getRefundAmount())) {
                helper.setVisible(R.id.tv_refund_amount, true);
                if (getPosition(helper) == 0) {
                    // The amount is split on the full-width colon. With exactly two parts, as in
                    // A：100, the text after the colon is shown in #333333, and any other count
                    // shows the raw string.
                    String[] amountStr = item.getRefundAmount().split("：");
                    if (amountStr.length == 2) {
                        helper.setText(R.id.tv_refund_amount, Html.fromHtml(amountStr[0] + "：" + "<font color='#333333'>" + amountStr[1] + "</font>"));
                    } else {
                        helper.setText(R.id.tv_refund_amount, item.getRefundAmount());
                    }
                } else {
                    helper.setText(R.id.tv_refund_amount, item.getRefundAmount());
                }
            } else {
                helper.setVisible(R.id.tv_refund_amount, false);
            }
            if (!TextUtils.isEmpty(item.getRemark())) {
                helper.setVisible(R.id.tv_refund_remark, true);
                if (getPosition(helper) == 0) {
                    // Same full-width colon split and highlight as the amount.
                    String[] remarkStr = item.getRemark().split("：");
                    if (remarkStr.length == 2) {
                        helper.setText(R.id.tv_refund_remark, Html.fromHtml(remarkStr[0] + "：" + "<font color='#333333'>" + remarkStr[1] + "</font>"));
                    } else {
                        helper.setText(R.id.tv_refund_remark, item.getRemark());
                    }
                } else {
                    helper.setText(R.id.tv_refund_remark, item.getRemark());
                }
            } else {
                helper.setVisible(R.id.tv_refund_remark, false);
            }
        }
        if (item.getOperationType() == 13 || item.getOperationType() == 17) {
            if (item.getOperationValue().contains("退款金额")) {
                // substring(5) drops the first five characters, which are the label 退款金额 and the
                // full-width colon when the value starts with them. For example, 退款金额：50.00 leaves
                // 50.00 to be highlighted on any row.
                textRefundValue.setText(Html.fromHtml("退款金额：<font color='#333333'>" + item.getOperationValue().substring(5, item.getOperationValue().length()) + "</font>"));

            }
            // For these types tv_refund_reason shows the success note instead of the reason, split
            // on the colon like the amount. It is hidden when the note is empty, overriding the
            // earlier reason-based visibility.
            if (!TextUtils.isEmpty(item.getSucInfo())) {
                helper.setVisible(R.id.tv_refund_reason, true);
                String[] sucStr = item.getSucInfo().split("：");
                if (sucStr.length == 2) {
                    helper.setText(R.id.tv_refund_reason, Html.fromHtml(sucStr[0] + "：" + "<font color='#333333'>" + sucStr[1] + "</font>"));
                } else {
                    helper.setText(R.id.tv_refund_reason, item.getSucInfo());
                }
            } else {
                helper.setVisible(R.id.tv_refund_reason, false);
            }
        }

    }

}
