/*
 * Second mall page carousel, fed BannerBean items. The constructor applies a 15-unit bottom
 * indicator inset, a smaller lift than MallBanner's 50. Each page loads the item's thumb1 value
 * into Glide unchanged, with the transformed result cached on disk and fitted to the view. A blank
 * value shows the bg_jianbian drawable, and a load error shows no_image_homepage.
 */
package com.vellevan.lky4CustIntegClient.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.BaseIndicatorBanner;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.lky4CustIntegClient.util.ViewFindUtils;

/**
 * 商城页面  广告轮播图
 */

public class MallSecondBanner extends BaseIndicatorBanner<BannerBean, MallSecondBanner> {
    public MallSecondBanner(Context context) {
        this(context, null, 0);
    }
    public MallSecondBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallSecondBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must be assigned before setIndicatorPadding() is called on the next line, since that
        // call comes after it in the constructor.
        indicatorPaddingBottom = 15;
        setIndicatorPadding();
        colorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    /**
     * Holds only the constructor's assignment; there is no initialiser to run first.
     */
    private ColorDrawable colorDrawable;

    @Override
    public void onTitleSlect(TextView tv, int position) {
        // The lookup fails for a position outside mDatas; nothing is done with the item.
        final BannerBean advBean = mDatas.get(position);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_simple_image, null);
        final ImageView iv = ViewFindUtils.find(inflate, R.id.iv);
        BannerBean item = mDatas.get(position);
        //图片宽高比例
        final int itemWidth = mDisplayMetrics.widthPixels;
        // Height at a 1000:495 ratio of the screen width: 720 px gives 356.4, truncated to 356.
        int itemHeight = (int) (itemWidth * 495 * 1.0f / 1000);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The raw thumb1 value is passed to Glide without going through UrlUtil.
        String imgPath = item.getThumb1();
        if(!TextUtils.isEmpty(imgPath)){
            Glide.with(mContext)
                    .load(imgPath)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .error(R.drawable.no_image_homepage)
                    .fitCenter()
                    .into(iv);
        }else{
            // Gradient placeholder for a null or empty thumb1.
            iv.setImageResource(R.drawable.bg_jianbian);
        }

        return inflate;
    }
}
