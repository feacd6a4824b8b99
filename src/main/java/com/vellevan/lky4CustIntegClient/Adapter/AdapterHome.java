/*
 * Binds the home screen's mixed list: each HomeData's view type picks one of twelve layouts
 * registered in the constructor, and convert fills that layout from the matching part of the item.
 * The activities row builds a nested horizontal list with its own adapter and click handling. The
 * brand and video title rows only register child clicks, so whoever listens to this adapter
 * decides what happens. Types with no case in convert, such as 1, 7, 10 and 11, show their layout
 * unchanged. Brand and video cells read item.getPosition() to choose side padding, so the code
 * that builds the data must fill in that position.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.model.HomeData;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.model.Recommend;
import com.vellevan.lky4CustIntegClient.ui.wxt.NewsFragment;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

/**
 * 首页多类型列表：活动、品牌、视频、推荐、直播等栏目
 */

public class AdapterHome extends BaseMultiItemQuickAdapter<HomeData, BaseViewHolder> {

    /**
     * Activity used for layout managers, dp conversion, animations and the Glide requests in type
     * 8 and setImage; brand and video images load through the application context instead.
     */
    private Activity context;

    public AdapterHome(List<HomeData> data, Activity context) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.layout_home_activities_title);
        addItemType(2, R.layout.layout_home_activities);
        addItemType(3, R.layout.layout_home_brand_title);
        addItemType(4, R.layout.layout_home_brand);
        addItemType(5, R.layout.layout_home_video_title);
        addItemType(6, R.layout.layout_item_video);
        addItemType(7, R.layout.layout_home_recommend_title);
        addItemType(8, R.layout.list_item_recommend_item);
        addItemType(9, R.layout.list_item_recommend_company);
        addItemType(10, R.layout.layout_home_empty);
        addItemType(11, R.layout.empty_view);
        addItemType(13, R.layout.layout_home_live);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeData item) {
        // Dispatches on the holder's view type, which the library took from the item's type when
        // the holder was created.
        switch (holder.getItemViewType()) {
            case 2:
                final List<NewsModel> act = item.getActivities();
                // A new inner adapter and layout manager are made on every bind, so a recycled row
                // always shows the current item's activities.
                AdapterHomepageActivities adapter = new AdapterHomepageActivities(act);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recylerview_act);
                recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                recyclerView.setAdapter(adapter);
                // The previous touch listener is kept in the view's tag under the same id.
                // Removing it before adding a new one stops a recycled row from stacking
                // listeners, where one tap would open several details, possibly from an older
                // activity list.
                Object oldListener = recyclerView.getTag(R.id.recylerview_act);
                if (oldListener instanceof RecyclerView.OnItemTouchListener)
                    recyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
                RecyclerView.OnItemTouchListener listener = new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // The index is checked against the captured list because the touch
                        // listener reports positions from the inner adapter; out-of-range or null
                        // entries are ignored.
                        if(i<act.size() && act.get(i)!=null){
                            NewsFragment.NewsDetail(context, 2, act.get(i));
                        }
                    }
                };
                recyclerView.addOnItemTouchListener(listener);
                recyclerView.setTag(R.id.recylerview_act, listener);
                break;
            //以上活动
            //以下精选品牌
            case 3:
                // Registers the change button as a child click so the outer adapter's child click
                // listener handles it; the video title row at type 5 does the same.
                holder.addOnClickListener(R.id.tv_brand_change);
                break;


            case 4:
                ImageView iv_brand = holder.getView(R.id.iv_brand);
                // Brand cells pad by their position in the brand row. Position 0 gets 15dp left
                // and 7dp right, position 3 gets 7dp left and 15dp right, and any other position
                // gets 7dp on each side, so the outer edges of a four-cell row are wider than the
                // gaps between cells.
                if (item.getPosition() == 3)
                    iv_brand.setPadding(CommonUtils.dip2px(context, 7), 0, CommonUtils.dip2px(context, 15), 0);
                else if (item.getPosition() == 0)
                    iv_brand.setPadding(CommonUtils.dip2px(context, 15), 0, CommonUtils.dip2px(context, 7), 0);
                else
                    iv_brand.setPadding(CommonUtils.dip2px(context, 7), 0, CommonUtils.dip2px(context, 7), 0);
                Glide.with(MyApplication.getContext())
                        .load(UrlUtil.getImageUrl(item.getBrandList().getLogo()))
                        .error(R.drawable.no_image_homepage)
                        .into(iv_brand);
                break;

            case 5:
                holder.addOnClickListener(R.id.tv_video_change);
                break;


            case 6:
                holder.setText(R.id.tv_video_name, item.getVideoList().getVideoTitle());
                Glide.with(MyApplication.getContext())
                        .load(UrlUtil.getImageUrl(item.getVideoList().getVideoImage()))
                        .error(R.drawable.no_image_homepage)
                        .crossFade()
                        .into((ImageView) holder.getView(R.id.iv_video_shortcut));
                View layout_video = holder.getView(R.id.layout_video);
                // Video cells pair up: position 0 pads 10dp left and 2dp right, and every other
                // position pads 2dp left and 10dp right, which leaves a narrow gap between the two
                // cells and wider outer edges.
                if (item.getPosition() == 0)
                    layout_video.setPadding(CommonUtils.dip2px(context, 10), 0, CommonUtils.dip2px(context, 2), 0);
                else
                    layout_video.setPadding(CommonUtils.dip2px(context, 2), 0, CommonUtils.dip2px(context, 10), 0);
                break;

            case 8:
                // The price is hidden when it is empty or equals the text 暂无. Otherwise it is
                // shown again, which a recycled holder may need, and ProductManager formats it
                // with sizes 20 and 12.
                if (TextUtils.isEmpty(item.getProducts().getProductPrice()) || item.getProducts().getProductPrice().equals("暂无"))
                    holder.setVisible(R.id.tv_product_price, false);
                else {
                    holder.setVisible(R.id.tv_product_price, true);
                    holder.setText(R.id.tv_product_price, ProductManager.getInstance().getSpannableProductPrice(item.getProducts().getProductPrice(), 20, 12));

                }
                holder.setText(R.id.tv_product_name, item.getProducts().getProductName());
                Glide.with(context).load(UrlUtil.getImageUrl(item.getProducts().getThumb()))
                        .placeholder(R.drawable.no_image_homepage)
                        .into((ImageView) holder.getView(R.id.iv_recommend_product));
                break;

            case 9:
                holder.setText(R.id.tv_recommend_company, item.getCompanys().getFull_name());
                ImageView[] imageView = {
                        (ImageView) holder.getView(R.id.iv_product01),
                        (ImageView) holder.getView(R.id.iv_product02),
                        (ImageView) holder.getView(R.id.iv_product03)
                };
                // Each of the first three products fills the image slot at its own index; slots
                // without a product are cleared.
                for (int i = 0; i < imageView.length; i++) {
                    if (item.getCompanys().getProducts() != null && i < item.getCompanys().getProducts().size()) {
                        setImage(imageView[i], item.getCompanys().getProducts().get(i).getPhotoThumbPath());
                    } else {
                        // Clearing the request before dropping the drawable stops an earlier load
                        // for this recycled view from filling the slot after it was emptied.
                        Glide.clear(imageView[i]);
                        imageView[i].setImageDrawable(null);
                    }
                }
                break;
            case 13:
                View view = holder.getView(R.id.iv_go);
                // The scale animation is loaded and started anew on each bind of the live row.
                Animation mAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_large_normal);
                view.setAnimation(mAnimation);
                mAnimation.start();
                break;
        }
    }

    /**
     * Loads with the Activity, so Glide ties the request to that Activity's lifecycle, unlike the
     * application-context loads above.
     */
    private void setImage(ImageView image, String url) {
        Glide.with(context)
                .load(UrlUtil.getImageUrl(url))
                .into(image);
    }

}
