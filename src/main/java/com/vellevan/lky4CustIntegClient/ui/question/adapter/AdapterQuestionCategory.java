/*
 * Shows question categories as rows of list_item_question_category, each displaying only the
 * category's decode text in tv_name; no child click views are registered here.
 */
package com.vellevan.lky4CustIntegClient.ui.question.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.question.model.QuestionCategory;

import java.util.List;

public class AdapterQuestionCategory extends BaseQuickAdapter<QuestionCategory, BaseViewHolder> {

    public AdapterQuestionCategory(@Nullable List<QuestionCategory> data) {
        super(R.layout.list_item_question_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionCategory item) {
        helper.setText(R.id.tv_name, item.getDecode());
    }
}
