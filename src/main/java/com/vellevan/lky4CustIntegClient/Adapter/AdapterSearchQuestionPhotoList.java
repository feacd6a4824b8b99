/*
 * Fills each cell of the multi-photo grid that AdapterSearchQuestion builds, loading the photo's
 * thumbnail center-cropped into hudong_list_photo_item and falling back to no_image_homepage on
 * error.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.SearchQuestionEntity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterSearchQuestionPhotoList extends BaseQuickAdapter<SearchQuestionEntity.RsBean.RsListBean.Photo, BaseViewHolder> {

    public AdapterSearchQuestionPhotoList(@Nullable List<SearchQuestionEntity.RsBean.RsListBean.Photo> data) {
        super(R.layout.hudong_list_photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchQuestionEntity.RsBean.RsListBean.Photo item) {
        // Registering the image as a child click lets the adapter's child-click listener receive
        // taps on each photo.
        helper.addOnClickListener(R.id.iv_media_image);
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(item.getThumbnail()))
                .error(R.drawable.no_image_homepage)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_media_image));
    }
}
