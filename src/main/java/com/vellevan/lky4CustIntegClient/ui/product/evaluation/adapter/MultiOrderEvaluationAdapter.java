/*
 * Binds each MultiEvaluationBean into a product-evaluation row: thumbnail, product name, and one
 * outlined action button whose label and colour depend on whether the item already carries a
 * comment id. Clicks on that button and on the add-evaluation child are registered with the base
 * adapter. The hosting screen therefore receives both through its item-child click listener, and
 * must check the bean's comment id itself to tell "evaluate" from "view evaluation".
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.MultiEvaluationBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.List;

public class MultiOrderEvaluationAdapter extends BaseQuickAdapter<MultiEvaluationBean, BaseViewHolder> {
    public MultiOrderEvaluationAdapter(@Nullable List<MultiEvaluationBean> data) {
        super(R.layout.item_my_prod_evaluation_list_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiEvaluationBean item) {
        // Registering the child id routes its taps to the adapter's item-child click listener
        // instead of the whole-row listener.
        helper.addOnClickListener(R.id.add_evaluation);

        ImageView prodImg = helper.getView(R.id.iv_product);
        GlideUtil.loadImageView(mContext, UrlUtil.getImageUrl(item.getThumb()), prodImg);
        helper.setText(R.id.tv_product_name, item.getProductName());

        CustomTextView view = helper.getView(R.id.check_evaluation);
        helper.addOnClickListener(R.id.check_evaluation);

        // A null or empty comment id means the product has not been reviewed yet, so the button
        // gets the primary colour and the evaluate label. Otherwise it gets the main text colour
        // and the view label. Both branches set stroke, text colour and text, so a recycled row
        // never keeps the previous item's style.
        if (TextUtils.isEmpty(item.getProductCommentId())) {
            view.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.colorPrimary));
            view.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            view.setText(mContext.getString(R.string.order_evaluation));
        } else {
            view.setStrokeColorAndWidth(1, mContext.getResources().getColor(R.color.main_text_color));
            view.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            view.setText(mContext.getString(R.string.check_evaluation));
        }

    }
}
