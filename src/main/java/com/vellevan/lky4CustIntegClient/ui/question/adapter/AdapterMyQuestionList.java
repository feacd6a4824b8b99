/*
 * Binds the current user's own question items to hudong_my_list_item rows, showing title, content,
 * a "posted at" date caption and a reply count. Clicks on the delete button and on the row body
 * are registered as child clicks, so the hosting screen's item-child listener receives both and
 * can tell them apart by view id.
 */
package com.vellevan.lky4CustIntegClient.ui.question.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

import java.util.List;

public class AdapterMyQuestionList extends BaseQuickAdapter<ObjectHuDong, BaseViewHolder> {
    public AdapterMyQuestionList(@Nullable List<ObjectHuDong> data) {
        super(R.layout.hudong_my_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectHuDong item) {
        // Reply counts above 99 collapse to "99+", so 150 shows "99+" while 99 shows "99".
        helper.setText(R.id.hd_name, item.getTitle()).setText(R.id.hd_desc, item.getContent())
                .setText(R.id.tv_date, "发表于" + CommonUtils.getQusestionDate(item.getAddTime()))
                .setText(R.id.tv_count, item.getReplyNum() > 99 ? "99+" : "" + item.getReplyNum())
                .addOnClickListener(R.id.btnDelete)
                .addOnClickListener(R.id.item_view);
    }
}
