/*
 * Carousel of rounded-corner AdBean images. Each page is inflated from banner_pig_price_item, and
 * its iv_banner image is filled from the item's info_img_url converted by UrlUtil. The image is
 * cut to rounded corners as a bitmap before it is shown. A blank path shows the bg_jianbian
 * drawable, and a failed load shows no_image_homepage. onTitleSlect is empty, so selection changes
 * update no title.
 */
package com.vellevan.lky4CustIntegClient.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.BaseIndicatorBanner;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.ViewFindUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PigPriceBanner extends BaseIndicatorBanner<AdBean, PigPriceBanner> {
    public PigPriceBanner(Context context) {
        this(context, null, 0);
    }

    public PigPriceBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PigPriceBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {

    }

    @Override
    public View onCreateItemView(int position) {
        // Passing this as the parent, with attachToRoot false, builds the root layout params for
        // this container but returns the view unattached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_pig_price_item, this, false);
        ImageView iv_banner = ViewFindUtils.find(view, R.id.iv_banner);
        AdBean item = mDatas.get(position);
        String imgPath =  item.getInfo_img_url();
        if(!TextUtils.isEmpty(imgPath)){
            // asBitmap is needed because RoundedCornersTransformation works on bitmaps. Both the
            // corner radius and the margin are 5 dp converted to pixels, so they scale with screen
            // density.
            Glide.with(mContext)
                    .load(UrlUtil.getImageUrl(imgPath))
                    .asBitmap()
                    .transform(new RoundedCornersTransformation(mContext,
                            UIUtils.dip2px(5),
                            UIUtils.dip2px(5)))
                    .error(R.drawable.no_image_homepage)
                    .into(iv_banner);
        }else{
            // A null or empty path shows the gradient instead of requesting an image.
            iv_banner.setImageResource(R.drawable.bg_jianbian);
        }
        return view;
    }

}
