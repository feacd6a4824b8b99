/*
 * Binds CommentProduct entries into the same row layout as the multi-order adapter: thumbnail,
 * product name, and both action buttons registered for item-child clicks. The add-evaluation
 * button is shown only when the item's additional-comment flag is "0".
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class MyEvaluationListAdapter extends BaseQuickAdapter<CommentProduct, BaseViewHolder> {
    public MyEvaluationListAdapter(@Nullable List<CommentProduct> data) {
        super(R.layout.item_my_prod_evaluation_list_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentProduct commentProduct) {
        helper.addOnClickListener(R.id.add_evaluation);
        helper.addOnClickListener(R.id.check_evaluation);
        ImageView prodImg = helper.getView(R.id.iv_product);
        GlideUtil.loadImageView(mContext, UrlUtil.getImageUrl(commentProduct.getThumb()), prodImg);
        helper.setText(R.id.tv_product_name, commentProduct.getProductName());

        View addEvaluation = helper.getView(R.id.add_evaluation);
        // Only the string "0" shows the button; "1" or any other value hides it. Visibility is set
        // in both branches because rows are recycled and would otherwise keep the last item's
        // state.
        if (commentProduct.getHasAddtionalComment().equalsIgnoreCase("0")) {
            addEvaluation.setVisibility(View.VISIBLE);
        } else {
            addEvaluation.setVisibility(View.GONE);
        }

    }


}
