/*
 * Builds a community home screen with an avatar header, a grid of post categories, an ad banner,
 * and two CommunityFragment feeds that tabs switch between inside a vertical scroll layout with
 * pull-to-refresh. The presenter sends results back through initData, getUserInfo and
 * loadComplete. Pull-to-refresh, the login-status event and the go-to-top path all call getData
 * again and refresh one or both feeds. The scroll layout must always point at the feed the pager
 * shows, so each tab change updates both together. On start it checks location permission, then
 * either shows a no-location panel or runs a one-shot location fix and stores the result through
 * LocationManager.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.PermissionCheckUtils;
import com.vellevan.commonlib.view.SpringView;
import com.vellevan.commonlib.view.ptr.PtrFrameLayout;
import com.vellevan.commonlib.view.ptr.PtrHandler;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityTopButtonEvent;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.HomepageBanner;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CategoryAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityHomeView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityModel;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityHomePresenter;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityCategoryActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPersonalInfoActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPublishActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.search.WxtSearchActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.TabUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.permission.PermissionUtils;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.widget.VerticalScrollLayout;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaGridLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollViewPager;
import com.vellevan.model.ObjectUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view side of CommunityHomePresenter, which createPresenter builds with this fragment
 * so the presenter can call back into the view methods below.
 */
public class CommunityHomeFragment extends BaseFragment<CommunityHomePresenter> implements CommunityHomeView {

