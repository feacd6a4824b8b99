/*
 * Shows a community user's profile page, either the viewer's own or another user's, depending on
 * the "isMe" and "uid" extras that start() puts on the intent. initViews reads those extras,
 * builds the header state and the post tabs through showUI and initViewPager, then requests the
 * profile and, for another user, the chat id. Network callbacks fill the header in
 * showPersonalInfo and store the follow flag, the latest profile bean and the chat id in fields
 * that the click handlers read later. Pull-to-refresh, the no-argument loadPersonalInfo() and
 * login events all repeat the same loads. The EventBus registration made in initViews is undone in
 * onDestroy, so those two calls must stay paired.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.commonlib.view.SpringView;
import com.vellevan.commonlib.view.ptr.PtrFrameLayout;
import com.vellevan.commonlib.view.ptr.PtrHandler;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityInfoEvent;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.DynamicViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityPersonalView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityPersonaBasiclInfoBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityPersonalInfoBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.IMBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityPersonalInfoPresenter;
import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.DynamicFragment;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.view.ExpandableTextView;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.view.dialog.CommunityForbiddenDialog;
import com.vellevan.lky4CustIntegClient.widget.HeaderScrollHelper;
import com.vellevan.lky4CustIntegClient.widget.VerticalScrollLayout;
import com.vellevan.lky4CustIntegClient.widgets.CommunityReportPopWindow;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心首页
 */
