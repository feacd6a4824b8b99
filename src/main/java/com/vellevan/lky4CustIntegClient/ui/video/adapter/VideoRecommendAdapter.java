/*
 * Binds recommended videos into list rows. Each row sets the title text and loads the cover from
 * the URL that UrlUtil.getImageUrl builds, with news_no_image passed as the error drawable. Only
 * the title and image fields of each VideoBean are read, and the adapter adds no click handling of
 * its own.
 */
package com.vellevan.lky4CustIntegClient.ui.video.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class VideoRecommendAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    public VideoRecommendAdapter(@Nullable List<VideoBean> data) {
        super(R.layout.item_video_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        helper.setText(R.id.tv_video_name, item.getVideoTitle());
        ImageView videoBg = helper.getView(R.id.iv_video_bg);
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getVideoImage()), videoBg, R.drawable.news_no_image);
    }
}