    @BindView(R.id.iv_head)
    RoundImage ivHead;
    @BindView(R.id.tv_unfold)
    TextView tvUnfold;
    @BindView(R.id.category_recycler_view)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.tb_view)
    TabLayout tbView;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.vertical_scroll_layout)
    VerticalScrollLayout mScrollLayout;
    /**
     * The index in this list equals the ViewPager position, so
     * fragments.get(mViewPager.getCurrentItem()) always gives the feed on screen: 0 is the
     * recommend feed and 1 is the near feed.
     */
    private ArrayList<CommunityFragment> fragments;

    @BindView(R.id.banner_ad)
    HomepageBanner bannerAd;

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    /**
     * Stays null until initData runs, so unfold checks it before use.
     */
    private CategoryAdapter categoryAdapter;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.layout_no_gps)
    ConstraintLayout layoutNoGps;

    /**
     * Each getLocation call replaces this client and first destroys the previous one.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_community_home;
    }

    @Override
    protected void initViews() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        TabUtil.setTabIndicatorWidthWithPadding(tbView, 50);

        fragments = new ArrayList<>();

        CommunityFragment recommendFragment = CommunityFragment.newInstance(CommunityFragment.COMMUNITY_RECOMMEND);
        CommunityFragment nearFragment = CommunityFragment.newInstance(CommunityFragment.COMMUNITY_NEAR);
        // The order of adding fixes the page positions the tab listener and getCurrentItem rely
        // on.
        fragments.add(recommendFragment);
        fragments.add(nearFragment);
        // Swiping is turned off, so only tab selection changes the page, and the scroll container
        // is never left pointing at the wrong feed.
        mViewPager.setNoScroll(true);//设置ViewPager是否可以滚动
        mViewPager.setAdapter(new CommunityViewPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), fragments));
        // Without this initial container the scroll layout has no feed to scroll until a tab is
        // selected.
        mScrollLayout.setCurrentScrollableContainer(fragments.get(0));
        tbView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches on the tab's label text, so a label that matches neither case leaves
                // both the pager and the scroll container unchanged.
                switch (tab.getText().toString()) {
                    case "推荐动态":
                        mViewPager.setCurrentItem(0);
                        mScrollLayout.setCurrentScrollableContainer(fragments.get(0));
                        break;
                    case "附近动态":
                        mViewPager.setCurrentItem(1);
                        mScrollLayout.setCurrentScrollableContainer(fragments.get(1));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mSpringView.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull gesture starts a refresh only when the scroll layout's canPtr returns
                // true.
                return mScrollLayout.canPtr();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each refresh reloads the header data through the presenter and calls refresh on
                // every non-null feed. Without a network, nothing is requested.
                if (checkNetWork()) {
                    mPresenter.getData();
                    for (CommunityFragment fragment : fragments) {
                        if (fragment != null) {
                            fragment.refresh();
                        }
                    }
                }
            }
        });

        // Only the first load shows the progress dialog; loadComplete hides it when the presenter
        // finishes.
        if (checkNetWork()) {
            showProgressDialog();
            mPresenter.getData();
            fragments.get(mViewPager.getCurrentItem()).scrollTop();
        }

        mScrollLayout.setOnScrollListener(new VerticalScrollLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // The top button appears once the scroll offset passes three times the pixel value
                // dip2px returns for 750, and hides again below that.
                if (currentY > UIUtils.dip2px(750) * 3) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
            }
        });

        // A change of industry scrolls back to the top through goTop, which also starts a refresh.
        UIStateManager.getInstance().setIndustryChanged(new UIStateManager.OnIndustryChanged() {
            @Override
            public void changeIndustry() {
                if (checkNetWork()) {
                    goTop();
                }
            }
        });
    }

    // 接收事件，并响应
    @Subscribe
    public void showTopButton(CommunityTopButtonEvent event) {
        // Shows or hides the same button as the scroll listener does, so whichever of the two runs
        // last decides its visibility.
        if (event.isShow()) {
            ivTop.setVisibility(View.VISIBLE);
        } else {
            ivTop.setVisibility(View.GONE);
        }
    }

    @Override
    protected CommunityHomePresenter createPresenter() {
        return new CommunityHomePresenter(this);
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
        if (mSpringView != null) {
            mSpringView.refreshComplete();
        }
    }

    @Override
    public void initData(CommunityModel model) {
        // Each call builds a new adapter, so the category state is rebuilt, including its fold
        // state.
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setNewData(model.getPostCategoryList());
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityCategoryActivity.start(mContext, (CommunityCategoryBean) adapter.getItem(position));
            }
        });
        if (model.getPostCategoryList() != null) {
            // The unfold toggle appears only for more than 8 categories. For example, 9 items show
            // it with the first label and 8 items hide it. A null list leaves the toggle's
            // visibility as it was.
            if (model.getPostCategoryList().size() <= 8) {
                tvUnfold.setVisibility(View.GONE);
            } else {
                tvUnfold.setVisibility(View.VISIBLE);
                tvUnfold.setText("展开");
            }
        }

        // The banner is hidden when the ad list is null or empty.
        if (model.getMainPageAd() == null || model.getMainPageAd().size() == 0) {
            bannerAd.setVisibility(View.GONE);
        } else {
            bannerAd.setVisibility(View.VISIBLE);
            final List<AdBean> data = model.getMainPageAd();
            if (data == null) {
                return;
            }
            // A single ad turns auto-scroll off. Two or more ads scroll with the period and delay
            // of 5 passed below.
            if (data.size() <= 1) {
                bannerAd.setAutoScrollEnable(false);
            } else {
                bannerAd.setAutoScrollEnable(true);
            }
            bannerAd.setSource(data).setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs).setPeriod(5).setDelay(5).startScroll();
            /** 设置item的点击事件 **/
            bannerAd.setOnItemClickL(position -> AdHelper.adClick(mContext, data.get(position), 5));
        }


        categoryRecyclerView.setAdapter(categoryAdapter);
        // A 4-column grid with vertical scrolling turned off lets the outer scroll layout move the
        // whole page. For example, 9 categories take 3 rows.
        categoryRecyclerView.setLayoutManager(new NpaGridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @OnClick(R.id.tv_unfold)
    void unfold() {
        if (categoryAdapter != null) {
            if (categoryAdapter.getFold()) {
                categoryAdapter.fold(false);
                tvUnfold.setText("收起");
            } else {
                categoryAdapter.fold(true);
                tvUnfold.setText("展开");
            }
        }
    }

    @OnClick(R.id.iv_head)
    void personalInfo() {
        CommunityPersonalInfoActivity.start(getActivity(), true, UserManager.getUserId());
    }

    @OnClick(R.id.iv_publish)
    void publishCommunity() {
        startActivity(new Intent(mContext, CommunityPublishActivity.class));
    }

    @OnClick(R.id.iv_top)
    void goTop() {
        if (mScrollLayout != null) {
            mScrollLayout.post(new Runnable() {
                @Override
                public void run() {
                    mScrollLayout.scrollTo(0, 0);
                }
            });
            fragments.get(mViewPager.getCurrentItem()).scrollTop();
            mSpringView.autoRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isVisible is inherited state that onResume and the scroll-to-top event check. Becoming
        // shown reloads the avatar.
        isVisible = !hidden;
        if (!hidden) {
            initUserInterface();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //检查定位权限
        if (!PermissionCheckUtils.checkFineLocationPermission(((Activity) mContext), "", 10004)) {
            layoutNoGps.setVisibility(View.VISIBLE);
        } else {
            layoutNoGps.setVisibility(View.GONE);
            getLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the avatar reload while the fragment is hidden behind another one.
        if (isVisible)
            initUserInterface();
    }

    private void initUserInterface() {
        // A logged-in user's info is requested from the presenter and arrives in getUserInfo. A
        // logged-out user gets the default avatar right away.
        if (UserManager.checkUserLogin()) {
            if (checkNetWork()) {
                mPresenter.loadUserInfo();
            }
        } else {
            GlideUtil.loadCircleImage(MyApplication.getContext(), R.drawable.head_person1, ivHead);
        }
    }

    @Override
    public void getUserInfo(ObjectUserInfo objectUserInfo) {
        // A null user or an empty logo URL falls back to the default avatar. Otherwise the logo
        // path built by CommonUtils is loaded, and the same default image is used if that load
        // fails.
        if (objectUserInfo == null || TextUtils.isEmpty(objectUserInfo.getLogoUrl())) {
            GlideUtil.loadCircleImage(MyApplication.getContext(), R.drawable.head_person1, ivHead);
        } else {
            String path = CommonUtils.getUserHeadPath(objectUserInfo.getLogoUrl());
            GlideUtil.loadImageViewErr(mContext, path, ivHead, R.drawable.head_person1);
        }
    }

    private boolean startLogin() {
        // Returns whether the user is logged in. If not, it also opens the login screen with
        // request code 15.
        boolean isLogined = UserManager.checkUserLogin();
        if (!isLogined) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginNewActivity.class);
            startActivityForResult(intent, 15);
        }
        return isLogined;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);

    }

    @OnClick(R.id.layout_search)
    void search() {
        Intent intent = new Intent(getActivity(), WxtSearchActivity.class);
        // The extras tell the search screen that it was opened from the community and which hint
        // text to show.
        intent.putExtra("fromCommunity", true);
        intent.putExtra("hint_search_key", "搜索帖子或作者");
        startActivity(intent);
    }

    @OnClick(R.id.tv_location_permission)
    void grantPermission() {
        // If the settings screen cannot be opened, the exception is only printed and the
        // no-location panel stays as it is.
        try {
            PermissionUtils.toPermissionSetting(mContext);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void loginStatus(LoginStatusMessageEvent event) {
        // Unlike pull-to-refresh, a login change refreshes only the feed on screen, plus the
        // header data.
        if (checkNetWork()) {
            mPresenter.getData();
            CommunityFragment fragment = fragments.get(mViewPager.getCurrentItem());
            if (fragment != null)
                fragment.refresh();
        }
    }

    //接收回到顶部事件
    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // Reacts only while this fragment is shown and only to events whose scroll type is 107.
        if (isVisible && event.getScrollType() == 107) {
            goTop();
        }
    }

    //接收权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10004) {
            // The request code matches the check in onStart. An empty result array, as when the
            // request is cancelled, counts as denied and keeps the panel visible.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
                layoutNoGps.setVisibility(View.GONE);
            } else {
                layoutNoGps.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getLocation() {
        //初始化client
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // The application context is used so the client does not hold on to the fragment's
        // context.
        mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // Battery-saving mode with a single fix; stopLocation in the listener ends the request
        // after the first callback.
        option.setOnceLocation(true);

        mLocationClient.setLocationOption(option);
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                mLocationClient.stopLocation();
                // Values are saved only when getErrorCode is 0. Coordinates are stored as strings,
                // so latitude 31.2 becomes "31.2". The district is stored through saveCountry.
                if (aMapLocation.getErrorCode() == 0) {
                    LocationManager.saveProvince(aMapLocation.getProvince());
                    LocationManager.saveCity(aMapLocation.getCity());
                    LocationManager.saveCountry(aMapLocation.getDistrict());
                    LocationManager.saveLatitude(aMapLocation.getLatitude() + "");
                    LocationManager.saveLongitude(aMapLocation.getLongitude() + "");
                    // The location is sent to the server only for a logged-in user; otherwise it
                    // is only saved locally.
                    if (UserManager.checkUserLogin()) {
                        LocationManager.SaveLocationToServer();
                    }
                }
            }
        });
        mLocationClient.startLocation();
    }
}
