/*
 * Binds follower notices with the same item_community_comment layout and view ids as the comment
 * notice adapter, so both lists look alike: name, content, time, avatar and an unread dot.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeFansBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.DateUtil;

import java.util.List;

public class CommunityNoticeFansAdapter extends BaseQuickAdapter<CommunityNoticeFansBean, BaseViewHolder> {

    public CommunityNoticeFansAdapter(@Nullable List<CommunityNoticeFansBean> data) {
        super(R.layout.item_community_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityNoticeFansBean item) {
        helper.setText(R.id.tv_username, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, DateUtil.getDetailTime(item.getCreateDate()));
        // The avatar URL is built by CommonUtils, and the head_person1 placeholder stays visible
        // while the image loads.
        Glide.with(MyApplication.getContext())
                .load(CommonUtils.getUserHeadPath(item.getUserLogoUrl()))
                .placeholder(R.drawable.head_person1)
                .into((ImageView) helper.getView(R.id.qy_iv_head));
        // Unread notices show the dot and read ones hide it. It is written on each bind because
        // rows are recycled.
        helper.setVisible(R.id.fragmentmessagepoint, item.isRead() ? false : true);
    }
}
