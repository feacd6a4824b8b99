/*
 * Binds top-level comments on a post. Each row shows author details, time, avatar, like state, the
 * comment text, and a horizontal photo strip. It also shows a "view N replies" entry. Delete,
 * avatar and like taps are child clicks handled by the host's item-child listener. Unlike the
 * reply adapter, the reply-count view is not registered as a child click here.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>帖子评论</p>
 */
public class CommunityDetailAdapter extends BaseQuickAdapter<CommunityCommentBean, BaseViewHolder> {


    /**
     * Uses the top-level comment row layout, which contains the reply-count block toggled below.
     */
    public CommunityDetailAdapter(@Nullable List<CommunityCommentBean> data) {
        super(R.layout.list_item_community_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommunityCommentBean item) {
        // The reply count is embedded in fixed text, so reply_num 3 yields "查看3条回复". The text is
        // set even when the block is later hidden.
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_position, item.getUser_occupation())
                .setText(R.id.tv_date, DateUtil.getDetailTime(item.getCreate_date()))
                .setText(R.id.tv_comment_num, "查看" + item.getReply_num() + "条回复")
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.layout_thumb_up)
        ;

        TextView tvThumbUp = helper.getView(R.id.tv_thumb_up);
        View layoutThumbUp = helper.getView(R.id.layout_thumb_up);
        // An empty occupation hides the position view, and a non-empty one restores it on recycled
        // rows.
        if (TextUtils.isEmpty(item.getUser_occupation())) {
            helper.setVisible(R.id.tv_position, false);
        } else {
            helper.setVisible(R.id.tv_position, true);
        }

        // isLiked == 1 disables the like area and colors the count red. Any other value re-enables
        // it with the normal text color.
        if (item.getIsLiked() == 1) {
            layoutThumbUp.setEnabled(false);
            tvThumbUp.setEnabled(false);
            tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.color_e04647));
        } else {
            tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.color_text_3e4d5c));
            tvThumbUp.setEnabled(true);
            layoutThumbUp.setEnabled(true);
        }

        // Zero or negative counts show as an empty label instead of "0".
        if (item.getLike_num() > 0) {
            tvThumbUp.setText(item.getLike_num() + "");
        } else {
            tvThumbUp.setText("");
        }

        // A comment with no text, for example one with only photos, hides the text view entirely.
        if (TextUtils.isEmpty(item.getPost_comment_content())) {
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_reply, item.getPost_comment_content());
            helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
        }

        RecyclerView photoRecycler = (RecyclerView) helper.getView(R.id.comment_recycler);
        // Each bind builds a fresh horizontal layout manager and photo adapter from this comment's
        // pictures, and the strip is hidden when the list is null or empty.
        if (item.getPicList() != null && item.getPicList().size() > 0) {
            photoRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            photoRecycler.setLayoutManager(layoutManager);

            CommunityPhotoReplyListAdapter photoAdapter = new CommunityPhotoReplyListAdapter(item.getPicList());
            photoRecycler.setAdapter(photoAdapter);
            photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The viewer gets every photo URL of this comment, plus the tapped index, so
                    // it can open on that photo.
                    List<CommunityCommentBean.ReplyPic> photoList = item.getPicList();
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    intent.putStringArrayListExtra("photos", imgUrlList(photoList));
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            photoRecycler.setVisibility(View.GONE);
        }

        // Avatar URLs are resolved through UrlUtil, with the default head drawable shown on
        // failure.
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getUserLogo()), (ImageView) helper.getView(R.id.iv_head), R.drawable.head_normal);

        // The reply-count entry appears only when reply_num is above 0.
        helper.setVisible(R.id.layout_comment_num, item.getReply_num() > 0 ? true : false);

        // Delete is offered only when a user is logged in and their id string equals the comment's
        // user id as a string.
        if (UserManager.checkUserLogin() && UserManager.getUserId().equals("" + item.getUser_id())) {
            helper.setVisible(R.id.iv_delete, true);
        } else {
            helper.setVisible(R.id.iv_delete, false);
        }
    }


    /**
     * Converts each comment photo to its full image URL, keeping order, so viewer indices match
     * strip positions.
     */
    public ArrayList<String> imgUrlList(List<CommunityCommentBean.ReplyPic> list) {
        ArrayList<String> strings = new ArrayList<>();
        for (CommunityCommentBean.ReplyPic photoReply : list) {
            strings.add(UrlUtil.getImageUrl(photoReply.getPic()));
        }
        return strings;
    }
}
