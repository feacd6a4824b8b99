/*
 * Lists the pictures attached to a comment reply, one hudong_list_photo_rely_item cell per
 * ReplyPic. Only the thumbnail path of each picture is loaded here.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class CommunityPhotoReplyListAdapter extends BaseQuickAdapter<CommunityCommentBean.ReplyPic,BaseViewHolder> {

    public CommunityPhotoReplyListAdapter(@Nullable List<CommunityCommentBean.ReplyPic> data) {
        super(R.layout.hudong_list_photo_rely_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCommentBean.ReplyPic item) {
        // Taps on the image come through the adapter's child click listener, whose position shows
        // which ReplyPic was hit.
        helper.addOnClickListener(R.id.iv_media_image);
        // The thumbnail is center-cropped into the cell, with the small loading image during the
        // load and no_image_homepage if it fails.
        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getThumbPic()))
                .placeholder(R.drawable.loading_img_small)
                .error(R.drawable.no_image_homepage)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_media_image));
    }
}
