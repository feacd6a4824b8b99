/*
 * Shows a mall promotion screen built from a MallBean passed in the intent. The screen has a
 * banner (or a title image when there are no banners), tabs over a pager of promotion pages, a
 * title bar that fades in on scroll, and a share action. attachLayoutRes reads the bean and picks
 * the status bar style. initViews dereferences that bean, so attachLayoutRes must run first;
 * initViews then builds the banner, the scroll layout and the pager. The activity registers itself
 * as the scroll layout's group-scroll listener, answering isGroupScroll from the current page's
 * grid. Refresh and reconnect are both forwarded to the current page fragment.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.MallBanner;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.base.BaseBanner;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter.MallPromotionPagerAdapter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.MallBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment.MallPromotionFragment;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widget.scrollview.OnGroupScrollListener;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideGroupLayout;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideLayoutManager;
import com.vellevan.lky4CustIntegClient.widget.scrollview.SideTopRecyclerView;
import com.vellevan.lky4CustIntegClient.widgets.MallNoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class MallPromotionActivity extends BaseActivity implements OnGroupScrollListener , SpringView.OnFreshListener {
    @BindView(R.id.banner_mall)
    MallBanner bannerMall;
    @BindView(R.id.scroll_view)
    public SideGroupLayout scrollView;
    @BindView(R.id.viewpager)
    MallNoScrollViewPager viewPager;
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.layout_share_content)
    FrameLayout layoutShareContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.layout_title)
    View mLayoutTitle;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.banner_blank)
    RelativeLayout bannerBlank;

    /**
     * Scroll distance in px over which the title bar fades in: 40dp plus the status bar height,
     * set in initViews.
     */
    private int bottom;
    private List<BannerBean> list;
    private MallPromotionPagerAdapter viewPagerAdapter;
    private MallBean mallBean;
    /**
     * Share thumbnail, filled asynchronously from the share image URL; share falls back to the app
     * icon while it is still null.
     */
    private Bitmap bitmap;

    @Override
    protected int attachLayoutRes() {
        // The bean is read here rather than in initViews because the status bar style below
        // depends on whether it has banners.
        mallBean = (MallBean) getIntent().getSerializableExtra("promotion_bean");
        // With banners, the layout draws under a transparent status bar so the banner reaches the
        // top edge, on API 21 and up only. Without banners, the status bar is white with
        // light-mode icons.
        if(mallBean!=null&&mallBean.getBannerInfo()!=null&&mallBean.getBannerInfo().size()>0){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);

                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

        }else {
            StatusBarUtil.statusBarLightModeHasTheme(this);
            ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        }
        return R.layout.activity_mall_promotion;
    }



    @Override
    protected void initViews() {
        int position = getIntent().getIntExtra("position", 0);

        // Requires the promotion_bean extra, because mallBean is dereferenced here without a null
        // check.
        initBanner(mallBean.getBannerInfo());
        // For example, if dip2px(40) returns 120 and the status bar is 72px, bottom is 192. The
        // same sum is subtracted from the pager height below.
        bottom = UIUtils.dip2px(40)+UIUtils.getStatusBarHeight();
        scrollView.setTopPosition(bottom);
        scrollView.setOnGroupScrollListener(this);
        // Round-trips the Rs payload through JSON to get a typed BannerBean list. A null result
        // skips all pager setup and leaves viewPagerAdapter null, which isGroupScroll and
        // onRefresh both check.
        list = JSON.parseArray(JSON.toJSONString(mallBean.getRs()), BannerBean.class);
        showProgressDialog();
        CheckNetWork();
        if (list != null) {

            viewPagerAdapter = new MallPromotionPagerAdapter(getSupportFragmentManager(), list);
            viewPager.setAdapter(viewPagerAdapter);
            // A limit equal to the tab count keeps every page retained off screen, so switching
            // tabs does not recreate fragments.
            viewPager.setOffscreenPageLimit(list != null ? list.size() : 0);
            slidingTabs.setupWithViewPager(viewPager);
            // Pager height is the screen height minus the title-bar offset (the same value as
            // bottom) minus the tab-strip dimension.
            int viewPaperHeight = (int) (UIUtils.getScreenHeight(this)
                    - (UIUtils.dip2px(40)+UIUtils.getStatusBarHeight())
                    - this.getResources().getDimension(R.dimen.y_ui_px_90_0));
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = viewPaperHeight;
            viewPager.setLayoutParams(params);
            viewPager.setCurrentItem(position);
            // Errors are swallowed, leaving bitmap null so that share uses the app icon instead.
            DataManager.getImageBitmap(UrlUtil.getImageUrl(mallBean.getShareImage())).compose(MallPromotionActivity.this.bindToLife())
                    .subscribe(bitmap1 -> bitmap = bitmap1, throwable -> { });
        }

    }
    /**
     * With banner data, this shows the banner and the text title. Otherwise it hides the banner,
     * the toolbar and the status bar spacer, stops the group layout from scrolling, and loads the
     * column image as the title.
     */
    public void initBanner(List<BannerBean> data){
        if(data!=null&&data.size()>0){
            bannerBlank.setVisibility(View.GONE);
            bannerMall.setVisibility(View.VISIBLE);
            int period = 5;
            if (data == null || data.size() == 0) {
                return;
            }
            // A single banner does not auto-scroll; two or more rotate.
            if (data.size() <= 1) {
                bannerMall.setAutoScrollEnable(false);
            } else {
                bannerMall.setAutoScrollEnable(true);
            }

            //设置圆点指示器
            bannerMall.setSource(data)
                    .setIndicatorSelectorRes(R.drawable.dot_unfoucs,R.drawable.dot_foucs)
                    .setPeriod(period)
                    .setDelay(period)
                    .startScroll();  //开始滚动

            bannerMall.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    // A click maps the tapped banner to an AdBean and routes it through AdHelper
                    // as a mall ad.
                    AdHelper.adClick(MallPromotionActivity.this, covertBannerToAdBean(data.get(position)), AdHelper.AD_S_TYPE_MALL);
                }
            });
             tvTitle.setText(mallBean.getColumnNm());
             tvTitle.setVisibility(View.VISIBLE);
             ivTitle.setVisibility(View.GONE);
        }
        else {
            bannerMall.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            bannerBlank.setVisibility(View.VISIBLE);
            scrollView.setCanScroller(false);
            ivTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            statusBar.setVisibility(View.GONE);
            GlideUtil.loadImageView(this, UrlUtil.getImageUrl(mallBean.getImgUrl()), ivTitle);

        }
    }

    /**
     * Copies the type, id, image, link, title and function id one-to-one into the AdBean shape
     * that AdHelper takes.
     */
    private AdBean covertBannerToAdBean(BannerBean bannerBean) {
        AdBean bean = new AdBean();
        bean.setD_type(bannerBean.getDType());
        bean.setInfo_id(bannerBean.getInfoId());
        bean.setInfo_img_url(bannerBean.getImgUrl());
        bean.setInfo_link_url(bannerBean.getLinkUrl());
        bean.setInfo_title(bannerBean.getTitle());
        bean.setFunc_id(bannerBean.getFunc_id());
        return bean;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; the screen's data comes from the intent and the page fragments.
        return null;
    }

    @Override
    public void loadComplete() {
        // Hides the dialog shown in initViews and in networtConnected.
        hideProgressDialog();
    }

    @OnClick({R.id.iv_back,2131297047})
    void onBack() {
        onBackPressed();
    }

    @OnClick({R.id.iv_share,2131297185})
    void share(){
        // The app icon stands in when the async share image has not arrived or failed.
        if(bitmap==null){
            bitmap = BitmapFactory.decodeResource(getResources(), ChannelUtil.getAppIcon());
        }
        // The share link comes from the app_promotion_list_share config value, with its first '@'
        // replaced by the stored industry_id (empty if unset).
        String url= WxtClient.getConfig("app_promotion_list_share");
        url=url.replaceFirst("@", SPUtils.with().getString("industry_id",""));

        ShareWindow.getInstance().showShareWindow(url, layoutShareContent,
                mallBean.getColumnNm(),mallBean.getShareContents(), false, bitmap,UrlUtil.getImageUrl(mallBean.getShareImage()),1);
        // Tags the share with the mall-activity content type and an empty content id.
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.MallActivityId, "");
    }

    void scrollToTop() {
    }

    /**
     * Returns true only when the current page's grid_view exists and its SideLayoutManager reports
     * the child scrolled to the end. A missing adapter, page view, grid or manager gives false.
     */
    @Override
    public boolean isGroupScroll() {

        boolean isScroll = false;
        int currentPosition = viewPager.getCurrentItem();
        View page = viewPagerAdapter != null
                ? ((Fragment) viewPagerAdapter.instantiateItem(viewPager, currentPosition)).getView() : null;
        SideTopRecyclerView gridView = page != null ? (SideTopRecyclerView) page.findViewById(R.id.grid_view) : null;
        if(gridView!=null){
            SideLayoutManager manager = (SideLayoutManager) gridView.getLayoutManager();
            if(manager!=null && manager.isChildScrollToEnd()){
                isScroll = true;
            }
        }
        return isScroll;
    }
    @Override
    public void onScrollChanged(int x, int y) {
        // Fading applies only to the banner layout; without banners the title bar keeps the state
        // set in initBanner.
        if(mallBean!=null&&mallBean.getBannerInfo()!=null&&mallBean.getBannerInfo().size()>0) {
            // At the very top the title bar is transparent and the status bar spacer is hidden, so
            // the banner shows through.
            if(y==0){
                statusBar.setVisibility(View.GONE);
                mLayoutTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }else {
                mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                statusBar.setVisibility(View.VISIBLE);
            }
            // Alpha rises linearly from 0 to 1 over the first bottom pixels. With bottom 192 and y
            // 48, alpha is 1 - 144/192 = 0.25. At y 192 it reaches 1, and past bottom both views
            // are pinned at 1.
            if (y <= bottom &&y>0) {
            toolbar.setVisibility(View.VISIBLE);
                statusBar.setVisibility(View.VISIBLE);
            float alpha = 1 - ((float) (bottom - y) / (bottom));
            mLayoutTitle.setAlpha(alpha);
            statusBar.setAlpha(alpha);
            } else {
                statusBar.setAlpha(1f);
                mLayoutTitle.setAlpha(1f);
            }

        }

    }

    @Override
    public void onRefresh() {
        // Refreshes only when the network check passes. The cast assumes every page is a
        // MallPromotionFragment.
        if (CheckNetWork()) {
            int position = viewPager.getCurrentItem();

            if (viewPagerAdapter != null) {
                // The adapter returns the page fragment already created for the tab position.
                MallPromotionFragment  mallPromotionFragment  = (MallPromotionFragment)viewPagerAdapter.instantiateItem(viewPager, position);
                mallPromotionFragment.onRefresh();

            }
        }
    }
    @Override
    protected void networtConnected() {
        super.networtConnected();
        showProgressDialog();
        onRefresh();
    }
}
