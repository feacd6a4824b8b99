/*
 * Builds the mall home page from sections that the presenter fills in. initViews registers for
 * EventBus, wires pull-to-refresh and group-scroll callbacks, and asks MallPresenter for data when
 * the network check passes. The presenter then calls the MallView methods (banner, special, best,
 * find-goods, recommend, brand, title and others). Each of these reveals its layout and attaches a
 * fresh adapter. Image URLs captured in initTitle are read later by the click handlers that open
 * list and company screens. viewPagerAdapter, set in initRecommend, is read by isGroupScroll. The
 * EventBus registration made in initViews is paired with the unregistration in onDestroyView.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.EventBus.ShowProgressMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.MallAreaBanner;
import com.vellevan.lky4CustIntegClient.banner.MallBanner;
import com.vellevan.lky4CustIntegClient.banner.MallSecondBanner;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.base.BaseBanner;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter.MallBestBrandAdapter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter.MallBestProdAdapter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter.MallFindProdAdapter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter.MallSpecialProdAdapter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter.MallViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BrandBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.MallBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.RecommendBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter.MallPresenter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallView;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallCompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallProdListActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallPromotionActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.search.WxtSearchActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.TabUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.FullyGridLayoutManager;
import com.vellevan.lky4CustIntegClient.widget.scrollview.OnGroupScrollListener;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideGroupLayout;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideLayoutManager;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideTopRecyclerView;
import com.vellevan.lky4CustIntegClient.widgets.MallNoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the MallView callback target for MallPresenter, as the OnGroupScrollListener that
 * SideGroupLayout consults while scrolling, and as the SpringView refresh listener; onClick from
 * View.OnClickListener has an empty body.
 */
