/*
 * Renders each reply or comment entry with the question title, its text and a label saying who
 * wrote it, chosen by comparing the author with the signed-in user from UserManager.
 */
package com.vellevan.lky4CustIntegClient.ui.question.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.question.model.CommentReplyBean;

import java.util.List;

public class AdapterMyQuestionReplyList extends BaseQuickAdapter<CommentReplyBean, BaseViewHolder> {

    public AdapterMyQuestionReplyList(@Nullable List<CommentReplyBean> data) {
        super(R.layout.hudong_my_reply_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentReplyBean item) {
        helper.setText(R.id.tv_question, item.getQuestionTitle())
                .setText(R.id.tv_comment_content, item.getReplyConent());

        // A positive reply-to user id marks the entry as a reply to someone; zero or less marks it
        // as a plain comment.
        if (item.getReplyToUserId() > 0) {
            // Ids are compared as strings, so the numeric author id is turned into text first; a
            // match gives the first-person label, otherwise the author's name is used.
            if (!UserManager.getUserId().equals("" + item.getReplyAddUserId())) {
                helper.setText(R.id.tv_comment_type, item.getReplyAddUserName() + "的回复：");
            } else {
                helper.setText(R.id.tv_comment_type, "我的回复：");
            }
        } else {
            if (UserManager.getUserId().equals("" + item.getReplyAddUserId())) {
                helper.setText(R.id.tv_comment_type, "我的评论：");
            } else {
                helper.setText(R.id.tv_comment_type, item.getReplyAddUserName() + "的评论：");
            }
        }
    }
}
