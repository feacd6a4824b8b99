/*
 * Carousel for the home page, fed AdBean items. Each page is an image view inflated from the
 * simple image layout and loaded through Glide from the item's info_img_url, converted to a full
 * URL by UrlUtil. No sizing, scale type or cache strategy is set here. A blank path shows the
 * bg_jianbian drawable, while a failed load shows no_image_homepage.
 */
package com.vellevan.lky4CustIntegClient.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.BaseIndicatorBanner;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.ViewFindUtils;

/**
 * 首页轮播图
 */

public class HomepageBanner extends BaseIndicatorBanner<AdBean, HomepageBanner> {

    public HomepageBanner(Context context) {
        this(context, null, 0);
    }
    public HomepageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Initialised only after super(...) has returned.
     */
    private ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#555555"));

    @Override
    public void onTitleSlect(TextView tv, int position) {
        // The first page (position 0) is left out of the lookup; other positions read their item
        // and change nothing.
        if (position > 0) {
            final AdBean advBean = mDatas.get(position);
        }
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_simple_image, null);
        ImageView iv = ViewFindUtils.find(inflate, R.id.iv);
        AdBean item = mDatas.get(position);

        String imgPath =  item.getInfo_img_url();
        if(!TextUtils.isEmpty(imgPath)){
            // Glide's default caching and scaling apply, and the view keeps the layout's own
            // parameters, unlike the sibling banners that force MATCH_PARENT and fitCenter.
            Glide.with(mContext)
                    .load(UrlUtil.getImageUrl(imgPath))
                    .error(R.drawable.no_image_homepage)
                    .into(iv);
        }else{
            // Gradient fallback for a null or empty path; the network is not touched.
            iv.setImageResource(R.drawable.bg_jianbian);
        }

        return inflate;
    }
}
