/*
 * Builds the "Me" tab: a pull-to-zoom screen whose scrolling content is a two-column grid of
 * recommended products, with the profile block (avatar, counters, order grid, tool grid, credit
 * and member ad) attached as the grid's adapter header. initViews wires every view and listener
 * once, and starts the first recommendation load. onResume and onHiddenChanged call
 * initUserInterface, which either asks the presenter for user data or resets the header to its
 * logged-out state. The presenter reports back through the MeView callbacks (initData,
 * getUserInfo, getFavNumber, getCreditInfo, noMoreData and others), which fill the header and the
 * grid. Login-gated actions go through startLogin, which opens the login screen instead when
 * nobody is logged in.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ActivityAddressMgr;
import com.vellevan.lky4CustIntegClient.ActivityPersonDetail;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ShowQrCodeMessageEvent;
import com.vellevan.lky4CustIntegClient.MipcaActivityCapture;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.IndustryActivity;
import com.vellevan.lky4CustIntegClient.ui.business.MyOrderListActivity;
import com.vellevan.lky4CustIntegClient.ui.credit.CreditDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditInfo;
import com.vellevan.lky4CustIntegClient.ui.home.mine.adapter.MeOrderAdapter;
import com.vellevan.lky4CustIntegClient.ui.home.mine.adapter.MeToolAdapter;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeOrderBean;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeProfileBean;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeToolBean;
import com.vellevan.lky4CustIntegClient.ui.home.mine.presenter.MeFragmentPresenter;
import com.vellevan.lky4CustIntegClient.ui.home.mine.util.MeParamsUtil;
import com.vellevan.lky4CustIntegClient.ui.home.mine.view.MeView;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.inquiry.view.InquiryHistoryActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.MyFavCompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ProductCardAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.favorites.FavoritesActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.MyEvaluationListActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.MyQuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.SettingActivity;
import com.vellevan.lky4CustIntegClient.ui.visit.HistoryActivity;
import com.vellevan.lky4CustIntegClient.ui.watchdog.WatchdogActivity;
import com.vellevan.lky4CustIntegClient.util.CameraUtils;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.GlideRequestListener;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.view.activity.home.WebViewActivity;
import com.vellevan.lky4CustIntegClient.widget.blurredview.BlurredView;
import com.vellevan.lky4CustIntegClient.widget.decoration.ItemDecorationMeRecommend;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.MessageDialog;
import com.vellevan.lky4CustIntegClient.widgets.PullToZoomBase;
import com.vellevan.lky4CustIntegClient.widgets.PullToZoomViewEx;
import com.vellevan.model.ObjectProduct;
import com.vellevan.model.ObjectUserInfo;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class MeFragment extends BaseFragment<MeFragmentPresenter> implements MeView, View.OnClickListener {
    /**
     * Header widgets: the login prompt, the points hint, the "all orders" link and the three
     * counters, each shown as a number or "999+".
     */
    private TextView tvLogin, tvSendPoint, tvOrderAll, tvFavCompCount, tvFavProdCount, tvHistoryCount;
    /**
     * Injected by ButterKnife; in initViews it receives the top bar, the blurred zoom image and
     * the scrollable content.
     */
    @BindView(R.id.pull_to_zoom_view)
    PullToZoomViewEx pullToZoomView;
    private ImageView ivMemberAd, ivQrCode, ivRight;
    /**
     * Grid of recommended products, found inside the content view in initViews; it stays null
     * before that, which goTop checks.
     */
    RecyclerView recyclerView;
    /**
     * Top bar inflated by hand; its height plus scrollY gives the distance needed to scroll back
     * to the very top.
     */
    private View meHeadView;
    /**
     * Request code for IndustryActivity; a change of industry is also handled through the
     * UIStateManager callback set in initViews.
     */
    public static final int INDUSTRY_REQUEST_CODE = 2;

    private RoundImage imageViewHeader;//头像
    private TextView tvCompanyName;
    private TextView tvUserName;
    private TextView tvCouponNum;//卡券数量
    /**
     * Passed to PermissionCheckUtils when the camera permission is checked before scanning.
     */
    public static final int REQUEST_CODE_REQUEST_PERMISSION = 12;
    private MeOrderAdapter orderAdapter;
    private MeToolAdapter toolAdapter;
    /**
     * Order status entries from MeParamsUtil; initData rebuilds them in place, and logout replaces
     * the list with a fresh one.
     */
    private List<MeOrderBean> meOrderBeen;
    /**
     * Tool entries; clicks are dispatched on each entry's getId(), not its position, so the
     * entries can be reordered or left out safely.
     */
    private List<MeToolBean> meToolBeanList;
    private RecyclerView toolRecycler, orderRecycler;
    private ProductCardAdapter adapter; // 推荐产品适配器
    /**
     * Products currently shown in the grid, kept so a click position can be mapped back to its
     * product.
     */
    private List<ObjectProduct> products; // 推荐产品列表
    private BlurredView zoomView; //我的背景图片
    /**
     * Blur level applied to the zoom view while pulling, from 0 to 100.
     */
    private int mAlpha;//透明度
    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;

    RelativeLayout layotTop;
    private RelativeLayout recommendTitle;
    private TextView tv_credit_count;
    /**
     * Credit panel in the header; hidden when the presenter returns no credit info and on logout.
     */
    private View fl_credit;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_me;
    }

    /**
     * 点击相机扫描
     */
    @OnClick(R.id.tv_scan)
    void goScan() {
        // Also reached from onClick, because the top bar's scan button uses this fragment as its
        // listener.
        requestCameraPermission();
    }

    /**
     * 设置
     */
    @OnClick(R.id.tv_setting)
    void goSetting() {
        // A network check comes before the settings screen opens; without a connection nothing
        // happens.
        if (CheckNetWorkTools()) {
            Intent it = new Intent(getActivity(), SettingActivity.class);
            startActivity(it);
        }
    }

    /**
     * 回顶部
     */
    @OnClick(R.id.layout_top)
    void goTop() {
        // The null check covers calls made before initViews. Example: a 120px top bar and scrollY
        // of 800 give scrollBy(0, -920), which passes the top, and the pull view is then reset to
        // offset 0.
        if (recyclerView != null) {
            recyclerView.scrollBy(0, -meHeadView.getHeight() - scrollY);
            pullToZoomView.scrollTo(0, 0);
        }
    }

    /**
     * 收藏公司
     */
    void favCompany() {
        // startLogin opens the login screen and returns false when logged out; request code 15 is
        // shared with login and browsing history.
        if (startLogin()) {
            Intent it = new Intent(getActivity(), MyFavCompanyActivity.class);
            startActivityForResult(it, 15);
        }
    }

    /**
     * 收藏
     */
    void favProduct() {
        if (startLogin()) {
            Intent it = new Intent(getActivity(), FavoritesActivity.class);
            startActivity(it);
        }
    }

    /**
     * 最近浏览
     */
    void goHistory() {
        if (startLogin()) {
            Intent it = new Intent(getActivity(), HistoryActivity.class);
            startActivityForResult(it, 15);
        }
    }

    @Override
    protected void initViews() {

        // Inflated with no parent, so the layout params come from pullToZoomView when it is
        // attached as the header.
        meHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.me_head_view, null, false);
        layotTop = (RelativeLayout) meHeadView.findViewById(R.id.layout_top);
        meHeadView.findViewById(R.id.tv_setting).setOnClickListener(this);
        meHeadView.findViewById(R.id.tv_scan).setOnClickListener(this);
        layotTop.setOnClickListener(this);
        // The top bar takes focus at start.
        layotTop.setFocusableInTouchMode(true);
        layotTop.requestFocus();

        zoomView = (BlurredView) LayoutInflater.from(getActivity()).inflate(R.layout.me_zoom_view, null, false);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.me_content_view, null, false);


        pullToZoomView.setHeaderView(meHeadView);
        pullToZoomView.setZoomView(zoomView);
        pullToZoomView.setScrollContentView(contentView);
        // The top bar spans the screen width and is as tall as the toolbar_height dimension.
        pullToZoomView.setHeaderViewSize(UIUtils.getwidth(), (int) getResources().getDimension(R.dimen.toolbar_height));
        pullToZoomView.setOnPullZoomListener(new PullToZoomBase.OnPullZoomListener() {
            @Override
            public void onPullZooming(int newScrollValue) {
                // The pull distance maps to a blur level, capped at 100. Example: a pull of -250
                // gives 250/5 = 50, and anything beyond 500 gives 100, which matches 500/5, so the
                // level has no jump at the cap.
                if (Math.abs(newScrollValue) > 500) {
                    mAlpha = 100;
                } else {
                    mAlpha = Math.abs(newScrollValue) / 5;
                }

                Log.d(TAG, "onPullZooming: " + newScrollValue);
                Log.d(TAG, "onPullZooming mAlpha " + mAlpha);
                zoomView.setBlurredLevel(mAlpha);
            }

            @Override
            public void onPullZoomEnd() {
                Log.d(TAG, "onPullZoomEnd: ");
                // The blur is cleared once the pull is released.
                zoomView.setBlurredLevel(0);
            }
        });
        recyclerView = contentView.findViewById(R.id.recycler_view);
        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifetime and each view creation registers once.
        EventBus.getDefault().register(this);

        //头部
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.setting_header_view, null, false);


        tvCouponNum = (TextView) headView.findViewById(R.id.tv_card_bag);
        tvSendPoint = (TextView) headView.findViewById(R.id.tv_send_point);
        tv_credit_count = (TextView) headView.findViewById(R.id.tv_credit_count);
        ivMemberAd = headView.findViewById(R.id.iv_mine_ad);

        fl_credit = headView.findViewById(R.id.fl_credit);
        fl_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditDetailActivity.start(v.getContext());
            }
        });

        // Starts with no data; products arrive through initData and through the presenter's paged
        // loads.
        adapter = new ProductCardAdapter(null);
        // Two columns. The decoration receives the 10 and 15 unit spacing dimensions and the span
        // count of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDecorationMeRecommend(getResources().getDimensionPixelSize(R.dimen.x_ui_px_10_0),
                getResources().getDimensionPixelSize(R.dimen.x_ui_px_15_0), 2));
        recyclerView.setAdapter(adapter);
        adapter.setHeaderView(headView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps a running total of the vertical scroll. Programmatic scrollBy calls are
                // reported here too, so the total also follows the jumps back to the top.
                scrollY = scrollY + dy;
            }
        });

        imageViewHeader = (RoundImage) headView.findViewById(R.id.imageview_head);
        GlideUtil.loadImageView(mContext, R.drawable.head_normal, imageViewHeader);
        tvUserName = (TextView) headView.findViewById(R.id.tv_username);
        ivQrCode = (ImageView) headView.findViewById(R.id.iv_qrcode);
        tvCompanyName = (TextView) headView.findViewById(R.id.tv_companyname);
        tvLogin = (TextView) headView.findViewById(R.id.tv_login);
        tvLogin.setText(R.string.me_login_notice);
        // The first visibility is set from the login state; initUserInterface and setNameVisible
        // keep it current afterwards.
        tvLogin.setVisibility(UserManager.checkUserLogin() ? View.GONE : View.VISIBLE);
        tvSendPoint.setVisibility(UserManager.checkUserLogin() ? View.GONE : View.VISIBLE);
        ivQrCode.setVisibility(UserManager.checkUserLogin() ? View.VISIBLE : View.GONE);
        tvOrderAll = (TextView) headView.findViewById(R.id.tv_order_all);
        headView.findViewById(R.id.layout_fav_comp).setOnClickListener(this); //收藏公司
        headView.findViewById(R.id.layout_fav_prod).setOnClickListener(this); //收藏产品（商品）
        headView.findViewById(R.id.layout_history).setOnClickListener(this);//浏览记录
        headView.findViewById(R.id.layout_card_bag).setOnClickListener(this);//卡卷包
        headView.findViewById(R.id.head_layout).setOnClickListener(this);//个人信息
        tvOrderAll = (TextView) headView.findViewById(R.id.tv_order_all);
        tvOrderAll = (TextView) headView.findViewById(R.id.tv_order_all);
        tvFavCompCount = (TextView) headView.findViewById(R.id.tv_fav_comp_count);
        tvFavProdCount = (TextView) headView.findViewById(R.id.tv_fav_prod_count);
        tvHistoryCount = (TextView) headView.findViewById(R.id.tv_history_count);
        ivRight = (ImageView) headView.findViewById(R.id.iv_right);
        // Opens the member center page in the common web view, passing its URL as the "webUrl"
        // extra.
        ivRight.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CommWebViewActivity.class);
            intent.putExtra("webUrl", UrlUtil.getMemberCenterUrl());
            startActivity(intent);
        });
        recommendTitle = (RelativeLayout) headView.findViewById(R.id.recommend_title);
        tvOrderAll.setOnClickListener(this);


        orderRecycler = (RecyclerView) headView.findViewById(R.id.order_recycler);
        toolRecycler = (RecyclerView) headView.findViewById(R.id.tool_recycler);
        //初始化数据
        meOrderBeen = MeParamsUtil.initMyOrder();
        orderAdapter = new MeOrderAdapter(meOrderBeen);
        orderRecycler.setAdapter(orderAdapter);
        orderRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Each order status asks for a network connection, then a login, then opens the order list
        // with the clicked index as the "position" extra.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            //我的订单
            if (checkNetWork()) {
                if (startLogin()) {
                    Intent it = new Intent(getActivity(), MyOrderListActivity.class);
                    it.putExtra("position", position);
                    startActivity(it);
                }
            }
        });
        // 个人中心二维码
        ivQrCode.setOnClickListener((v) -> {
            // Only posts ShowQrCodeMessageEvent on the default bus; the code is shown by whatever
            // subscribes to that event.
            EventBus.getDefault().post(new ShowQrCodeMessageEvent());
        });

        meToolBeanList = MeParamsUtil.initTools();
        toolAdapter = new MeToolAdapter(meToolBeanList);
        toolRecycler.setAdapter(toolAdapter);
        // Tools are laid out three per row.
        toolRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        toolAdapter.setOnItemClickListener((adapter, view, position) -> {
            //工具
            if (!checkNetWork()) {
                return;
            }
            // Of ids 0 to 6, only 0 (industry) and 4 (help web page) work without a login; ids
            // outside that range do nothing.
            switch (meToolBeanList.get(position).getId()) {
                case 0:
                    //切换行业
                    Intent intent = new Intent(getActivity(), IndustryActivity.class);
                    startActivityForResult(intent, INDUSTRY_REQUEST_CODE);
                    break;
                case 1:
                    //地址管理
                    if (startLogin()) {
                        Intent it = new Intent(getActivity(), ActivityAddressMgr.class);
                        it.putExtra("id", UserManager.getUserId());
                        startActivity(it);
                    }
                    break;
                case 2:
                    //我的评论
                    if (startLogin()) {
                        Intent i1 = new Intent(getActivity(), MyEvaluationListActivity.class);
                        startActivity(i1);
                    }
                    break;
                case 3:
                    //我的提问
                    if (startLogin()) {
                        Intent i1 = new Intent(getActivity(), MyQuestionActivity.class);
                        startActivity(i1);
                    }
                    break;
                case 4:
                    //联系客服，帮助中心
                    Intent intentmy = new Intent(mContext, WebViewActivity.class);
                    intentmy.putExtra("webUrl", UrlUtil.getHelpUrl());
                    intentmy.putExtra("title", getString(R.string.customer_service));
                    startActivity(intentmy);
                    break;
                case 5:
                    //询盘记录
                    if (startLogin()) {
                        startActivity(new Intent(getActivity(), InquiryHistoryActivity.class));
                    }
                    break;
                case 6:
                    //我的养殖场
                    if (startLogin()) {
                        // Users with farm permission open the watchdog screen; everyone else gets
                        // a one-button notice dialog.
                        if (UserManager.getUserInfo().getFarmPerm()) {
                            WatchdogActivity.start(mContext);
                        } else {
                            new MessageDialog.Builder()
                                .setShowCancel(false)
                                .setContentText("“我的养殖场”提供远程视频监控、养殖场信息管理等服务。您当前未开通相关服务，如需开通，请联系：010-12345678。")
                                .setConfirmText("好的，我知道了")
                                .show(getActivity());
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        //加载推荐产品
        if (checkNetWork()) {
            mPresenter.reset();
            mPresenter.loadRecommendProd();
            mPresenter.getMemberCenter();
        }

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多推荐了");
        // Shown in the grid footer once noMoreData calls loadMoreEnd.
        adapter.setLoadMoreView(customLoadMoreView);

        //加载更多
        adapter.setOnLoadMoreListener(() -> {
            if (checkNetWork()) {
                mPresenter.loadRecommendProd();
            }
        }, recyclerView);

        //点击跳转到产品详情页
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!checkNetWork()) return;
            // The position indexes products directly; a missing list or a null entry ends the
            // click quietly.
            if (products == null || products.get(position) == null) return;
            ObjectProduct objectProduct = products.get(position);
            // The ids are turned into strings by concatenation, and mContext must be an Activity
            // for the cast.
            ProductManager.getInstance().showProductDetail("" + objectProduct.getCompanyId(), objectProduct.getProductName(),
                    "" + objectProduct.getProductId(), (Activity) mContext);
        });

        // On an industry change the grid returns to the top and is cleared, then recommendations
        // reload from page one, and the title and tools are rebuilt for the new channel.
        UIStateManager.getInstance().setIndustryChanged(() -> {
            if (recyclerView != null && adapter != null) {
                recyclerView.scrollBy(0, -meHeadView.getHeight() - scrollY);
                pullToZoomView.scrollTo(0, 0);
                adapter.setNewData(null);
            }

            if (checkNetWork()) {
                mPresenter.reset();
                mPresenter.loadRecommendProd();
            }

            tvIndustryName.setText(ChannelUtil.getMeTitle());
            meToolBeanList = MeParamsUtil.initTools();
            toolAdapter.setNewData(meToolBeanList);
        });

        tvIndustryName.setText(ChannelUtil.getMeTitle());
        // The title is 18sp when the channel id is "2" and 14sp otherwise.
        tvIndustryName.setTextSize(ChannelUtil.getAppChannelId().equals("2") ? 18f : 14f);
    }

    @Override
    protected MeFragmentPresenter createPresenter() {
        return new MeFragmentPresenter(this);
    }

    private void requestCameraPermission() {
        // Capture starts with request code 100 only when the permission check passes and the
        // camera opens. A camera that is blocked shows a toast, and a failed check does nothing
        // more here.
        if (PermissionCheckUtils.checkCameraPermission(getActivity(), null,
            REQUEST_CODE_REQUEST_PERMISSION)) {
            if (CameraUtils.isCameraCanUse()) {
                Intent intent = new Intent(getActivity(), MipcaActivityCapture.class);
                startActivityForResult(intent, 100);
            } else {
                Toasts.showShort("无法使用摄像头，请确保开启了摄像头使用权限");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click routed here, including scroll-to-top, needs a network connection first.
        if (!checkNetWork()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_order_all:
                //我的订单
                if (startLogin()) {
                    // Unlike the order grid, this link sends no "position" extra.
                    Intent it = new Intent(getActivity(), MyOrderListActivity.class);
                    startActivity(it);
                }
                break;
            case R.id.layout_card_bag:
                //我的卡包
                if (startLogin()) {
                    startActivity(new Intent(getActivity(), CouponListActivity.class));
                }
                break;
            case R.id.layout_fav_comp:
                //收藏公司
                favCompany();
                break;
            case R.id.layout_fav_prod:
                //收藏产品
                favProduct();
                break;
            case R.id.layout_history:
                //浏览记录
                goHistory();
                break;
            case R.id.head_layout:
                //进入个人信息界面
                if (startLogin()) {
                    Intent intent = new Intent(getActivity(), ActivityPersonDetail.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_top:
                goTop();
                break;
            case R.id.tv_scan:
                goScan();
                break;
            case R.id.tv_setting:
                goSetting();
                break;
            default:
                break;
        }
    }

    /**
     * Acts as a guard: it returns true only when logged in, and otherwise launches login with
     * request code 15.
     */
    private boolean startLogin() {
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginNewActivity.class);
            startActivityForResult(intent, 15);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void initData(MeProfileBean profileBean) {
        if (profileBean != null) {
            //卡券数量
            tvCouponNum.setText(profileBean.getCountNumForCoupon() > 999 ? "999+" : String.format("%1$s", profileBean.getCountNumForCoupon()));
            products = profileBean.getRecommandProdListMap();
            // A null product list hides the "recommend" title; an empty list still shows it.
            if (products != null) {
                recommendTitle.setVisibility(View.VISIBLE);
            } else {
                recommendTitle.setVisibility(View.GONE);
            }
            adapter.setNewData(products);
            if (profileBean.getStatMap() != null) {
                // Only the first stat entry is read, for the company-favorite and history counts.
                MeProfileBean.Stat stat = profileBean.getStatMap().get(0);
                if (stat != null) {
                    //收藏公司数量
                    tvFavCompCount.setText(stat.getFav_comp_num() > 999 ? "999+" : String.format("%1$s", stat.getFav_comp_num()));
                    //浏览记录数
                    tvHistoryCount.setText(stat.getUser_access_path_num() > 999 ? "999+" : String.format("%1$s", stat.getUser_access_path_num()));
                }
            }
            //"订单"
            if (profileBean.getUserOrdersStatusListMap() != null) {
                // The order list is updated in place, so meOrderBeen stays the same list the
                // adapter holds.
                MeParamsUtil.rebuildMyOrder(meOrderBeen, profileBean.getUserOrdersStatusListMap());
                orderAdapter.setNewData(meOrderBeen);
            }

            //"咨询"
            if (profileBean.getTotalUnReadQstNum() >= 0) {
                // The unread question count goes on the tool with id 3, which the click handler
                // treats as "my questions"; a negative count leaves the tools unchanged.
                for (MeToolBean meToolBean : meToolBeanList) {
                    if (meToolBean.getId() == 3) {
                        meToolBean.setCount("" + profileBean.getTotalUnReadQstNum());
                    }
                }
                toolAdapter.setNewData(meToolBeanList);
            }
        }
    }

    @Override
    public void getFavNumber(int number) {
        // Fills the product-favorite counter separately from initData, with the same 999+ cap.
        tvFavProdCount.setText(number > 999 ? "999+" : String.format("%1$s", number));
    }

    @Override
    public void getMemberAd(AdBean adBean) {
        // The ad image is loaded and shown, and a click hands the ad to AdHelper with the value 3.
        GlideUtil.loadImageView(getActivity(), UrlUtil.getImageUrl(adBean.getInfo_img_url()), ivMemberAd);
        ivMemberAd.setVisibility(View.VISIBLE);
        ivMemberAd.setOnClickListener(view -> {
            AdHelper.adClick(getActivity(), adBean, 3);
        });
    }

    @Override
    public void getUserInfo(ObjectUserInfo objectUserInfo) {
        // The name fields are switched to the logged-in layout before anything else, even when
        // objectUserInfo is null.
        setNameVisible(true);

        String path = null;

        if (objectUserInfo != null) {
            if (objectUserInfo.getLogoUrl() != null)
                path = CommonUtils.getUserHeadPath(objectUserInfo.getLogoUrl());
        }

        // The avatar path comes first from the user's logo. When there is none, a stored
        // third-party head image is used if the login type is 1, 2 or 3.
        String logintype = SPUtils.with().getString("logintype", null);

        if (logintype != null && path == null){
            if (SPUtils.with().getString("WebUserLoginHeadImg", null) != null){
                if (logintype.equals("1") || logintype.equals("2") || logintype.equals("3")) { // 1.微信 2 微博 3 qq
                    path = SPUtils.with().getString("WebUserLoginHeadImg", "");
                }
            }
        }

        // With no path, the avatar loaded earlier stays in place.
        if (path != null) {
            Glide.with(MyApplication.getContext())
                    .load(path)
                    .placeholder(R.drawable.head_person1)
                    .listener(GlideRequestListener.getListenner(path, imageViewHeader, R.drawable.head_person1))
                    .into(imageViewHeader);
        }

        if (objectUserInfo == null) {
            return;
        }
        // Names shorter than 8 characters, and null names, are shown as they are; longer names
        // have "..." appended.
        if (objectUserInfo.getRealName() == null || objectUserInfo.getRealName().length() < 8) {
            tvUserName.setText(objectUserInfo.getRealName());
        } else {
            tvUserName.setText(String.format("%1$s...", objectUserInfo.getRealName()));
        }
        tvCompanyName.setText(objectUserInfo.getCompanyName());
    }

    @Override
    public void noMoreData() {
        // Switches the grid footer to the "no more" text.
        if (adapter != null) adapter.loadMoreEnd();
    }

    @Override
    public void loadFailure() {
        //加载失败， 隐藏猜你喜欢
        recommendTitle.setVisibility(View.GONE);
    }

    @Override
    public void getCreditInfo(CreditInfo creditInfo) {
        // No credit info hides the panel. Otherwise the credit is shown with two decimals, e.g.
        // 12.5 becomes "12.50".
        if (creditInfo == null) {
            fl_credit.setVisibility(View.GONE);
        } else if (tv_credit_count != null) {
            fl_credit.setVisibility(View.VISIBLE);
            tv_credit_count.setText(String.format(Locale.CHINA, "%1$.2f", creditInfo.credit));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Records visibility so onResume refreshes only while this tab is showing.
        isVisible = !hidden;
        if (!hidden) { //根据用户登录状态刷新界面
            initUserInterface();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) { //根据用户登录状态刷新界面
            initUserInterface();
            // Page tracking starts only while the tab is visible.
            MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_home));
        }
    }

    /**
     * Logged in: reloads the user info and profile data when a network is available, and always
     * shows the QR icon. Logged out: hides the QR icon and the credit panel and resets the header.
     */
    private void initUserInterface() {
        if (UserManager.checkUserLogin()) {
            if (checkNetWork()) {
                mPresenter.loadUserInfo();
                mPresenter.getData();
            }
            ivQrCode.setVisibility(View.VISIBLE);
        } else {
            ivQrCode.setVisibility(View.GONE);
            fl_credit.setVisibility(View.GONE);
            setNameVisible(false);
        }

    }

    //登录状态切换
    private void setNameVisible(boolean visible) {
        if (visible) {
            tvLogin.setVisibility(View.GONE);
            tvSendPoint.setVisibility(View.GONE);
            tvUserName.setVisibility(View.VISIBLE);
            tvCompanyName.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            tvSendPoint.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.GONE);
            tvCompanyName.setVisibility(View.GONE);
            GlideUtil.loadCircleImage(MyApplication.getContext(), R.drawable.head_person1, imageViewHeader);
            //收藏公司数量
            tvFavCompCount.setText("0");
            //收藏产品数量
            tvFavProdCount.setText("0");
            //浏览记录数
            tvHistoryCount.setText("0");
            //未读卡券数量
            tvCouponNum.setText("0");
            if (orderAdapter != null) {
                meOrderBeen = MeParamsUtil.initMyOrder();
                orderAdapter.setNewData(meOrderBeen);
            }
            if (toolAdapter != null) {
                meToolBeanList = MeParamsUtil.initTools();
                toolAdapter.setNewData(meToolBeanList);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page tracking that onResume started.
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_home));
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the bus before the view is torn down, pairing with the register call in
        // initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Total vertical scroll of the recommend grid, built up by its scroll listener.
     */
    private int scrollY;

    @Subscribe
    public void scrollToTop(ScrollToTopMessageEvent event) {
        // Reacts only to scroll type 104; other scroll-to-top events are ignored.
        if (event.getScrollType() == 104) {
            recyclerView.scrollBy(0, -meHeadView.getHeight() - scrollY);
            pullToZoomView.scrollTo(0, 0);
        }
    }

    @Override
    public void loadComplete() {

    }
}
