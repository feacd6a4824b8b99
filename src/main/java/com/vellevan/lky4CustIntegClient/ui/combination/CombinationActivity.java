/*
 * Screen for one custom page whose id arrives as an intent extra. initViews asks
 * CombinationPresenter for the page detail and logs an entry record. The presenter calls back
 * detailLoaded, which fills the title, theme and share icon, the banner, the category tabs with
 * their fragments, the alert ad dialog and the coupon grid. loadComplete closes the progress
 * dialog. Coupon taps route through a login check, and receiving goes through the presenter and
 * ends in getCouponSuccess. Banner, popup and entry events all go through record to the tracking
 * endpoint.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.listener.SimpleOnTabSelectedListener;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.sbActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponUseDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.tracking.FunctionCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.ModuleCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.SectionCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.SubFunctionCode;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.retrofit.DataManager;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CombinationActivity extends BaseActivity<CombinationPresenter> implements View.OnClickListener, CombinationView {

    /**
     * Intent extra key for the page id.
     */
    public static final String PARAM_CUSTOM_PAGE_ID = "customPageId";
    @BindView(R.id.b_banner)
    Banner b_banner;
    @BindView(R.id.tl_tabs)
    TabLayout tl_tabs;
    @BindView(R.id.vp_pagers)
    ViewPager vp_pagers;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.cl_banner_wrapper)
    View cl_banner_wrapper;
    @BindView(R.id.layout_coupon)
    View layoutCoupon;
    @BindView(R.id.parent)
    View parent;

    @BindView(R.id.rv_coupon_list)
    RecyclerView recyclerViewCoupon;
    @BindView(R.id.layout_tab)
    View layout_tab;

    private CombinationPagerAdapter mPagerAdapter;


    /**
     * The page id stored here is read back twice, once by initViews for tracking and once by
     * initData for loading.
     */
    public static void start(Context context,String customPageId){
        Intent intent = new Intent(context,CombinationActivity.class);
        intent.putExtra(PARAM_CUSTOM_PAGE_ID,customPageId);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {

        return R.layout.activity_combination;
    }

    @Override
    protected void initViews() {
        // The detail request is started before the progress dialog is shown. loadComplete later
        // closes the dialog.
        initData();
        bindListener();
        showProgressDialog();
        record(null, SectionCode.IN,getIntent().getStringExtra(PARAM_CUSTOM_PAGE_ID));
    }

    /**
     * Builds one tracking record and sends it with no callback. subFunctionCode is optional and
     * omitted when null. itemId is the page id on entry and the ad's info id on clicks.
     */
    private void record(SubFunctionCode subFunctionCode, SectionCode sectionCode,String itemId) {
        JSONObject record = new JSONObject();
        record.put("functionCode", FunctionCode.INDEX.getName());
        record.put("itemId",itemId);
        record.put("moduleCode", ModuleCode.CUSTOM_PAGE.getName());
        record.put("sectionCode",sectionCode.getName()) ;
        if (subFunctionCode!=null) {
            record.put("subFunctionCode", subFunctionCode.getName());
        }
        DataManager.getInstance().getDataWithMessage("stat/trackUserRecord.do",record.toJSONString(),null);
    }

    private void initData() {
        String customPageId = getIntent().getStringExtra(PARAM_CUSTOM_PAGE_ID);
        mPresenter.loadDetail(customPageId);
    }

    private void bindListener() {
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        // Bolds the selected tab and returns the previous one to normal weight by rewrapping the
        // trimmed text in a SpannableString. Tabs with empty text are left untouched.
        tl_tabs.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence text = tab.getText();
                if(!TextUtils.isEmpty(text)){
                    String trim = text.toString().trim();
                    SpannableString spannableString = new SpannableString(trim);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan,0,trim.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CharSequence text = tab.getText();
                if(!TextUtils.isEmpty(text)){
                    String trim = text.toString().trim();
                    SpannableString spannableString = new SpannableString(trim);
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    spannableString.setSpan(styleSpan,0,trim.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }
        });
    }

    @Override
    protected CombinationPresenter createPresenter() {
        return new CombinationPresenter(this);
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                showShare();
                break;
        }
    }

    private void showShare() {
        // Does nothing until the presenter holds the detail.
        Combination combination = mPresenter.getCombination();
        if(combination!=null){
            // Uses the same three-field test as refreshOtherView, so a visible share icon always
            // has content to share.
            if(TextUtils.isEmpty(combination.shareContent) || TextUtils.isEmpty(combination.shareLinkUrl) || TextUtils.isEmpty(combination.shareTitle)){
                Toasts.showShort("分享失败请稍后重试");
            }else {
                ShareWindow.getInstance().showShareWindow(combination.shareLinkUrl,getWindow().getDecorView(),combination.shareTitle,combination.shareContent,false,null, UrlUtil.getImageUrl(combination.shareimgUrl),1);
            }
        }
    }

    @Override
    public void detailLoaded(Combination detail) {
        // A null detail leaves every view as it was.
        if(detail!=null){
            refreshOtherView(detail);
            refreshBanner(detail.topAdList);
            refreshCategoryTab(detail.categoryList);
            showAlertAd(detail.alertAdList);
            if(!CollectionsUtil.isEmpty(detail.couponList)){
                layoutCoupon.setVisibility(View.VISIBLE);
                // Color.parseColor throws on a missing or malformed color. Catching it keeps the
                // coupons shown with the default background.
                try {
                    layoutCoupon.setBackgroundColor(Color.parseColor(detail.couponColor));
                }catch (Exception e){
                    e.printStackTrace();
                }
                refreshCoupon(detail.couponList);
            }else{
                layoutCoupon.setVisibility(View.GONE);
            }
        }

    }

    private void refreshOtherView(Combination detail) {
        tv_title.setText(detail.title);
        // Falls back to #D7E7F1 when themeColorCode cannot be used.
        vp_pagers.setBackgroundColor(ColorUtil.parseColor(detail.themeColorCode, Color.parseColor("#D7E7F1")));
        // INVISIBLE rather than GONE keeps the header layout stable when sharing is off.
        iv_share.setVisibility(TextUtils.isEmpty(detail.shareContent) || TextUtils.isEmpty(detail.shareLinkUrl) || TextUtils.isEmpty(detail.shareTitle)?View.INVISIBLE:View.VISIBLE);
    }

    /**
     * Coupons sit in a six-column grid, and the span lookup sizes each cell.
     */
    private void refreshCoupon(List<CouponInfo> couponList) {
        CombinationCouponListAdapter adapter = new CombinationCouponListAdapter(couponList);

        recyclerViewCoupon.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // full rows hold three coupons, the last partial row shares the width
                int i = couponList.size() / 3;
                // This is position/3 < size/3, true for every coupon in a complete row of three,
                // which each take two columns.
                if((position/3)+1<i+1){
                    return  2;
                }else{
                    // Coupons in the leftover row split the width. For a size of 5, positions 3
                    // and 4 get 6/2 = 3 columns each. For a size of 4, position 3 gets 6/1 = 6,
                    // the full row.
                    return 6/(couponList.size() % 3);
                }
            }
        });
        recyclerViewCoupon.setLayoutManager(gridLayoutManager);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                boolean loggedIn = UserManager.checkUserLogin();

                // A logged-out user is sent to the login screen with request code 15 instead of
                // acting on the coupon.
                if(!loggedIn) {
                    Intent intent = new Intent();
                    intent.setClass(CombinationActivity.this, LoginNewActivity.class);
                    startActivityForResult(intent, 15);
                }else {
                    CouponInfo couponInfo = couponList.get(position);

                    // isDrewCoupon is numeric text. 0 means not yet received, so the presenter
                    // receives it. Any other value opens the coupon's detail page.
                    if (Integer.parseInt(couponInfo.getIsDrewCoupon()) == 0) {

                        //立即领取优惠券
                        Log.i("getCouponSuccess", "领取优惠券");
                        mPresenter.receiveCoupon(couponInfo);
                    } else {
                        //进入优惠券详情页面
                        CouponUseDetailActivity.start(CombinationActivity.this, couponInfo.getId() + "");
                    }
                }
            }
        });
    }

    @Override
    public void contentLoaded(List<Combination.Item> list) {

    }

    @Override
    public void getCouponSuccess(CouponInfo couponInfo) {

        // The popup's use action opens the detail page for the coupon just received.
        CouponPopupWindow rightCouponPopupWindow = new CouponPopupWindow(this, couponInfo, new CouponPopupWindow.OnCouponUserClick() {
            @Override
            public void useCoupon() {
                CouponUseDetailActivity.start(CombinationActivity.this, couponInfo.getId() + "");
            }

        });
        // Centered over the root view bound as parent.
        rightCouponPopupWindow.showAtLocation(parent,
                Gravity.CENTER, 0, 0);
    }

    private void refreshCategoryTab(List<Combination.CategoryListBean> categoryList) {
        // A new adapter replaces any earlier one on each detail load. setupWithViewPager builds
        // the tabs from getPageTitle.
        mPagerAdapter = new CombinationPagerAdapter(getSupportFragmentManager(), categoryList);
        vp_pagers.setAdapter(mPagerAdapter);
        tl_tabs.setupWithViewPager(vp_pagers);
        // Posted so the check runs after the tabs are laid out. A positive argument asks whether
        // the strip can still scroll toward its end, and the more indicator shows only then.
        tl_tabs.post(() -> {
            if (tl_tabs.canScrollHorizontally(UIUtils.dip2px(40))) {
                iv_more.setVisibility(View.VISIBLE);
            } else {
                iv_more.setVisibility(View.GONE);
            }
        });

        // Hides only the tab bar. The pager still shows the categories' fragments.
        if (!categoryList.isEmpty() && categoryList.get(0).title.equals("no_display")) {
            layout_tab.setVisibility(View.GONE);
        }
    }

    private void refreshBanner(List<AdBean> topAdList) {
        // A null or empty list hides the whole banner area.
        if (CollectionsUtil.isEmpty(topAdList)) {
            cl_banner_wrapper.setVisibility(View.GONE);
        } else {
            cl_banner_wrapper.setVisibility(View.VISIBLE);


            b_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object o, ImageView imageView) {
                    // Images are URL strings built below, hence the cast. The same placeholder is
                    // used while loading and on error.
                    GlideUtil.loadImageViewLoding( context, (String) o, imageView, R.drawable.no_image_homepage, R.drawable.no_image_homepage);
                }
            });

            // Guava's Lists.transform returns a lazy view that keeps positions, so banner index i
            // matches topAdList index i. Null ads or blank image URLs become empty strings.
            List<String> collect = Lists.transform(topAdList, adBean -> (adBean == null || TextUtils.isEmpty(adBean.getInfo_img_url())) ? "" : UrlUtil.getImageUrl(adBean.getInfo_img_url()));
            b_banner.setOnBannerListener(i -> {
                AdBean item = topAdList.get(i);
                record(SubFunctionCode.BANNER, SectionCode.CLICK,String.format("%1$s",item.getInfo_id()));
                // d_type 0 opens the full image in sbActivity. Other types go through AdHelper.
                if (item.getD_type() == 0) { //显示大图
                    String imageUrl = UrlUtil.getImageUrl(item.getInfo_img_url());
                    sbActivity.start(this, imageUrl);
                } else {   //点击跳转功能
                    AdHelper.adClick(this, item, 5);
                }
            });
            // Rotates slides every 5000 ms.
            b_banner.setDelayTime(5000);

            b_banner.setImages(collect);
            b_banner.start();
        }
    }


    private void showAlertAd(ArrayList<AdBean> alertAdList) {
        // The dialog is shown only for a non-empty list. Each click runs the ad action, then
        // records a POPUP click.
        if (!CollectionsUtil.isEmpty(alertAdList)) {
            CombinationDialog.show(this, alertAdList)
                    .setClickCallBack(adBean -> {
                        AdHelper.adClick(this, adBean, 5);
                        record(SubFunctionCode.POPUP, SectionCode.CLICK,String.format("%1$s",adBean.getInfo_id()));
                    });
        }
    }

    /**
     * Copies the categories into its own list, so later changes to the caller's list do not alter
     * getCount.
     */
    public static class CombinationPagerAdapter extends FragmentStatePagerAdapter {

        private List<Combination.CategoryListBean> categoryList = new ArrayList<>();


        public CombinationPagerAdapter(FragmentManager fm, List<Combination.CategoryListBean> categoryList) {
            super(fm);
            this.categoryList.clear();
            this.categoryList.addAll(categoryList);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentStatePagerAdapter may destroy and recreate pages, so this can be called
            // again for the same position and must build a fresh fragment.
            Combination.CategoryListBean categoryListBean = categoryList.get(i);
            return CombinationListFragment.newInstance(categoryListBean.pageId, categoryListBean.categoryId);
        }

        @Override
        public int getCount() {
            return categoryList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            Combination.CategoryListBean categoryListBean = categoryList.get(position);
            return categoryListBean.title;
        }
    }

}
