/*
 * Binds videos into a row of cards with title and cover, and resets each card's margins on every
 * bind so the first and last cards get a wider outer gap.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterVideo extends BaseQuickAdapter<VideoBean,BaseViewHolder>{


    public AdapterVideo(@Nullable List<VideoBean> data) {
        super(R.layout.item_home_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        helper.setText(R.id.tv_video_name,item.getVideoTitle());
        GlideUtil.loadImageView(MyApplication.getContext(), UrlUtil.getImageUrl(item.getVideoImage()),(ImageView)(helper.getView(R.id.iv_video)));
        // Margins in dp are chosen by position. The first card gets left 10 and right 4, the last
        // gets 4 and 10, and the rest get 4 and 4. With a single item the first branch wins,
        // giving 10 and 4.
        int l,r;
        if (getPosition(helper) == 0){
            l = 10;
            r = 4;
        }else if (getPosition(helper) == mData.size()-1){
            l = 4;
            r = 10;
        }else {
            l = 4;
            r = 4;
        }
        CardView cv_video = helper.getView(R.id.cv_video);
        // The cast requires cv_video's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cv_video.getLayoutParams();
        // The top margin is a raw 1 pixel, while the others are converted from dp. They are set on
        // every bind because recycled holders keep the margins of their previous item.
        layoutParams.setMargins(CommonUtils.dip2px(MyApplication.getContext(),l),1, CommonUtils.dip2px(MyApplication.getContext(),r),CommonUtils.dip2px(MyApplication.getContext(),20));
        cv_video.setLayoutParams(layoutParams);
    }
}
