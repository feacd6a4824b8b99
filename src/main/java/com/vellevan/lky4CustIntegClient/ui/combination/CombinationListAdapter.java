/*
 * Fills a 12-column grid with two kinds of rows: single images and auto-scrolling banners made of
 * several ads. Each row's height follows its scale through a ConstraintLayout ratio, and images
 * load through Glide. A banner tap either opens the image in sbActivity or hands the ad to
 * AdHelper. The grid's span lookup calls getSpanCount to decide how many columns each row's layout
 * type takes.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.sbActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class CombinationListAdapter extends BaseMultiItemQuickAdapter<Combination.Item, BaseViewHolder> {
    /**
     * Registered in the constructor; any type other than VIEW_TYPE_BANNER falls through to the
     * image binding in convert.
     */
    public static final int VIEW_TYPE_IMAGE = 0x001;
    public static final int VIEW_TYPE_BANNER = 0x002;

    public CombinationListAdapter() {
        // Starts empty; rows arrive later through setNewData or addData.
        super(null);
        addItemType(VIEW_TYPE_IMAGE, R.layout.item_image_view);
        addItemType(VIEW_TYPE_BANNER, R.layout.item_banner);
    }

    @Override
    protected void convert(BaseViewHolder helper, Combination.Item item) {
        switch (helper.getItemViewType()) {
            case VIEW_TYPE_BANNER:
                initBannerItem(item, helper);
                break;
            default:
                initImageItem(item, helper);
                break;
        }
    }

    private void initBannerItem(Combination.Item item, BaseViewHolder helper) {

        Banner banner = helper.getView(R.id.banner);
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        if (lp instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) lp).dimensionRatio = String.format("h,1:%1$s", item.scale);
            banner.setLayoutParams(lp);
        }

        // An empty contents list leaves the banner with no images, loader or click listener.
        if (!CollectionsUtil.isEmpty(item.contents)) {
            // A null ad or an empty image path becomes an empty string, so each banner position
            // still matches the same index in contents.
            List<String> imageUrls = Lists.transform(item.contents, (input) -> (input != null && !TextUtils.isEmpty(input.getInfo_img_url()))
                    ? UrlUtil.getImageUrl(input.getInfo_img_url()) : "");
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    GlideUtil.loadImageViewLoding(context, (String) path, imageView, R.drawable.no_image_homepage, R.drawable.no_image_homepage);
                }
            });

            banner.setDelayTime(5000);
            banner.setImages(imageUrls);
            banner.setOnBannerListener((position) -> {
                // The position is checked again because the listener runs later, when the user
                // taps.
                if (!CollectionsUtil.isEmpty(item.contents) && position < item.contents.size()) {
                    AdBean itemAd = item.contents.get(position);
                    if (itemAd != null) {
                        // d_type 0 opens the image itself in sbActivity; any other type goes to
                        // AdHelper.adClick with 5 as its last argument.
                        if (itemAd.getD_type() == 0) {
                            String imageUrl = UrlUtil.getImageUrl(itemAd.getInfo_img_url());
                            sbActivity.start(helper.itemView.getContext(), imageUrl);
                        } else {
                            AdHelper.adClick(helper.itemView.getContext(), itemAd, 5);
                        }
                    }
                }
            });
            banner.start();
        }
    }

    private void initImageItem(Combination.Item item, BaseViewHolder helper) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        // A scale of zero or less hides the image and skips loading it.
        helper.setVisible(R.id.iv_bg, item.scale > 0);
        if (item.scale <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = iv_bg.getLayoutParams();
        if (lp instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) lp).dimensionRatio = String.format("h,1:%1$s", item.scale);
            iv_bg.setLayoutParams(lp);
        }

        String imageUrl = UrlUtil.getImageUrl(item.content.getInfo_img_url());
        // A URL ending in .gif is loaded through asGif so the animation plays; the suffix check is
        // case-sensitive.
        if (imageUrl.endsWith(".gif")) {
            Glide.with(helper.itemView.getContext()).load(imageUrl).asGif().into(iv_bg);
        } else
            Glide.with(helper.itemView.getContext()).load(imageUrl).into(iv_bg);
    }

    public int getSpanCount(int position) {
        int span = 12;
        List<Combination.Item> data = getData();
        // A position past the data, such as a load-more footer, gets all 12 columns.
        if (position < data.size()) {
            Combination.Item item = data.get(position);
            if (item != null) {
                // span out of a 12-column grid, chosen by layout type
                switch (item.layoutType) {
                    case Combination.Item.LAYOUT_TYPE_ALL:
                    default:
                        span = 12;
                        break;
                    case Combination.Item.LAYOUT_TYPE_LEFT:
                    case Combination.Item.LAYOUT_TYPE_RIGHT:
                        // 6 is half of 12, so a LEFT and RIGHT pair fills one row; 4 and 3 below
                        // fit three and four items per row.
                        span = 6;
                        break;
                    case Combination.Item.LAYOUT_TYPE_THREE:
                        span = 4;
                        break;
                    case Combination.Item.LAYOUT_TYPE_FOUR:
                        span = 3;
                        break;
                }
            }
        }
        return span;
    }
}
