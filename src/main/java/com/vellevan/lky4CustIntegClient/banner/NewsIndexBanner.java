/*
 * Carousel for the news home page, fed NewsModel items, whose pages show each item's first cover
 * image through Glide. Instead of drawing its own indicator, it returns no indicator view and
 * forwards every setCurrentIndicator position to an optional listener. That way, outside code can
 * render its own page marker. Cover paths are loaded as given, with Glide's default caching.
 */
package com.vellevan.lky4CustIntegClient.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.BaseIndicatorBanner;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.util.ViewFindUtils;

/**
 * 新闻主页轮播图
 */

public class NewsIndexBanner extends BaseIndicatorBanner<NewsModel, NewsIndexBanner> {

    /**
     * These constructors pass straight to the matching base constructor instead of chaining into
     * the three-argument form as the sibling banners do.
     */
    public NewsIndexBanner(Context context) {
        super(context);
    }

    public NewsIndexBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsIndexBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stays null until setOnCurrentItemChangeListener is called; position changes before then
     * reach no one.
     */
    private OnCurrentItemChangeListener listener;

    public void setOnCurrentItemChangeListener(OnCurrentItemChangeListener changeListener) {
        listener = changeListener;
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_simple_image, null);
        ImageView iv = ViewFindUtils.find(inflate, R.id.iv);
        NewsModel item = mDatas.get(position);

        //图片宽高比例1000：495
        final int itemWidth = mDisplayMetrics.widthPixels;
        // Height at a 1000:495 ratio of the screen width: 1080 px gives 534.6, truncated to 534.
        int itemHeight = (int) (itemWidth * 495 * 1.0f / 1000);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Takes the first cover entry and casts it to String. A null entry becomes an empty
        // string, which sends the page to the gradient branch below.
        String imgPath = item.getCoverImages().get(0) != null ? (String) item.getCoverImages().get(0) : "";
        if (!TextUtils.isEmpty(imgPath)) {
            // The cover path is not passed through UrlUtil, and no disk cache strategy is set, so
            // Glide's default applies.
            Glide.with(mContext)
                    .load(imgPath)
                    .error(R.drawable.no_image_homepage)
                    .fitCenter()
                    .into(iv);
        } else {
            iv.setImageResource(R.drawable.bg_jianbian);
        }
        return inflate;
    }

    @Override
    public View onCreateIndicator() {
        // Returning null provides no indicator view from this subclass; the page position is
        // reported through the listener instead.
        return null;
    }

    @Override
    public void setCurrentIndicator(int position) {
        // With no listener registered, the position is silently dropped.
        if (listener != null) {
            listener.setCurrentItem(position);
        }
    }

    /**
     * Receives the page position each time the base banner calls setCurrentIndicator.
     */
    public interface OnCurrentItemChangeListener {
        void setCurrentItem(int position);
    }

}