public class MallFragment extends BaseFragment<MallPresenter> implements View.OnClickListener, MallView, OnGroupScrollListener, SpringView.OnFreshListener {
    @BindView(R.id.banner_mall)
    MallBanner bannerMall;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.layout_title)
    View mLayoutTitle;
    @BindView(R.id.special_goods_recycler_view)
    RecyclerView specialRecyclerView;
    @BindView(R.id.find_goods_recycler_view)
    RecyclerView findGoodsRecyclerView;
    @BindView(R.id.good_choice_recycler_view)
    RecyclerView bestGoodsRecyclerView;
    @BindView(R.id.iv_special)
    ImageView ivSpecial;
    @BindView(R.id.iv_good_choice)
    ImageView ivGoodChoice;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_search)
    TextView mTextSearch;
    @BindView(R.id.iv_find_good)
    ImageView ivFindGood;
    @BindView(R.id.find_goods_recycler_view2)
    RecyclerView findGoodsRecyclerView2;
    @BindView(R.id.good_brand_recycler_view)
    RecyclerView goodBrandRecyclerView;
    @BindView(R.id.iv_ads)
    MallSecondBanner bannerAds;
    @BindView(R.id.scroll_view)
    public SideGroupLayout scrollView;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.iv_find_good2)
    ImageView ivFindGood2;
    /**
     * Set only by initTitle when the special column arrives; until then it is null and goProdList
     * passes a null imgUrl extra.
     */
    private String specialUrl;
    /**
     * Set only by initTitle for the best column and forwarded as the imgUrl extra when the best
     * goods list is opened.
     */
    private String bestUrl;
    /**
     * Stays null until initRecommend receives a non-empty product map, which is why isGroupScroll
     * checks it before asking for the current page.
     */
    private MallViewPagerAdapter viewPagerAdapter;
    /**
     * Pixel height of the pinned title area (40dp plus the status bar), computed in initViews and
     * used both as the scroll view's top position and as the fade range in onScrollChanged.
     */
    private int bottom;
    @BindView(R.id.layout_share_content)
    View viewShareContainer;
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.layout_banner)
    FrameLayout layoutBanner;
    @BindView(R.id.layout_special)
    LinearLayout layoutSpecial;
    @BindView(R.id.layout_best_goods)
    LinearLayout layoutBestGoods;
    @BindView(R.id.layout_find_goods)
    LinearLayout layoutFindGoods;
    @BindView(R.id.layout_find_goods2)
    LinearLayout layoutFindGoods2;
    @BindView(R.id.viewpager)
    MallNoScrollViewPager recommendViewPager;
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.layout_brand)
    LinearLayout layoutBrand;
    @BindView(R.id.layout_for_you)
    RelativeLayout layoutForYou;
    @BindView(R.id.banner_02)
    MallAreaBanner bannerSpecial;
    @BindView(R.id.sv_mallpage)
    SpringView springView;

    private MallBean promotionMallBean;
    private String promotionUrl;
    /**
     * Filled by initTitle for the brand column; goBestBrand forwards it, so the brand screen gets
     * null if titles have not loaded yet.
     */
    private String brandUrl;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_fragment_mall;
    }

    @Override
    protected void initViews() {
        // Must stay paired with the unregister in onDestroyView; registering twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
        springView.setListener(this);
        // Keeps the toolbar moving with the spring pull: pullDown shifts it relatively by dy,
        // while pushUp sets its absolute offset to dy.
        springView.setOnPullDownListener(new SpringView.OnPullDownListener() {
            @Override
            public void pullDown(int dy) {
                toolbar.scrollBy(0, dy);
            }

            @Override
            public void pushUp(int dy) {
                toolbar.scrollTo(0, dy);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Example: at a density where 40dp is 120px and with a 72px status bar, bottom is 192px,
        // so the group layout pins content 192px from the top.
        bottom = UIUtils.dip2px(40) + UIUtils.getStatusBarHeight();
        scrollView.setTopPosition(bottom);
        scrollView.setOnGroupScrollListener(this);

        // Initial load only runs with a network; the progress dialog opened here is closed by
        // loadComplete or by a hide event.
        if(checkNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this);
    }

    @OnClick(R.id.tv_back)
    void goBack() {
        getActivity().finish();
    }


    @Override
    public void initBanner(List<BannerBean> data) {
        // The banner frame is shown even for a null list, in which case nothing is bound; with one
        // item auto-scroll is turned off because there is nothing to rotate.
        layoutBanner.setVisibility(View.VISIBLE);
        if(data != null) {
            if (data.size() <= 1) {
                bannerMall.setAutoScrollEnable(false);
            } else {
                bannerMall.setAutoScrollEnable(true);
            }
            // The same value is used for both the period and the initial delay, in whatever unit
            // BaseBanner uses.
            int period = 5;
            bannerMall.setSource(data)
                    .setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs)
                    .setPeriod(period)
                    .setDelay(period)
                    .startScroll();
            // The click position indexes into the same data list handed to setSource, so the two
            // must not diverge.
            bannerMall.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    AdHelper.adClick(mContext, covertBannerToAdBean(data.get(position)), AdHelper.AD_S_TYPE_MALL);
                }
            });
        }

    }

    /**
     * Copies the banner fields into an AdBean because AdHelper.adClick only accepts AdBean;
     * banners, find-goods tiles and the second banner all route through it.
     */
    private AdBean covertBannerToAdBean(BannerBean bannerBean) {
        AdBean adBean = new AdBean();
        adBean.setD_type(bannerBean.getDType());
        adBean.setInfo_id(bannerBean.getInfoId());
        adBean.setInfo_img_url(bannerBean.getImgUrl());
        adBean.setInfo_link_url(bannerBean.getLinkUrl());
        adBean.setInfo_title(bannerBean.getTitle());
        adBean.setFunc_id(bannerBean.getFunc_id());
        return adBean;
    }

    /**
     * 初始化特惠专区
     *
     * @param specialList
     */
    @Override
    public void initSpecialProd(List<ObjectProduct> specialList) {
        // A new adapter and layout manager are created on every call, so a refresh replaces the
        // previous list rather than appending to it.
        layoutSpecial.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        MallSpecialProdAdapter specialProdAdapter = new MallSpecialProdAdapter(getActivity(), specialList);
        specialRecyclerView.setAdapter(specialProdAdapter);
        specialRecyclerView.setLayoutManager(layoutManager);
    }


    /**
     * 初始化热销商品
     *
     * @param bestList
     */
    @Override
    public void initBestProd(List<ObjectProduct> bestList) {
        layoutBestGoods.setVisibility(View.VISIBLE);
        // Three-column grid; nested scrolling is disabled so the grid does not consume scroll
        // events and the outer group layout scrolls instead.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3);
        MallBestProdAdapter bestProdAdapter = new MallBestProdAdapter(bestList);
        bestGoodsRecyclerView.setAdapter(bestProdAdapter);
        bestGoodsRecyclerView.setNestedScrollingEnabled(false);
        bestGoodsRecyclerView.setLayoutManager(manager);

        bestProdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are read back from the adapter's data at the clicked position; company and
                // product ids are turned into strings by concatenating with "".
                ObjectProduct objectProduct = (ObjectProduct) adapter.getData().get(position);
                ProductManager.getInstance().showProductDetail("" + objectProduct.getCompanyId()
                        , objectProduct.getProductName()
                        , "" + objectProduct.getProductId(), (Activity) mContext);
            }
        });
    }

    /**
     * 初始化 发现好货
     *
     * @param findGoodsList
     */
    @Override
    public void initFindGoods(List<BannerBean> findGoodsList) {
        layoutFindGoods.setVisibility(View.VISIBLE);
        // Two-column grid. More than four items are trimmed to the first four, so seven entries
        // show indexes 0 to 3, and a list of four or fewer, or null, goes to the adapter
        // unchanged.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        MallFindProdAdapter mallFindProdAdapter;
        if(findGoodsList!=null && findGoodsList.size() > 4){
            mallFindProdAdapter = new MallFindProdAdapter(cutData(findGoodsList));
        }else{
            mallFindProdAdapter = new MallFindProdAdapter(findGoodsList);
        }
        findGoodsRecyclerView.setAdapter(mallFindProdAdapter);
        findGoodsRecyclerView.setLayoutManager(manager);

        mallFindProdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdHelper.adClick(mContext, covertBannerToAdBean((BannerBean) adapter.getData().get(position)), AdHelper.AD_S_TYPE_MALL);
            }
        });
    }

    /**
     * Returns a new list holding at most the first four entries; the caller must pass a non-null
     * list, and the loop walks the whole input even though it stops adding after index 3.
     */
    private ArrayList<BannerBean> cutData(List<BannerBean> findGoodsList) {
        ArrayList<BannerBean> bannerBeen = new ArrayList<>();
        for(int i=0;i<findGoodsList.size();i++){
            if(i<4){
                bannerBeen.add(findGoodsList.get(i));
            }
        }
        return bannerBeen;
    }

    @Override
    public void initRecommend(RecommendBean recommendBean) {
        // The recommendation block is only revealed when the initial product map is non-empty;
        // otherwise the pager, tabs and heading keep whatever visibility they had.
        if(recommendBean!=null && recommendBean.getInitProdMap()!=null&& recommendBean.getInitProdMap().size()>0) {
            recommendViewPager.setVisibility(View.VISIBLE);
            slidingTabs.setVisibility(View.VISIBLE);
            layoutForYou.setVisibility(View.VISIBLE);
            // The pager adapter uses the activity's fragment manager, and isGroupScroll later asks
            // this adapter for the page fragment at the current tab.
            viewPagerAdapter = new MallViewPagerAdapter(getActivity().getSupportFragmentManager(), recommendBean);
            recommendViewPager.setAdapter(viewPagerAdapter);
            // The limit equals the number of categories, so every category page stays alive while
            // neighbouring tabs are shown; getCategroyMap must be non-null here.
            recommendViewPager.setOffscreenPageLimit(recommendBean.getCategroyMap().size());
            slidingTabs.setupWithViewPager(recommendViewPager);
            ViewGroup.LayoutParams layoutParams = recommendViewPager.getLayoutParams();
            // The pager fills the screen below the pinned header. Example: a 1920px screen with a
            // 192px header and a 95px dimension gives a pager 1633px tall.
            int pagerHeight = (int) (UIUtils.getScreenHeight(getActivity()) - (UIUtils.dip2px(40) + UIUtils.getStatusBarHeight() + getResources().getDimension(R.dimen.y_ui_px_95_0)));
            layoutParams.height = pagerHeight;
            recommendViewPager.setLayoutParams(layoutParams);
            // Adjusts the indicator width only after the tabs are attached to the pager, so the
            // tab views already exist.
            TabUtil.setTabIndicatorWidth(slidingTabs);
        }
    }

    @Override
    public void initBestBrand(final List<BrandBean> brandBeanList) {
        // Needs at least two brands; with zero or one the whole brand section stays hidden.
        if(brandBeanList!=null && brandBeanList.size() >1){
            layoutBrand.setVisibility(View.VISIBLE);
            final MallBestBrandAdapter brandAdapter = new MallBestBrandAdapter(brandBeanList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            goodBrandRecyclerView.setLayoutManager(layoutManager);
            goodBrandRecyclerView.setAdapter(brandAdapter);
            brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // the last item opens the full brand list
                    if(brandBeanList.size()-1 == position){

                        goBestBrand();
                    } else{
                        // Other positions open the company index for that brand, passing its
                        // company id as a string.
                        CompanyManager.showCompanyIndex(mContext, brandBeanList.get(position).getCompId() + "", true);
                    }

                }
            });
        }
    }

    /**
     * 初始化标题图片
     *
     * @param mallBeanList
     */
    @Override
    public void initTitle(List<MallBean> mallBeanList) {
        // The list must be non-null because the for-each dereferences it. Each column id is
        // matched against the MallBean constants; most branches load a header image, and the URLs
        // kept in fields are reused later by click handlers.
        for (MallBean mallBean : mallBeanList) {
            if (mallBean.getColumnId() == MallBean.SPECIAL_COLUMN_ID) {
                specialUrl = UrlUtil.getImageUrl(mallBean.getImgUrl());
                GlideUtil.loadImageView(mContext, specialUrl, ivSpecial);
            } else if(mallBean.getColumnId() == MallBean.FIND_GOODS_COLUMN_ID){
                GlideUtil.loadImageView(mContext, UrlUtil.getImageUrl(mallBean.getImgUrl()), ivFindGood);
            }else if (mallBean.getColumnId() == MallBean.BEST_COLUMN_ID) {
                bestUrl = UrlUtil.getImageUrl(mallBean.getImgUrl());
                GlideUtil.loadImageView(mContext, bestUrl, ivGoodChoice);
            } else if(mallBean.getColumnId() == MallBean.YOUR_COLUMN_ID){
                // The "for you" column supplies its name as the heading text rather than an image.
                tvRecommend.setText(mallBean.getColumnNm());
            } else if (mallBean.getColumnId() == MallBean.BEST_BRAND_ID) {
                brandUrl = UrlUtil.getImageUrl(mallBean.getImgUrl());
                GlideUtil.loadImageView(mContext, brandUrl, ivBrand);
            }else if(mallBean.getColumnId() == MallBean.FIND_GOODS_COLUMN_ID_2){
                promotionUrl = UrlUtil.getImageUrl(mallBean.getImgUrl());
                GlideUtil.loadImageView(mContext, promotionUrl, ivFindGood2);
            }

        }
    }

    @Override
    public void initFindGoods2(MallBean mallBean) {
        layoutFindGoods2.setVisibility(View.VISIBLE);
        // Serialises getRs() to JSON and parses it back, turning whatever structure it holds into
        // typed BannerBean objects; the bean is kept in promotionMallBean.
        List<BannerBean> findGoodsList = JSON.parseArray(JSON.toJSONString(mallBean.getRs()), BannerBean.class);
        promotionMallBean= mallBean;
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        ArrayList<BannerBean> temp = new ArrayList<>();
        // More than four entries are trimmed by cutData, four or fewer are used as parsed, and a
        // null parse leaves the empty list so the adapter never gets null.
        if(findGoodsList!=null && findGoodsList.size() > 4){
            temp = cutData(findGoodsList);
        }else if(findGoodsList!=null){
            temp = (ArrayList<BannerBean>)findGoodsList;
        }
        MallFindProdAdapter mallFindProdAdapter = new MallFindProdAdapter(temp);
        findGoodsRecyclerView2.setAdapter(mallFindProdAdapter);
        findGoodsRecyclerView2.setLayoutManager(manager);

        mallFindProdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Instead of opening the tile directly, the click shows the progress dialog and
                // hands the tapped position to the presenter, only when the network check passes.
                if(CheckNetWorkTools())
                {
                    showProgressDialog();
                    mPresenter.goDetail(position);
                }
            }
        });

    }

    @Override
    public void newBanner(List<BannerBean> bean) {
        bannerAds.setVisibility(View.VISIBLE);
        if(bean != null) {
            if (bean.size() <= 1) {
                bannerAds.setAutoScrollEnable(false);
            } else {
                bannerAds.setAutoScrollEnable(true);
            }
            int period = 5;
            bannerAds.setSource(bean)
                    .setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs)
                    .setPeriod(period)
                    .setDelay(period)
                    .startScroll();
            // Second-banner clicks are tagged with query type "ad" and passed to AdHelper with
            // type 3, unlike the top banner, which uses AD_S_TYPE_MALL.
            bannerAds.setOnItemClickL(position -> {
                AdBean adBean = covertBannerToAdBean(bean.get(position));
                adBean.setQueryType("ad");
                AdHelper.adClick(mContext, adBean, 3);
            });
        }
    }

    @Override
    public void goDetail(MallBean mallBean, int position) {
        // Opens the promotion screen with the whole bean and the chosen position as extras;
        // putExtra only accepts the bean because MallBean is Serializable or Parcelable.
        Intent intent = new Intent(getContext(), MallPromotionActivity.class);
        intent.putExtra("promotion_bean",mallBean);
        intent.putExtra("position",position);
        startActivity(intent);
    }

    @Override
    public void getHomeWord(String word) {
        // Shows the presenter's hot word as the search box text; search() reads the hint
        // separately from the presenter.
        mTextSearch.setText(word);
    }

    @Override
    public void updateAreaBanner(List<AdBean> list) {
        // Unlike the other two banners, this one hides itself when the list is null or empty
        // instead of showing an empty frame.
        if(list != null && list.size() != 0){
            bannerSpecial.setVisibility(View.VISIBLE);
            int period = 5;
            if(list.size()<=1){
                bannerSpecial.setAutoScrollEnable(false);
            }else{
                bannerSpecial.setAutoScrollEnable(true);
            }
            bannerSpecial.setSource(list).
                    setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs)
                    .setPeriod(period)
                    .setDelay(period)
                    .startScroll();
            bannerSpecial.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    // The click reads from the captured list, which already holds AdBean items, so
                    // no conversion is needed.
                    AdBean adBean = list.get(position);
                    AdHelper.adClick(mContext, adBean, 3);
                }
            });
        }else{
            bannerSpecial.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.best_goods, R.id.special_goods,R.id.tv_find_good2_more})
    void goProdList(View view) {
        Intent intent = new Intent(getActivity(), MallProdListActivity.class);
        // The special and best cases open the product list with a category key, header image and
        // info id. The more button for the second find-goods block opens no activity here and
        // instead asks the presenter for item 0.
        switch (view.getId()) {
            case R.id.special_goods:
                intent.putExtra("category", "special_prod");
                intent.putExtra("imgUrl", specialUrl);
                // The info id comes from the presenter's column lookup, so it depends on data the
                // presenter loaded earlier.
                intent.putExtra("infoId", mPresenter.getInfoIdByColumnId(MallBean.SPECIAL_COLUMN_ID));
                startActivity(intent);
                break;
            case R.id.best_goods:
                intent.putExtra("category", "best_prod");
                intent.putExtra("imgUrl", bestUrl);
                intent.putExtra("infoId", mPresenter.getInfoIdByColumnId(MallBean.BEST_COLUMN_ID));
                startActivity(intent);
                break;
            case R.id.tv_find_good2_more:
                if(CheckNetWorkTools())
                {
                    showProgressDialog();
                    mPresenter.goDetail(0);
                }
                break;
        }
    }


    @OnClick(R.id.good_brand_more)
    void goBestBrand() {
        Intent intent = new Intent(getActivity(), MallCompanyActivity.class);
        intent.putExtra("imgUrl", brandUrl);
        // Used both by the more button and by tapping the last brand cell.
        intent.putExtra("infoId", mPresenter.getInfoIdByColumnId(MallBean.BEST_BRAND_ID));
        startActivity(intent);
    }

    @OnClick(R.id.iv_share)
    void share() {
        // The share link comes from the app_shopping_mall_share config value with every "@"
        // replaced by the stored industry id; for example, a template "a@b" with id 12 becomes
        // "a12b".
        String shareUrl = WxtClient.getConfig("app_shopping_mall_share").replace("@", SPUtils.with().getString("industry_id", ""));
        ShareWindow.getInstance().showShareWindow(shareUrl, viewShareContainer, ChannelUtil.getShareTitle() + "商城",
                getString(R.string.mall_share_content), false, null, "", 1);
        // Sets the content type and id on the same ShareWindow singleton right after it is shown,
        // so the share is attributed to the mall home.
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.MallHome, "");
    }


    @OnClick(R.id.tv_search)
    void search() {
        Intent intent = new Intent(getActivity(), WxtSearchActivity.class);
        intent.putExtra("fromMall", true);
        // Passes the presenter's hot word as the search hint along with a flag saying the search
        // started from the mall.
        intent.putExtra("hint_search_key", mPresenter.getHotWord());
        startActivity(intent);
    }

    /**
     * 在线客服
     */
    private static final int KEY_REQUEST_LOGIN = 0x1123;

    @OnClick(R.id.ll_online_kefu)
    void startCustomerService() {
        // A logged-out user is sent to login for a result instead of to chat; customerService runs
        // only after onActivityResult sees a successful return.
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent(getContext(), LoginNewActivity.class);
            startActivityForResult(intent, KEY_REQUEST_LOGIN);
        } else {
            customerService();
        }
    }

    void customerService() {

        // Posts the current industry id to the customer service endpoint. On success it opens
        // ChatActivity with the app_im_customer_service value from the result. The dialog is
        // hidden on success, completion and error alike, so no path leaves it showing.
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("industryId", IndustryCache.getInstance().getIndustryId());

        DataManager.getData("NetImController/getCustomerServiceInfo.do",
                jsonObject.toJSONString())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(final AppResultData result) {
                        Object obj = result.getResult();
                        // The result must be a fastjson JSONObject; any other type makes this cast
                        // throw inside the observer.
                        JSONObject jsonObject = (JSONObject) obj;
                        hideProgressDialog();
                        ChatActivity.start(getContext(), jsonObject.getString("app_im_customer_service"));
                    }

                    @Override
                    public void loadComplete() {
                        hideProgressDialog();
                    }

                    @Override
                    public void loadError(String errorMsg) {
                        Toasts.showShort(errorMsg);
                        hideProgressDialog();
                    }
                });
    }

    /**
     * The outer layout asks this before scrolling the group. It returns true only when the current
     * recommend page's grid is a SideTopRecyclerView whose SideLayoutManager reports its child
     * scrolled to the end. With no page or no layout manager it returns false.
     */
    @Override
    public boolean isGroupScroll() {

        int currentItem = recommendViewPager.getCurrentItem();
        // The adapter returns the page fragment already created for the tab position; its grid is
        // inside the page's root view.
        View page = viewPagerAdapter != null
                ? ((Fragment) viewPagerAdapter.instantiateItem(recommendViewPager, currentItem)).getView() : null;
        // A page whose view is not created yet yields null here and the method falls through to
        // false.
        SideTopRecyclerView sideTopRecyclerView = page != null ? (SideTopRecyclerView) page.findViewById(R.id.grid_view) : null;
        if (sideTopRecyclerView != null) {
            SideLayoutManager layoutManager = (SideLayoutManager) sideTopRecyclerView.getLayoutManager();
            if(layoutManager!=null){
                return layoutManager.isChildScrollToEnd();
            }else{
                return false;
            }
        }
        return false;
    }

    @Override
    public void onScrollChanged(int l, int t) {
        // At the very top the title bar is transparent and the status bar placeholder is hidden;
        // any other offset gives the title the primary colour.
        if (t == 0) {
            statusBar.setVisibility(View.GONE);
            mLayoutTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        } else {
            mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            statusBar.setVisibility(View.VISIBLE);
        }
        // Within the header range the title fades in as alpha = t / bottom. With bottom 192, t 96
        // gives 0.5 and t 192 gives 1. Past the range, and at t 0, alpha is reset to 1.
        if (t <= bottom && t > 0) {
            toolbar.setVisibility(View.VISIBLE);
            statusBar.setVisibility(View.VISIBLE);
            float alpha = 1 - (float) (bottom - t) / bottom;
            mLayoutTitle.setAlpha(alpha);
            statusBar.setAlpha(alpha);
        } else {
            statusBar.setAlpha(1);
            mLayoutTitle.setAlpha(1);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Without a network the spring indicator is stopped at once; otherwise loadComplete stops
        // it when the presenter finishes.
        if(checkNetWork()) {
            mPresenter.getData();
        } else {
            springView.onFinishFreshAndLoad();
        }
    }

    /**
     * Serves both the first load and pull-to-refresh, closing the dialog and the spring indicator
     * together.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        springView.onFinishFreshAndLoad();
    }

    @Subscribe
    public void progressEvent(ShowProgressMessageEvent event){
        if(event.isShowProgress()){
            showProgressDialog();
        }else{
            hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down so no event reaches views that no longer exist.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case KEY_REQUEST_LOGIN:
                // Only result code 10000 from the login screen resumes the customer service
                // request; any other result or request code is ignored.
                if (resultCode == 10000) {
                    customerService();
                }
                break;
        }
    }
}
