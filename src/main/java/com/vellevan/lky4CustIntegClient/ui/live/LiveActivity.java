/*
 * Shows one live or replay video room. onCreate resolves the video id from the intent, and
 * initData fetches the room detail, which then drives the player, the tab pages, the top banner,
 * the ad strip, the notice bar and the share data. Once a chat-room token arrives, a websocket
 * turns server messages into LiveStatusEvent posts on EventBus, and liveStatusChange starts, ends
 * or refreshes the room from them. mLiveDetail is read by many handlers and stays null until the
 * first successful detail response. Leaving goes through onBackPressed, which records the exit,
 * leaves the chat room and releases the player; onDestroy disposes the Rx subscriptions, closes
 * the socket and unregisters from EventBus.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.pingplusplus.android.Pingpp;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.Adapter.ViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.EventBus.LiveStatusEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.LiveDetail;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.listener.SimpleOnTabSelectedListener;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.live.livehelper.LiveVideoView;
import com.vellevan.lky4CustIntegClient.ui.live.livehelper.SampleListener;
import com.vellevan.lky4CustIntegClient.ui.tracking.FunctionCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.ModuleCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.SectionCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.SubModuleCode;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.view.ScrollTextView;
import com.vellevan.lky4CustIntegClient.websocket.SocketData;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.UPMarqueeView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class LiveActivity extends BaseAppCompatActivity {

    /**
     * Intent extra key for a serialized LiveListEntity; when it is present, its video id wins over
     * PARAM_VIDEO_ID.
     */
    public static final String PARAM_LIVE_ENTRY = "liveEntity";
    /**
     * Intent extra key for the video id as a string. It is read only when no entity was passed,
     * and is parsed with CommonUtils.parseInt.
     */
    public static final String PARAM_VIDEO_ID = "VIDEO_ID";
    @BindView(R.id.video_player)
    LiveVideoView videoPlayer;                    //播放器
    @BindView(R.id.layout_preview)
    View mLayoutPreView;
    @BindView(R.id.layout_live_end)
    View mLayoutLiveEnd;
    @BindView(R.id.iv_preview)
    ImageView mImagePreView;
    @BindView(R.id.fl_live_wrapper)
    FrameLayout fl_live_wrapper;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_watch_num)
    TextView mTextWatchNumber;

    @BindView(R.id.layout_share)
    FrameLayout mFullView;
    @BindView(R.id.tl_tabs)
    TabLayout tl_tabs;

    @BindView(R.id.vp_contents)
    ViewPager vp_contents;
    @BindView(R.id.fl_notice)
    FrameLayout fl_notice;
    @BindView(R.id.tv_notice)
    ScrollTextView tv_notice;
    @BindView(R.id.fl_notice_fold)
    FrameLayout fl_notice_fold;
    @BindView(R.id.iv_notice_fold)
    ImageButton iv_notice_fold;
    @BindView(R.id.iv_notice_unfold)
    ImageButton iv_notice_unfold;

    @BindView(R.id.layout_root)
    View mLayoutRoot;
    @BindView(R.id.layout_title)
    View mLayoutTitle;
    @BindView(R.id.iv_live_share)
    ImageView mImageShare;
    @BindView(R.id.iv_back)
    ImageView mBack;

    @BindView(R.id.tv_live_end)
    TextView mTextLiveEnd;
    @BindView(R.id.vf_live_ad)
    UPMarqueeView mFlipperAd;
    @BindView(R.id.layout_live_ad)
    LinearLayout mLayoutLiveAd;
    @BindView(R.id.iv_live_ad_gif)
    ImageView mImageGif;

    @BindView(R.id.b_banner)
    Banner b_banner;


    /**
     * Adapter shared by vp_contents and tl_tabs. refreshContent replaces its fragment and title
     * lists together, so index i of each describes the same page.
     */
    private ViewPagerAdapter mCountPagerAdapter;

    /**
     * Kept across refreshContent calls, so a repeated detail load from liveStart reuses the same
     * chat page; back handling, fullscreen and hide() also consult it.
     */
    private LiveChatFragment liveChatFragment;
    private LiveInfoFragment liveInfoFragment;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    /**
     * Chat-room id from the detail response. It stays empty until initData succeeds, and both
     * loadSocketToken and exitChatRoom read it.
     */
    private String roomId = "";
    private String mVideoPath = "";
    private LiveListEntity mLiveEntity;
    private LiveDetail mLiveDetail;
    private String mLiveUrl;
    private String mImageUrl;
    private String mShareImageUrl;
    /**
     * Filled by getLiveBitmap when the download finishes; share passes whatever is here, which is
     * null before that.
     */
    private Bitmap mShareBitmap;
    /**
     * Subscription for the share image download, disposed in onDestroy.
     */
    private Disposable imageSubscriberDispose;
    /**
     * Heartbeat timer. sendWebsocketPing replaces it so at most one runs, and onDestroy disposes
     * it.
     */
    private Disposable pingDisposable;

    private boolean isPlay;
    /**
     * True between onPause and onResume. onPrepared reads it, so a video that finishes preparing
     * while the screen is paused is paused straight away.
     */
    private boolean isPause;


    /**
     * Static and public, so it outlives this instance; each successful detail load sets it from
     * the IM user id.
     */
    public static  String LiveAdminId;

    /**
     * Created in initMediaPlayer, so it stays null for a pre-live room; the null checks in
     * onBackPressed and onQuitFullscreen cover that case.
     */
    OrientationUtils orientationUtils;

    /**
     * Created once in listenUpvote and reused by later calls; liveStatusChange sends on it and
     * onDestroy closes it.
     */
    private WebSocketClient mWebSocketClient;
    /**
     * Numeric video id resolved in onCreate, used for tracking, bonus points, the watch count and
     * notice refresh requests.
     */
    private int videoId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //先恢复竖屏
        try {
            // Any exception from forcing portrait is swallowed, so onCreate still reaches
            // super.onCreate and the layout setup.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception ex){

        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live);

        // Binding must come before initView and initData, which touch the bound views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; liveStatusChange is the subscriber
        // method.
        EventBus.getDefault().register(this);

        mLiveEntity = (LiveListEntity) getIntent().getSerializableExtra(PARAM_LIVE_ENTRY);
        // Example: with no entity and a VIDEO_ID extra of "42", videoId becomes 42. When an entity
        // is passed, the extra is ignored.
        videoId = mLiveEntity == null ?  CommonUtils.parseInt(getIntent().getStringExtra(PARAM_VIDEO_ID)) : mLiveEntity.getVideoId() ;

        //保存直播内容阅读奖励数据
        BonusPointHelper.getInstance().saveReadBounusPoint(BonusTypeEnum.ContentTypeEnum.LiveId,""+videoId,this);


        // Created before initView so the pager gets this adapter; refreshContent fills its
        // contents later.
        mCountPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        initView();
        // initData only starts a request. The views it configures are filled in its callback,
        // after onCreate has returned.
        initData();

        // Sizes the video container before the detail arrives. On a 1080 px wide screen,
        // 1080*329/726 gives 489 px; initMediaPlayer later switches it to 16:9.
        resetHeight(329, 726);

        bindListener();

        // Records entry; onBackPressed records the matching OUT when the user leaves.
        trackRecord(SectionCode.IN);
    }

    private void bindListener() {
        tl_tabs.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null ) {
                    // The notice shows only while the chat page is selected, identified by
                    // position 0 together with its title. When there is no chat page, position 0
                    // is the 简介 page and the notice is hidden.
                    if ( (tab.getPosition() == 0) && "聊天".contentEquals(tab.getText()) ) {
                        setNotice(mLiveDetail.getVideoNotice());
                    }
                    else {
                        // setNotice with null hides the bar and folds it.
                        setNotice(null);
                    }
                }
            }
        });
    }

    /**
     * Builds the tracking payload with each code written as its lower-case enum name, so
     * SectionCode.IN becomes "in". It is sent with a null callback, so the response is not
     * handled.
     */
    private void trackRecord(SectionCode sectionCode){
        JSONObject json = new JSONObject();
        json.put("functionCode", FunctionCode.INDEX.name().toLowerCase());
        json.put("itemId", videoId);
        json.put("subModuleCode", SubModuleCode.ROOM.name().toLowerCase());
        json.put("moduleCode", ModuleCode.LIVE.name().toLowerCase());
        json.put("sectionCode", sectionCode.name().toLowerCase());
        DataManager.getInstance().getDataWithMessage("stat/trackUserRecord.do", json.toJSONString(), null);
    }

    /**
     * Only a switch to landscape is handled here; the return to portrait is left to
     * onQuitFullscreen and onBackPressed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The third argument controls hiding the status bar. On Android 8.0 (API 26) it is
            // false, and the orientation is not pinned to landscape below.
            videoPlayer.startWindowFullscreen(this, true, Build.VERSION.SDK_INT != Build.VERSION_CODES.O);

            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * 初始化媒体播放器
     */
    private void initMediaPlayer() {

        // Live rooms play the RTMP URL and replay rooms the review URL; any other status leaves
        // mVideoPath as it was.
        if (mLiveDetail.getStatus() == LiveListEntity.STATUS_LIVING) {
            mVideoPath = mLiveDetail.getLiveUrlRtmp();
        } else if (mLiveDetail.getStatus() == LiveListEntity.STATUS_LIVE_REVIEW) {
            mVideoPath = mLiveDetail.getReviewUrl();

            // Replay only: a full-size ImageView becomes the thumb shown before playback, and
            // onPrepared clears it.
            ImageView imageView = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            //设置播放前的预览图
            videoPlayer.setThumbImageView(imageView);

            // The Glide load is posted to the view's queue, so it runs on a later main-thread
            // pass, after setThumbImageView.
            imageView.post(() -> Glide.with(LiveActivity.this).load(UrlUtil.getImageUrl(mLiveDetail.getLiveImage())).into(imageView));

        }

        videoPlayer.setEnlargeImageRes(R.drawable.fullview_icon);
        videoPlayer.setShrinkImageRes(R.drawable.smallview_icon);

        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // Rotation following stays disabled until onPrepared enables it, so the screen does not
        // turn before the video is ready.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
        videoPlayer.setIsTouchWiget(true);    // 是否开启控制栏触摸
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setLockLand(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setNeedLockFull(true);
        // The detail's video name becomes the player title.
        videoPlayer.setUp(mVideoPath, false, null, mLiveDetail.getVideoName());

        // The player's own share control uses the same share() as the title bar icon.
        videoPlayer.getmLayoutShare().setOnClickListener(view -> share());

        // Only live rooms hide the seek bar; replays keep it. The fullscreen handler repeats this
        // after switching.
        if (mLiveDetail.getStatus() == LiveListEntity.STATUS_LIVING) {
            // 隐藏进度
            videoPlayer.hideSeekBar();
        }

        /**
         * 主要就是实现这个监听,在播放器里面处理点击全屏的效果
         */
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // resolveByClick toggles the screen orientation through OrientationUtils before the
            // player switches to its fullscreen window.
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar,第二个参数是否需要隐藏statusbar
            videoPlayer.startWindowFullscreen(LiveActivity.this, true, Build.VERSION.SDK_INT != Build.VERSION_CODES.O);

            // Repeats the live-mode seek bar hiding after the fullscreen switch.
            if (mLiveDetail.getStatus() == LiveListEntity.STATUS_LIVING) {
                // 隐藏进度
                videoPlayer.hideSeekBar(); //隐藏
            }

            // Closes the chat input so the keyboard does not stay over the fullscreen video.
            if (liveChatFragment != null) {
                liveChatFragment.hideInput();
            }

        });

        // The player's back button runs the full onBackPressed chain, so in fullscreen it first
        // returns to the small player.
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        //设置播放回调
        videoPlayer.setVideoAllCallBack(new SampleListener() {

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

                // Rotation is allowed only from this point on; see where orientationUtils is
                // created.
                orientationUtils.setEnable(true);
                isPlay = true;
                // If the activity was paused while the stream was preparing, playback is paused at
                // once rather than running in the background.
                if (isPause) {
                    videoPlayer.onVideoPause();
                }

                // Removes the replay thumb once frames can be shown.
                videoPlayer.clearThumbImageView();

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);

                // Leaving fullscreen returns the orientation to portrait and shows the back button
                // again.
                if (orientationUtils != null)
                    orientationUtils.backToProtVideo();
                videoPlayer.getBackButton().setVisibility(View.VISIBLE);
            }
        });

        // Example: on a 1080 px wide screen, the container becomes 1080*9/16 = 607 px tall.
        resetHeight(9, 16);

        // Starts loading. The thumb layout is made visible right after, so the preview shows until
        // onPrepared.
        videoPlayer.startPlayLogic();

        videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);

    }


    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Portrait is restored first, so each branch below starts from the normal orientation.
            orientationUtils.backToProtVideo();
        }
        // The branches consume the press in order: first leaving the fullscreen window, then
        // letting the chat fragment close its own panel. The activity exits only when neither
        // acts.
        if (GSYVideoManager.backFromWindowFull(this)) {
        } else if (liveChatFragment != null && liveChatFragment.onBackPressed()) {

        } else {
            // Exit path: records OUT, leaves the chat room by roomId, and frees the media player
            // and the orientation listener before finishing.
            trackRecord(SectionCode.OUT);
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
            GSYVideoManager.instance().releaseMediaPlayer();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }


            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by onPrepared; GSYVideoManager.onPause pauses the current video.
        isPause = true;
        GSYVideoManager.onPause();
        // Umeng session and page tracking. onResume starts the same page name, so the start and
        // end calls stay paired.
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_live_detail));
    }



    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        GSYVideoManager.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_live_detail));
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onDestroy() {
        super.onDestroy();
        // Each disposable is set only once its request or timer has started, hence the null
        // checks. A pre-live room that never connected has no socket.
        if (imageSubscriberDispose != null) imageSubscriberDispose.dispose();
        if (pingDisposable != null) pingDisposable.dispose();
        if (mWebSocketClient != null) mWebSocketClient.close();
        GSYVideoManager.releaseAllVideos();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles LiveStatusEvent posts, such as those listenUpvote makes from socket messages; any
     * status not matched below is ignored.
     */
    @Subscribe
    public void liveStatusChange(LiveStatusEvent liveStatusEvent) {
        // A LIVING event reloads the room only while the loaded detail is still pre-live, so a
        // repeated LIVING message during a running live does nothing.
        if (liveStatusEvent.getStatus() == LiveListEntity.STATUS_LIVING && mLiveDetail.getStatus() == LiveListEntity.STATUS_LIVE_PRE) {
            liveStart();
        } else if (liveStatusEvent.getStatus() == LiveListEntity.STATUS_LIVE_END) {
            liveEnd();
        } else if (liveStatusEvent.getStatus() == LiveListEntity.STATUS_LIVE_NOTICE_REFRESH) {
            // Notice refresh refetches the whole detail but copies only the notice into
            // mLiveDetail. The title view is updated from the new name, while the player and tabs
            // stay as they are.
            DataManager.getInstance().getDataFromServer("video/getLiveVideoDetail.do", RequestParams.GetVideoId(videoId), (result, code, msg) -> {
                if (code == DataManager.RESULT_OK && "0".equalsIgnoreCase(result.getErrorCode())) {
                    LiveDetail liveDetail = RetrofitController.fromJson(result, LiveDetail.class);
                    if (liveDetail != null) {
                        mLiveDetail.setVideoNotice(liveDetail.getVideoNotice());
                        tv_title.setText(liveDetail.getVideoName());
                        setNotice(liveDetail.getVideoNotice());
                    }
                }
            });
        } else if (liveStatusEvent.getStatus() == LiveListEntity.STATUS_LIVE_LIKE) {
            // A like is forwarded as a fixed text message, and only while the socket is open;
            // otherwise it is dropped.
            if (mWebSocketClient != null && mWebSocketClient.isOpen()) {
                mWebSocketClient.send("WXT_LIVE_CHAR_ANIMATE");
            }
        }
    }

    private void liveEnd() {
        Toasts.showShort("直播已结束，谢谢收看");
        if (videoPlayer != null) {
            // Pauses rather than releases the player. The player view is hidden and the end layout
            // is shown in its place.
            videoPlayer.onVideoPause();
            videoPlayer.setVisibility(View.GONE);
        }
        mLayoutLiveEnd.setVisibility(View.VISIBLE);
        mLayoutPreView.setVisibility(View.GONE);
        mTextLiveEnd.setVisibility(View.VISIBLE);
        //获取观看数量
        getLiveWatchNum();

    }

    /**
     * Fetches the final watch count for the end screen. Failures and error codes other than "0"
     * leave the text unchanged.
     */
    private void getLiveWatchNum() {
        DataManager.getData("video/getLiveVideoWatchNum.do", RequestParams.GetVideoId(videoId))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            int number = FastJsonUtil.GetJsonInt(appResultData, "watchNumber");
                            // Example: a watchNumber of 25 gives "25人观看".
                            mTextWatchNumber.setText(String.format("%1$s人观看", number));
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

    private void liveStart() {
        // Only a logged-in user reloads; others get a toast and keep the preview.
        if (UserManager.checkUserLogin()) {
            Toasts.showShort("直播开始");
            //重新请求数据
            initData();
            // initData reloads the detail. Once the response reports live, it runs
            // initMediaPlayer, rebuilds the tabs and requests a socket token again. These two
            // lines show the player before that response arrives.
            videoPlayer.setVisibility(View.VISIBLE);
            mLayoutPreView.setVisibility(View.GONE);
        } else {
            Toasts.showShort("直播已开始，请登录后收看");
        }
    }


    /**
     * Sets the video container height from the screen width and an h:w ratio; an h of zero or less
     * falls back to 9.
     */
    private void resetHeight(int h, int w) {
        int height = w <= 0 ? 16 : h <= 0 ? 9 : h;


        ViewGroup.LayoutParams layoutParams = fl_live_wrapper.getLayoutParams();
        // Integer arithmetic multiplies before dividing, so the fraction is not lost early; for
        // example, 1080*9/16 = 607.
        layoutParams.height = UIUtils.getScreenWidth(this) * height / w;

        fl_live_wrapper.setLayoutParams(layoutParams);
    }


    /**
     * 初始化数据
     */
    private void initData() {

        // Shown until the detail callback hides it; liveStart also reruns initData.
        showProgressDialog(this);

        // Resolves the id the same way onCreate resolved videoId.
        int id = mLiveEntity == null ? CommonUtils.parseInt(getIntent().getStringExtra(PARAM_VIDEO_ID)) : mLiveEntity.getVideoId();

        DataManager.getInstance().getDataFromServer("video/getLiveVideoDetail.do"
                , RequestParams.GetVideoId(id)
                , (result, code, msg) -> {
                    hideProgressDialog();
                    // Non-OK codes leave the screen as it is, with only the dialog hidden.
                    if (code == DataManager.RESULT_OK) {
                        if ("0".equalsIgnoreCase(result.getErrorCode())) {
                            mLiveDetail = RetrofitController.fromJson(result, LiveDetail.class);
                            if (mLiveDetail != null) {
                                tv_title.setText(mLiveDetail.getVideoName());

                                // roomId must be set before loadSocketToken, which builds its
                                // request from it.
                                roomId = mLiveDetail.getChatGroupId();
                                //加载顶部轮播图
                                loadBannerData(mLiveDetail);

                                //加载socket 数据
                                loadSocketToken();

                                // Pre-live rooms show the preview layout and no player; every
                                // other status builds the player.
                                if (mLiveDetail.getStatus() == LiveListEntity.STATUS_LIVE_PRE) {
                                    videoPlayer.setVisibility(View.GONE);
                                    mLayoutPreView.setVisibility(View.VISIBLE);
                                } else {
                                    videoPlayer.setVisibility(View.VISIBLE);
                                    mLayoutPreView.setVisibility(View.GONE);
                                    initMediaPlayer();
                                }

                                LiveAdminId=mLiveDetail.getImUserId();
                                // Rebuilds the tab pages from this detail.
                                refreshContent(mLiveDetail);

                                mLiveUrl = mLiveDetail.getLiveVideoShareUrl();
                                mImageUrl = UrlUtil.getImageUrl(mLiveDetail.getLiveImage());
                                // The share image URL is a fixed static host followed by the
                                // industry id and the host image name.
                                mShareImageUrl = "https://static.media.example/cms/file/uploadfile/liveimage/"
                                        + mLiveDetail.getIndustryId() + "/" + mLiveDetail.getHostUserImage();
                                Glide.with(this)
                                        .load(mImageUrl)
                                        .placeholder(R.drawable.no_image_homepage)
                                        .into(mImagePreView);
                                // Must follow the assignment of mShareImageUrl above, because that
                                // is the image it downloads.
                                getLiveBitmap();

                                //显示广告
                                if (!CollectionsUtil.isEmpty(mLiveDetail.getAdList())) {
                                    showAd();
                                }

                                // Shows the notice on first load whichever page comes first;
                                // bindListener adjusts it on later tab changes.
                                setNotice(mLiveDetail.getVideoNotice());
                            }
                        } else if ("132002".equalsIgnoreCase(result.getErrorCode())) {
                            String errMessage = result.getErrorMessage();
                            if (TextUtils.isEmpty(errMessage)) {
                                errMessage = "该直播为收费直播，您当前无权观看。如需观看，请联系客服：010-55550123";
                            }
                            Toasts.showLong(errMessage);
                        }
                    }
                });


    }

    private void refreshContent(LiveDetail liveDetail) {
        if (liveDetail != null) {
            // Both lists are cleared and rebuilt in step, because the adapter takes them as a
            // pair.
            mFragments.clear();
            mTitles.clear();

            // Chat room status 3 never adds the chat page. Status 2 leaves it out only while
            // pre-live and otherwise falls through to default, which adds it; for example, status
            // 2 in a living room gets a chat tab.
            switch (liveDetail.getChatRoomStatus()) {
                case 3:
                    break;
                case 2:
                    if (liveDetail.getStatus() == LiveListEntity.STATUS_LIVE_PRE) {
                        break;
                    }
                default:
                    // Reused if it already exists, so a reload keeps its state.
                    if (liveChatFragment == null) {
                        liveChatFragment = LiveChatFragment.newInstance(liveDetail.getVideoId(), liveDetail.getChatGroupId(), liveDetail.getIsOpenTips());
                    }
                    mFragments.add(liveChatFragment);
                    mTitles.add("聊天");
                    break;
            }

            // The info page is always present and, like the chat page, is created only once.
            if (liveInfoFragment == null) {
                liveInfoFragment = LiveInfoFragment.newInstance(liveDetail.getContentType(),""+liveDetail.getVideoId(),liveDetail.getVideoAuthor(),
                        liveDetail.getVideoAuthorIntroduction(),liveDetail.getVideoIntroduction());
            }
            mFragments.add(liveInfoFragment);
            mTitles.add("简介");

            // Each custom label page needs both a name and content, and the name becomes the tab
            // title. These pages are created anew on every rebuild.
            if (!TextUtils.isEmpty(liveDetail.getLiveLabelName())
                    && !TextUtils.isEmpty(liveDetail.getLiveLabelContent())) {
                //精彩问答
                mTitles.add(liveDetail.getLiveLabelName());

                mFragments.add(LiveGoodQuestionFragment.newInstance(liveDetail.getContentType(),""+liveDetail.getVideoId(),liveDetail.getVideoAuthor(),
                        liveDetail.getVideoAuthorIntroduction(),liveDetail.getVideoIntroduction()));
            }

            if (!TextUtils.isEmpty(liveDetail.getLiveLabelName2())
                    && !TextUtils.isEmpty(liveDetail.getLiveLabelContent2())) {
                //第二个自定义标签
                mTitles.add(liveDetail.getLiveLabelName2());
                // Same factory as the first label page, with an added argument 2 for the second
                // label.
                mFragments.add(LiveGoodQuestionFragment.newInstance(liveDetail.getContentType(),""+liveDetail.getVideoId(),liveDetail.getVideoAuthor(),
                        liveDetail.getVideoAuthorIntroduction(),liveDetail.getVideoIntroduction(),2));

            }

            // Tab order is chat, 简介, label 1, label 2, at most four pages. For example, chat
            // status 3 with one label gives 简介 and label 1.
            mCountPagerAdapter.setItems(mFragments, mTitles);
            // Binds the tabs to the pager after the adapter has its new items, so the titles match
            // the pages.
            tl_tabs.setupWithViewPager(vp_contents, true);
        }


    }

    private void setNotice(String notice) {
        if (TextUtils.isEmpty(notice)) {
            // INVISIBLE keeps the bar's space in the layout, unlike GONE.
            fl_notice.setVisibility(View.INVISIBLE);

            //折叠公告
            foldNotice();
        } else {
            fl_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(notice);

            //展开公告
            unFoldNotice();
        }
    }

    private void showAd() {
        mLayoutLiveAd.setVisibility(View.VISIBLE);
        // Moves the tabs to the start with a 5 dp left margin while the ad strip is visible.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tl_tabs.getLayoutParams();
        layoutParams.gravity = Gravity.START;
        layoutParams.setMargins(CommonUtil.dip2px(MyApplication.getContext(), 5), 0, 0, 0);
        tl_tabs.setLayoutParams(layoutParams);

        List<View> views = new ArrayList<>();
        Glide.with(this)
                .load(R.drawable.icon_gif_live_ad)
                .asGif()
                .into(mImageGif);
        // One flipper page per ad. A click on any of them goes to AdHelper.adClick with 3, while
        // the top banner uses 5.
        for (AdBean data : mLiveDetail.getAdList()) {
            View view = View.inflate(this, R.layout.view_item_live_ad, null);
            ImageView imageAd = (ImageView) view.findViewById(R.id.iv_live_ad);
            GlideUtil.loadImageViewErr(this, UrlUtil.getImageUrl(data.getInfo_img_url()), imageAd, R.drawable.no_image_homepage);
            imageAd.setOnClickListener(v -> AdHelper.adClick(this, data, 3));
            views.add(view);
        }
        mFlipperAd.setViews(views);
    }


    /**
     * 获取分享图片bitmap
     */
    private void getLiveBitmap() {
        // The disposable is kept for onDestroy. Errors are ignored and leave mShareBitmap as it
        // was.
        DataManager.getImageBitmap(mShareImageUrl).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                imageSubscriberDispose = d;
            }

            @Override
            public void onNext(@NonNull Bitmap bitmap) {
                mShareBitmap = bitmap;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                System.out.println();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        // With an offscreen limit of 4 and at most four tabs, every page stays alive once built.
        vp_contents.setAdapter(mCountPagerAdapter);
        vp_contents.setOffscreenPageLimit(4);

    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.iv_live_share)
    void share() {
        if (mLiveDetail != null) {
            String liveIntroduction;
            // The introduction falls back from the video's own introduction to the author's, then
            // to 暂无简介 when both are empty.
            if (TextUtils.isEmpty(mLiveDetail.getVideoIntroduction())) {
                liveIntroduction = mLiveDetail.getVideoAuthorIntroduction();
            } else {
                liveIntroduction = mLiveDetail.getVideoIntroduction();
            }

            if (TextUtils.isEmpty(liveIntroduction)) {
                liveIntroduction = "暂无简介";
            }

            // mShareBitmap is null until getLiveBitmap delivers, and the window also receives the
            // image URL. The call after this tags the share with the live id for bonus points.
            ShareWindow.getInstance()
                    .showShareWindow(mLiveUrl, mFullView,mLiveDetail.getVideoName(), liveIntroduction,false, mShareBitmap, mShareImageUrl,1);
            //保存正在分享的 直播ID
            ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.LiveId, "" + videoId);
        }
    }

    @OnClick(R.id.layout_preview)
    void clickPreview() {
        // Tapping the preview toggles the title bar between shown and gone.
        mLayoutTitle.setVisibility(mLayoutTitle.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the reward popup; the chosen amount and channel come back into loadPayData.
     */
    public void reward() {

        PopUpLiveReward.showRewardWindow(LiveActivity.this, mFullView, mLiveDetail,
                this::loadPayData);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to onBackPressed, so both take the same exit chain.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 加载直播顶部广告轮播图数据
     *
     * @param liveDetail
     */
    public void loadBannerData(LiveDetail liveDetail) {
        // The banner is hidden when there are no top ads.
        if (!CollectionsUtil.isEmpty(liveDetail.getTopAdList())) {
            b_banner.setVisibility(View.VISIBLE);
            b_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    if (path.toString().endsWith(".gif")) {
                        // Paths ending in .gif load as animated GIFs and others as still images,
                        // both with the same placeholder and error image.
                        Glide.with(LiveActivity.this).load((String) path).asGif().placeholder(R.drawable.no_image_homepage).error(R.drawable.no_image_homepage).into(imageView);
                    } else {
                        Glide.with(LiveActivity.this).load((String) path).placeholder(R.drawable.no_image_homepage).error(R.drawable.no_image_homepage).into(imageView);
                    }

                }
            });

            // Lists.transform gives a lazy view. Null ads, and ads without an image, map to an
            // empty string, so indices still line up with getTopAdList.
            final List<String> imagePaths = Lists.transform(liveDetail.getTopAdList(), new Function<AdBean, String>() {
                @Override
                public String apply(AdBean adBean) {
                    return adBean != null && !TextUtils.isEmpty(adBean.getInfo_img_url()) ? UrlUtil.getImageUrl(adBean.getInfo_img_url()) : "";
                }
            });

            // Filtered view holding only the non-empty paths, in order.
            Collection<String> filterImagePath = Collections2.filter(imagePaths, new Predicate<String>() {
                @Override
                public boolean apply(String path) {
                    return !TextUtils.isEmpty(path);
                }
            });

            // shownAds keeps the ads behind those paths in the same order, so banner position i
            // maps to the i-th shown image. Example: ads A, B (no image), C give paths "a", "",
            // "c", images a and c, and shownAds A and C; a click on position 1 opens C.
            final List<AdBean> shownAds = new ArrayList<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                if (!TextUtils.isEmpty(imagePaths.get(i))) {
                    shownAds.add(liveDetail.getTopAdList().get(i));
                }
            }

            b_banner.setOnBannerListener(position -> AdHelper.adClick(this, shownAds.get(position), 5));
            // Images change every 3000 ms.
            b_banner.setDelayTime(3000);
            // Lists.newLinkedList copies the filtered view into a plain list for the banner.
            b_banner.setImages(Lists.newLinkedList(filterImagePath));
            b_banner.start();
        } else {
            b_banner.setVisibility(View.GONE);
        }
    }


    /**
     * 实际打赏逻辑
     *
     * @param selectAmount
     * @param channel
     */
    public void loadPayData(int selectAmount, String channel) {

        showProgressDialog(this);
        DataManager.getInstance().getDataFromServer("Video/saveLiveVideoTips.do"
                , RequestParams.GetVideoTips(mLiveDetail.getVideoId(), selectAmount, channel
                        , "云帆直播打赏", "云帆直播打赏", "{}")
                , (result, code, msg) -> {
                    hideProgressDialog();
                    if (code == DataManager.RESULT_OK) {
                        // A null result returns with nothing shown.
                        if (result == null) {
                            return;
                        }
                        if (result.getErrorCode().equals("0")) {
                            // The charge string from the response starts the Ping++ payment, whose
                            // outcome arrives in onActivityResult.
                            Pingpp.createPayment(LiveActivity.this, FastJsonUtil.GetJsonString(result, "charge"));
                        } else {
                            Toasts.showShort(getString(R.string.pay_failed));
                        }
                    }
                });
    }


    /**
     * 支付结果返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Payment results are shown only when resultCode is RESULT_OK; any other result code is
        // silent.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /**
                 * result 的成功值: success
                 * result 的取消值: cancel
                 * result 的调用错误值: invalid
                 */

                data.getExtras().getString("error_msg"); // 错误信息
                data.getExtras().getString("extra_msg");  //其他信息

                // Unknown values fall through to the generic failure toast.
                if ("success".equals(result)) {
                    Toasts.showShort(getString(R.string.pay_success));
                } else if ("cancel".equals(result)) {
                    Toasts.showShort(getString(R.string.pay_cancel));
                } else if ("invalid".equals(result)) {
                    Toasts.showShort(getString(R.string.pay_invalid));
                } else {
                    Toasts.showShort(getString(R.string.pay_failed));
                }
            }
        } else if (resultCode == 10000) {
            // Any other request that returns result code 10000 recreates the activity, which
            // reruns onCreate and reloads the room.
            recreate();
        }
    }

    @OnClick(R.id.layout_root)
    void hide() {
        // Tapping the root closes the chat emoji panel and the keyboard; nothing happens when
        // there is no chat page.
        if (liveChatFragment != null) {
            liveChatFragment.inputPanel.hideEmojiLayout();
            liveChatFragment.inputPanel.hideInputMethod();
        }
    }

    @OnClick(R.id.tv_live_end)
    void backList() {
        // Opens the live list, then runs onBackPressed.
        LiveListActivity.start(this);
        onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden if the touch falls outside the focused EditText, and
        // the event then goes through the normal Activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (this.isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // Other actions go straight to the window's views, the same route
            // Activity.dispatchTouchEvent takes apart from onUserInteraction. Unhandled ones fall
            // to onTouchEvent below.
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only for an EditText touched outside its window bounds, and a touch exactly on
     * an edge counts as outside. Example: a field at left 0, top 1500, 1080 wide and 120 high
     * gives true for a touch at y 800, because 800 is not greater than 1500.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @OnClick(R.id.iv_back_home)
    void backHome() {
        // Same exit chain as the title bar back button.
        onBackPressed();
    }

    @OnClick(R.id.iv_notice_fold)
    void foldNotice() {
        // Folding hides the notice panel and shows the unfold button, and unFoldNotice does the
        // reverse. setNotice also calls each of them directly.
        fl_notice_fold.setVisibility(View.INVISIBLE);
        iv_notice_unfold.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_notice_unfold)
    void unFoldNotice() {
        fl_notice_fold.setVisibility(View.VISIBLE);
        iv_notice_unfold.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("CheckResult")
    private void listenUpvote(String url) {

        // Opens the room socket and converts its messages into LiveStatusEvent posts. The emitter
        // body runs on an io thread and the consumer on the main thread, and BUFFER keeps every
        // message until it is consumed.
        Flowable.create(new FlowableOnSubscribe<SocketData>() {
            @Override
            public void subscribe(FlowableEmitter<SocketData> subscriber) throws Exception {


                // A client is created only when none exists yet, and connect is called only when
                // it is not open, so later token loads reuse the first client.
                if (mWebSocketClient == null) {
                    try {
                        mWebSocketClient = new WebSocketClient(new URI(url)) {
                            // On open, the 10-second heartbeat starts.
                            @Override
                            public void onOpen(ServerHandshake handshakedata) {
                                // 开始发送心跳包
                                sendWebsocketPing();


                            }

                            @Override
                            public void onMessage(String message) {
                                // Only text starting with {"data" is parsed, and an entity with
                                // null data is dropped.
                                if (message.startsWith("{\"data\""))
                                {
                                    SocketData entity = JSON.parseObject(message, SocketData.class);
                                    if ((entity != null) && (entity.getData() != null))
                                    {
                                        subscriber.onNext(entity);
                                    }
                                }


                            }

                            @Override
                            public void onClose(int code, String reason, boolean remote) {
                                System.out.println();
                            }

                            @Override
                            public void onError(Exception ex) {
                                System.out.println();
                            }
                        };
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                if (!mWebSocketClient.isOpen()) {
                    mWebSocketClient.connect();
                }

            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketData -> {

                    // Three fixed content markers map, in order, to LIVING, LIVE_END and
                    // NOTICE_REFRESH events. Any other message with a count above zero is posted
                    // with status -1 and the socket data attached, and the rest are ignored.
                    String content = socketData.getData().getContents();
                    if ("0x12345".equalsIgnoreCase(content))
                    {
                        EventBus.getDefault().post(new LiveStatusEvent(LiveListEntity.STATUS_LIVING));
                    }
                    else if ("0x12346".equalsIgnoreCase(content))
                    {
                        EventBus.getDefault().post(new LiveStatusEvent(LiveListEntity.STATUS_LIVE_END));
                    }
                    else if ("0x12347".equalsIgnoreCase(content))
                    {
                        EventBus.getDefault().post(new LiveStatusEvent(LiveListEntity.STATUS_LIVE_NOTICE_REFRESH));
                    }
                    else if (socketData.getData().getCount() > 0)
                    {
                        EventBus.getDefault().post(new LiveStatusEvent(-1,socketData));
                    }

                });
    }

    /**
     * 向服务器发送socket心跳包
     */
    @SuppressLint("CheckResult")
    private void sendWebsocketPing() {
        // Any earlier timer is disposed first, so reconnects do not stack heartbeats.
        if (pingDisposable != null) pingDisposable.dispose();
        // The first tick comes after 10 s and then every 10 s; a ping goes out only while the
        // socket is open.
        pingDisposable = Flowable.interval(10, 10, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    if (mWebSocketClient != null && !mWebSocketClient.isClosed() && mWebSocketClient.isOpen()) {
                        mWebSocketClient.sendPing();
                    }
                });
    }

    private void loadSocketToken() {
        String param;
        // Logged-in users request the token with their account; others use the anonymous account.
        if (UserManager.checkUserLogin()) {
            param = RequestParams.GetSocketToken(roomId, UserManager.getAccount());
        } else {
            param = RequestParams.GetSocketToken(roomId, UserManager.getAnonymousAccount());
        }

        DataManager.getInstance().getDataFromServer("NetImController/loadChatRoomLoginToken.do",
                param
                , (result, code, msg) -> {
                    if (code == DataManager.RESULT_OK) {
                        // The socket address is a ws URL on the configured thumbs-up host, with
                        // path /websocket and the chat-room token as the request parameter. A
                        // failed request leaves the room without a socket.
                        String token = FastJsonUtil.GetJsonString(result, "chatRoomToken");
                        String url = WxtClient.getConfig("app_live_thumbs_up_access_url");
                        listenUpvote("ws://" + url + "/websocket?request=" + token);

                    }
                }
        );
    }

}
