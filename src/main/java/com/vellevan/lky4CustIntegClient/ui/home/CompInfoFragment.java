/*
 * Shows one company's home page. The page has a header with a blurred background, logo, name,
 * business-model label and verified mark, a collapsible row of feedback tags, and a tab pager
 * built from the company's column list. Requests go out through AppController and the presenter,
 * and their results come back as messages to mHandler. mHandler merges two responses into
 * objectCompInfo, draws the header, builds the tabs and rebuilds the tags. Actions that need a
 * logged-in user open LoginNewActivity and continue in onActivityResult. onCreateView only records
 * the visit; company data is requested by loadNewData or a LOAD_NEW_TOKEN message.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.appendplug.feedback.EvaluativeFeedbackActivity;
import com.vellevan.laikeyi.appendplug.feedback.Tag;
import com.vellevan.laikeyi.appendplug.feedback.TagListView;
import com.vellevan.laikeyi.appendplug.feedback.TagView;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.CommonActivityMethod;
import com.vellevan.lky4CustIntegClient.CustomDialog;
import com.vellevan.lky4CustIntegClient.EventBus.CompanyFavEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ShowHomeItemMessageEvent;
import com.vellevan.lky4CustIntegClient.FastBlurUtil;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpFragment;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.ObjectCompany;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.PackageOwnerManager;
import com.vellevan.lky4CustIntegClient.manager.UnreadMsgManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.VisitManager;
import com.vellevan.lky4CustIntegClient.model.CommentRs;
import com.vellevan.lky4CustIntegClient.model.CustomInfo;
import com.vellevan.lky4CustIntegClient.model.TabHomeModel;
import com.vellevan.lky4CustIntegClient.ui.ActivityProductList;
import com.vellevan.lky4CustIntegClient.ui.AppBarStateChangeListener;
import com.vellevan.lky4CustIntegClient.ui.CategActivity;
import com.vellevan.lky4CustIntegClient.ui.FragmentProdList;
import com.vellevan.lky4CustIntegClient.ui.MorePopWindow;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.business.ShoppingCarActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.fragment.EvaluationListFragment;
import com.vellevan.lky4CustIntegClient.util.BlurBitmapUtil;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.GlideRoundTransform;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;
import com.vellevan.lky4CustIntegClient.view.ChatPopWindow;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.view.fragment.EnterpriseCertificateFragment;
import com.vellevan.lky4CustIntegClient.view.fragment.RecommendProdListFragment;
import com.vellevan.lky4CustIntegClient.view.fragment.WebViewFragment;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.model.ObjectAllCompany;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as several listeners at once: click handler for the header buttons, tab listener, presenter
 * view for the chat flow, and default-company callback target for CompanyManager.
 */
public class CompInfoFragment extends MvpFragment<CompPresenter> implements View.OnClickListener, TabLayout.OnTabSelectedListener, HomeContract.CompInfoView, CompanyManager.OnDefaulCompanyChanged {
    /**
     * Declared but not read anywhere in this class.
     */
    private static final int THUMB_SIZE = 150;
    public static Boolean BooleaShowDialog = false;
    private View fragmentscan;
    private View view;
    /**
     * Public so outside code can reach it; this class itself shows and hides progress through
     * showProgressDialog and hideProgressDialog.
     */
    public Dialog loadingDialog;
    CustomDialog dialogs;
    private ImageView imgBackgroung;
    private TextView txtConpanyName;
    private ImageView imgLogo;
    /**
     * Read from the fragment arguments in onCreate and sent with nearly every request and login
     * intent.
     */
    public String compId;

    private AppBarLayout app_bar_layout;
    /**
     * Supplied by the host through setHandler; it receives app bar state messages and may be null,
     * in which case no messages are sent.
     */
    private Handler homeHandler;
    /**
     * Column type ids that initTab matches against TabHomeModel.getColumnTypeId(). Any id initTab
     * does not match, including INTRODUCE_COMPANY, APPLICATION_CASE, COLUMNTYPEID_CONTACT and
     * CUSTOM, gets a WebViewFragment.
     */
    public static final int PROD_EVALUATION = 0;
    public static final int CHOOSE_RAND = 99999;
    //深度定制 直接显示商品列表
    public static final int DISPLAY_PRODUCT=10001;
    //深度定制 证书展示模板
    public static final int COMPANY_CERTIFICATE=10002;
    //深度定制 企业介绍模板
    public static final int INTRODUCE_COMPANY=10003;
    //深度定制 应用案例
    public static final int APPLICATION_CASE=10004;
    //深度定制 企业联系方式
    public static final int COLUMNTYPEID_CONTACT=10005;
    public static final int COMPANY_HOME=10006;
    public  static  final  int CUSTOM= 20000;

    private PopupWindow popupWindowfoot;
    private View view_foot;

    private  PopupWindow popupWindowshare;

    private ImageView iv_categary;
    private ImageView iv_more;
    private LinearLayout layout_search;
    private TagListView mTagListView;
    private LinearLayout companyset;
    private LinearLayout linear_linetag;

    private ViewPager mViewPager;
    TabLayout tabLayout;
    MyPagerAdapter adapter;
    /**
     * Column list parsed from the LOAD_MAIN_COLUMN response; initTab walks it in order, so the tab
     * order is the server order.
     */
    List<TabHomeModel> tagsBeans;

    private OnCompanyChange listener;

    /**
     * Feedback tags shown in mTagListView. It is null until the first comment-stat response
     * arrives, and it is sent as-is to EvaluativeFeedbackActivity.
     */
    private ArrayList<Tag> mTags;

    /**
     * Filled by two separate responses: LOAD_COMPANY_INFO sets names, logos, contacts and trade
     * flags, and LOAD_COMP_INFO_FOR_CLIENT sets style, language, package owner and company id.
     * Whichever arrives first fills its part, and the other keeps the fields it does not touch.
     */
    private ObjectCompInfo objectCompInfo = new ObjectCompInfo();
    /**
     * Company logo loaded in showCompInfo's background task, or the default background drawable.
     * The share action also passes it to the share window.
     */
    private Bitmap bmp = null;
    /**
     * Blurred copy of bmp, used as the header background when blurring succeeded.
     */
    private Bitmap blurBmp = null;

    /**
     * Whether the current user follows this company. The collected-status, save and remove
     * responses update it, and the more menu resets it to false when no user is stored.
     */
    private boolean isFavComp = false;
    private Boolean startMainactivity = true;


    private TextView tv_back;


    private MorePopWindow morePopWindow;

    private String userId;

    private ImageView image_choose_brand;

    CustomTextView tv_industry_name01;

