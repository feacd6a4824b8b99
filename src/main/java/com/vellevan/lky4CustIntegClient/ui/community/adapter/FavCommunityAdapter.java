/*
 * Binds favorited posts to the shared dynamic-post row, always in the published-post layout. Each
 * row registers both the item area and the delete button as child click targets, so the hosting
 * screen decides what a tap on either one does.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.DynamicBean;
import com.vellevan.lky4CustIntegClient.util.DateUtil;

import java.util.List;

public class FavCommunityAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    private boolean isMe;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public FavCommunityAdapter(@Nullable List<DynamicBean> data) {
        super(R.layout.item_dynamic_post, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.tv_delete);

        // Unlike the activity list, the date has no author prefix and no "发布" suffix.
        helper.setText(R.id.tv_date, DateUtil.getDetailTime(item.getCreateDate()));

        helper.setText(R.id.tv_content, item.getPostTitle());
        helper.setText(R.id.tv_type, item.getCategoryDesc());
        // Comment counts above 99 are capped: 120 shows "评论  99+".
        if (item.getPostCommentNum() > 99)
            helper.setText(R.id.tv_comment_num, "评论  99+");
        else
            helper.setText(R.id.tv_comment_num, "评论  " + item.getPostCommentNum());

        // Hides the comment views that share this layout and always shows the post views.
        helper.setVisible(R.id.tv_content, true);
        helper.setVisible(R.id.tv_comment_content, false);
        helper.setVisible(R.id.ll_publish, true);
        helper.setVisible(R.id.ll_comment, false);
    }


}
