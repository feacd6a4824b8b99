/*
 * Binds a user's activity items to one shared post row and switches between two display modes.
 * setType chooses the mode and whether the list belongs to the current user. convert reads both
 * fields on every bind, so setType must run before rows are bound, or the list must be refreshed
 * afterwards. Rows owned by the current user get a delete tap target and a "我" prefix; rows of
 * other users have their swipe menu turned off.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.DynamicBean;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.view.SwipeMenuLayout;

import java.util.List;

/**
 * 动态
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    /**
     * When true, the delete tap is registered and the swipe menu stays usable.
     */
    private boolean isMe;
    /**
     * Mode 0 shows published posts and mode 1 shows the user's replies; any other value updates
     * neither the content nor the visibility views.
     */
    private int type;

    public void setType(int type, boolean isMe) {
        this.type = type;
        this.isMe = isMe;
    }

    public DynamicAdapter(@Nullable List<DynamicBean> data) {
        super(R.layout.item_dynamic_post, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        helper.addOnClickListener(R.id.ll_item);

        if (isMe) {
            helper.addOnClickListener(R.id.tv_delete);
            // In mode 1, tv_date is set again below, so this text only remains in mode 0.
            helper.setText(R.id.tv_date, "我 " + DateUtil.getDetailTime(item.getCreateDate()) + " 发表");
        } else {
            // Without swipe, other users cannot reach the delete menu, which is also why tv_delete
            // is not registered in this branch.
            SwipeMenuLayout layout = (SwipeMenuLayout) helper.getView(R.id.swipeMenuLayout);
            layout.setSwipeEnable(false);
            helper.setText(R.id.tv_date, DateUtil.getDetailTime(item.getCreateDate()) + " 发布");
        }


        if (type == 0) {
            helper.setText(R.id.tv_content, item.getPostTitle());
            helper.setText(R.id.tv_type, item.getCategoryDesc());
            // Counts above 99 are capped: 150 shows "评论  99+" and 99 shows "评论  99".
            if (item.getPostCommentNum() > 99)
                helper.setText(R.id.tv_comment_num, "评论  99+");
            else
                helper.setText(R.id.tv_comment_num, "评论  " + item.getPostCommentNum());

            // Visibility is set in both modes because a recycled row may still hold the other
            // mode's layout.
            helper.setVisible(R.id.tv_content, true);
            helper.setVisible(R.id.tv_comment_content, false);
            helper.setVisible(R.id.ll_publish, true);
            helper.setVisible(R.id.ll_comment, false);
        } else if (type == 1) {
            // The span runs from date.length() - 1, the trailing space of date, to the end of
            // content. For a two-character name, the last three characters are shown in blue.
            String date = "我 " + DateUtil.getDetailTime(item.getCreateDate()) + " 回复 ";
            String content = date + item.getReplyToUserName();
            helper.setText(R.id.tv_date, SpanUtil.toBlue(content, date.length() - 1, content.length()));


            helper.setText(R.id.tv_comment_content, item.getCommentContent());
            helper.setText(R.id.tv_post_title, item.getPostTitle());


            helper.setVisible(R.id.tv_content, false);
            helper.setVisible(R.id.tv_comment_content, true);
            helper.setVisible(R.id.ll_publish, false);
            helper.setVisible(R.id.ll_comment, true);
        }
    }


}
