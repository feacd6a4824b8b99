/*
 * Hosts the app's main screen: a five-tab bottom bar whose tabs show fragments kept in one
 * container, plus a few extra pages (company, category, live, questions) that share that
 * container. Startup runs in a chain: onCreate shows the protocol dialog or the launch ad, the
 * ad's HideLaunchAdEvent (or no ad at all) leads to launchOldWay, and launchOldWay builds the tabs
 * once through loadMainData, directly or after a token request. Tab switching goes through
 * fragmentVisible, which gates login-only tabs, and then initFragment, which hides every fragment
 * and adds or shows the chosen one in one transaction. The fields showCompanyInfo and companyId
 * decide whether tab 0 shows the company page or the home page. Custom IM notifications are parsed
 * here and posted as system notifications, and unread counts drive the launcher badge and the tab
 * badges.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Objects;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.RingVibratorUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.commonlib.view.blurview.BlurView;
import com.vellevan.commonlib.view.blurview.SupportRenderScriptBlur;
import com.vellevan.commonlib.view.shortcutbadger.ShortcutBadger;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.CustomDialog;
import com.vellevan.lky4CustIntegClient.DownloadService;
import com.vellevan.lky4CustIntegClient.EventBus.BindNewMessageDataEvent;
import com.vellevan.lky4CustIntegClient.EventBus.DownloadMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.HideLaunchAdEvent;
import com.vellevan.lky4CustIntegClient.EventBus.InstallPermissionEvent;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.PushMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ShowHomeItemMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ShowQrCodeMessageEvent;
import com.vellevan.lky4CustIntegClient.MipcaActivityCapture;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.MessageBean;
import com.vellevan.lky4CustIntegClient.entity.NotificationData;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.entity.TabEntity;
import com.vellevan.lky4CustIntegClient.listener.CustomTabEntity;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.NotificationManager;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.manager.UnreadMsgManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.NotificationActivity;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.PurchaseListFragment;
import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.CommunityHomeFragment;
import com.vellevan.lky4CustIntegClient.ui.home.dialog.ProtocolDialog;
import com.vellevan.lky4CustIntegClient.ui.home.mine.view.fragment.MeFragment;
import com.vellevan.lky4CustIntegClient.ui.homepage.adpopup.LaunchAdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.adpopup.SplashFragment;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.HomePageFragment;
import com.vellevan.lky4CustIntegClient.ui.live.LiveListFragment;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.fragment.QuestionListFragment;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateHelper;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.deeplink.DeepLinkRouter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.websocket.SocketManager;
import com.vellevan.lky4CustIntegClient.widgets.CommonTabLayout;
import com.vellevan.model.ObjectAppUpdate;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
public class MainActivity extends FragmentActivity implements OnCompanyChange, UnreadMsgManager.UnreadNumChangedCallback {
    @BindView(R.id.layout_root)
    ViewGroup mRootView;
    @BindView(R.id.bg_blur_view)
    BlurView mBlurView;
    @BindView(R.id.iv_qr_code)
    ImageView mImageQrCode;

    /**
     * Index order is significant: positions 0 to 4 must equal TAB_WXT, TAB_IM, TAB_COMMUNITY,
     * TAB_SHOPPING and TAB_MINE, and the badge calls use indexes 1 and 3.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.tablayout_common)
    CommonTabLayout tablayout_common;
    @BindView(R.id.layout_footer)
    LinearLayout layout_footer;
    private HomePageFragment homePageFragment;
    private ImListFragment imListFragment;
    private MeFragment meFragment;
    private CategoryFragment categoryFragment;
    private LiveListFragment liveFragment;
    private QuestionListFragment questionFragment;
    private PurchaseListFragment purchaseListFragment;
    private CommunityHomeFragment communityHomeFragment;
    private CompInfoFragment compInfoFragment;
    /**
     * Empty or "0" means no company, and launchOldWay then skips the token request; otherwise it
     * is the company shown when tab 0 resolves to TAB_COMPANY.
     */
    private String companyId = "";
    /**
     * While true, selecting tab 0 opens the company page rather than the home page, and the back
     * key returns to the home page instead of exiting.
     */
    public boolean showCompanyInfo = false;
    private AppUpdateHelper appUpdateHelper;
    CustomDialog dialogs;
    public Dialog loadingDialog;
    private BlurView.ControllerSettings mSettings;
    /**
     * Request code for the install-packages permission, matched in onRequestPermissionsResult.
     */
    private static final int INSTALL_PACKAGES_REQUESTCODE = 10012;
    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 10022;

    /* 是否显示更新内容的对话框 */
    public static Boolean BooleaShowDialog = false;
    private ObjectAppUpdate objectAppUpdate;
    /**
     * Set by the first loadMainData call so the fragment reset and tab setup run only once, even
     * if the token callbacks and the launch path both reach it.
     */
    boolean isInited = false;
    /**
     * currentPosition is the page initFragment last showed and may be TAB_COMPANY (-1);
     * selectPosition is the page last asked for, kept so it can be opened after a login.
     */
    private int currentPosition = 0, selectPosition = 0;
    /**
     * Only 0 to 4 are bar indexes; -1, 7, 8 and 9 name pages that share the container but have no
     * tab of their own.
     */
    public static final int TAB_COMPANY = -1;
    public static final int TAB_WXT = 0;
    public static final int TAB_IM = 1;
    public static final int TAB_COMMUNITY = 2;
    public static final int TAB_SHOPPING = 3;
    public static final int TAB_MINE = 4;
    public static final int TAB_CATEGORY = 7;
    public static final int TAB_ACTIVE = 8;
    public static final int TAB_LIVE = 9;
    /**
     * Mirrors the number drawn on tab 3; setPurchaseCount keeps field and badge in step.
     */
    private int purchaseCount = 0;
    /**
     * Makes the first onResume skip the purchase-count request; on first launch the count is
     * fetched by loadMainData or loginSuccess instead.
     */
    private boolean fistload = true;
    /**
     * Created once by showLaunchAd and hidden, not removed, by hideLaunchAd.
     */
    private SplashFragment adFragment;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//更新埋点
        AppManager.getInstance().killAllBaseActivity();//防止祖传余孽存活
        // Later resumes, such as returning from another screen, refresh the cart badge;
        // getPurchaseProductCount itself returns at once when logged out or throttled.
        if (!fistload) {
            getPurchaseProductCount();
        }
        fistload = false;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lays content out under a transparent status bar on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //状态栏透明，内容延伸到状态栏下
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        //android 8.0 不固定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        // Must be registered before the ad or protocol flow can post HideLaunchAdEvent;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Only a logged-in user gets the custom-notification observer here; a later login adds it
        // through loginSuccess.
        if (UserManager.checkUserLogin()) {
            //登录成功后打开推送通道
            observeCustomNotification(true);
        }

        // The agreement is stored, so the dialog appears only until the user agrees once;
        // disagreeing finishes the activity before any main content is built.
        if (SPUtils.with().getBoolean("isAgreeProtocol")) {//客户用户协议
            showLaunchAd();
        } else {
            ProtocolDialog.show(this)
                    .setAgreeClick(() -> {
                        SPUtils.with().put("isAgreeProtocol", true);
                        showLaunchAd();
                    })
                    .setDisagreeClick(this::finish);
        }

        SocketManager.INSTANCE.startConnect();//首页启动socket

        // Posting to the decor view runs WxtClient::initObserve on the main thread 100 ms after
        // onCreate returns.
        getWindow().getDecorView().postDelayed(WxtClient::initObserve, 100);
    }

    /**
     * Builds the main content after the launch ad, or straight away when no ad is needed. A
     * "defaultId" extra other than empty or "0" sends a token request first, and loadMainData then
     * runs from its callbacks; otherwise loadMainData runs here at once. It then registers this
     * activity with the unread and company-change managers, starts the version check and routes
     * any deep-link URI from the launch intent.
     */
    private void launchOldWay() {
        companyId = getIntent().getStringExtra("defaultId");
        if (TextUtils.isEmpty(companyId) || companyId.equals("0")) {
            loadMainData();
        } else {
            loadNewToken(companyId);
        }

        DBUtil.initSDPath(CommonUtil.getInitSDPath(MyApplication.getContext()));
        //注册
        UnreadMsgManager.getInstance().registerUnreadNumChangedCallback(this);
        UnreadMsgManager.getInstance().getTotalImUnread();
        UIStateManager.getInstance().setOnCompanyChange(this);
        AppManager.getInstance().mainActivity = this;
        appUpdateHelper = new AppUpdateHelper(this);
        appUpdateHelper.startUpdateVersion();
        Uri uri = getIntent().getData();
        if (uri != null) {
            DeepLinkRouter.dispatchFromDeeplink(uri.toString()).start(this);
        }
    }

    /**
     * Reuses the ad fragment when it already exists, so a second call shows it rather than adding
     * a copy. commitAllowingStateLoss avoids the IllegalStateException that commit throws once the
     * state has been saved.
     */
    private void showLaunchAd() {
        if (LaunchAdHelper.ifNeedAd()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (adFragment != null) {
                transaction.show(adFragment);
            } else {
                adFragment = SplashFragment.newInstance();
                transaction.add(R.id.layout_root, adFragment);
            }

            transaction.commitAllowingStateLoss(); // 提交事务
        } else {
            launchOldWay();
        }
    }

    /**
     * Builds the main content first, then hides the ad fragment, which stays in the fragment
     * manager.
     */
    @Subscribe
    public void hideLaunchAd(HideLaunchAdEvent event) {
        launchOldWay();

        if (adFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(adFragment);
            transaction.commitAllowingStateLoss(); // 提交事务
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Guava's Objects.equal accepts a null extra, so an intent without "open" changes nothing.
        if(Objects.equal(intent.getStringExtra("open"), "community")){
            fragmentVisible(TAB_COMMUNITY);
        }
    }

    /**
     * Runs its body once, guarded by isInited: it resets fragments, builds the tab bar and first
     * page, and loads unread, cart and launch-ad data.
     */
    private void loadMainData() {
        if (!isInited) {
            isInited = true;
            //避免因fragment缓存引起的数据不更新
            clearFragmentManagerInsideFragments();
            initView();
            UnreadMsgManager.getInstance().getTotalPushUnread();
            getPurchaseProductCount();

            LaunchAdHelper.loadLaunchAd();
        }
    }

    private void loadNewToken(final String companyId) {
        RequestParameter parameter = new RequestParameter();
        parameter.companyId = companyId;
        // The request body is the parameter object serialized by fastjson, carrying only
        // companyId.
        DataManager.getData("ApiTokenService/loadNewToken.do", JSON.toJSONString(parameter)).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // The company page is opened only when errorCode is "0". The main screen is built
                // for any success response, and loadError builds it on a failed request.
                if (appResultData.getErrorCode().equals("0")) {
                    CompanyManager.showCompanyFromLaunch(MainActivity.this, companyId, false);
                }
                loadMainData();
            }

            @Override
            public void loadComplete() {
            }

            @Override
            public void loadError(String error_message) {
                loadMainData();
            }
        });
    }

    /**
     * Builds the dialog only on the first call; later calls, even with a different context, keep
     * the first dialog. A dimAmount of 0 leaves the screen behind undimmed, and cancelable lets
     * the back key dismiss it.
     */
    public void createLoadingDialog(Context context) {
        if (loadingDialog == null) {

            LinearLayout dialog_layout = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.loading_dialog, null).findViewById(R.id.dialog_view);
            loadingDialog = new Dialog(context, R.style.loading_dialog);
            loadingDialog.setCancelable(true);
            loadingDialog.setContentView(dialog_layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            Window dialogWindow = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.dimAmount = 0.0f;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Unregisters from EventBus, the IM service and the two manager singletons, so none of them
     * calls back into this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        if (appUpdateHelper != null) {
            appUpdateHelper.noUpdate();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        observeCustomNotification(false);
        UIStateManager.getInstance().setOnCompanyChange(null);
        UnreadMsgManager.getInstance().unregisterUnreadNumChangedCallback(this);
    }

    /**
     * Fills the bar in the index order the TAB_* constants assume, then opens the home page.
     * Reselecting the current tab either returns from the company page to the home page (tab 0
     * while currentPosition is TAB_COMPANY) or posts a scroll-to-top event whose code tells the
     * fragment of that tab to react.
     */
    private void initView() {
        mTabEntities.clear();
        mTabEntities.add(0, new TabEntity(ChannelUtil.getHomePageBotton(), R.drawable.footer_home_focus, R.drawable.footer_home_unfocus));
        mTabEntities.add(1, new TabEntity("消息", R.drawable.footer_message_focus, R.drawable.footer_message_unfocus));
        mTabEntities.add(2, new TabEntity("社区", R.drawable.footer_community_focus, R.drawable.footer_community_unfocus));
        mTabEntities.add(3, new TabEntity("采购车", R.drawable.footer_shopping_focus, R.drawable.footer_shopping_unfocus));
        mTabEntities.add(4, new TabEntity("我的", R.drawable.footer_mine_focus, R.drawable.footer_mime_unfocus));

        tablayout_common.setTabData(mTabEntities);
        tablayout_common.setCurrentTab(0);
        tablayout_common.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPosition = position;
                //0:首页 1:消息 2:社区 3:采购车 4:我的
                fragmentVisible(position);
            }

            @Override
            public void onTabReselect(int position) {
                if (position == TAB_WXT && currentPosition == TAB_COMPANY) {
                    initFragment(TAB_WXT);
                    showCompanyInfo = false;
                } else {
                    if (position == TAB_MINE) {
                        EventBus.getDefault().post(new ScrollToTopMessageEvent(104));//MeFragment
                    } else if (position == TAB_WXT) {
                        EventBus.getDefault().post(new ScrollToTopMessageEvent(103));//HomePageFragment
                    } else if (position == TAB_SHOPPING) {
                        EventBus.getDefault().post(new ScrollToTopMessageEvent(105));//PurchaseListFragment
                    } else if (position == TAB_IM) {
                        EventBus.getDefault().post(new ScrollToTopMessageEvent(106));//ImListFragment
                    } else if (position == TAB_COMMUNITY) {
                        EventBus.getDefault().post(new ScrollToTopMessageEvent(107));//CommunityHomeFragment
                    }
                }
            }
        });
        initFragment(TAB_WXT);
        // When a company was requested before the tabs existed, the home page is added first and
        // the company page is then shown over it in a second transaction.
        if (showCompanyInfo) {
            //如果直接打开企业页
            initFragment(TAB_COMPANY);
        }
        // When the industry changes, the bar and page reset to the home page and leave company
        // mode.
        UIStateManager.getInstance().setIndustryChanged(() -> {
            tablayout_common.setCurrentTab(0);
            initFragment(TAB_WXT);
            showCompanyInfo = false;
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void clearFragmentManagerInsideFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getBackStackEntryCount();

        List<Fragment> fragments = fragmentManager.getFragments();

        if (fragments != null) {
            fragments.size();
        }


        if (fragments != null) {

            for (Fragment fragment : fragments) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Only sets the flag; it takes effect the next time tab 0 is resolved by fragmentVisible or
     * initView.
     */
    public void setShowCompanyInfo(boolean showCompanyInfo) {
        this.showCompanyInfo = showCompanyInfo;
    }

    @OnClick(R.id.iv_close)
    void close() {
        // Hides the QR-code overlay shown by showQrCode.
        mBlurView.setVisibility(View.GONE);
    }

    /**
     * Highlights the requested tab, maps tab 0 to the company page when showCompanyInfo is set,
     * and sends a logged-out user to login for the message and cart tabs. In that case
     * selectPosition keeps the requested tab for the login result, and the highlight goes back to
     * the shown page, with -1 raised to 0 because it is not a bar index. Example: on the company
     * page (currentPosition -1), tapping tab 1 while logged out opens login, sets currentPosition
     * to 0 and highlights tab 0.
     */
    public void fragmentVisible(int position) {
        selectPosition = position;
        tablayout_common.setCurrentTab(position);
        if (position == TAB_WXT) {
            if (showCompanyInfo) {
                position = TAB_COMPANY;
            } else {
                position = TAB_WXT;
            }
        }
        if ((position == TAB_IM || position == TAB_SHOPPING) && !UserManager.checkUserLogin()) {
            Intent it = new Intent(this, LoginNewActivity.class);
            startActivityForResult(it, 15);
            if (currentPosition < 0) currentPosition = 0;
            tablayout_common.setCurrentTab(currentPosition);
        } else {
            initFragment(position);
        }
    }

    /**
     * Works through the shared transaction field: every existing fragment is hidden, then the
     * target is added on first use or shown again, so each page keeps its state between switches.
     * A position with no case, such as 7, only hides everything. The commit is skipped once the
     * fragment manager is destroyed.
     */
    private void initFragment(int position) {
        selectPosition = position;
        currentPosition = position;
        FragmentManager fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);

        //0:首页 1:消息 2:社区 3:采购车 4:我的
        switch (position) {
            case TAB_COMPANY://企业展示页,切换到首页标题换成 企业
                // Tab 0 is relabelled as the company tab while the company page is shown; the
                // TAB_WXT case puts the home label back.
                TabEntity tabEntity = new TabEntity("企业", R.drawable.footer_home2_focus, R.drawable.footer_home2_unfocus);
                if (compInfoFragment == null) {
                    compInfoFragment = new CompInfoFragment();
                    compInfoFragment.setOnCompanyChange(this);
                    compInfoFragment.setHandler(mHander);
                    Bundle bundle = new Bundle();
                    bundle.putString("companyId", companyId);
                    compInfoFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, compInfoFragment);
                } else {
                    transaction.show(compInfoFragment);
                    // An existing company fragment reloads only when its compId differs from
                    // companyId; changeToCompany blanks compId to force this.
                    if (!compInfoFragment.compId.equals(companyId)) {
                        compInfoFragment.loadData(companyId);
                    }
                }
                tablayout_common.updateTab(0, tabEntity);
                break;
            case TAB_WXT:
                tablayout_common.updateTab(0, new TabEntity(ChannelUtil.getHomePageBotton(), R.drawable.footer_home_focus, R.drawable.footer_home_unfocus));
                if (homePageFragment == null) {
                    homePageFragment = new HomePageFragment();
                    transaction.add(R.id.fl_content, homePageFragment);
                } else {
                    transaction.show(homePageFragment);
                }
                break;
            case TAB_IM:
                if (imListFragment == null) {
                    imListFragment = new ImListFragment();
                    transaction.add(R.id.fl_content, imListFragment);
                } else {
                    transaction.show(imListFragment);
                }
                break;
            case TAB_COMMUNITY:
                if (communityHomeFragment == null) {
                    communityHomeFragment = new CommunityHomeFragment();
                    transaction.add(R.id.fl_content, communityHomeFragment);
                } else {
                    transaction.show(communityHomeFragment);
                }
                break;
            case TAB_SHOPPING:
                if (purchaseListFragment == null) {
                    purchaseListFragment = new PurchaseListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOnePage", false);
                    purchaseListFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, purchaseListFragment);
                } else {
                    transaction.show(purchaseListFragment);
                }
                break;
            case TAB_MINE:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.fl_content, meFragment);
                } else {
                    transaction.show(meFragment);
                }
                break;
            case TAB_CATEGORY://供求
                if (categoryFragment == null) {
                    categoryFragment = new CategoryFragment();
                    transaction.add(R.id.fl_content, categoryFragment);
                } else {
                    transaction.show(categoryFragment);
                }
                break;
            case TAB_LIVE://直播
                if (liveFragment == null) {
                    liveFragment = new LiveListFragment();
                    transaction.add(R.id.fl_content, liveFragment);
                } else {
                    transaction.show(liveFragment);
                }
                break;

            // Case 8 has the same value as TAB_ACTIVE and shows the question list, clearing its
            // push-unread count first.
            case 8://提问
                UnreadMsgManager.getInstance().setTotalQuestionPushUnread(0);

                if (questionFragment == null) {
                    questionFragment = new QuestionListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("isMine", "N");
                    questionFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, questionFragment);
                } else {
                    transaction.show(questionFragment);
                }
                break;

        }
        // 提交事务
        if (!fragmentManager.isDestroyed()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 用于通知购物车
     */
    public void getPurchaseProductCount() {
        if (!UserManager.checkUserLogin() || CommonUtils.isFastClick()) {
            return;
        }
        JSONObject param = new JSONObject();
        if (ChannelUtil.checkParamterAddIndustyId()) {
            param.put("industryId", CommonUtils.parseInt(IndustryCache.getInstance().getIndustryId()));
        }
        DataManager.getData("purchase/loadPurchaseProductCount.do", param.toJSONString()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                if (appResultData.getErrorCode().equals("0")) {
                    int count = FastJsonUtil.GetJsonInt(appResultData, "productCount");
                    setPurchaseCount(count);
                } else {
                    setPurchaseCount(0);
                }
            }

            @Override
            public void loadComplete() {
            }

            @Override
            public void loadError(String error_message) {
            }
        });
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    /**
     * Any count above 0 shows the number on tab 3; 0 or a negative count hides the badge.
     */
    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
        if (purchaseCount > 0)
            tablayout_common.showMsg(3, purchaseCount);
        else
            tablayout_common.hideMsg(3);
    }

    /**
     * Hides every fragment created so far, including the one about to be shown; a show later in
     * the same transaction makes that one visible again.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (imListFragment != null) {
            transaction.hide(imListFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
        if (purchaseListFragment != null) {
            transaction.hide(purchaseListFragment);
        }
        if (communityHomeFragment != null) {
            transaction.hide(communityHomeFragment);
        }
        if (compInfoFragment != null) {
            transaction.hide(compInfoFragment);
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment);
        }
        if (liveFragment != null) {
            transaction.hide(liveFragment);
        }
        if (questionFragment != null) {
            transaction.hide(questionFragment);
        }
    }

    /**
     * Reassigned on each initFragment call and used only within that call.
     */
    FragmentTransaction transaction;

    /**
     * Switches tab 0 to the company page for companyId. Example: with compId "12" already loaded,
     * a call for "12" still reloads, because compId is blanked first and no longer matches.
     */
    @Override
    public void changeToCompany(String companyId) {
        this.companyId = companyId;
        showCompanyInfo = true;
        if (compInfoFragment != null)
            compInfoFragment.compId = "";//强制重新加载数据
        fragmentVisible(TAB_WXT);
    }

    /**
     * Leaves company mode and shows the home page, then sends message 100 to mHander.
     */
    @Override
    public void changeToList() {
        showCompanyInfo = false;
        fragmentVisible(TAB_WXT);
        mHander.sendEmptyMessage(100);
    }

    @Override
    public void onUnreadNumChanged(int unreadNum) {
        // Sets the launcher icon badge to the count; 0 or a negative count removes it.
        if (unreadNum > 0) {
            ShortcutBadger.applyCount(this, unreadNum);
        } else {
            ShortcutBadger.removeCount(this);
        }
    }

    /**
     * Back first leaves the company page, then closes the QR overlay, and only then exits the app.
     */
    @Override
    public void onBackPressed() {
        if (showCompanyInfo) {
            changeToList();
        } else if (mBlurView.getVisibility() == View.VISIBLE) {
            close();
        } else {
            CommonUtil.exit(MyApplication.getContext());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked for any request code; data is read without a null check, so a result code of 2
        // must come with an Intent that carries "companyId".
        if (resultCode == 2) {//企业展厅
            companyId = data.getStringExtra("companyId");
            showCompanyInfo = true;
            fragmentVisible(TAB_WXT);
        }
        // After a successful login started from fragmentVisible, opens the tab the user originally
        // asked for.
        if (requestCode == 15 && resultCode == 10000) {//IM功能
            tablayout_common.setCurrentTab(selectPosition);
            initFragment(selectPosition);
        }
        // On Android 8.0 and later, returning from the unknown-sources settings either installs
        // the stored APK path or asks again. Confirming the dialog requests the permission once
        // more, which on refusal opens settings again, so the cycle repeats until the user allows
        // it or cancels.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            //这个判断是用于8.0，8.0需要弹出允许安装未知来源应用程序的界面让用户选择
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PackageManager manager = getPackageManager();
                boolean hasInstallPermission = manager.canRequestPackageInstalls();
                if (!hasInstallPermission) {
                    AlertDialogs.getInstance().showConfirmDialog(this, "请允许万选通安装未知来源的应用程序，否则无法安装更新",
                            "", "取消", "去允许", () -> {
                                    AlertDialogs.getInstance().dismissConfirmDialog();
                                    requestAndroidOInstallPermission(new InstallPermissionEvent());
                            },
                            () -> {
                                    AlertDialogs.getInstance().dismissConfirmDialog();
                            }
                    );
                } else {
                    if (appUpdateHelper != null) {
                        appUpdateHelper.installApk(this, PreferenceUtils.getPrefString("update_apk_path", ""));
                    }
                }
            }
        }

    }

    /**
     * Only a logged-in event acts: it reopens the remembered tab, turns on the notification
     * observer (ignored if already on) and refreshes the cart badge.
     */
    @Subscribe
    public void loginSuccess(LoginStatusMessageEvent event) {
        if (event.isLogined()) {
            tablayout_common.setCurrentTab(selectPosition);
            initFragment(selectPosition);
            observeCustomNotification(true);
            getPurchaseProductCount();
        }
    }

    /**
     * Does nothing below Android 8.0; the answer arrives in onRequestPermissionsResult under
     * INSTALL_PACKAGES_REQUESTCODE.
     */
    @Subscribe
    public void requestAndroidOInstallPermission(InstallPermissionEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
        }
    }

    /**
     * Created during construction on the main thread, so it handles messages on the main looper;
     * it is handed to CompInfoFragment and messaged by changeToList.
     */
    public Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    /**
     * Hides the bottom bar container when run.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            layout_footer.setVisibility(LinearLayout.GONE);
        }
    };

    /**
     * Starts the download service with the update's APK path; callers must make sure
     * objectAppUpdate is not null.
     */
    private void startDownload() {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", objectAppUpdate.getAppPath());
        context.startService(intent);
    }

    /**
     * Handles three request codes. 10001 starts the download when granted and an update is known.
     * 12 opens the scanner when granted, else shows a toast. The install code installs the stored
     * APK when granted and otherwise opens the unknown-sources settings, whose result comes back
     * in onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (objectAppUpdate != null) {
                    startDownload();
                }
            }
        } else if (grantResults.length > 0 && requestCode == 12) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MainActivity.this, MipcaActivityCapture.class);
                startActivityForResult(intent, 100);
            } else {
                Toasts.showShort("无法使用摄像头，请确保开启了摄像头使用权限");
            }
        } else if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            //权限允许了
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (appUpdateHelper != null) {
                    appUpdateHelper.installApk(this, PreferenceUtils.getPrefString("update_apk_path", ""));
                }
            } else {
                //权限拒绝了
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    /**
     * Returns whether the network is connected; when it is not, it also hides any progress dialog
     * and shows a long toast.
     */
    private boolean CheckNetWorkTools() {
        NetWorkUtil tools = new NetWorkUtil(this);
        boolean isCon = tools.checkNetConn();
        if (!isCon) {
            CustomProgressDialog.hideProgressDialog();
            Toast.makeText(this, "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
        }
        return isCon;
    }

    /**
     * Refers to this activity; startDownload uses it to start the service.
     */
    private Activity context = this;
    /**
     * Tracks whether pushObserver is currently registered with the IM service; it starts false.
     */
    private boolean register = false;

    /**
     * Calls the IM service only when the requested state differs from the current one. Example:
     * onCreate and loginSuccess both passing true register once, and onDestroy passing false when
     * never registered does nothing.
     */
    public void observeCustomNotification(boolean register) {
//云信
        if (this.register == register) {
            return;
        }
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(pushObserver, register);
        this.register = register;
    }

    /**
     * Logs every custom notification, but builds a system notification only while the app's
     * notification setting, read from its own NotificationManager, is on.
     */
    Observer<CustomNotification> pushObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            Log.i("Notification", "customNotification: " + JSON.toJSONString(customNotification));
            if (NotificationManager.getInstance().getNotificationState()) {
                initNotification(customNotification.getContent());
            }
        }
    };

    /**
     * Reads the content first as NotificationData. If that has no data block, it tries the
     * MessageBean layout and copies subCat to dataType, referId to orderId and the alert's title
     * and body. With data present, the phone rings and vibrates, a notification opening
     * NotificationActivity with the data under "NOTIFICATION" is posted, and unread counts
     * refresh. Without it, only the unread refresh runs and BindNewMessageDataEvent is posted.
     */
    private void initNotification(String data) {

        Intent Notifyintent = new Intent();
        NotificationData AllNotification = JSON.parseObject(data, NotificationData.class);
        if (AllNotification == null || AllNotification.getData() == null) {
            MessageBean MessageBean = JSON.parseObject(data, MessageBean.class);
            if (MessageBean != null && MessageBean.getExtData() != null && MessageBean.getAlert() != null && !TextUtils.isEmpty(MessageBean.getExtData().getCat())) {
                NotificationData.DataBean dataBean = new NotificationData.DataBean();
                dataBean.setDataType(MessageBean.getExtData().getSubCat());
                dataBean.setOrderId(MessageBean.getExtData().getReferId());
                AllNotification.setData(dataBean);
                AllNotification.setTitle(MessageBean.getAlert().getTitle());
                AllNotification.setBody(MessageBean.getAlert().getBody());
            }
        }
        if (AllNotification != null && AllNotification.getData() != null) {
            AllNotification.getData().getDataType();
            RingVibratorUtil.RingVibrator(MyApplication.getContext(), 200);

            Notifyintent.setClass(this, NotificationActivity.class);
            Bundle bundle2 = new Bundle();

            //把生成的消息数据放到bundle中去，然后打开用于显示的窗口
            bundle2.putParcelable("NOTIFICATION", AllNotification.getData());
            Notifyintent.putExtras(bundle2);

            // Each notification gets a new request code, so earlier PendingIntents, whose extras
            // differ, are not reused; FLAG_ONE_SHOT lets each be sent once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, ++intentRequestNumber, Notifyintent, PendingIntent.FLAG_ONE_SHOT);
            showNotification(AllNotification.getTitle(), AllNotification.getBody(), pendingIntent);
            UnreadMsgManager.getInstance().getNewNotification();
        } else {
            UnreadMsgManager.getInstance().getNewNotification();
            EventBus.getDefault().post(new BindNewMessageDataEvent(true));
        }
    }

    /**
     * Random start from 0 to 999, raised by one per notification; the same value is the
     * notification id in showNotification. Example: start 417 gives ids 418, then 419.
     */
    private int intentRequestNumber = new Random().nextInt(1000);

    /**
     * Posts under the id set by the last increment of intentRequestNumber, so each notification
     * stays separate instead of replacing the one before. On Android 8.0 and later the "update"
     * channel is created on every call before the builder is tied to it.
     */
    private void showNotification(String title, String text, PendingIntent pendingIntent) {
        android.app.NotificationManager Manager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "update";
            String channelName = "程序更新";
            int importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            Manager.createNotificationChannel(channel);
            builder = new Notification.Builder(this, channelID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(ChannelUtil.getAppIcon());// 设置图标
        builder.setContentTitle(title);// 设置标题
        builder.setContentText(text);// 设置内容
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), ChannelUtil.getAppIcon()));// 这里也设置大图标
        builder.setAutoCancel(true);//点击后消失

        builder.setOnlyAlertOnce(true);// 只提醒一次
        builder.setTicker(text);//设置滚动大字
        builder.setContentIntent(pendingIntent);//设置PendingIntent
        Notification notification = builder.build();
        Manager.notify(intentRequestNumber, notification);
    }

    @Subscribe
    public void onEventMainThread(PushMessageEvent event) {
        if (event.getTotalUnread() > 0) {
            ShortcutBadger.applyCount(this, event.getTotalUnread());
        } else {
            ShortcutBadger.removeCount(this);
        }
        if (event.getTotalImAndPush() > 0) {
            tablayout_common.showDot(1);
        } else {
            tablayout_common.hideMsg(1);
        }
    }

    @Subscribe
    public void onHomeItemShow(ShowHomeItemMessageEvent event) {
        // Goes through fragmentVisible, so the login gate and the tab-0 company mapping also apply
        // to items from events.
        fragmentVisible(event.getItem());
        AppManager.getInstance().killAllBaseActivity();
    }

    @Subscribe
    public void onDownloadSuccess(DownloadMessageEvent event) {
    }

    /**
     * Shows the overlay and makes it clickable so touches stop at it. The blur and the QR image
     * are set up only on the first call, while mSettings is null, so later calls reuse the image
     * first loaded; with no user info, no image is loaded.
     */
    @Subscribe
    public void showQrCode(ShowQrCodeMessageEvent event) {
        mBlurView.setVisibility(View.VISIBLE);
        mBlurView.setClickable(true);
        if (mSettings == null) {
            mSettings = mBlurView.setupWith(mRootView)
                    .windowBackground(getWindow().getDecorView().getBackground())
                    .blurAlgorithm(new SupportRenderScriptBlur(this))
                    .blurRadius(20);

            ObjectUserInfo userBean = UserManager.getInstance().getObjectUserInfo();
            if (userBean != null) {
                String xml = userBean.getQrCodeUrl();
                GlideUtil.loadImageView(this, UrlUtil.getImageUrl(xml), mImageQrCode);
            }
        }
    }
}
