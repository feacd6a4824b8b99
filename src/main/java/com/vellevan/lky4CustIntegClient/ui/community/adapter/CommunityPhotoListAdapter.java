/*
 * Turns a list of image path strings into hudong_list_photo_item cells. UrlUtil makes each image a
 * full URL, and the image is center-cropped into its cell.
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

public class CommunityPhotoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommunityPhotoListAdapter(@Nullable List<String> data) {
        super(R.layout.hudong_list_photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_media_image);
        // loading_img_small stays while the image loads and no_image_homepage replaces it on
        // failure; taps on the image arrive as child clicks.
        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item))
                .placeholder(R.drawable.loading_img_small)
                .error(R.drawable.no_image_homepage)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_media_image));
    }
}
