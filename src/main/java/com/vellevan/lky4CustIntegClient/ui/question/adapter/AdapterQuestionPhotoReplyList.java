/*
 * Fills the horizontal photo strip under a reply with centre-cropped thumbnails loaded by Glide,
 * using the same placeholder and error images as the question photo grid but its own row layout.
 */
package com.vellevan.lky4CustIntegClient.ui.question.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.ObjectReply;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterQuestionPhotoReplyList extends BaseQuickAdapter<ObjectReply.PhotoReply, BaseViewHolder> {

    public AdapterQuestionPhotoReplyList(@Nullable List<ObjectReply.PhotoReply> data) {
        super(R.layout.hudong_list_photo_rely_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectReply.PhotoReply item) {
        // The image is registered as a child-click view; AdapterQuestionReply listens for it and
        // opens the full-size viewer at the tapped position.
        helper.addOnClickListener(R.id.iv_media_image);
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(item.getThumbnail()))
                .placeholder(R.drawable.loading_img_small)
                .error(R.drawable.no_image_homepage)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_media_image));

    }
}
