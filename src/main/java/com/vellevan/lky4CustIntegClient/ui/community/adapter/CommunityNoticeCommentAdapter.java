/*
 * Binds comment notices into item_community_comment rows: user name, content, the time formatted
 * by DateUtil, an avatar and an unread dot.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeCommentBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.DateUtil;

import java.util.List;

public class CommunityNoticeCommentAdapter extends BaseQuickAdapter<CommunityNoticeCommentBean, BaseViewHolder> {

    public CommunityNoticeCommentAdapter(@Nullable List<CommunityNoticeCommentBean> data) {
        super(R.layout.item_community_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityNoticeCommentBean item) {
        helper.setText(R.id.tv_username, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, DateUtil.getDetailTime(item.getCreateDate()));
        // The avatar path is built by CommonUtils and loaded against the application context.
        // head_person1 shows until the image arrives.
        Glide.with(MyApplication.getContext())
                .load(CommonUtils.getUserHeadPath(item.getUserLogoUrl()))
                .placeholder(R.drawable.head_person1)
                .into((ImageView) helper.getView(R.id.qy_iv_head));
        // The dot shows for unread notices and hides once isRead is true. It is set on every bind
        // so that a recycled row never keeps a stale dot.
        helper.setVisible(R.id.fragmentmessagepoint, item.isRead() ? false : true);
    }
}
