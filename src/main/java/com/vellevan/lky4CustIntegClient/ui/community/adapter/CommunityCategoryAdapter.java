/*
 * Binds each category's description into a row of the question-category list layout.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryBean;

import java.util.List;

public class CommunityCategoryAdapter extends BaseQuickAdapter<CommunityCategoryBean, BaseViewHolder> {

    public CommunityCategoryAdapter(@Nullable List<CommunityCategoryBean> data) {
        super(R.layout.list_item_question_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCategoryBean item) {
        // Only the description is shown. Any other fields of the bean are ignored here.
        helper.setText(R.id.tv_name, item.getCategoryDesc());
    }
}
