/*
 * Binds video comments into list rows. Each row shows the author, a prefixed date, and an avatar
 * with head_normal as the error image. It also shows the upvote count and state, and the text. A
 * reply gets a fixed two-character prefix, the target user's name highlighted through
 * SpanUtil.toBlue, a separator, then the content. The upvote view is registered as a child click
 * target, so the hosting screen handles taps on it.
 */
package com.vellevan.lky4CustIntegClient.ui.video.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class VideoCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public VideoCommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_video_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.setText(R.id.tv_username, item.getUserName())
                .setText(R.id.tv_date, "\u8bc4\u8bba\u4e8e" + CommonUtils.getQusestionDate(item.getCommentDate()));
        ImageView ivHeader = helper.getView(R.id.iv_head);
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getUserLogo()), ivHeader, R.drawable.head_normal);

        // A zero or negative count shows empty text rather than 0.
        if (item.getUpvoteNum() > 0) {

            helper.setText(R.id.tv_thumb_up, item.getUpvoteNum() + "");
        } else {
            helper.setText(R.id.tv_thumb_up, "");

        }
        TextView tvThumbUp = helper.getView(R.id.tv_thumb_up);
        helper.addOnClickListener(R.id.tv_thumb_up);

        // An isUpvote of 0 leaves the button enabled in the normal color; any other value shows
        // the highlight color and disables it.
        if (item.getIsUpvote() == 0) {
            tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.color_text_3e4d5c));
            tvThumbUp.setEnabled(true);
        } else {
            tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.color_e04647));
            tvThumbUp.setEnabled(false);

        }

        if (item.getReplyToUserId() > 0) {
            int end;
            if (TextUtils.isEmpty(item.getReplyToUserName())) {
                // The span starts after the two prefix characters and covers the name. For
                // example, a name of length 3 gives characters 2 to 5, and an empty name gives an
                // empty span.
                end = 2;
            } else {
                end = 2 + item.getReplyToUserName().length();

            }

            helper.setText(R.id.tv_content, SpanUtil.toBlue("\u56de\u590d" + item.getReplyToUserName() + "\uff1a" + item.getContent(), 2, end));
        } else {
            helper.setText(R.id.tv_content, item.getContent());
        }
    }
}