    private View iv_bussiness;
    private FrameLayout sendcompanysubmitframe;
    /**
     * Brand-selection page URL taken from the CHOOSE_RAND column. initTab always appends a native
     * parameter, so it already holds a query string when initChooseRand appends uid.
     */
    private String brandUrl;
    private LinearLayout menu_actionbar_view;

    private String appShareUrl;


    /**
     * Distinct request code, so onActivityResult can tell a login started by the chat button from
     * the generic login request code 15.
     */
    private static final int CODE_REQUEST_FOR_LOGIN_BEFORE_START_IM = 4369;

    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout rootView;

    @BindView(R.id.tv_company_im)
    TextView tvCompanyIm;

    @BindView(R.id.iv_comp_verfied)
    ImageView imageCompVerfied;

    @Override
    protected CompPresenter createPresenter() {
        // Passes this fragment as the view, so the presenter reports back through getUserImId,
        // loadImList and loadImComplete.
        return new CompPresenter(this);
    }

    public static CompInfoFragment newInstance() {

        // Sets no arguments. Callers must call setArguments with a "compId" string before the
        // fragment is created, because onCreate reads it without a null check.
        CompInfoFragment fragment = new CompInfoFragment();
        return fragment;
    }

    public void setOnCompanyChange(OnCompanyChange listener) {
        this.listener = listener;
    }

    public void setHandler(Handler handler) {
        this.homeHandler = handler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so compId is already set when any base-class creation logic
        // runs.
        compId = getArguments().getString("compId");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must follow inflation, because the @BindView fields and @OnClick
        // methods attach to views inside this layout.
        view = inflater.inflate(R.layout.fragment_fragment_comp_info, container, false);
        ButterKnife.bind(this, view);
        //沉浸式状态栏
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        // Adds the status bar height to the toolbar's top padding so toolbar content sits below a
        // drawn-over status bar, which the Chinese comment above marks as immersive mode.
        toolbar.setPadding(toolbar.getPaddingLeft(), StatusBarUtil.getStatusBarHeight(getContext()), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        initView();
        loadData(compId);
        // Registers this instance globally so other parts of the app can reach the visible company
        // page.
        AppManager.getInstance().compInfoFragment=this;
        return view;
    }

    @Override
    public void getUserImId(String userImId) {
        // Ends the progress shown before the IM lookup, then opens the chat with the IM id the
        // presenter resolved.
        hideProgressDialog();
        ChatActivity.start(getContext(), userImId);
    }

    @Override
    public void loadImList(List<CustomInfo> list) {
        hideProgressDialog();
        ChatPopWindow chatPopWindow = new ChatPopWindow(getActivity(), list, new ChatPopWindow.ChatItemClickListener() {
            @Override
            public void onClick(CustomInfo info) {
                if (!TextUtils.isEmpty(info.getUserId())) {
                    mPresenter.getImUserId(info.getUserId());
                }
            }
        });
        chatPopWindow.showPopupWindow(rootView);
    }

    @Override
    public void loadImComplete() {
        // Counterpart of im() and onActivityResult, which disable the chat button while contacts
        // load; this re-enables it once loading ends.
        tvCompanyIm.setEnabled(true);
    }

    @Override
    public void RefrestData(Boolean isupdate) {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login started with request code 15 returns 10000, only the follow state is
        // re-queried, so the more menu shows the right follow label.
        if (requestCode == 15 && resultCode == 10000) {
            AppController.GetISCollectesData(mHandler, compId);

        }
        // After a login started from the chat button, the chat flow resumes as im() would, with a
        // progress dialog added.
        if (requestCode == CODE_REQUEST_FOR_LOGIN_BEFORE_START_IM && resultCode == 10000) {
            tvCompanyIm.setEnabled(false);
            showProgressDialog(this.getContext());
            mPresenter.loadCustomServiceInfo(compId);
        }
    }

    public void loadData(String companyId) {

        //增加访问流量
        VisitManager.getInstance().setVisitMap(companyId);
        AppModel.companyId = compId;
        userId = UserManager.getUserId();



    }

    public void loadNewData(String compId) {

        // Nothing is requested when the network check fails. Otherwise five requests run in
        // parallel and report to mHandler as LOAD_COMP_INFO_FOR_CLIENT, LOAD_COMPANY_INFO,
        // LOAD_MAIN_COLUMN, IS_COMP_BEEN_COLLECTED and GetCompanyProductCommentStat, while the
        // progress dialog waits for the column list.
        if (CheckNetWorkTools(mHandler, view)) {
            AppController.loadCompInfoForClient(compId, mHandler);
            AppController.GetCompanyData(mHandler, compId);
            AppController.GetHomeData(mHandler);
            AppController.GetISCollectesData(mHandler, compId);
            UnreadMsgManager.getInstance().getTotalPushUnread();
            // Resetting to 0 makes the next comment-stat response rebuild mTags from scratch
            // instead of filtering the existing list.
            checkTagID=0;
            AppController.GetCompanyProductCommentStat(mHandler, compId, null,true);
            showProgressDialog(getActivity());
        }

    }

    private void initView() {
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        companyset = (LinearLayout) view.findViewById(R.id.companyset);
        linear_linetag = (LinearLayout) view.findViewById(R.id.linear_linetag);
        iv_bussiness= view.findViewById(R.id.iv_bussiness);
        // Before any comment stats arrive, the placeholder row shows and the tag panel is hidden;
        // GetCompanyProductCommentStat swaps them when the server returns tags.
        linear_linetag.setVisibility(View.VISIBLE);
        companyset.setVisibility(View.GONE);
        sendcompanysubmitframe = (FrameLayout) view.findViewById(R.id.sendcompanysubmitframe);
        // The frame and the sendcompanysubmit view share the same handler, so either opens the
        // feedback screen.
        sendcompanysubmitframe.setOnClickListener(this);

        image_choose_brand = (ImageView) view.findViewById(R.id.image_choose_brand);

        UIUtils.getScreenWidth(getActivity());

        imgBackgroung = (ImageView) view.findViewById(R.id.imgBackgroung);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) imgBackgroung.getLayoutParams();

        imgLogo = (ImageView) view.findViewById(R.id.imgLogo);
        txtConpanyName = (TextView) view.findViewById(R.id.txtConpanyName);

        fragmentscan = view.findViewById(R.id.fragmentscan);

        tv_back = (TextView) view.findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);

        iv_categary = (ImageView) view.findViewById(R.id.iv_categary);
        iv_categary.setOnClickListener(this);
        iv_more = (ImageView) view.findViewById(R.id.iv_more);
        layout_search = (LinearLayout) view.findViewById(R.id.layout_search);

        view.findViewById(R.id.layoutShare).setOnClickListener(this);
        layout_search.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        tv_industry_name01 = (CustomTextView) view.findViewById(R.id.tv_industry_name01);

