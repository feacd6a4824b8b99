/*
 * Carousel for a company's home page, fed ObjectAdList items. The base banner asks
 * onCreateItemView for one page per position in mDatas, and each page is an image view filled from
 * the item's thumbnail path. Paths are turned into full URLs by UrlUtil and loaded by Glide, with
 * the transformed result cached on disk. A blank path and a failed load both show the
 * no_image_homepage placeholder. onTitleSlect looks up the selected item but writes nothing to the
 * title view.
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
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.ViewFindUtils;
import com.vellevan.model.ObjectAdList;

/**
 * 企业主页轮播图
 */

public class CompanyIndexBanner extends BaseIndicatorBanner<ObjectAdList, CompanyIndexBanner> {

    public CompanyIndexBanner(Context context) {
        this(context, null, 0);
    }
    public CompanyIndexBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompanyIndexBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Field initialisers run only after super(...) returns, so this drawable is still null during
     * any call the base constructor makes back into this subclass.
     */
    private ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#555555"));

    @Override
    public void onTitleSlect(TextView tv, int position) {
        // The position must be a valid index into mDatas; this lookup is all the method does, and
        // the TextView is left as it is.
        final ObjectAdList advBean = mDatas.get(position);
    }
    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_simple_image, null);
        ImageView iv = ViewFindUtils.find(inflate, R.id.iv);

        ObjectAdList item = mDatas.get(position);
        //图片宽高比例1000：495
        final int itemWidth = mDisplayMetrics.widthPixels;
        // Height at a 1000:495 ratio of the screen width, truncated by the int cast; a 1080 px
        // wide screen gives 1080 * 495 / 1000 = 534.6, which becomes 534.
        int itemHeight = (int) (itemWidth * 495 * 1.0f / 1000);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // With MATCH_PARENT on both axes plus FIT_XY, the image view takes the full size of the
        // inflated page.
        iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        String imgPath =  item.getThumbPath();
        // A null or empty path skips the network load entirely instead of handing Glide a bad URL.
        if(!TextUtils.isEmpty(imgPath)){
            Glide.with(mContext)
                    .load(UrlUtil.getImageUrl(imgPath))
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .error(R.drawable.no_image_homepage)
                    .fitCenter()
                    .into(iv);
        }else{
            // This is the same placeholder that the error branch shows, so a missing path and a
            // failed download look identical here.
            iv.setImageResource(R.drawable.no_image_homepage);
        }

        return inflate;
    }
}
