/*
 * Shows one image per cell from a list of image path strings. CommunityListAdapter and
 * CommunitySearchListAdapter use it for posts with two or more images, laid out in a three-column
 * grid.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class CommunityPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommunityPhotoAdapter(@Nullable List<String> data) {
        super(R.layout.hudong_list_photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Makes the image a child click target, so the parent screen learns which photo was
        // tapped.
        helper.addOnClickListener(R.id.iv_media_image);
        // Each path is turned into a full URL by UrlUtil, center-cropped, and shown with a small
        // loading image that is replaced by no_image_homepage if loading fails.
        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item))
                .placeholder(R.drawable.loading_img_small)
                .error(R.drawable.no_image_homepage)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_media_image));
    }
}
