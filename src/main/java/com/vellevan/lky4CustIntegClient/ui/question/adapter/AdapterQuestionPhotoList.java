/*
 * Fills each cell of the question photo grid with a centre-cropped thumbnail loaded by Glide
 * through UrlUtil, showing loading_img_small while loading and no_image_homepage on failure.
 */
package com.vellevan.lky4CustIntegClient.ui.question.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterQuestionPhotoList extends BaseQuickAdapter<ObjectHuDong.Photo, BaseViewHolder> {

    public AdapterQuestionPhotoList(@Nullable List<ObjectHuDong.Photo> data) {
        super(R.layout.hudong_list_photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectHuDong.Photo item) {
        // Registering the image as a child-click view lets the owning screen learn which photo was
        // tapped by its position.
        helper.addOnClickListener(R.id.iv_media_image);
        // Glide is given the application context rather than the row's context.
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(item.getThumbnail()))
                .placeholder(R.drawable.loading_img_small)
                .error(R.drawable.no_image_homepage)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_media_image));
    }
}