        app_bar_layout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        // Forwards app bar state to the host handler: fully expanded sends what=100 and fully
        // collapsed sends what=200. UP and DOWN states send nothing, and nothing at all is sent
        // when no handler was set.
        app_bar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Message msg = null;

                if (homeHandler != null) {
                    if (state == State.EXPANDED) {
                        msg = new Message();
                        msg.what = 100;
                        homeHandler.sendMessage(msg);
                    } else if (state == State.COLLAPSED) {
                        msg = new Message();
                        msg.what = 200;
                        homeHandler.sendMessage(msg);
                    } else if (state == State.UP) {
                    } else if (state == State.DOWN) {
                    }
                }
            }
        });
        mTagListView = (TagListView) view.findViewById(R.id.tagview);

        menu_actionbar_view = (LinearLayout) view.findViewById(R.id.menu_actionbar_view);
        menu_actionbar_view.setOnClickListener(this);

        view.findViewById(R.id.sendcompanysubmit).setOnClickListener(this);


    }

    /**
     * No-argument Handler, so it is bound to the thread that creates the fragment and all result
     * handling runs there. The stored user id is re-read on every message, so login changes take
     * effect on the next message.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final String userId = SPUtils.with().getString("userid", null);

            switch (msg.what) {
                case GlobalConstant.LOAD_NEW_TOKEN:
                    AppResultData resultResultData = (AppResultData) msg.obj;
                    // A null error code or "300000" means a new common token is fetched first and
                    // everything reloads only after it succeeds; clearAllUserInfo runs before the
                    // reloads. Any other code reloads at once and also resets checkTagID.
                    if (resultResultData.getErrorCode() == null ||resultResultData.getErrorCode().equals("300000")){
                        DataManager.getInstance().getDataFromServer("ApiTokenService/loadCommonToken.do", "{\"companyId\":\""+compId+"\"}", new RequestCallback() {
                            @Override
                            public void onResult(AppResultData result, int code, String msg) {
                                if (code == DataManager.RESULT_OK) {
                                    UserManager.clearAllUserInfo();
                                    AppController.loadCompInfoForClient(compId, mHandler);
                                    AppController.GetCompanyData(mHandler, compId);
                                    AppController.GetHomeData(mHandler);
                                    AppController.GetISCollectesData(mHandler, compId);
                                    UnreadMsgManager.getInstance().getTotalPushUnread();
                                    // Clears the drawn tags so the coming comment-stat response
                                    // repaints them.
                                    mTagListView.removeAllViews();
                                    AppController.GetCompanyProductCommentStat(mHandler, compId, null,true);
                                }

                            }
                        });
                    } else {
                        AppController.loadCompInfoForClient(compId, mHandler);
                        AppController.GetCompanyData(mHandler, compId);
                        AppController.GetHomeData(mHandler);
                        AppController.GetISCollectesData(mHandler, compId);
                        UnreadMsgManager.getInstance().getTotalPushUnread();
                        mTagListView.removeAllViews();
                        checkTagID=0;
                        AppController.GetCompanyProductCommentStat(mHandler, compId, null,true);
                    }
                    // the result is then also handled as company data
                case GlobalConstant.LOAD_COMPANY_INFO:
                    AppResultData appResultData = (AppResultData) msg.obj;

                    ObjectCompany company = RetrofitController.fromJson(appResultData, ObjectCompany.class);
                    if (company != null) {
                        // A visibility of "0" leaves the page and shows a toast. The return skips
                        // showCompInfo, so the header stays unfilled.
                        if (company.getVisiable().equals("0")) {//下架公司
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                            Toasts.showShort("该企业已下架");
                            return;
                        } else {
                            if (objectCompInfo == null) {
                                objectCompInfo = new ObjectCompInfo();
                            }
                        }
                        objectCompInfo.setDomain(company.getDomain());
                        objectCompInfo.setLogo(company.getLogo());
                        objectCompInfo.setWebsite(company.getWebsite());
                        objectCompInfo.setIndustry(company.getIndustry());
                        objectCompInfo.setFullName(company.getFullName());
                        // Both company name and full name come from getFullName, and getDeskName
                        // supplies the define name.
                        objectCompInfo.setCompanyName(company.getFullName());
                        objectCompInfo.setDefineName(company.getDeskName());
                        objectCompInfo.setCompLogo(company.getLogo());
                        //取企业自定义logo（不使用上面的Logo）
                        objectCompInfo.setCompLogoDefine(company.getAppIcon());

                        // A null or empty email is stored as "", which the more menu and
                        // showContact treat as having no email.
                        objectCompInfo.setAccountEmail(TextUtils.isEmpty(company.getAccountEmail()) ? "" : company.getAccountEmail());
                        objectCompInfo.setAccountMobile(company.getAccountMobile());

                        objectCompInfo.setIsOpenTrade(company.getIsOpenTrade());
                        objectCompInfo.setIsCompAddrVerfied(company.getIsCompAddrVerfied());
                        objectCompInfo.setBusinessModel(company.getBusinessModel());

                    }

                    // Runs even when parsing failed, so the header redraws from whatever
                    // objectCompInfo already holds.
                    if (objectCompInfo != null) {
                        AppModel.objectCompInfo = objectCompInfo;
                        showCompInfo();
                    }
                    break;
                case GlobalConstant.LOAD_COMP_INFO_FOR_CLIENT:
                    AppResultData resultData = (AppResultData) msg.obj;
                    ObjectCompInfo objectComp = RetrofitController.fromJson(resultData, ObjectCompInfo.class);
                    if (objectComp != null) {
                        // The raw parsed object is published globally, and the package owner goes
                        // to AppModel before the local copy is updated.
                        AppManager.getInstance().nowObjectCompInfo = objectComp;
                        AppModel.app_packOwner=objectComp.getPackageOwner();
                        if (objectCompInfo == null) {
                            objectCompInfo = new ObjectCompInfo();
                        }

                        objectCompInfo.setStyleId(objectComp.getStyleId());
                        objectCompInfo.setLangCode(objectComp.getLangCode());
                        objectCompInfo.setPackageOwner(objectComp.getPackageOwner());
                        objectCompInfo.setCompanyId(objectComp.getCompanyId());
                    }

                    // Called whether or not the response parsed, so the presenter continues
                    // opening the company either way.
                    mPresenter.openCompanyLogic(compId);

                    break;
                case 530:
                    // Shows progress and asks AppController for a new token for this company.
                    showProgressDialog(getActivity());
                    AppController.UpdateToken(mHandler, compId);
                    break;
                case GlobalConstant.IS_COMP_BEEN_COLLECTED:
                    AppResultData appResultData1 = (AppResultData) msg.obj;

                    // Only error code "0" updates the flag. The result is turned into text, and
                    // any text containing "YES" counts as followed, so other codes leave isFavComp
                    // as it was.
                    if (appResultData1.getErrorCode().equals("0")) {
                        String isMyCollect = appResultData1.getResult().toString();
                        if (isMyCollect.contains("YES")) {
                            isFavComp = true;
                        } else {
                            isFavComp = false;
                        }
                    }
                    break;
                case GlobalConstant.SAVE_COMP_FAVE:
                    hideProgressDialog();
                    AppResultData appResultData2 = (AppResultData) msg.obj;

                    if (appResultData2.getErrorCode().equals("0")) {
                        isFavComp = true;
                        // The bonus dialog shows the savedPoints value from the response together
                        // with the follow-success text.
                        int point = FastJsonUtil.GetJsonInt(appResultData2, "savedPoints");
                        String info = "关注成功";
                        BonusPointHelper.getInstance().showBonusDialog(getContext(), point, info, new BonusPointHelper.OnDialogDismiss() {
                            @Override
                            public void dialogDismiss() {
                            }
                        });

                    }

                    break;
                case GlobalConstant.REMOVE_COMP_FAVE:
                    hideProgressDialog();
                    AppResultData appResultData3 = (AppResultData) msg.obj;

                    if (appResultData3.getErrorCode().equals("0")) {
                        isFavComp = false;
                        Toasts.showShort("取消关注成功");
                        // Posts CompanyFavEvent(true) so EventBus subscribers can react to the
                        // unfollow.
                        EventBus.getDefault().post(new CompanyFavEvent(true));
                    }
                    break;

                case 3301: //设置或取消默认公司
                    // With no stored user, the user logs in first. Otherwise the action toggles:
                    // if this company is already the default it is removed, else it is set as
                    // default.
                    if (userId == null) {
                        Intent it = new Intent(getActivity(), LoginNewActivity.class);
                        it.putExtra("compId", compId);
                        startActivityForResult(it, 15);
                    } else if (CompanyManager.getInstance().defaultCompanyId.equals(compId)) {
                        cancelDefaultCompany();
                    } else {
                        setDefaultCompany(compId);
                    }
                    break;
                case 3302: //关注或取消关注
                    // Same login gate; after that the current isFavComp decides between
                    // unfollowing and following.
                    if (userId == null) {
                        Intent it = new Intent(getActivity(), LoginNewActivity.class);
                        it.putExtra("compId", compId);
                        startActivityForResult(it, 15);
                    } else if (isFavComp) {
                        AppController.RemoveSaveCompanyById(mHandler, compId);
                    } else {
                        AppController.GetSaveCompFavData(mHandler, compId);
                    }
                    break;
                case 3303:
                    // Copies id, logo and full name into an ObjectAllCompany and hands it to
                    // addIndex. The completion callback hides the progress dialog.
                    ObjectAllCompany objectAllCompany = new ObjectAllCompany();
                    objectAllCompany.setCompId(objectCompInfo.getCompanyId());
                    objectCompInfo.setCompanyName(objectCompInfo.getFullName());
                    objectAllCompany.setCompLogo(objectCompInfo.getCompLogo());
                    objectAllCompany.setCompNm(objectCompInfo.getFullName());
                    if (CheckNetWorkTools()) {
                        CommonActivityMethod.getInstance().addIndex(getActivity(), objectAllCompany, new CommonActivityMethod.onAddIndexCompletListener() {
                            @Override
                            public void addIndexComplet() {
                                hideProgressDialog();
                            }
                        });
                    }
                    break;
                case 3304://展示联系人
                    showContact();
                    break;
                case 3305: //打开 消息
                    // This case checks login with UserManager.checkUserLogin, while the
                    // default-company, follow and cart cases check the stored user id.
                    if (UserManager.checkUserLogin()) {
                        if (CheckNetWorkTools()) {
                            Intent intent = new Intent(getActivity(), ImListActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent it = new Intent(getActivity(), LoginNewActivity.class);
                        it.putExtra("compId", compId);
                        startActivityForResult(it, 15);
                    }
                    break;
                case 3306: //打开 购物车
                    if (userId == null) {
                        Intent it = new Intent(getActivity(), LoginNewActivity.class);
                        it.putExtra("compId", compId);
                        startActivityForResult(it, 15);
                    } else {
                        if (CheckNetWorkTools()) {
                            Intent it = new Intent(MyApplication.mContext, ShoppingCarActivity.class);
                            startActivity(it);
                        }
                    }
                    break;
                case 3307:
                    // Posts ShowHomeItemMessageEvent with index 4; case 3308 posts index 0,
                    // leaving the choice of page to the subscriber.
                    EventBus.getDefault().post(new ShowHomeItemMessageEvent(4));
                    break;
                case 3308:
                    EventBus.getDefault().post(new ShowHomeItemMessageEvent(0));
                    break;
                case 101:
                    // Re-requests comment stats without resetting checkTagID, so the response
                    // updates the current tags in place.
                    if (CheckNetWorkTools())
                        AppController.GetCompanyProductCommentStat(mHandler, compId, null,true);
                    break;
                case GlobalConstant.LOAD_MAIN_COLUMN:
                    AppResultData appResultData4 = (AppResultData) msg.obj;
                    // initTab runs only when the list parsed. The progress started by loadNewData
                    // is hidden in both cases.
                    tagsBeans= RetrofitController.fromJsonToList(appResultData4, TabHomeModel.class);
                    if (tagsBeans!=null)
                    {
                        initTab();
                    }
                    hideProgressDialog();

                    break;
                case GlobalConstant.GetCompanyProductCommentStat:
                    AppResultData resultstatData = (AppResultData) msg.obj;
                    if (resultstatData!=null)
                    {
                        CommentRs rs=RetrofitController.fromJson(resultstatData, CommentRs.class);
                        if (rs!=null)
                        {
                            // A tag was clicked, so the list is filtered, not rebuilt. Only tags
                            // whose id matches a returned configCommentId are kept, in response
                            // order, with fresh titles. Example: tags 3 and 5 and a response for
                            // id 5 leave only tag 5. When nothing matches, mTags keeps its old
                            // contents.
                            if (checkTagID>0){
                                ArrayList<Tag> mnewTags=new ArrayList<Tag>();
                                for (int i=0;i<rs.getCommentRsList().size();i++){
                                    for (int j=0;j<mTags.size();j++)
                                    {
                                        if (CommonUtils.parseInt(rs.getCommentRsList().get(i).getConfigCommentId())==mTags.get(j).getId())
                                        {
                                            // One-character descriptions get a space on each side.
                                            // Example: "A" becomes " A ", which makes short tags
                                            // wider.
                                            if (rs.getCommentRsList().get(i).getCommentDesc().length()==1)
                                            {
                                                mTags.get(j).setTitle(" "+ rs.getCommentRsList().get(i).getCommentDesc()+" ");
                                            }else {
                                                mTags.get(j).setTitle(rs.getCommentRsList().get(i).getCommentDesc());
                                            }
                                            mnewTags.add(mTags.get(j));
                                        }
                                    }

                                }
                                if(mnewTags!=null&&mnewTags.size()>0)
                                {
                                    mTags.clear();
                                    mTags.addAll(mnewTags);
                                }

                            }else {
                                // A fresh list, one unchecked Tag per returned entry; ids are
                                // parsed from configCommentId with CommonUtils.parseInt.
                                mTags = new ArrayList<>();
                                for (int i=0;i<rs.getCommentRsList().size();i++){

                                    Tag tag = new Tag();
                                    tag.setId( CommonUtils.parseInt(rs.getCommentRsList().get(i).getConfigCommentId()));
                                    tag.setChecked(false);
                                    if (rs.getCommentRsList().get(i).getCommentDesc().length()==1)
                                    {
                                        tag.setTitle(" "+ rs.getCommentRsList().get(i).getCommentDesc()+" ");
                                    }else {
                                        tag.setTitle(rs.getCommentRsList().get(i).getCommentDesc());
                                    }
                                    mTags.add(tag);
                                }
                            }
                            // A non-empty result shows the tag panel and hides the placeholder
                            // row; an empty or unparsed result does the reverse.
                            if (rs.getCommentRsList().size()>0)
                            {
                                linear_linetag.setVisibility(View.GONE);
                                companyset.setVisibility(View.VISIBLE);
                            }else {
                                companyset.setVisibility(View.GONE);
                                linear_linetag.setVisibility(View.VISIBLE);
                            }

                        }else {
                            companyset.setVisibility(View.GONE);
                            linear_linetag.setVisibility(View.VISIBLE);

                        }

                        if (mTags!=null&&mTags.size()>0)
                        {
                            mTagListView.setTags(mTags);
                            mTagListView.setOnTagClickListener(new TagListView.OnTagClickListener() {
                                @Override
                                public void onTagClick(TagView tagView, Tag tag) {
                                    // A logged-in user with network access marks the tag checked
                                    // and white, records its id in checkTagID and sends the
                                    // feedback request. A logged-out user is sent to login through
                                    // the activity, so the result goes to the activity and not to
                                    // this fragment's onActivityResult.
                                    if(UserManager.checkUserLogin()) {
                                        if (CheckNetWorkTools()) {
                                            tag.setOr(true);
                                            tag.setChecked(true);
                                            tagView.setTextColor(Color.WHITE);
                                            tagView.setChecked(true);
                                            checkTagID=tag.getId();
                                            AppController.UpdateEvaluativeFeedback(mHandler, String.valueOf(tag.getId()));
                                        }
                                    }else {
                                        Intent it = new Intent(getActivity(), LoginNewActivity.class);
                                        it.putExtra("compId", compId);
                                        getActivity().startActivityForResult(it, 15);
                                    }

                                }
                            });
                            ViewTreeObserver vto = mTagListView.getViewTreeObserver();
                            // On the first draw after tags are set, the full tag height is
                            // recorded for expand() and the list is collapsed. The expand flag and
                            // the listener removal make this happen once, so later tag updates
                            // keep the current expanded state.
                            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    if (!expand) {
                                        expand = true;
                                        mTagListView.getViewTreeObserver().removeOnPreDrawListener(this);
                                        mTagViewHeight =  mTagListView.getMeasuredHeight();
                                        mTagListView.setVisibility(View.GONE);
                                        mTextExpand.setText("展开");
                                        mTextExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.horn_bottom), null);
                                    }
                                    return true;
                                }
                            });

                        }else {
                            mTagListView.setTags(null);
                        }


                    }
                    break;

                case 2161:
                    AppResultData result = (AppResultData) msg.obj;
                    if(result.getErrorCode().equals("0"))
                    {
                        // With a clicked tag, every checked tag gets the pressed background. The
                        // clicked one, which must still be checked, is also marked with
                        // setOr(true) and kept, so after redrawing its view can play the
                        // shrink-back animation.
                        if (checkTagID>0)
                        {
                            Tag mtag=null;
                            for (int i=0;i<mTags.size();i++)
                            {
                                if(mTags.get(i).isChecked())
                                    mTags.get(i).setBackgroundResId(R.drawable.tag_haspressed);
                                if (checkTagID==mTags.get(i).getId()&&mTags.get(i).isChecked())
                                {
                                    mTags.get(i).setOr(true);
                                    mTags.get(i).setBackgroundResId(R.drawable.tag_haspressed);
                                    mtag=mTags.get(i);


                                }
                            }
                            mTagListView.setTags(mTags);


                            TagView  localTagView = (TagView) mTagListView.getViewByTag(mtag);
                            Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_small_normal);
                            localTagView.setAnimation(mAnimation);
                            mAnimation.start();


                            // When the animation ends, comment stats are requested again; because
                            // checkTagID is still set, the response refreshes the counts in place.
                            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    //发送网络请求
                                    if (CheckNetWorkTools()){
                                        AppController.GetCompanyProductCommentStat(mHandler, compId, null,true);
                                    }

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                        }

                    }else if(result.getErrorCode().equals("100069")||result.getErrorCode().equals("100070"))
                    {
                        // Error codes "100069" and "100070" show the server message and undo the
                        // click. The clicked tag is unchecked, and its background goes back to
                        // normal unless it was already marked as or.
                        CustomToast.showToast( result.getErrorMessage());
                        if (checkTagID>0)
                        {
                            for (int i=0;i<mTags.size();i++)
                            {
                                if (checkTagID==mTags.get(i).getId()&&mTags.get(i).isChecked())
                                {
                                    mTags.get(i).setChecked(false);
                                    if (!mTags.get(i).getOr())
                                        mTags.get(i).setBackgroundResId(R.drawable.tag_normal);
                                    mTagListView.setTags(mTags);
                                }
                            }
                        }

                    }
                    else
                        CustomToast.showToast(MyApplication.getContext(), result.getErrorMessage() , 2000);
                    break;
            }
        }
    };
    /**
     * True while the tag list is open; only expand() flips it.
     */
    private boolean mExpanded = false;
    /**
     * Full measured height of the tag list, recorded once in the pre-draw listener; expand()
     * animates between 0 and this value.
     */
    private int mTagViewHeight = 0;
    /**
     * Id of the last clicked tag, where 0 means no click since the last full load. The
     * comment-stat and 2161 handlers branch on it.
     */
    private  int checkTagID=0;
    /**
     * Guards the one-time measure-and-collapse in the pre-draw listener.
     */
    private  boolean expand=false;

    private void showCompInfo() {

        if (objectCompInfo != null) {
            // The logo is fetched synchronously, which must stay off the main thread, so it runs
            // in doInBackground. It is loaded at 100x100 and blurred with radius 20. The isAdded
            // checks guard getResources, which needs the fragment attached. When Glide fails with
            // ExecutionException, the default image is blurred with BlurBitmapUtil instead.
            new AsyncTask<Void, Void, Void>() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                protected Void doInBackground(Void... params) {
                    try {
                        if (objectCompInfo.getCompLogo() != null) {
                            bmp = Glide.with(MyApplication.getContext())
                                    .load(UrlUtil.getImageUrl(objectCompInfo.getCompLogo()))
                                    .asBitmap().
                                            into(100, 100).get();
                        }
                        if (bmp == null && isAdded()) {
                            bmp = BitmapFactory.decodeResource(getResources(), R.drawable.default_company_bg);//默认图片
                        }
                        blurBmp = FastBlurUtil.doBlur(bmp, 20, false);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        if (bmp == null && isAdded())
                            bmp = BitmapFactory.decodeResource(getResources(), R.drawable.default_company_bg);//默认图片
                        if (bmp != null)
                            blurBmp = BlurBitmapUtil.blurBitmap(bmp, 20);

                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    // Falls back to the unblurred bitmap when blurring produced nothing. The
                    // background stays hidden until this point, so no empty image shows while
                    // loading.
                    if (blurBmp == null) {
                        imgBackgroung.setImageBitmap(bmp);
                    } else {
                        imgBackgroung.setImageBitmap(blurBmp);
                    }
                    imgBackgroung.setVisibility(View.VISIBLE);

                }
            }.execute();

            if (objectCompInfo.getCompLogo() != null) {
                // The foreground logo loads asynchronously with 2-pixel rounded corners and falls
                // back to the default logo on error or when there is no logo.
                Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(objectCompInfo.getCompLogo())).
                        transform(new GlideRoundTransform(getContext(), 2)).
                        error(R.drawable.default_company_logo).
                        into(imgLogo);
            } else {
                imgLogo.setImageResource(R.drawable.default_company_logo);
            }

            txtConpanyName.setVisibility(View.VISIBLE);
            imgLogo.setVisibility(View.VISIBLE);

            if (objectCompInfo.getFullName() != null) {
                txtConpanyName.setText(objectCompInfo.getFullName());
            }

            String businessModelString = objectCompInfo.getBusinessModelString();
            tv_industry_name01.setText(Strings.nullToEmpty(businessModelString));
            // INVISIBLE rather than GONE, so the label keeps its space and the header layout does
            // not shift when the business model is empty.
            tv_industry_name01.setVisibility(TextUtils.isEmpty(businessModelString) ? View.INVISIBLE : View.VISIBLE);
            if (objectCompInfo.getIsOpenTrade() != null) {
                // The business icon shows only for "1"; a null value leaves its visibility
                // unchanged.
                iv_bussiness.setVisibility(objectCompInfo.getIsOpenTrade().equals("1") ? View.VISIBLE : View.GONE);
            }
            if (objectCompInfo.getIsCompAddrVerfied() == 1) {
                imageCompVerfied.setVisibility(View.VISIBLE);
            } else {
                imageCompVerfied.setVisibility(View.GONE);
            }
        }
    }


    private void showIndustryColor(CustomTextView tvIndustryName, String industry) {
        tvIndustryName.setText(industry);
        tvIndustryName.setSolidColor(ColorUtil.getIndustryColor(industry));
        tvIndustryName.setVisibility(View.VISIBLE);
        tvIndustryName.setRadius(3, 3, 3, 3);
    }


    private void initChooseRand() {

        image_choose_brand.setVisibility(View.VISIBLE);

        image_choose_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users open the brand page with their id appended. Example: brandUrl
                // "x?native=innerUrl" with uid 5 gives "x?native=innerUrl&uid=5". Other users go
                // to login without a request code, so nothing resumes afterwards.
                String userId = PreferenceUtils.getPrefString(getActivity(), "userid", null);

                if (userId != null) {
                    String url = brandUrl + "&uid=" + userId;
                    Intent intent = new Intent(getActivity(), CommWebViewActivity.class);
                    intent.putExtra("webUrl", url);
                    intent.putExtra("title", "品牌评选");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginNewActivity.class);
                    startActivity(intent);
                }
            }
        });

    }


    private void initTab() {
        try {
            // Builds a new adapter on every column response. A CHOOSE_RAND column adds no page and
            // only shows the brand button; each other column adds one page titled with its column
            // name.
            adapter = new MyPagerAdapter(getChildFragmentManager());
            for (TabHomeModel tabProduct : tagsBeans) {
                //品牌评选
                if (tabProduct.getColumnTypeId() == CHOOSE_RAND) {
                    brandUrl = tabProduct.getURL();
                    // Adds the native parameter with the right separator. Example: "x" becomes
                    // "x?native=innerUrl", and "x?a=1" becomes "x?a=1&native=innerUrl".
                    brandUrl = brandUrl.contains("?") ? brandUrl + "&native=innerUrl" : brandUrl + "?native=innerUrl";
                    initChooseRand();
                } else if (DISPLAY_PRODUCT == tabProduct.getColumnTypeId()) {

                    //商品列表
                    FragmentProdList prodcutFragement = new FragmentProdList();

                    adapter.addFragment(prodcutFragement, tabProduct.getColumnName());
                } else if (COMPANY_HOME == tabProduct.getColumnTypeId()) {
                    RecommendProdListFragment companyIntroduceFragment = new RecommendProdListFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("compId", compId);
                    // Only this page and the web pages get arguments here; the product,
                    // certificate and evaluation pages are created without any.
                    companyIntroduceFragment.setArguments(bundle);

                    adapter.addFragment(companyIntroduceFragment, tabProduct.getColumnName());
                }//证书展示
                else if (COMPANY_CERTIFICATE == tabProduct.getColumnTypeId()) {

                    EnterpriseCertificateFragment certificateFragment = new EnterpriseCertificateFragment();

                    adapter.addFragment(certificateFragment, tabProduct.getColumnName());

                } else if (tabProduct.getColumnTypeId() == PROD_EVALUATION) {
                    EvaluationListFragment evaluationListFragment = new EvaluationListFragment();
                    adapter.addFragment(evaluationListFragment, tabProduct.getColumnName());
                }  else {
                    WebViewFragment fragment = new WebViewFragment();
                    Bundle bundle = new Bundle();
                    String url = getUrl(tabProduct);
                    bundle.putString("url", url);
                    fragment.setArguments(bundle);
                    adapter.addFragment(fragment, tabProduct.getColumnName());
                }
            }
            tabLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            mViewPager.setAdapter(adapter);
            // Keeps up to 8 pages on each side of the current one alive, so most column sets never
            // rebuild their pages while swiping.
            mViewPager.setOffscreenPageLimit(8);
            tabLayout.setupWithViewPager(mViewPager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getUrl(TabHomeModel resultBean) {
        String s = "";
        if (resultBean != null) {
            String urlEnd = "";
            Log.i("CompInfoFragment", "getUrl: ");
            // The list URL carries device type, UUID, IP, token, MAC, company, column and
            // column-type ids as query parameters. A non-null detail URL replaces it completely.
            if (resultBean.getListPageUrl() != null) {
                urlEnd = resultBean.getListPageUrl() + "?deviceType=" +
                        MyApplication.getContext().getString(R.string.device_ty) + "&uuid=" +
                        new NetClient().getUUID() + "&ipAddr=" + NetWorkUtil.get3GIpAddress()
                        + "&token=" + MyApplication.getInstance().getAppToken() +
                        "&macAddr=" + SystemUtil.getMacAddress() + "&companyId=" + objectCompInfo.getCompanyId() + "&columnId=" + resultBean.getColumnId() + "&columnTyId=" + resultBean.getColumnTypeId();
            }
            if (resultBean.getDetailPageUrl() != null) {
                urlEnd = resultBean.getDetailPageUrl();
            }
            String urlHead = PreferenceUtils.getPrefString(getActivity(), "app_phone_url_profix", "https://mobile.example/app/v1_6/phone/v@");
            String urlHtml = PreferenceUtils.getPrefString(MyApplication.mContext, "htmlver", "2");
            // The "@" in the stored prefix becomes the stored html version, which defaults to "2".
            // Example: prefix "p/v@" gives "p/v2", and the column path is then appended.
            urlHead = urlHead.replace("@", urlHtml);
            s = urlHead + urlEnd;
            if (s == null) {
                s = "";
            }
        }
        return s;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_categary:
                Intent intent = new Intent(getActivity(), CategActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_more:

                // Any open menu is dismissed and dropped first, so only one is shown. It is
                // rebuilt every time so the default-company and contact flags are current. showContact
                // is true when an email or a mobile number exists.
                if (morePopWindow != null && morePopWindow.isShowing()) {
                    morePopWindow.dismiss();
                    morePopWindow = null;//清空资源
                }

                // showContact controls whether the menu offers the contact entry; showContact()
                // hides each row whose value is empty.
                boolean showContact=!TextUtils.isEmpty(objectCompInfo.getAccountEmail())||!TextUtils.isEmpty(objectCompInfo.getAccountMobile());

                morePopWindow = new MorePopWindow(getActivity(),mHandler,CompanyManager.getInstance().defaultCompanyId.equals(compId) ,showContact);
                String userId = SPUtils.with().getString("userid", null);
                // With no stored user the menu always shows the not-followed state, whatever the
                // last follow response said.
                if (userId == null) {
                    isFavComp = false;
                }
                morePopWindow.setFocusState(isFavComp);
                morePopWindow.showPopupWindow(iv_more);
                break;
            case R.id.layoutShare:
                if (CheckNetWorkTools()) {
                    // The package owner is fetched asynchronously; nothing happens if it is empty
                    // or objectCompInfo is null.
                    PackageOwnerManager.getInstance().getPackageOwner(new PackageOwnerManager.GetPackOwnerLinstener() {
                        @Override
                        public void getPackOwner(String packOwner) {
                            if (!TextUtils.isEmpty(packOwner)&&objectCompInfo!=null)
                            {
                                String appShareUrl = SPUtils.with().getString("app_share_url", null);
                                // Fills the first three "@" placeholders of the stored share URL
                                // in order: company id, package owner, industry id. Example:
                                // "s/@/@/@" with ids 12, 3 and 7 gives "s/12/3/7".
                                appShareUrl = appShareUrl.replaceFirst("@", objectCompInfo.getCompanyId() + "");
                                appShareUrl = appShareUrl.replaceFirst("@", packOwner);
                                appShareUrl = appShareUrl.replaceFirst("@", IndustryCache.getInstance().getIndustryId());

                                if (getActivity() != null) {
                                    ShareWindow.getInstance().showShareWindow(appShareUrl, fragmentscan, objectCompInfo.getCompanyName(),
                                            objectCompInfo.getDomain(), true, bmp, UrlUtil.getImageUrl(objectCompInfo.getCompLogo()), 2);
                                    ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.CompanyId,compId);
                                }
                                // Stores the fetched owner, then requests a QR image for this
                                // company and owner; the image is added to the already open share
                                // window when it arrives.
                                objectCompInfo.setPackageOwner(CommonUtils.parseInt(packOwner));
                                DataManager.getInstance().getDataFromServer("TemplateService/loadQRCodeImagePath.do", RequestParams.GetQRCode(CommonUtils.parseInt(objectCompInfo.getCompanyId()), CommonUtils.parseInt(packOwner)), new RequestCallback() {
                                    @Override
                                    public void onResult(AppResultData result, int code, String msg) {
                                        if (result!=null){
                                            String url = RetrofitController.GetJsonString(result, "qrCodeUrl");
                                            ShareWindow.getInstance().showRQImage(url);
                                        }
                                    }
                                });
                            }
                        }
                    }, objectCompInfo.getCompanyId());
                }

                break;
            case R.id.layout_search:
                Intent searchIntent = new Intent(getActivity(), ActivityProductList.class);
                startActivity(searchIntent);
                break;
            case R.id.tv_back:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            // Both feedback entry points behave the same way. Logged-in users with network open
            // the feedback screen with the current tags and company id. Others log in through the
            // activity, whose result does not reach this fragment.
            case R.id.sendcompanysubmit:
                if (UserManager.checkUserLogin()) {
                    if (CheckNetWorkTools()) {
                        Intent it = new Intent(getActivity(), EvaluativeFeedbackActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mTags", mTags);
                        it.putExtra("compid", compId);
                        it.putExtras(bundle);
                        startActivity(it);
                    }
                } else {
                    Intent it = new Intent(getActivity(), LoginNewActivity.class);
                    it.putExtra("compId", compId);
                    getActivity().startActivityForResult(it, 15);
                }
                break;
            case R.id.sendcompanysubmitframe:
                if (UserManager.checkUserLogin()) {
                    if (CheckNetWorkTools()) {
                        Intent it = new Intent(getActivity(), EvaluativeFeedbackActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mTags", mTags);
                        it.putExtra("compid", compId);
                        it.putExtras(bundle);
                        startActivity(it);
                    }
                } else {
                    Intent it = new Intent(getActivity(), LoginNewActivity.class);
                    it.putExtra("compId", compId);
                    getActivity().startActivityForResult(it, 15);
                }
                break;
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the tapped tab, keeping the two in step when this listener is
        // attached.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    private void cancelDefaultCompany() {

        // Passes this fragment as the callback; removeDefaultCompany() below shows the
        // confirmation toast.
        CompanyManager.getInstance().removeDefaultCompany(this);

    }


    private void setDefaultCompany(String compId) {

        // Passes this fragment as the callback; setDefaultCompany() below shows the confirmation
        // toast.
        CompanyManager.getInstance().setDefaultCompany(compId, this);

    }

    @Override
    public void setDefaultCompany() {

        CustomToast.showToast("设置默认展示成功");
    }

    @Override
    public void removeDefaultCompany() {

        CustomToast.showToast("取消默认展示成功");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showContact() {
        if (objectCompInfo != null) {
            // Builds a new full-screen popup on each call, which takes focus and closes on an
            // outside touch. The background alpha of 100 out of 255 dims the page behind it.
            view_foot = ((LayoutInflater) MyApplication.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_window_contact_foot, null);
            popupWindowfoot = new PopupWindow(view_foot, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindowfoot.setBackgroundDrawable(new BitmapDrawable());
            popupWindowfoot.setAnimationStyle(R.style.popupAnimation);
            popupWindowfoot.setFocusable(true);
            popupWindowfoot.setOutsideTouchable(true);
            popupWindowfoot.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindowfoot.showAtLocation(fragmentscan, Gravity.CENTER, 0, 0);
            RelativeLayout realayout_foot = (RelativeLayout) view_foot.findViewById(R.id.realayout_foot);
            realayout_foot.getBackground().setAlpha(100);
            // Tapping the dimmed area dismisses the popup, like the cancel button.
            realayout_foot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindowfoot.dismiss();


                }
            });

            LinearLayout layout_phone = (LinearLayout) view_foot.findViewById(R.id.layout_phone);
            LinearLayout layout_email = (LinearLayout) view_foot.findViewById(R.id.layout_email);
            TextView tv_phone = (TextView) view_foot.findViewById(R.id.tv_phone);
            TextView tv_email = (TextView) view_foot.findViewById(R.id.tv_email);

            //判断是否有电话号码
            if (!TextUtils.isEmpty(objectCompInfo.getAccountMobile())) {
                tv_phone.setText(objectCompInfo.getAccountMobile());
            } else {
                layout_phone.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(objectCompInfo.getAccountEmail())) {
                tv_email.setText(objectCompInfo.getAccountEmail());
            } else {
                layout_email.setVisibility(View.GONE);
            }

            final Button btn_cancel = (Button) view_foot.findViewById(R.id.btn_cancel);
            layout_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The popup closes before the dialer or mail app opens, so it is gone when the
                    // user returns.
                    popupWindowfoot.dismiss();
                    OpenThirdAppUtil.OpenPhone(objectCompInfo.getAccountMobile(), getActivity());
                }
            });

            layout_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popupWindowfoot.dismiss();
                    OpenThirdAppUtil.OpenEmail(objectCompInfo.getAccountEmail(), getActivity());
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindowfoot.dismiss();
                }
            });
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        try {
            // Clears the support Fragment's private child manager after detaching, so a later
            // getChildFragmentManager call builds a new one. Reflection failures are rethrown as
            // RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pager adapter backed by two parallel lists, fragments and titles. addFragment keeps them the
     * same length, and getPageTitle relies on that.
     */
    static class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();
        private FragmentManager mFragmentManager;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.mFragmentManager = fm;
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        /**
         * Empties the pager: titles are cleared first, then setFragments removes the old fragments
         * and installs an empty list.
         */
        public void removeAll() {
            List<Fragment> fragments = new ArrayList<>();
            mFragmentTitles.clear();
            setFragments(fragments);
        }

        private void setFragments(List<Fragment> mFragmentList) {

            if (mFragments != null) {
                // The old fragments are removed and the transaction is run at once, so they are
                // gone before notifyDataSetChanged asks for new pages. commitAllowingStateLoss
                // lets this run even after state was saved.
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                for (Fragment f : mFragments) {
                    fragmentTransaction.remove(f);
                }
                fragmentTransaction.commitAllowingStateLoss();
                mFragmentManager.executePendingTransactions();
            }
            this.mFragments = mFragmentList;
            notifyDataSetChanged();

        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }


        public View getTabView(final int position) {
            // Inflates a bare tab view; the position parameter is not used.
            return LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.tab_title, null);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timer; onPause ends it under the same name, so the two must
        // stay paired.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_company_home));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_company_home));
    }

    @OnClick(R.id.layout_categ)
    void category() {
        Intent intent = new Intent(getActivity(), CategActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_company_im)
    void im() {
        // Disables the chat button until loadImComplete so repeated taps cannot start parallel
        // lookups. A logged-out user logs in first, and onActivityResult resumes from there.
        if (UserManager.checkUserLogin()) {
            tvCompanyIm.setEnabled(false);
            mPresenter.loadCustomServiceInfo(compId);
        } else {
            Intent it = new Intent(getActivity(), LoginNewActivity.class);
            it.putExtra("compId", compId);
            startActivityForResult(it, CODE_REQUEST_FOR_LOGIN_BEFORE_START_IM);
        }
    }

    @BindView(R.id.tv_expand)
    TextView mTextExpand;

    @OnClick(R.id.tv_expand)
    void expand() {
        // Animates the tag list height over 200 ms between 0 and the measured height, in the
        // direction given by mExpanded. When opening, the list is made visible first, because the
        // pre-draw step hid it.
        ValueAnimator valueAnimator = null;
        if (mExpanded) {
            valueAnimator = new ValueAnimator();
            valueAnimator.setIntValues(mTagViewHeight, 0);
            mTextExpand.setText("展开");
            mTextExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.horn_bottom), null);
        } else {
            mTagListView.setVisibility(View.VISIBLE);
            valueAnimator = new ValueAnimator();
            valueAnimator.setIntValues(0, mTagViewHeight);
            mTextExpand.setText("收起");
            mTextExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.merchant_up), null);
        }
        // The flag flips before the animation runs, so a second tap during the animation reverses
        // direction from the full range.
        mExpanded = mExpanded ? false : true;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int height = (int) valueAnimator.getAnimatedValue();
                // The layout params must be LinearLayout params, so the tag list has to stay
                // inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTagListView.getLayoutParams();
                layoutParams.height = height;
                mTagListView.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }
}