public class CommunityPersonalInfoActivity extends BaseActivity<CommunityPersonalInfoPresenter>
        implements CommunityPersonalView {

    @BindView(R.id.qy_iv_head)
    RoundImage headerImage;
    @BindView(R.id.tv_username)
    TextView mUserName;
    @BindView(R.id.tv_position)
    TextView mPosition;
    @BindView(R.id.tv_identification_type)
    TextView mIdentificationType;
    @BindView(R.id.tv_fans_num)
    TextView mFans;
    @BindView(R.id.tv_follow_num)
    TextView mFollow;
    @BindView(R.id.tv_fav_each_other_num)
    TextView mFansEachOther;
    @BindView(R.id.iv_identification_status)
    ImageView ivIndentificationStatus;
    @BindView(R.id.tv_describle)
    TextView tvDescrible;
    //游客登录
    @BindView(R.id.tv_login)
    TextView tvLogin;
    //服务领域
    @BindView(R.id.tv_range)
    ExpandableTextView mServiceRange;
    //服务地址
    @BindView(R.id.tv_service)
    TextView mServiceAddress;
    //动态标题
    @BindView(R.id.tv_dynamic_title)
    TextView tvDynamicTitle;
    @BindView(R.id.vsl_view)
    VerticalScrollLayout mScrollLayout;
    @BindView(R.id.tab_card_danymic)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_dynamic)
    NoScrollViewPager mViewPager;
    //底部(针对别人的数据)
    @BindView(R.id.ll_other)
    LinearLayout llBottom;
    //关注按钮
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    //举报
    @BindView(R.id.iv_report)
    ImageView ivReport;
    //被拉黑/举报,显示禁言标签
    @BindView(R.id.tv_forbidden)
    TextView tvForbidden;
    @BindView(R.id.ll_tab_layout)
    LinearLayout llTabLayout;
    //服务地址-前面的 “服务地址：”标题
    @BindView(R.id.tv_service_address)
    TextView mServiceAddressLeft;
    //专家标识
    @BindView(R.id.iv_expert)
    ImageView ivExpert;
    //根布局
    @BindView(R.id.root_view)
    LinearLayout rootView;
    //刷新
    @BindView(R.id.spring_view)
    SpringView mSpringView;


    /**
     * Pages in tab order, so an index here equals the ViewPager position that onPageSelected and
     * the refresh paths look up. The own profile has two pages (published and comment posts);
     * another user's profile has only the published page.
     */
    private ArrayList<DynamicFragment> fragmentList = new ArrayList<>();
    //当前是否是自己的
    private boolean isMe;
    //被查看用户的id
    private String uid;
    /**
     * Filled only by a successful loadImId response and empty until then; sendMessage reads it to
     * decide between opening the chat and showing a failure toast.
     */
    private String imId;
    /**
     * Mirrors the follow button's state and is set by showPersonalInfo and by the follow and
     * unfollow success callbacks. addFollowClick reads it to choose which request to send.
     */
    private boolean isFollowed;
    /**
     * Reassigned in forbidden() only when the latest profile has appeal or report info.
     */
    private CommunityForbiddenDialog dialog = null;
    /**
     * Records which branch of forbidden() built the dialog; the dialog's click callback reads it
     * to decide whether to open feedback.
     */
    private boolean isReport = false;
    /**
     * The last profile bean passed to showPersonalInfo; forbidden() reads the appeal and report
     * info from it.
     */
    private CommunityPersonaBasiclInfoBean info;
    /**
     * Created on the first report click and reused on later clicks.
     */
    private CommunityReportPopWindow popWindow;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_personal_info;
    }

    /**
     * initViews reads "isMe" with a default of true, so an intent built without this helper and
     * without that extra opens the viewer's own profile.
     */
    public static void start(Context mContext, boolean isMe, String uid) {
        Intent intent = new Intent(mContext, CommunityPersonalInfoActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("isMe", isMe);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        //设置透明状态栏
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags let the layout draw under the status bar, and the transparent color lets
            // the header show through it; both need API 21, hence the version check.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Registered before any load so that a login event arriving during the first request is
        // still received.
        EventBus.getDefault().register(this);
        isMe = getIntent().getBooleanExtra("isMe", true);
        uid = getIntent().getStringExtra("uid");
        // Must run before the loads because it builds the fragment pages and the tab layout that
        // the refresh paths index into.
        showUI();
        // When offline or when uid is empty, no request is made and no progress dialog is shown,
        // so the header keeps its placeholder text.
        if (CheckNetWork() && !TextUtils.isEmpty(uid)) {
            showProgressDialog();
            // The progress dialog is closed by loadCompleteInfo on both success and error of this
            // request; the chat-id request does not affect the dialog.
            loadPersonalInfo(uid);
            if (!isMe) {
                loadImId(uid);
            }
        }
    }

    @Override
    public void loadComplete() {

    }

    /**
     * Called once, from showUI. Each call appends to fragmentList, so calling it again would add
     * duplicate pages.
     */
    public void initViewPager() {
        if (isMe) {
            fragmentList.add(DynamicFragment.newInstance(DynamicFragment.DABAMIC_PUBLISH, true, uid));
            fragmentList.add(DynamicFragment.newInstance(DynamicFragment.DABAMIC_COMMENT, true, uid));
        } else {
            fragmentList.add(DynamicFragment.newInstance(DynamicFragment.DABAMIC_PUBLISH, false, uid));
            //别人的没有回帖
            llTabLayout.setVisibility(View.GONE);
        }
        // With at most two pages, a limit of 3 keeps every page attached while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(new DynamicViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        if (isMe) {
            // The title array must match fragmentList in length and order: two titles for the own
            // profile and one for another user's.
            mTabLayout.setViewPager(mViewPager, new String[]{"发帖", "回帖"});
        } else {
            mTabLayout.setViewPager(mViewPager, new String[]{"发帖"});
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The scroll layout hands header scrolling to the selected page. The cast relies
                // on DynamicFragment implementing ScrollableContainer, which the uncast call below
                // also requires.
                mScrollLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) fragmentList.get(position));
            }
        });
        //默认设置第一个Fragment的ScrollableContainer
        mScrollLayout.setCurrentScrollableContainer(fragmentList.get(0));
        //下拉刷新
        mSpringView.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the scroll layout reports it can, which ties
                // refreshing to its scroll position.
                return mScrollLayout.canPtr();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // When offline or when uid is empty, loadCompleteInfo ends the refresh at once so
                // the pull header does not stay open.
                if (CheckNetWork()) {
                    if (!TextUtils.isEmpty(uid)) {
                        loadPersonalInfo(uid);
                        if (!isMe) {
                            loadImId(uid);
                        }
                        //当前的fragment
                        DynamicFragment fragment = (DynamicFragment) fragmentList.get(mViewPager.getCurrentItem());
                        if (fragment != null) {
                            fragment.refresh();
                        }
                    } else {
                        loadCompleteInfo();
                    }
                } else {
                    loadCompleteInfo();
                }
            }
        });
    }

    @Override
    protected CommunityPersonalInfoPresenter createPresenter() {
        return new CommunityPersonalInfoPresenter(this);
    }

    /**
     * Called at the end of each profile load, on success and on error, and whenever a refresh
     * cannot start. This closes both the progress dialog and the pull header whichever started the
     * load.
     */
    public void loadCompleteInfo() {
        hideProgressDialog();
        if (mSpringView != null) {
            mSpringView.refreshComplete();
        }
    }

    /**
     * Sends postOwnerId, plus the cached industry id when the channel requires one, as JSON to the
     * profile endpoint. A successful result goes to showPersonalInfo.
     */
    public void loadPersonalInfo(String postOwnerId) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.postOwnerId = postOwnerId;
        if (ChannelUtil.checkParamterAddIndustyId()) {
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getZuulData("community/person/loadCenterInfo.do", JSON.toJSONString(requestParameter))
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Loading ends before the response code is checked, so failed codes also
                        // close the dialog and the refresh.
                        loadCompleteInfo();
                        // "0" is success. A bean that fails to parse to non-null leaves the page
                        // unchanged.
                        if ("0".equals(appResultData.getErrorCode())) {
                            CommunityPersonaBasiclInfoBean bean = FastJsonUtil.fromJson(appResultData, CommunityPersonaBasiclInfoBean.class);
                            if (bean != null) {
                                showPersonalInfo(bean);
                            }
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        loadCompleteInfo();
                    }
                });
    }

    /**
     * setCompoundDrawablesRelativeWithIntrinsicBounds needs API 17 (JELLY_BEAN_MR1), hence the
     * annotation here and on the observers that call code like it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showPersonalInfo(CommunityPersonaBasiclInfoBean bean) {
        // Stored before the null check, so forbidden() sees the latest bean even when its basic
        // profile part is missing.
        info = bean;
        CommunityPersonalInfoBean personalBasicProf = bean.getPersonalBasicProf();
        if (personalBasicProf != null) {
            GlideUtil.loadImageViewErr(MyApplication.mContext, UrlUtil.getImageUrl(personalBasicProf.getUserImage()), headerImage, R.drawable.head_normal);
            mUserName.setText(personalBasicProf.getUserName());
            mPosition.setText(personalBasicProf.getUserOccupation());
            // Concatenating with an empty string hands setText a CharSequence whatever type the
            // counts have.
            mFans.setText("" + personalBasicProf.getFansNum());
            mFansEachOther.setText("" + personalBasicProf.getFriendNum());
            mFollow.setText("" + personalBasicProf.getFollowedNum());
            //用户类型：1：买家, 2:卖家, 3: 专家
            if (personalBasicProf.getIdentificationType() == 1) {
                mIdentificationType.setText("买家");
                mIdentificationType.setBackgroundResource(R.drawable.shape_community_buyer_bg);
            } else if (personalBasicProf.getIdentificationType() == 2) {
                mIdentificationType.setText("卖家");
                mIdentificationType.setBackgroundResource(R.drawable.shape_community_seller_bg);
            } else if (personalBasicProf.getIdentificationType() == 3) {
                mIdentificationType.setText("专家");
                mIdentificationType.setBackgroundResource(R.drawable.shape_community_expert_bg);
                ivExpert.setVisibility(View.VISIBLE);
                // Only experts get a status icon: status 1, 2 or 3 picks the in-review, not-passed
                // or authenticated drawable, and any other value keeps the previous image.
                if (personalBasicProf.getIdentificationStatus() == 1) {
                    ivIndentificationStatus.setImageResource(R.drawable.icon_community_in_review);
                } else if (personalBasicProf.getIdentificationStatus() == 2) {
                    ivIndentificationStatus.setImageResource(R.drawable.icon_community_not_pass);
                } else if (personalBasicProf.getIdentificationStatus() == 3) {
                    ivIndentificationStatus.setImageResource(R.drawable.icon_community_authenticated);
                }
            }
            //服务领域
            if (TextUtils.isEmpty(personalBasicProf.getUserServiceDesc())) {
                mServiceRange.setVisibility(View.GONE);
            } else {
                mServiceRange.setVisibility(View.VISIBLE);
                mServiceRange.setText(personalBasicProf.getUserServiceDesc());
            }
            // The address shows only when both province and city are non-empty, joined by one
            // space; if either is missing, the value and its "服务地址：" label are both hidden.
            if (!TextUtils.isEmpty(personalBasicProf.getProvinceName()) && !TextUtils.isEmpty(personalBasicProf.getCityName())) {
                mServiceAddress.setVisibility(View.VISIBLE);
                mServiceAddressLeft.setVisibility(View.VISIBLE);
                mServiceAddress.setText(personalBasicProf.getProvinceName() + " " + personalBasicProf.getCityName());
            } else {
                mServiceAddress.setVisibility(View.GONE);
                mServiceAddressLeft.setVisibility(View.GONE);
            }
            // The server sends the follow flag as the string "1"; any other value, including null,
            // counts as not followed.
            if ("1".equals(personalBasicProf.getIsFollowed())) {
                tvFollow.setText("已关注");
                tvFollow.setTextColor(UIUtils.getColor(R.color.color_bbbbbb));
                tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_community_followed, 0, 0, 0);
                isFollowed = true;
            } else {
                isFollowed = false;
                tvFollow.setText("加关注");
                tvFollow.setTextColor(UIUtils.getColor(R.color.color_29A7F6));
                tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_community_follow, 0, 0, 0);
            }
            if (!isMe) {
                String title = "Ta的动态  ";
                String content = title + bean.getTotalPostNum();
                // "Ta的动态  " has 7 characters. With 12 posts, content is "Ta的动态  12" (length 9), so
                // the span given to SpanUtil.toBlue runs from index 6, the second space, to 9.
                tvDynamicTitle.setText(SpanUtil.toBlue(content, title.length() - 1, content.length()));
            }
            //自己的状态为1时显示禁言标签
            if (personalBasicProf.getStatus() == 1 && isMe) {
                tvForbidden.setVisibility(View.VISIBLE);
            } else {
                tvForbidden.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 初始化UI
     */
    public void showUI() {
        //显示个人自己的信息或者其他人的信息
        if (isMe) {
            // Only the own profile switches between the guest and logged-in header; another user's
            // header shows its fields whatever the login state.
            checkLogin();
            tvDynamicTitle.setText("我的动态");
        } else {
            String title = "Ta的动态  ";
            // "0" is a placeholder count until showPersonalInfo writes the real total with the
            // same span.
            String content = title + "0";
            tvDynamicTitle.setText(SpanUtil.toBlue(content, title.length() - 1, content.length()));
            llBottom.setVisibility(View.VISIBLE);
            //显示举报
            ivReport.setVisibility(View.VISIBLE);
        }
        initViewPager();
    }


    /**
     * Toggles the header between its guest form (login prompt, grey counts) and its logged-in form
     * (name, job, type label, dark counts).
     */
    void checkLogin() {
        if (UserManager.checkUserLogin()) {
            tvLogin.setVisibility(View.GONE);
            tvDescrible.setVisibility(View.GONE);
            mUserName.setVisibility(View.VISIBLE);
            mPosition.setVisibility(View.VISIBLE);
            mIdentificationType.setVisibility(View.VISIBLE);
            if (isMe) {
                // The identification status icon is shown only on the own profile, though the
                // guest branch hides it in either case.
                ivIndentificationStatus.setVisibility(View.VISIBLE);
            }
            mFans.setTextColor(UIUtils.getColor(R.color.color_black_333333));
            mFollow.setTextColor(UIUtils.getColor(R.color.color_black_333333));
            mFansEachOther.setTextColor(UIUtils.getColor(R.color.color_black_333333));
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            tvDescrible.setVisibility(View.VISIBLE);
            mUserName.setVisibility(View.GONE);
            mPosition.setVisibility(View.GONE);
            mIdentificationType.setVisibility(View.GONE);
            ivIndentificationStatus.setVisibility(View.GONE);
            mFans.setTextColor(UIUtils.getColor(R.color.color_999999));
            mFollow.setTextColor(UIUtils.getColor(R.color.color_999999));
            mFansEachOther.setTextColor(UIUtils.getColor(R.color.color_999999));
        }


    }

    @OnClick(R.id.ll_friend)
    void friendClick() {
        // On the own profile a guest is sent to login. On another user's profile this tap does
        // nothing, and the same holds for the two handlers below.
        if (!UserManager.checkUserLogin() && isMe) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            // Request code 15 is shared by every login launch in this class, and onActivityResult
            // matches on it.
            startActivityForResult(intent, 15);
        } else {
            if (isMe) {
                // The first argument differs by entry point: 0 here, 1 from followClick and 2 from
                // fansClick.
                CommunityFansActivity.start(this, 0, uid);
            }
        }
    }

    @OnClick(R.id.ll_follow)
    void followClick() {
        if (!UserManager.checkUserLogin() && isMe) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
        } else {
            if (isMe) {
                CommunityFansActivity.start(this, 1, uid);
            }
        }
    }

    @OnClick(R.id.ll_fans)
    void fansClick() {
        if (!UserManager.checkUserLogin() && isMe) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
        } else {
            if (isMe) {
                CommunityFansActivity.start(this, 2, uid);
            }
        }
    }

    @OnClick(R.id.tv_login)
    void login() {
        Intent intent = new Intent();
        intent.setClass(this, LoginNewActivity.class);
        startActivityForResult(intent, 15);
    }

    @OnClick(R.id.ll_follow_other)
    void addFollowClick() {
        // Both checks must pass; a guest is sent to login and the follow action is not resumed
        // afterwards. isFollowed decides whether to follow or unfollow.
        if (startLogin() && CheckNetWorkTools()) {
            if (!isFollowed) {
                addFollow(uid);
            } else {
                cancleFollow(uid);
            }
        }
    }

    /**
     * 发送私信
     */
    @OnClick(R.id.ll_send)
    void sendMessage() {
        if (startLogin() && CheckNetWorkTools()) {
            // imId stays empty when loadImId has not succeeded yet or returned no bean.
            if (TextUtils.isEmpty(imId)) {
                CustomToast.showToast("操作失败，请稍后再试");
            } else {
                ChatActivity.start(this, imId);
            }
        }
    }

    @OnClick(R.id.iv_report)
    void report() {
        // The first click creates the popup, anchors it to ivReport and installs the callback.
        // Later clicks reuse that popup anchored to rootView, keeping the same callback.
        if (popWindow != null) {
            popWindow.show(rootView, 61);
        } else {
            popWindow = new CommunityReportPopWindow(this);
            popWindow.show(ivReport, 61);
            popWindow.setPopClick(new CommunityReportPopWindow.CommunityInfoClick() {
                @Override
                public void report() {
                    popWindow.dismiss();
                    // Login is required only when the user picks report from the popup, not when
                    // opening it.
                    if (startLogin()) {
                        startActivity(new Intent(CommunityPersonalInfoActivity.this, CommunityReportActivity.class).putExtra("uid", uid));
                    }
                }
            });
        }
    }

    /**
     * Returns true when a user is logged in. Otherwise it starts login with code 15 and returns
     * false, so the callers stop.
     */
    private boolean startLogin() {
        boolean isLogined = true;
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
            isLogined = false;
        }
        return isLogined;
    }


    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_forbidden)
    void forbidden() {
        //先判断是否有申诉
        if (info.getPersonalRptAppealInfo() != null) {
            dialog = new CommunityForbiddenDialog(this, false, info.getPersonalRptAppealInfo().getDetails());
            isReport = false;
        } else if (info.getPersonalReportedInfo() != null) {
            dialog = new CommunityForbiddenDialog(this, true, info.getPersonalReportedInfo().getUserReportDesc());
            isReport = true;
        }
        if (dialog != null) {
            dialog.setClickListener(new CommunityForbiddenDialog.OnKnowMoreClick() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    if (isReport) {
                        //去反馈
                        startActivityForResult(new Intent(CommunityPersonalInfoActivity.this, FeedBackActivity.class).putExtra("type", 1), 111);
                    }
                }
            });
            dialog.show();
        }
    }

    @OnClick(R.id.tv_identification_type)
    void identifyExpert() {
        startActivity(new Intent(this, CommunityExpertInfoActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 111 branch matches result -1, which is Activity.RESULT_OK, and reloads by the
        // logged-in user's id rather than by uid.
        if (requestCode == 15 && resultCode == LoginNewActivity.LOGIN_WAHT) {
            if (CheckNetWork()) {
            }
        } else if (requestCode == 111 && resultCode == -1) {
            //提交意见反馈
            loadPersonalInfo(UserManager.getUserId());
        }
    }

    //登录信息通知
    @Subscribe
    public void loginStatus(LoginStatusMessageEvent event) {
        // Handles only login events while online; a logout event changes nothing here.
        if (CheckNetWork()) {
            if (event.isLogined()) {
                if (isMe) {
                    checkLogin();
                }
                showProgressDialog();
                // The own profile loads by UserManager.getUserId(); another user's profile loads
                // by the uid field from the intent.
                loadPersonalInfo(isMe ? UserManager.getUserId() : uid);
                // Tells other subscribers that community info should refresh after the login.
                EventBus.getDefault().post(new CommunityInfoEvent(true));
            }
        }
    }

    /**
     * Sends targetUserId to the follow endpoint. On success the button flips at once, then the
     * profile reloads to update the counts.
     */
    public void addFollow(String uId) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.targetUserId = uId;

        DataManager.getZuulData("community/person/addFansRequest.do", JSON.toJSONString(requestParameter))
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            CustomToast.showToast("关注成功");
                            isFollowed = true;
                            tvFollow.setText("已关注");
                            tvFollow.setTextColor(UIUtils.getColor(R.color.color_bbbbbb));
                            tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_community_followed, 0, 0, 0);
                            //重新刷新页面
                            loadPersonalInfo(uid);
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("130003")) {
                            // Code 130003 opens the muted-account dialog. Other codes and network
                            // errors produce no message, and the button state is unchanged.
                            showForbidenDialog(appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });
    }

    /**
     * 显示禁言提示对话框
     */
    public void showForbidenDialog(String content) {
        // The confirm button opens feedback without a request code, so returning from it does not
        // reload the profile, unlike the path through forbidden().
        AlertDialogs.getInstance().showConfirmDialog(this, content, "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
            @Override
            public void doConfirm() {
                //跳转到意见反馈
                startActivity(new Intent(CommunityPersonalInfoActivity.this, FeedBackActivity.class).putExtra("type", 1));
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });
    }


    /**
     * Mirrors addFollow but sends followedUserId to the unfollow endpoint and flips the button
     * back to its follow state.
     */
    public void cancleFollow(String uId) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.followedUserId = uId;

        DataManager.getZuulData("community/person/deleteFansRelationship.do", JSON.toJSONString(requestParameter))
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            CustomToast.showToast("取消关注成功");
                            isFollowed = false;
                            tvFollow.setText("加关注");
                            tvFollow.setTextColor(UIUtils.getColor(R.color.color_29A7F6));
                            tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_community_follow, 0, 0, 0);
                            loadPersonalInfo(uid);
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("130003")) {
                            showForbidenDialog(appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });
    }


    /**
     * Asks for the chat id of user cId with userTy 1. Only a "0" code with a parsed bean sets
     * imId; failures keep the previous value.
     */
    public void loadImId(String cId) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setUserId(cId);
        requestParameter.userTy = 1;
        DataManager.getZuulData("user/account/getImInfoByUserId.do", JSON.toJSONString(requestParameter))
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            IMBean bean = FastJsonUtil.fromJson(appResultData, IMBean.class);
                            if (bean != null) {
                                imId = bean.getImId();
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    //刷新个人信息及当前动态列表
    @Override
    public void loadPersonalInfo() {
        if (!TextUtils.isEmpty(uid)) {
            loadPersonalInfo(uid);
            if (!isMe) {
                loadImId(uid);
            }
            //当前的fragment
            DynamicFragment fragment = fragmentList.get(mViewPager.getCurrentItem());
            if (fragment != null) {
                fragment.refresh();
            }
        } else {
            loadCompleteInfo();
        }
    }
}
