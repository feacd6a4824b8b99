/*
 * Binds the home page's mixed list, where each HomePageBean's type code picks a layout registered
 * in the constructor and convert dispatches on that code to fill the row. Most helpers first turn
 * the bean's untyped content list into typed beans by serializing it to JSON and parsing it back
 * with fastjson. They then load images, set texts and attach click handlers. Taps lead to other
 * screens: ads go through adClick, news and activity items through showNews, buttons through a
 * column-id switch, and live items through a server check before the player opens. Every helper
 * uses the one Context given at construction, both for loading images and for starting activities.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.anim.ScalePageTransformer;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterHomepageActivities;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.HomepageBanner;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.base.BaseBanner;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.ui.combination.CombinationActivity;
import com.vellevan.lky4CustIntegClient.ui.finance.view.FinanceActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.ButtonBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.CompanyBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.HomePageBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.PigPriceBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.PigPriceActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video.VideoListActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveListActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.widgets.UPMarqueeView;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页recyclerview
 */
public class AdapterHomePage extends BaseMultiItemQuickAdapter<HomePageBean, BaseViewHolder> {

    /**
     * Context from the constructor, used for image loading, layout inflation, resources and every
     * startActivity call, so it must be able to start activities.
     */
    private Context mContext;

    /**
     * Maps each row type code to its layout; convert must handle the same codes. Types 101006 and
     * 101009 share one layout and are told apart only by the title, icon and list adapter that
     * convert sets.
     */
    public AdapterHomePage(List<HomePageBean> data, Context context) {
        super(data);
        addItemType(101001, R.layout.view_home_banner);
        addItemType(101002, R.layout.view_home_btn_list);
        addItemType(101003, R.layout.view_home_news);
        addItemType(101004, R.layout.view_home_image);
        addItemType(101005, R.layout.view_home_cream);
        addItemType(101006, R.layout.view_home_recyclerview);
        addItemType(101007, R.layout.view_home_live);
        addItemType(101008, R.layout.view_home_image02);
        addItemType(101009, R.layout.view_home_recyclerview);
        addItemType(101011, R.layout.view_home_recommend_title);
        addItemType(101010, R.layout.view_home_recommend);
        addItemType(101013, R.layout.view_pig_price);
        mContext = context;
    }

