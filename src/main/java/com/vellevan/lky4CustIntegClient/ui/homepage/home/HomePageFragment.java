/*
 * Runs the home feed screen: it asks HomePagePresenter for data and shows the presenter's own list
 * in a RecyclerView through AdapterHomePage, and the presenter reports back through HomePageView
 * callbacks such as getHomeDataSuccess, collectCompany, getHomeHotWords and loadComplete.
 * Pull-to-refresh, industry switches and login-status events all reload the feed through
 * mPresenter.getData(). Socket messages patch live-video rows in place, and scrolling fades in the
 * title bar from the running offset in mScrollY. It also starts the new-user gift or ad popup,
 * sharing, the member-center page and customer service, where customer service first requires a
 * login.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ShowProgressMessageEvent;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.adpopup.AdPopUpActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.adpopup.AdPopUpHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.adapter.AdapterHomePage;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.HomePageBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.view.NewUserGiftDialog;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.CompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.search.WxtSearchActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.websocket.SocketManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.UPMarqueeView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomePageFragment extends BaseFragment<HomePagePresenter> implements HomePageView, SpringView.OnFreshListener {

    /**
     * Request code used when the login screen is opened from startCustomerService;
     * onActivityResult matches it to continue into customer service once the user has logged in.
     */
    private static final int KEY_REQUEST_LOGIN = 4387;

    @BindView(R.id.sv_homepage)
    SpringView springView;
    @BindView(R.id.rv_homepage)
    RecyclerView recyclerView;
    @BindView(R.id.layout_share_content)
    View viewShareContainer;
    @BindView(R.id.layout_title)
    View mLayoutTitle;
    @BindView(R.id.tv_location)
    TextView mTextLocation;

    private AdapterHomePage adapter;
    @BindView(R.id.title)
    View mTitle;

    @BindView(R.id.viewFlipper_hot)
    UPMarqueeView mViewFlipper;

    @BindView(R.id.iv_count_red_package)
    ImageView mImageMemberCenter;

    /**
     * Running sum of the vertical scroll deltas from onScrolled, measured from the top of the
     * list; getHomeDataSuccess resets it to 0 when it jumps the list back to position 0, and
     * titleAnim reads it.
     */
    private int mScrollY = 0;
    /**
     * Scroll distance over which the title fades in, equal to 40dp in pixels plus the status bar
     * height; for example 120 px plus 60 px gives 180 px, so the title is fully opaque after 180
     * px of scrolling.
     */
    private int mScrollBottom = UIUtils.dip2px(40) + UIUtils.getStatusBarHeight();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initViews() {
        // Needed for the @Subscribe handlers below to receive events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        springView.setListener(this);
        // Keeps the title layout in step with the spring header: pullDown shifts it by the
        // relative delta, while pushUp places it at the absolute offset dy.
        springView.setOnPullDownListener(new SpringView.OnPullDownListener() {
            @Override
            public void pullDown(int dy) {
                mLayoutTitle.scrollBy(0, dy);
            }

            @Override
            public void pushUp(int dy) {
                mLayoutTitle.scrollTo(0, dy);
            }
        });

        // The first load runs only when the network check passes; the progress dialog shown here
        // is hidden again in loadComplete.
        if (checkNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }
        // The adapter is handed the presenter's list itself, so the presenter's changes to that
        // list show up after the notify calls, and the click handlers below can index the same
        // list by adapter position.
        adapter = new AdapterHomePage(mPresenter.getmData(), getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getActivity());
        loadMoreView.setLoadMoreEndText("已显示全部");
        loadMoreView.setFooterMarginBottom(50);
        adapter.setLoadMoreView(loadMoreView);
        recyclerView.setAdapter(adapter);
        //为adapter设置加载更多事件监听器，首页不分页
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, recyclerView);
        // 行业切换监听
        UIStateManager.getInstance().setIndustryChanged(() -> {
            // On an industry switch the feed reloads and the ad popup is checked again for the new
            // industry. The manager keeps this listener after the fragment is destroyed, so a
            // destroyed fragment does nothing.
            if(isAdded() && checkNetWork()) {
                showProgressDialog();
                onRefresh();
                checkAdShow();
            }
        });

        //itemClick
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only item type 101010 reacts to a row click; it opens CompanyActivity with the
            // company id passed as a string extra.
            HomePageBean homePageBean = mPresenter.getmData().get(position);
            switch (homePageBean.getItemType()) {
                case 101010:
                    if (CheckNetWorkTools()) {
                        Intent intent = new Intent(getActivity(), CompanyActivity.class);
                        intent.putExtra("companyId", "" + homePageBean.getCompany().getCompanyId());
                        startActivity(intent);
                    }
                    break;
            }
        });

        //itemChildClick
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomePageBean homePageBean = mPresenter.getmData().get(position);
            switch (homePageBean.getItemType()) {
                case 101010:
                    if (view.getId() == R.id.iv_company_fav) {
                        if(CheckNetWorkTools()) {
                            if (UserManager.checkUserLogin()) {
                                showProgressDialog();
                                // The second argument is the state to switch to: true when
                                // getIsCollected() is 0, so every tap toggles the current state;
                                // position comes back in collectCompany so that only that row is
                                // redrawn.
                                mPresenter.collectCompany("" + homePageBean.getCompany().getCompanyId(), homePageBean.getCompany().getIsCollected() == 0, position);
                            } else {
                                // The login screen is started without a result code here, so the
                                // collect action is not retried after logging in.
                                startActivity(new Intent(getActivity(), LoginNewActivity.class));
                            }
                        }
                    }
                    break;
                case 101003:
                    if(view.getId() == R.id.tv_more_news) {
                        Intent intent = new Intent(mContext, SecondaryPageActivity.class);
                        // The more-news button of a 101003 row opens SecondaryPageActivity with
                        // btn_type 101002006 and a title made from the user's favorite industry
                        // name plus a fixed suffix.
                        intent.putExtra("btn_type", 101002006);
                        intent.putExtra("title", IndustryCache.getInstance().getUserFavIndustry()+"-资讯");
                        mContext.startActivity(intent);
                    }
                    break;
            }
        });

        //地址设置
        String province = LocationManager.getProvince();
        // The location label is hidden when no province is known; tapping it calls location(),
        // which is empty.
        if(TextUtils.isEmpty(province)) {
            mTextLocation.setVisibility(View.GONE);
        } else {
            mTextLocation.setVisibility(View.VISIBLE);
            mTextLocation.setText(province);
        }

        //首页的scroll监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positive dy scrolls down and negative dy scrolls up, so the sum tracks the
                // offset from the top; for example +300 then -120 leaves mScrollY at 180.
                mScrollY = mScrollY + dy;
                titleAnim();
            }
        });

        //弹出新人礼包或广告
        showNewUserGift();
        
        observeState();
    }

    /**
     * A logged-out user sees the new-user gift only while the "firstOpen" preference is still
     * true, and the flag is cleared as soon as the dialog is shown, so it appears once. The ad
     * check waits until the dialog closes so the two popups don't overlap; in every other case the
     * ad check runs at once.
     */
    public void showNewUserGift() {
        boolean isLogin = UserManager.checkUserLogin();
        //未登录且首次打开时弹出新人礼包，关闭后再检查广告
        if (!isLogin && PreferenceUtils.getPrefBoolean(MyApplication.getContext(), "firstOpen", true)) {
            NewUserGiftDialog dialog = new NewUserGiftDialog(getActivity());
            dialog.show();
            PreferenceUtils.setPrefBoolean(MyApplication.getContext(), "firstOpen", false);
            dialog.setCloseListener(new NewUserGiftDialog.OnDialogCloseListener() {
                @Override
                public void close() {
                    checkAdShow();
                }
            });
        } else {
            checkAdShow();
        }
    }
    
    /**
     * Socket payloads are JSON text; only messages of type LIVE_VIDEO_STATUS_CHANGE are handled,
     * and their nested data object supplies status and videoId, which fastjson's getIntValue reads
     * as 0 when a key is absent.
     */
    private void observeState() {
        // Update UI.
        SocketManager.INSTANCE.socketData().observe(this, socketResult -> {
            if (socketResult != null && socketResult.isSuccess()) {
                if (socketResult.data != null) {
                    String responseStr = socketResult.data;
                    JSONObject responseObj = JSON.parseObject(responseStr);
                    String type = responseObj.getString("type");
                    if ("LIVE_VIDEO_STATUS_CHANGE".equals(type)) {
                        JSONObject jsonObj = responseObj.getJSONObject("data");
                        //数据
                        int status = jsonObj.getIntValue("status");
                        int videoId = jsonObj.getIntValue("videoId");
                        refreshLiveState(status, videoId);
                    }
                }
            }
        });
    }

    /**
     * Searches the adapter's data for the first item of type 101007, finds the JSONObject entry in
     * its content whose videoId matches, writes the new status into that object in place and
     * redraws only that row. Entries that are not JSONObjects are skipped. The inner break stops
     * after the first match, and the outer break means only the first 101007 item is ever
     * examined, matched or not. For example status 1 with videoId 42 sets "status" to 1 on the
     * entry carrying videoId 42.
     */
    private void refreshLiveState(int status, int videoId) {
        List<HomePageBean> data = adapter.getData();
        for (int i = 0; i < data.size() ; i ++) {
            HomePageBean itemBean = data.get(i);
            if (itemBean.getItemType() == 101007) {
                List<Object> content = itemBean.getContent();
                for (Object obj : content) {
                    if (obj instanceof JSONObject) {
                        JSONObject liveObj = (JSONObject)obj;
                        int liveId = liveObj.getIntValue("videoId");
                        if (liveId == videoId) {
                            liveObj.put("status", status);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * AdPopUpHelper is asked for an ad for column id 1; only when it calls showAd is
     * AdPopUpActivity started, with the bean under "adpopupbean" and stype 1. Both the gift flow
     * and an industry switch lead here.
     */
    private void checkAdShow() {
        new AdPopUpHelper().loadPopUpAdByColumnId(1, new AdPopUpHelper.OnAdShowListener() {
            @Override
            public void showAd(AdBean bean) {
                //弹出广告页
                Intent intent = new Intent(getActivity(), AdPopUpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("adpopupbean", bean);
                bundle.putInt("stype", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * The background becomes colorPrimary as soon as mScrollY is above 0 and turns transparent at
     * the top, while alpha rises linearly up to mScrollBottom; with mScrollBottom at 180, an
     * offset of 45 gives alpha 0.25, and 180 or more gives 1.0.
     */
    private void titleAnim() {
        if (mScrollY > 0) {
            mTitle.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            mTitle.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }
        if (mScrollY < mScrollBottom) {
            float alpha = (float) mScrollY / mScrollBottom;
            mTitle.setAlpha(alpha);
        } else {
            mTitle.setAlpha(1.0f);
        }
    }

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    /**
     * Called by SpringView and by an industry switch; with no network no request is made, so the
     * spring is released here rather than in loadComplete.
     */
    @Override
    public void onRefresh() {
        if (checkNetWork()) {
            mPresenter.getData();
        } else {
            springView.onFinishFreshAndLoad();
        }
    }

    /**
     * By the time this runs the presenter has filled its list, so every row is redrawn, the
     * load-more footer is set to its end state, and the list jumps back to the top. mScrollY is
     * reset to 0 to match that position.
     */
    @Override
    public void getHomeDataSuccess() {
        adapter.notifyDataSetChanged();
        adapter.loadMoreEnd();
        recyclerView.scrollToPosition(0);
        mScrollY = 0;
    }

    /**
     * The row is always redrawn to show the new collect state; the bonus dialog with the awarded
     * points appears only when collect is true, and its dismiss callback does nothing.
     */
    @Override
    public void collectCompany(boolean collect, int position, int point) {
        adapter.notifyItemChanged(position);
        if(collect) {
            BonusPointHelper.getInstance().showBonusDialog(getContext(), point, "关注成功", new BonusPointHelper.OnDialogDismiss() {
                @Override
                public void dialogDismiss() {

                }
            });
        }
    }

    @Override
    public void showMemberSign(boolean showSign) {
    }

    /**
     * Builds one marquee view per hot word, and tapping a word opens the search screen with that
     * word as the hint. A null or empty list yields a single placeholder view whose tap opens
     * search with no hint. The marquee's views are replaced with the list built here.
     */
    @Override
    public void getHomeHotWords(List<String> words) {
        List<View> views = new ArrayList<>();
        if (words != null && words.size() > 0) {
            for (int i = 0; i < words.size(); i++) {
                final View childView = View.inflate(mContext, R.layout.view_hot_word, null);
                final TextView textView = (TextView) childView.findViewById(R.id.tv_search);
                textView.setText(words.get(i));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), WxtSearchActivity.class);
                        // The hint is read from the TextView when it is clicked rather than from
                        // words, so it is whatever text that view holds at that moment.
                        intent.putExtra("hint_search_key", textView.getText().toString());
                        startActivity(intent);
                    }
                });
                views.add(childView);
            }
        } else {
            final View childView = View.inflate(mContext, R.layout.view_hot_word, null);
            final TextView textView = (TextView) childView.findViewById(R.id.tv_search);
            textView.setText("你想找点什么...");
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WxtSearchActivity.class);
                    startActivity(intent);
                }
            });
            views.add(childView);
        }
        mViewFlipper.setViews(views);
    }

    /**
     * Ends both loading indicators at once, the progress dialog and the pull-to-refresh spring.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        springView.onFinishFreshAndLoad();
    }

    /**
     * Only the KEY_REQUEST_LOGIN request with result code 10000 continues into customer service;
     * any other request or result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case KEY_REQUEST_LOGIN:
                if(resultCode == 10000) {
                    //登录成功后进入客服
                    customerService();
                }
                break;
            default:

                break;
        }
    }

    @OnClick(R.id.iv_share)
    void onShare() {
        // The configured share URL template has every "@" replaced with the stored industry_id, or
        // with an empty string when none is stored.
        String shareUrl = WxtClient.getConfig("app_homepage_share");
        shareUrl = shareUrl.replace("@", SPUtils.with().getString("industry_id", ""));
        ShareWindow.getInstance().showShareWindow(shareUrl, viewShareContainer, ChannelUtil.getShareTitle(), ChannelUtil.getShareContent(), false, null, ChannelUtil.getLogoUrl(), 1);
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.Homepage, "");
    }

    @OnClick(R.id.iv_customer_service)
    void startCustomerService() {
        // A logged-out user goes to login for a result; onActivityResult then calls
        // customerService if the login returns code 10000.
        if(!UserManager.checkUserLogin()) {
            Intent intent = new Intent(getContext(), LoginNewActivity.class);
            startActivityForResult(intent, KEY_REQUEST_LOGIN);
        } else {
            customerService();
        }
    }

    /**
     * Posts the current industry id to the customer-service endpoint, and on success casts the
     * result to a JSONObject and opens ChatActivity with its app_im_customer_service value. The
     * progress dialog shown here is hidden on the success, complete and error paths alike.
     */
    void customerService() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("industryId", IndustryCache.getInstance().getIndustryId());
        DataManager.getData("NetImController/getCustomerServiceInfo.do", jsonObject.toJSONString()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                hideProgressDialog();
                Object result = appResultData.getResult();
                JSONObject jsonObject = (JSONObject) result;
                ChatActivity.start(getContext(), jsonObject.getString("app_im_customer_service"));
            }

            @Override
            public void loadComplete() {
                hideProgressDialog();
            }

            @Override
            public void loadError(String msg) {
                hideProgressDialog();
                Toasts.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews so that EventBus stops delivering events to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void progressEvent(ShowProgressMessageEvent event) {
        // Lets other screens show or hide this fragment's progress dialog through an event.
        if(event.isShowProgress()) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Subscribe
    public void scrollToTop(ScrollToTopMessageEvent event) {
        // Only scroll type 103 is handled; any other type is ignored.
        if(event.getScrollType() == 103) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Subscribe
    public void loginStatus(LoginStatusMessageEvent event) {
        // Any login-status event reloads the feed, for a login and a logout alike.
        if(checkNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }
    }

    @OnClick(R.id.iv_count_red_package)
    void memberCenter() {
        Intent intent = new Intent(getActivity(), CommWebViewActivity.class);
        intent.putExtra("webUrl", UrlUtil.getMemberCenterUrl());
        startActivity(intent);
    }

    @OnClick(R.id.tv_location)
    void location() {
    }

}
