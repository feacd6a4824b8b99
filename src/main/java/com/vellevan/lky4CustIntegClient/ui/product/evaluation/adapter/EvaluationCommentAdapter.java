/*
 * Binds each reply on a comment into item_evaluation_comment: the avatar with head_normal as its
 * error image, the user name, the formatted date, and the reply text. When the reply targets
 * another user, the text is prefixed with that user's name.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;

import java.util.List;

public class EvaluationCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public EvaluationCommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_evaluation_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        RoundImage imageView = helper.getView(R.id.iv_head);
        GlideUtil.loadImageViewErr(mContext,
                UrlUtil.getImageUrl(item.getAddUserLogo()),
                imageView,
                R.drawable.head_normal);
        helper.setText(R.id.tv_username, item.getAddUserName());
        helper.setText(R.id.tv_date, CommonUtils.getQusestionDate(item.getAddTime()));
        // A reply-to user id above 0 marks a reply to another user. Otherwise the plain reply text
        // is shown.
        if (item.getReplyToUserId() > 0) {
            int end;
            // end is the index just past the name in the built text, which starts with a
            // two-character label. With no name, end stays 2 and the range is empty.
            if (TextUtils.isEmpty(item.getReplyToUserNm())) {
                end = 2;
            } else {
                end = item.getReplyToUserNm().length() + 2;
            }
            // Example: the name "Ann" gives end 5, so toBlue receives the range 2 to 5, which is
            // exactly the three name characters after the label.
            helper.setText(R.id.tv_content, SpanUtil.toBlue("回复"+(end == 2 ? "" : item.getReplyToUserNm())+"："+item.getReplyContent(), 2, end));
        } else {
            helper.setText(R.id.tv_content, item.getReplyContent());
        }
    }
}