    /**
     * Called for each visible row and again when a recycled view is rebound, so every branch
     * resets the views it uses rather than relying on earlier state.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomePageBean item) {
        // The view type comes from the bean's type code as registered in the constructor; a code
        // with no case here leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 101001:
                HomepageBanner banner = helper.getView(R.id.banner_home);
                initBanner(banner, item.getContent());
                break;
            case 101002:
                RecyclerView rvBtn = helper.getView(R.id.rv_homepage_btn);
                initBtns(rvBtn, item.getContent());
                break;
            case 101003:
                UPMarqueeView upMarqueeView = helper.getView(R.id.viewFlipper);
                initNews(upMarqueeView, item.getContent());
                // Routes taps on the more-news text to the adapter's item-child click listener,
                // which is set outside this class.
                helper.addOnClickListener(R.id.tv_more_news);
                break;
            case 101004:
                ImageView imageViewAd01 = helper.getView(R.id.iv_homepage_item);
                initAD(imageViewAd01, item.getContent());
                break;
            case 101008:
                ImageView imageViewAd02 = helper.getView(R.id.iv_homepage_item);
                initAD(imageViewAd02, item.getContent());
                break;
            case 101005:
                // A fastjson round trip turns the generic content objects into AdBean instances.
                List<AdBean> list = JSON.parseArray(JSON.toJSONString(item.getContent()), AdBean.class);
                // The ids are not in name order, so the third ad goes into iv_cream_four and the
                // fourth into iv_cream_three.
                int[] ids = new int[]{ R.id.iv_cream_one,R.id.iv_cream_two,R.id.iv_cream_four,
                        R.id.iv_cream_three,R.id.iv_cream_five};
                // The loop stops at the shorter of the two, so six ads fill five slots and the
                // sixth is dropped, while two ads fill only the first two ids and leave the other
                // views as they were.
                for (int i = 0; i < list.size() && i<ids.length; i++) {
                    ImageView image = helper.getView(ids[i]);
                    initCream(list.get(i),image);
                }
                break;
            case 101006:
                RecyclerView rvActivities = helper.getView(R.id.rv_homepage_item);
                initActivities(rvActivities, item.getContent());
                // Fixed section title; the video case writes a different title into the same view,
                // since both rows share one layout.
                helper.setText(R.id.tv_rv_name,"近期活动");
                helper.getView(R.id.tv_home_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SecondaryPageActivity.class);
                        // Passes the same code that the activities button uses in initBtns, so
                        // SecondaryPageActivity opens the activities list from either entry point.
                        intent.putExtra("btn_type",101002007);
                        // The row title is sent only when present, so the target screen gets no
                        // title extra for an untitled row.
                        if (!TextUtils.isEmpty(item.getTitle())){
                            intent.putExtra("title",item.getTitle());
                        }
                        mContext.startActivity(intent);
                    }
                });
                ImageView imageView = helper.getView(R.id.iv_homepage_icon);
                imageView.setImageResource(R.drawable.icon_homepage_activities);
                break;
            case 101007:
                ViewPager viewPager = helper.getView(R.id.vp_live);
                // Hands over the outer container so that touches on it can be forwarded to the
                // pager.
                initLive(viewPager,item.getContent(),helper.getView(R.id.layout_container));
                helper.getView(R.id.tv_home_more).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, LiveListActivity.class);
                    mContext.startActivity(intent);
                });
                break;
            case 101009:
                RecyclerView rvVideo = helper.getView(R.id.rv_homepage_item);
                initVideo(rvVideo, item.getContent());
                helper.setText(R.id.tv_rv_name,"视频");
                helper.getView(R.id.tv_home_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, VideoListActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                ImageView imageVideo = helper.getView(R.id.iv_homepage_icon);
                imageVideo.setImageResource(R.drawable.icon_homepage_video);
                break;
            case 101010:
                // Recommended-company row; data is captured by the click listeners below, so each
                // card opens products of this row's company.
                CompanyBean data = item.getCompany();
                //商家名字
                helper.setText(R.id.tv_company_name, data.getFullName());
                //商家logo
                GlideUtil.loadImageView(mContext, UrlUtil.getImageUrl(data.getLogo()), (ImageView) helper.getView(R.id.iv_company_logo));
                //是否开通自由交易
                helper.setVisible(R.id.iv_company_bussiness, data.getIsOpenTrade() == 1);
                //关注图标
                ImageView imgFav=helper.getView(R.id.iv_company_fav);
                // An isCollected value of 0 selects the home_icon_fav_select image, and any other
                // value selects the unselect image.
                imgFav.setImageResource(data.getIsCollected() == 0 ? R.drawable.home_icon_fav_select : R.drawable.home_icon_fav_unselect);
                //地址是否验证
                helper.setVisible(R.id.iv_comp_verfied, !TextUtils.isEmpty(data.getIsCompAddrVerfied()) && data.getIsCompAddrVerfied().equals("1"));
                //地址
                helper.setText(R.id.tv_comp_location,data.getLocation());
                //产品列表
                List<CompanyBean.ProductsBean> productsBeen = data.getProducts();
                // Cards are shown by product count; for example, two products show cards 01 and 02
                // and hide 03.
                helper.setVisible(R.id.cv_product01,productsBeen.size()>0);
                helper.setVisible(R.id.cv_product02,productsBeen.size()>1);
                helper.setVisible(R.id.cv_product03,productsBeen.size()>2);

                CardView cardView01 = (CardView) helper.getView(R.id.cv_product01);
                CardView cardView02 = (CardView) helper.getView(R.id.cv_product02);
                CardView cardView03 = (CardView) helper.getView(R.id.cv_product03);
                // Text, image and click handler are set only for cards that have a product, which
                // keeps index access within the list.
                if (productsBeen.size() > 0) {
                    helper.setText(R.id.tv_product_name01, productsBeen.get(0).getTitle());
                    GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(productsBeen.get(0).getThumb()), (ImageView) helper.getView(R.id.iv_product01), R.drawable.no_image_homepage);
                    cardView01.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The company and product ids are turned into strings by concatenation
                            // before ProductManager starts the product screen.
                            ProductManager.startProduct(""+data.getCompanyId(), productsBeen.get(0).getTitle(), ""+productsBeen.get(0).getProductId(), mContext);
                        }
                    });
                }
                if (productsBeen.size() > 1) {
                    helper.setText(R.id.tv_product_name02, productsBeen.get(1).getTitle());
                    GlideUtil.loadImageViewErr(mContext,UrlUtil.getImageUrl(productsBeen.get(1).getThumb()),(ImageView) helper.getView(R.id.iv_product02),R.drawable.no_image_homepage);
                    cardView02.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProductManager.startProduct(""+data.getCompanyId(), productsBeen.get(1).getTitle(), ""+productsBeen.get(1).getProductId(), mContext);

                        }
                    });
                }
                if (productsBeen.size() > 2) {
                    helper.setText(R.id.tv_product_name03,productsBeen.get(2).getTitle());
                    GlideUtil.loadImageViewErr(mContext,UrlUtil.getImageUrl(productsBeen.get(2).getThumb()),(ImageView)helper.getView(R.id.iv_product03),R.drawable.no_image_homepage);
                    cardView03.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProductManager.startProduct(""+data.getCompanyId(), productsBeen.get(2).getTitle(), ""+productsBeen.get(2).getProductId(), mContext);
                        }
                    });
                }
                // The favourite icon's taps go to the adapter's item-child click listener, which
                // is set outside this class.
                helper.addOnClickListener(R.id.iv_company_fav);
                break;
            // The recommend title row has fixed content in its layout, so nothing is bound.
            case 101011:
                break;
            case 101013:
                helper.getView(R.id.tv_home_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PigPriceActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                // Logs the raw content on each bind.
                Log.i("AdapterHomePage", "convert: "+item.getContent());
                // Only the first content element is used as the price record; an empty list leaves
                // the price views unfilled.
                if (item.getContent().size()>0) {
                    PigPriceBean pigPriceBean = JSON.parseObject(JSON.toJSONString(item.getContent().get(0)), PigPriceBean.class);
                    View layoutPrice = helper.getView(R.id.layout_price);
                    helper.setText(R.id.tv_price_time
                            ,(TextUtils.isEmpty(LocationManager.getProvince())?"全国":LocationManager.getProvince())+pigPriceBean.getIndexDate()+"猪价信息");
                    initPigPrice(layoutPrice,pigPriceBean.getIndex());
                }
                break;
        }
    }

    /**
     * Starts the top carousel with a fixed period and delay and sends item taps to adClick;
     * nothing is set up when parsing yields null.
     */
    private void initBanner(HomepageBanner banner_ad, List<Object> data) {
        List<AdBean> list = JSON.parseArray(JSON.toJSONString(data), AdBean.class);
        // The same value is used for both the scroll period and the start delay.
        int period = 5;
        if (list != null) {
            // Auto scroll is off for zero or one ad and on for two or more.
            if (list.size() <= 1) {
                banner_ad.setAutoScrollEnable(false);
            } else {
                banner_ad.setAutoScrollEnable(true);
            }
            banner_ad.setSource(list)
                    .setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs)
                    .setPeriod(period)
                    .setDelay(period)
                    .startScroll();
            // The position is taken as an index into the parsed list, which is the same list
            // handed to setSource.
            banner_ad.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    adClick(list.get(position));
                }
            });
        }
    }

    /**
     * Picks the button layout from the button count and routes each tap by the button's column id.
     */
    private void initBtns(RecyclerView recyclerView, List<Object> datas) {
        List<ButtonBean> list = JSON.parseArray(JSON.toJSONString(datas), ButtonBean.class);
        // Ten buttons fill a 5-column grid of two rows and eight fill a 4-column grid of two rows;
        // any other count, such as six, turns into one horizontal row.
        if (list.size() == 10) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,5));
        } else if (list.size() == 8) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        } else {
            // Switches each bean to the horizontal item type so AdapterHomeBtn draws it with its
            // horizontal layout.
            for (ButtonBean bean : list) {
                bean.setItemType(ButtonBean.ITEM_TYPE_HORIZONTAL);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        }
        AdapterHomeBtn adapter = new AdapterHomeBtn(list);
        recyclerView.setAdapter(adapter);
        // Column ids with no case here are ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ButtonBean bean = list.get(position);
            switch (bean.getColumn_id()){
                case 101002001: //商城
                    mContext.startActivity(new Intent(mContext,MallActivity.class));
                    break;
                case 101002004: //直播
                {
                    Intent intent = new Intent(mContext, LiveListActivity.class);
                    intent.putExtra("title",bean.getInfo_title());
                    mContext.startActivity(intent);
                }
                    break;
                case 101002009: //视频
                {
                    Intent intent = new Intent(mContext, VideoListActivity.class);
                    intent.putExtra("title",bean.getInfo_title());
                    mContext.startActivity(intent);
                }
                    break;
                case 101002010:  //找供应商
                    // Opens the supplier's company index with the company id taken from the tapped
                    // bean.
                    CompanyManager.showCompanyIndex(mContext, ""+list.get(position).getCompany_id(), true);
                    break;
                case 101002002:    //猪价
                {
                    Intent intent = new Intent(mContext, PigPriceActivity.class);
                    intent.putExtra("title",bean.getInfo_title());
                    mContext.startActivity(intent);
                }
                    break;
                // 二级列表页
                case 101002003:
                case 101002006:
                case 101002007:    //活动
                case 101002008:
                case 101002005:
                {
                    Intent intent = new Intent(mContext, SecondaryPageActivity.class);
                    intent.putExtra("btn_type",list.get(position).getColumn_id());
                    intent.putExtra("title",bean.getInfo_title());
                    mContext.startActivity(intent);
                }
                    break;
                case 101002011:    //成长档案
                {
                    Intent intent = new Intent(mContext, CommWebViewActivity.class);
                    // Opens the member-centre URL in the common web view.
                    intent.putExtra("webUrl", UrlUtil.getMemberCenterUrl());
                    mContext.startActivity(intent);
                }
                    break;
                case 101002014:    //金融
                {
                    FinanceActivity.start(mContext);
                }
                    break;
                // Needs a cid query parameter in the button's link URL; for example, a link ending
                // in ?cid=12 opens the list with categoryId "12". A missing cid shows the
                // config-error toast, and an empty link does nothing.
                case 101002013:    //大卖场
                    if (!TextUtils.isEmpty(bean.getInfo_link_url())) {
                        String categoryId = Uri.parse(bean.getInfo_link_url()).getQueryParameter("cid");
                        if (!TextUtils.isEmpty(categoryId)) {
                            Intent intent = new Intent(mContext, SecondaryPageActivity.class);
                            intent.putExtra("categoryId",categoryId);
                            // Both the category id and this column id are sent, so the secondary
                            // screen receives the category as well as the list type.
                            intent.putExtra("btn_type",list.get(position).getColumn_id());
                            intent.putExtra("title",bean.getInfo_title());
                            mContext.startActivity(intent);
                        } else {
                            Toasts.showShort("配置错误");
                        }
                    }
                    break;
                case 101002016:
                    if (!TextUtils.isEmpty(bean.getInfo_link_url())) {
                        // getQueryParameter returns null when the link has no customPageId, and
                        // that null is passed on as is.
                        String customPageId = Uri.parse(bean.getInfo_link_url()).getQueryParameter("customPageId");
                        CombinationActivity.start(mContext,customPageId);
                    }
                    break;
            }
        });
    }

    /**
     * Only the first ad is used; with no ads the image view keeps whatever it showed before.
     */
    private void initAD(ImageView imageView, List<Object> content) {
        List<AdBean> list = JSON.parseArray(JSON.toJSONString(content), AdBean.class);
        if (list.size()>0) {
            AdBean ad = list.get(0);
            GlideUtil.loadImageViewErr(mContext,
                    UrlUtil.getImageUrl(ad.getInfo_img_url()),
                    imageView, R.drawable.no_image_homepage);
           // The click handler captures the bean chosen above, so a tap reports the ad whose image
           // is shown.
           imageView.setOnClickListener(v -> adClick(ad));
        }

    }

    /**
     * Loads one ad image, with a placeholder when loading fails, and routes taps to adClick.
     */
    private void initCream(AdBean data, ImageView imageView){
        GlideUtil.loadImageViewErr(mContext,
                UrlUtil.getImageUrl(data.getInfo_img_url()),
                imageView, R.drawable.no_image_homepage);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adClick(data);
            }
        });
    }

    /**
     * Puts two headlines on each flipper page; for example, five items give pages at i = 0, 2 and
     * 4, and the last page hides its second line.
     */
    private void initNews(UPMarqueeView viewFlipper, List<Object> datas) {
        List<NewsModel> list = JSON.parseArray(JSON.toJSONString(datas), NewsModel.class);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i+=2) {
            View childView = View.inflate(mContext, R.layout.layout_news_item, null);
            TextView tv1 = (TextView) childView.findViewById(R.id.ad_text1);
            TextView tv2 = (TextView) childView.findViewById(R.id.ad_text2);
            tv1.setText(list.get(i).getTitle());
            // Copies the loop index into a final local so the click handlers can capture it;
            // finalI + 1 is safe because the second handler is only set when that item exists.
            final int finalI = i;
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marquee news opens with type 1, which feeds both the URL builder and the
                    // info_type extra.
                    showNews(list.get(finalI),1);
                }
            });
            if (list.size() > i + 1) {
                tv2.setText(list.get(i+1).getTitle());
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNews(list.get(finalI+1),1);
                    }
                });
            } else {
                tv2.setVisibility(View.GONE);
            }
            views.add(childView);
        }
        // Hands the finished pages to the marquee view, which replaces its children.
        viewFlipper.setViews(views);
    }

    /**
     * Shows activities as a horizontal list and opens the tapped one as news of type 2.
     */
    private void initActivities(RecyclerView recyclerView, List<Object> datas) {
        List<NewsModel> list = JSON.parseArray(JSON.toJSONString(datas), NewsModel.class);
        AdapterHomepageActivities adapter = new AdapterHomepageActivities(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);
        // Child-view taps are used, so the child views must be registered inside
        // AdapterHomepageActivities for this to fire.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Guards against a stale position beyond the parsed list.
            if (position < list.size()) {
                showNews(list.get(position), 2);
            }
        });
    }

    /**
     * Builds the live gallery: an endless pager of scaled cards whose taps check login and ask the
     * server before opening the player.
     */
    private void initLive(ViewPager viewPager, List<Object> contents,View container) {
        // Forwards touches on the surrounding container to the pager, so a swipe that starts
        // beside the narrower pager still turns pages.
        container.setOnTouchListener((v, event) -> viewPager.dispatchTouchEvent(event));
        List<LiveListEntity> list = JSON.parseArray(JSON.toJSONString(contents), LiveListEntity.class);
        // With exactly two streams the list is doubled to four entries, so each stream appears
        // twice in the gallery.
        if (list.size() == 2) {
            list.addAll(list);
        }
        GalleryAdapter galleryAdapter = new GalleryAdapter(list, mContext);
        galleryAdapter.setListener(position -> {
            // The tap is handled only when the network check passes.
            if (NetworkUtils.checkNetWorkTools(mContext)) {
                LiveListEntity entity = list.get(position);
                // Streams with status 2 or 4 need a logged-in user; a guest is sent to login and
                // no request is made. Other statuses skip the check.
                if (entity.getStatus() == 2 || entity.getStatus() == 4) {
                    if (!UserManager.checkUserLogin()) {
                        mContext.startActivity(new Intent(mContext, LoginNewActivity.class));
                        return;
                    }
                }

                String params = RequestParams.GetVideoId(entity.getVideoId());
                // Asks the server for the live video detail. Error code "0" opens LiveActivity
                // with the entity passed as a serializable extra. Code "132002" shows the server
                // message, or the built-in text when that is empty. Other codes and a result that
                // is not OK show nothing.
                DataManager.getInstance().getDataFromServer("video/getLiveVideoDetail.do", params, (result, code, msg) -> {
                    if (code == DataManager.RESULT_OK) {
                        if ("0".equalsIgnoreCase(result.getErrorCode())) {
                            Intent intent = new Intent(mContext, LiveActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("liveEntity", entity);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else if ("132002".equalsIgnoreCase(result.getErrorCode())) {
                            String errorMessage = result.getErrorMessage();
                            if (TextUtils.isEmpty(errorMessage)) {
                                errorMessage = "该直播为收费直播，您当前无权观看。如需观看，请联系客服：000-00000000";
                            }
                            Toasts.showLong(errorMessage);
                        }
                    }
                });
            }
        });
        // Wraps the gallery adapter in InfinitePagerAdapter before it is set on the pager.
        InfinitePagerAdapter adapter = new InfinitePagerAdapter(galleryAdapter);
        // Keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        // A negative margin of 8 dp, converted to pixels, makes neighbouring pages overlap
        // slightly under the scale transformer.
        int margin = CommonUtils.dip2px(MyApplication.getContext(), -8);
        viewPager.setPageMargin(margin);
        ViewPager.PageTransformer transformer = new ScalePageTransformer();
        viewPager.setPageTransformer(true,transformer);
        // Reads the current page before the new adapter is set, so a rebind can go back to it.
        int postion = viewPager.getCurrentItem();
        viewPager.setAdapter(adapter);
        // The restore is posted so it runs after the pager has taken the new adapter, and it is
        // skipped when the old position is beyond the current list size.
        viewPager.post(() -> {
            if (postion < list.size()) {
                viewPager.setCurrentItem(postion);
            }
        });
    }

    /**
     * Shows videos as a horizontal list; a tap opens VideoActivity by video id.
     */
    private void initVideo(RecyclerView recyclerView, List<Object> datas) {
        final List<VideoBean> list = JSON.parseArray(JSON.toJSONString(datas), VideoBean.class);
        AdapterVideo adapter = new AdapterVideo(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            VideoBean video = list.get(position);
            // Videos without a playable URL ignore taps.
            if (!TextUtils.isEmpty(video.getVideoUrl())) {
                Intent intent = new Intent(mContext, VideoActivity.class);
                intent.putExtra("videoId", video.getVideoId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Fills up to six price cells in order; extra prices are ignored, and fewer prices leave the
     * later cells unchanged.
     */
    private void initPigPrice(View rootView,List<PigPriceBean.IndexBean> prices){
        int[] layout = new int[]{R.id.layout_price_01,R.id.layout_price_02,R.id.layout_price_03,
                R.id.layout_price_04,R.id.layout_price_05,R.id.layout_price_06};
        for (int i = 0; i < prices.size() && i < layout.length; i++) {
            View item = rootView.findViewById(layout[i]);
            showItemPrice(item,prices.get(i));
        }
    }

    /**
     * Price entries (index type 1) are coloured by change ratio, with an up or down arrow; other
     * entries show a ratio as "x:1". A zero value shows "--" in grey.
     */
    private void showItemPrice(View view,PigPriceBean.IndexBean price){
        TextView textPrice = view.findViewById(R.id.tv_price);
        TextView textName = view.findViewById(R.id.tv_price_name);
        textName.setText(price.getDisplay_name());
        // Always two decimals, for example 15.5 becomes "15.50" and a ratio of 6.2 becomes
        // "6.20:1".
        DecimalFormat format = new DecimalFormat("0.00");
        if (price.getIndexType() == 1){
            if (price.getChange_ratio() > 0.0){
                textPrice.setText(format.format(price.getPrice()));
                textPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff4200));
                textPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_home_price_up), null);
            }else if (price.getChange_ratio() < 0.0){
                textPrice.setText(format.format(price.getPrice()));
                textPrice.setTextColor(mContext.getResources().getColor(R.color.color_24c172));
                textPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_home_price_down), null);
            }else{
                textPrice.setText(format.format(price.getPrice()));
                textPrice.setTextColor(mContext.getResources().getColor(R.color.textcolor_666666));
                textPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // This check runs after the ratio branches, so a zero price shows "--" in grey with no
            // arrow even when the ratio is non-zero.
            if (price.getPrice() == 0.00){
                textPrice.setText("--");
                textPrice.setTextColor(mContext.getResources().getColor(R.color.textcolor_666666));
                textPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }else {
            textPrice.setText(format.format(price.getRatio()) + ":1");
            // Ratios above 6 show in the red-orange colour and ratios up to and including 6 in
            // green; for example, 6.0 is green and 6.01 is red-orange.
            if (price.getRatio() > 6.0){
                textPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff4200));
            }else if (price.getRatio() <= 6.0){
                textPrice.setTextColor(mContext.getResources().getColor(R.color.color_24c172));
            }
            // A zero ratio replaces the green set just above with "--" in grey.
            if (price.getRatio() == 0.0){
                textPrice.setText("--");
                textPrice.setTextColor(mContext.getResources().getColor(R.color.textcolor_666666));
            }
            textPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Every ad tap in this adapter passes through here with the home-page source type, leaving the
     * routing to AdHelper.
     */
    public void adClick(AdBean data) {
        AdHelper.adClick(mContext, data, AdHelper.AD_S_TYPE_HOME);
    }

    /**
     * Opens a news item in the comment web view and passes the URL, id, type and share fields.
     */
    private void showNews(NewsModel newsModel, int type) {
        Intent intent = new Intent(mContext, NewsCommentWebViewActivity.class);
        intent.putExtra("webUrl", UrlUtil.getNewsUrl(type, newsModel));
        intent.putExtra("info_id", newsModel.getInfoId());
        intent.putExtra("info_type", type);
        intent.putExtra("share_title", newsModel.getTitle());
        // The share text falls back to the title when the description is empty or is the literal
        // string "null".
        if (!TextUtils.isEmpty(newsModel.getShareDescription())
                && !newsModel.getShareDescription().equals("null")) {
            intent.putExtra("share_content", newsModel.getShareDescription());
        } else {
            intent.putExtra("share_content", newsModel.getTitle());
        }
        intent.putExtra("share_url", newsModel.getShareUrl());
        intent.putExtra("share_img", newsModel.getCoverImage());
        mContext.startActivity(intent);
    }

}
