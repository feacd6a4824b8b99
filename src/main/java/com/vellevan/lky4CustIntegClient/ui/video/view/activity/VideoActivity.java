/*
 * Shows one video page: a player, a title block with a foldable description, an optional ad
 * banner, a horizontal list of related videos and a paged comment list under a shared header view.
 * initViews reads the id from the intent, records a read bonus, builds the comment list and its
 * header, then asks the presenter for the detail, the related list and the comments. Results come
 * back through the MVPVideoView callbacks further down. initTitle stores the VideoBean and only
 * then runs initMediaPlayer, which reads it. The fields videoId, videoBean, commentBeans, scrollY
 * and onPause are shared state that ties the callbacks, the lifecycle methods and the player
 * together. Actions that need an account go through startLogin, and onActivityResult reloads the
 * page after a login that succeeds.
 */
package com.vellevan.lky4CustIntegClient.ui.video.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.ui.live.livehelper.SampleListener;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.video.adapter.VideoCommentAdapter;
import com.vellevan.lky4CustIntegClient.ui.video.adapter.VideoRecommendAdapter;
import com.vellevan.lky4CustIntegClient.ui.video.presenter.VideoPresenter;
import com.vellevan.lky4CustIntegClient.ui.video.view.MVPVideoView;
import com.vellevan.lky4CustIntegClient.ui.video.view.widget.VideoView;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.FoldTextView;
import com.vellevan.lky4CustIntegClient.widget.bagdeview.BadgeUtil;
import com.vellevan.lky4CustIntegClient.widget.goodview.GoodView;
import com.vellevan.lky4CustIntegClient.widgets.CommentPopWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * The type parameter matches the VideoPresenter returned by createPresenter, and the MVPVideoView
 * methods below are where loaded data and action results arrive.
 */
public class VideoActivity extends BaseActivity<VideoPresenter> implements MVPVideoView {


    /**
     * Extra key for the video id. start puts an int under it, but initViews also accepts a String
     * under the same key.
     */
    public static final String VIDEO_ID = "videoId";

    @BindView(R.id.video_player)
   VideoView videoPlayer;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;
    @BindView(R.id.iv_video_fav)
    ImageView ivVideoFav;
    @BindView(R.id.iv_video_share)
    ImageView ivVideoShare;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_category_type)
    CustomTextView tvCategoryType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_title)
    View layoutTitle;
    @BindView(R.id.layout_msg)
    FrameLayout layoutMsg;
    @BindView(R.id.ftv_desc)
    FoldTextView ftv_desc;

    /**
     * Zero means no id was found, and then nothing is loaded. initTitle replaces it with the id
     * carried by the loaded detail.
     */
    private int videoId;
    private OrientationUtils orientationUtils;
    private VideoCommentAdapter adapter;
    private VideoRecommendAdapter recommendAdapter;
    private LinearLayout layoutVideos;
    TextView tvNoMsg;
    private RelativeLayout layoutComment;
    private Banner b_banner;
    /**
     * Last list handed to changeComments, which is also the list given to the adapter, so adapter
     * positions index straight into it in the click listeners.
     */
    private List<CommentBean> commentBeans;
    private VideoBean videoBean;
    /**
     * Most recent comment popup. It is dismissed after a comment posts and on back.
     */
    private CommentPopWindow popWindow;
    private View headView;
    /**
     * Cover image used as the share thumbnail. It is filled asynchronously and may still be null
     * when onShare runs, which then uses a bundled drawable.
     */
    private Bitmap bitmap;
    /**
     * Running total of vertical scroll in pixels, summed from each onScrolled dy. It gives the
     * current offset for the scrollBy jumps to the comment section.
     */
    private int scrollY;

    /**
     * True from onPause until onResume. onPrepared reads it so a video that finishes preparing
     * while the screen is in the background is paused at once.
     */
    private boolean onPause;

    /**
     * Passes the id as an int extra, so initViews finds it with getIntExtra without parsing.
     */
    public static void start(Context context, int videoId) {
        Intent starter = new Intent(context, VideoActivity.class);
        starter.putExtra(VIDEO_ID, videoId);
        context.startActivity(starter);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate. Any exception from the request is swallowed
        // so that creation still goes on.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }

        super.onCreate(savedInstanceState);

    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotating to landscape switches the player to fullscreen with the action bar and status
        // bar hidden. Landscape is requested explicitly on every API level except 26.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoPlayer.startWindowFullscreen(this, true, true);
            //8.0兼容问题
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void initViews() {
        // For example, start(ctx, 42) gives 42 here. A String "42" under the same key makes
        // getIntExtra return the default 0, so the next line parses the string instead.
        videoId = getIntent().getIntExtra(VIDEO_ID, 0);
        if (videoId == 0) videoId = CommonUtils.parseInt(getIntent().getStringExtra(VIDEO_ID)); // a deep link puts it as a string
        // The list, the bonus record and all loading depend on a nonzero id. With id 0, adapter
        // stays null, which is why changeComments and noMoreData check it.
        if (videoId != 0) {
            //保存阅读奖励积分
            BonusPointHelper.getInstance().saveReadBounusPoint(BonusTypeEnum.ContentTypeEnum.VideoId, "" + videoId, this);

            initRecyclerView();

            if (CheckNetWork()) {
                // The null second argument is the plain first load. onActivityResult passes
                // "false" in this slot.
                mPresenter.loadVideoDetail(videoId, null, IndustryCache.getInstance().getIndustryId());
                mPresenter.loadVideoRelatedList(videoId);
                mPresenter.loadVideoCommentList(videoId, false);
            }
        }
    }

    private void initRecyclerView() {
        // Starts empty. changeComments supplies the data with setNewData.
        adapter = new VideoCommentAdapter(null);
        // A tap on the thumb-up view updates the comment on the spot: it sets the flag and adds
        // one to the count before the server call is made. notifyDataSetChanged then redraws it
        // while the "+1" animation plays over the tapped view.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_thumb_up:
                    if (commentBeans != null) {
                        CommentBean commentBean = commentBeans.get(position);
                        commentBean.setIsUpvote(1);
                        commentBean.setUpvoteNum(commentBean.getUpvoteNum() + 1);
                        mPresenter.commentThumbUp(commentBean.getCommentId());
                        GoodView goodView = new GoodView(this);
                        goodView.setTextInfo("+1", getResources().getColor(R.color.color_e04647), 12);
                        goodView.show(view);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        });
        // Tapping a comment opens a reply popup only for a logged-in user, with a hint such as
        // "回复Tom：" and the comment passed on as the reply target.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (commentBeans != null && startLogin()) {
                CommentBean commentBean = commentBeans.get(position);
                commentPop("回复" + commentBean.getUserName() + "：", commentBean);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //在RecyclerView中添加头View
        headView = LayoutInflater.from(this).inflate(R.layout.layout_video_head_view, null);
        recommendAdapter = new VideoRecommendAdapter(null);

        // Once the adapter reports the end of the data, this footer shows the "no more comments"
        // text.
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        loadMoreView.setLoadMoreEndText(getString(R.string.no_more_comment));
        adapter.setLoadMoreView(loadMoreView);
        adapter.setHeaderView(headView);
        // Load-more repeats the same request as the first load. Which page comes back is decided
        // by the presenter, not here.
        adapter.setOnLoadMoreListener(() -> {
            if (CheckNetWorkTools()) {
                mPresenter.loadVideoCommentList(videoId, false);
            }
        }, recyclerView);

        // scrollY is only correct if every scroll passes through this listener. Both the
        // programmatic scrollBy jumps and user scrolls do.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
            }
        });

        // The header's child views are looked up once here. initTitle, changeComments, noMoreData
        // and changeVideoRelated all use them, so those callbacks need initRecyclerView to have
        // run first.
        RecyclerView recommendRecycler = (RecyclerView) headView.findViewById(R.id.recommend_video_recycler);
        layoutVideos = (LinearLayout) headView.findViewById(R.id.layout_videos);
        tvNoMsg = (TextView) headView.findViewById(R.id.tv_no_msg);
        layoutComment = (RelativeLayout) headView.findViewById(R.id.layout_comment);
        b_banner = (Banner) headView.findViewById(R.id.b_banner);
        // Related videos scroll sideways inside the header, in a separate adapter from the
        // comments.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendRecycler.setLayoutManager(manager);
        recommendRecycler.setAdapter(recommendAdapter);
    }

    /**
     * 初始化Presenter对象
     */
    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    /**
     * Needs videoBean to be set. It is called from initTitle, which can run more than once (after
     * refreshPage or a login), so any earlier OrientationUtils listener is released before a new
     * one is made.
     */
    private void initMediaPlayer() {
        tvTitle.setText(videoBean.getVideoTitle());

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Rotation stays off until onPrepared turns it on, so the screen cannot rotate into
        // fullscreen before playback starts.
        orientationUtils.setEnable(false);
        orientationUtils.setRotateWithSystem(true);

        videoPlayer.setEnlargeImageRes(R.drawable.fullview_icon);
        videoPlayer.setShrinkImageRes(R.drawable.smallview_icon);

        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setLockLand(false);
        //是否需要全屏动画效果
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setUp(videoBean.getVideoUrl(), false, null, videoBean.getVideoTitle());
        // The fullscreen button first lets OrientationUtils work out the rotation, then opens the
        // fullscreen window.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            videoPlayer.startWindowFullscreen(VideoActivity.this, true, true);
        });

        videoPlayer.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //视频开始播放后可再旋转和全屏
                orientationUtils.setEnable(true);
                // Covers the case where preparation finishes after onPause has already called
                // onVideoPause, which would otherwise let playback start in the background.
                if (onPause) {
                    videoPlayer.onVideoPause();
                }
                videoPlayer.removeThumbImage();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            // Leaving fullscreen returns the orientation to portrait through OrientationUtils.
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // Playback starts 500 ms after setup rather than right away.
        videoPlayer.postDelayed(() -> videoPlayer.startPlayLogic(), 500);
    }

    @OnClick(R.id.iv_back)
    void back() {
        VideoActivity.this.onBackPressed();
    }

    /**
     * 收藏
     */
    @OnClick(R.id.iv_video_fav)
    void collect() {
        // The icon's selected state stands for "already a favourite" and picks whether to add or
        // remove. The icon itself changes only in collectSuccess or unCollectSuccess.
        if (CheckNetWorkTools() && startLogin()) {
            if (ivVideoFav.isSelected()) {
                mPresenter.undoCommentCollection(videoId);
            } else {
                mPresenter.commentCollection(videoId);
            }
        }
    }

    /**
     * Returns true when a user is logged in. Otherwise it opens the login screen with request code
     * 15, which onActivityResult matches, and returns false so the caller stops.
     */
    private boolean startLogin() {
        boolean result = true;
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
            result = false;
        }
        return result;
    }

    /**
     * 评论弹窗
     */
    @OnClick(R.id.tv_comment)
    void comment() {
        if (startLogin()) {
            commentPop(null, null);
        }
    }

    /**
     * A new popup is built on each call. The publish listener checks the network and login again
     * at send time. A reply sends the replied-to user's id with flag 1, and a top-level comment
     * sends -1 with flag 0. A reply with no commentBean sends nothing.
     */
    private void commentPop(String hint, CommentBean commentBean) {
        popWindow = new CommentPopWindow(this, rootView);
        popWindow.setPublishListener((msg, isReply) -> {
            if (CheckNetWorkTools() && startLogin()) {
                showProgressDialog();
                if (isReply) {
                    if (commentBean != null) {
                        mPresenter.commentVideo(videoId, commentBean.getUserId(), 1, msg);
                    }
                }else{
                    mPresenter.commentVideo(videoId, -1, 0, msg);
                }
            }
        });
        // Only replies get a custom hint. A top-level comment keeps the popup's own hint.
        if (hint != null) {
            popWindow.setHint(hint);
        }
        popWindow.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player and GSYVideoManager are released after super.onDestroy, and then the
        // orientation listener.
        videoPlayer.release();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        onPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        onPause = true;
    }

    /**
     * Order matters: the popup is closed and the orientation reset first. If the player was
     * fullscreen, backFromWindowFull returns true and only fullscreen is left, so the activity
     * stays open.
     */
    @Override
    public void onBackPressed() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initTitle(VideoBean videoBean) {
        this.videoBean = videoBean;
        // The id is taken from the loaded detail, so later reloads, shares and comments use the
        // server's id.
        videoId = videoBean.getVideoId();
        // The cover bitmap for sharing loads in the background, bound to the activity's lifecycle.
        // Errors are ignored and leave bitmap null.
        DataManager.getImageBitmap(UrlUtil.getImageUrl(videoBean.getVideoImage())).compose(bindToLife()).subscribe(b -> bitmap=b, e -> {});
        layoutTitle.setVisibility(View.VISIBLE);
        tvDate.setText(CommonUtils.getQusestionDate(videoBean.getCreateDate()));
        initMediaPlayer();
        // For example, a watch count of 120 shows "120次播放". A count of zero or less hides the
        // view.
        if (videoBean.getWatchNum() > 0) {
            tvWatchNum.setText(String.format("%1$s次播放", videoBean.getWatchNum()));
        } else {
            tvWatchNum.setVisibility(View.GONE);
        }
        // An empty label hides the view, but the text is still set on the next line either way.
        if (TextUtils.isEmpty(videoBean.getVideoLabel())) {
            tvCategoryType.setVisibility(View.GONE);
        }
        tvCategoryType.setText(videoBean.getVideoLabel());
        // The badge is drawn only for a positive count. Later counts come through
        // updateCommentNum.
        if (videoBean.getCommentNum() > 0) {
            BadgeUtil.showCommentBadge(this, layoutMsg, videoBean.getCommentNum());
        }
        // Any nonzero isFav counts as a favourite.
        if (videoBean.getIsFav() != 0) {
            ivVideoFav.setSelected(true);
        } else {
            ivVideoFav.setSelected(false);
        }

        if (TextUtils.isEmpty(videoBean.getVideoDesc())) {
            ftv_desc.setVisibility(View.GONE);
        } else {
            // The description shows one line folded. Tapping it switches between folded and
            // expanded, swapping the arrow icons.
            ftv_desc.setFoldLineCount(1)
                    .setFoldDrawble(Integer.valueOf(R.mipmap.ic_word_unfold))
                    .setUnFlodDrawble(Integer.valueOf(R.mipmap.ic_word_fold))
                    .setExpandText(videoBean.getVideoDesc());
            ftv_desc.setOnClickListener(v -> {
                if (ftv_desc.getStatue() == FoldTextView.Statue.Fold) {
                    ftv_desc.expandStatue(FoldTextView.Statue.UnFold);
                } else {
                    ftv_desc.expandStatue(FoldTextView.Statue.Fold);
                }
            });
        }

        //增加封面
        videoPlayer.loadThumbImage(imageView -> Glide.with(this)
                .load(UrlUtil.getImageUrl(videoBean.getVideoImage()))
                .asBitmap()
                .centerCrop()
                .into(imageView));

        //轮播广告
        if (!CollectionsUtil.isEmpty(videoBean.getTopAdList())) {
            b_banner.setVisibility(View.VISIBLE);
            // Lists.transform gives a lazy view. A null ad or an empty image URL maps to "",
            // so the image indices stay aligned with getTopAdList, which the click listener
            // indexes.
            List<String> images = Lists.transform(videoBean.getTopAdList(), (input) -> input != null && !TextUtils.isEmpty(input.getInfo_img_url()) ? UrlUtil.getImageUrl(input.getInfo_img_url()) : "");
            b_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // A path ending in ".gif" loads as an animation, and any other path, including
                    // "", loads as a still bitmap. Both use the same placeholder and error image.
                    if (path.toString().endsWith(".gif")) {
                        Glide.with(context)
                                .load((String)path)
                                .asGif()
                                .placeholder(R.drawable.no_image_homepage)
                                .error(R.drawable.no_image_homepage)
                                .into(imageView);
                    }
                    else {
                        Glide.with(context)
                                .load((String)path)
                                .asBitmap()
                                .placeholder(R.drawable.no_image_homepage)
                                .error(R.drawable.no_image_homepage)
                                .into(imageView);
                    }
                }
            });

            // Copies the lazy view into a list so the URL mapping runs once, here, rather than on
            // each access by the banner.
            b_banner.setImages(Lists.newArrayList(images));
            // The banner position indexes the original ad list, which only works because the
            // images list has one entry per ad.
            b_banner.setOnBannerListener(position -> AdHelper.adClick(VideoActivity.this, videoBean.getTopAdList().get(position), 5));
            b_banner.start();
        } else {
            b_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void commentSuccess() {
        // reset comes before the reload, and moveToFirst true makes changeComments scroll to the
        // comment section so the new comment can be seen.
        mPresenter.reset();
        mPresenter.loadVideoCommentList(videoId, true);
        mPresenter.refreshCommentNum(videoId, "2");
        if (popWindow != null) {
            popWindow.dismiss();
        }
        Toasts.showShort(getString(R.string.comment_success));
    }

    @Override
    public void commentFailure(AppResultData result) {
        // A null result gives the generic failure text. The two matched error codes show the
        // server's own message, and any other code falls back to the generic text.
        if (result == null) {
            Toasts.showShort(getString(R.string.comment_failure));
        } else if (result.getErrorCode().equals("100073")) {
            Toasts.showShort(result.getErrorMessage());
        } else if (result.getErrorCode().equals("100072")) {
            Toasts.showShort(result.getErrorMessage());
        } else {
            Toasts.showShort(getString(R.string.comment_failure));
        }
    }

    @Override
    public void changeComments(List<CommentBean> commentBeans, boolean moveToFirst) {
        this.commentBeans = commentBeans;
        // An empty or null list shows the "no comments" text and hides the comment heading in the
        // header.
        if (commentBeans == null || commentBeans.size() == 0) {
            tvNoMsg.setVisibility(View.VISIBLE);
            layoutComment.setVisibility(View.GONE);
        } else {
            tvNoMsg.setVisibility(View.GONE);
            layoutComment.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.setNewData(commentBeans);
        }
        if (moveToFirst && recyclerView != null) {
            // The target offset is the header height minus the comment layout's height, and
            // scrollBy moves by the difference from the current scrollY. For example, a header of
            // 800 with a layout of 200 gives 600. With scrollY 150 the list scrolls 450 down, and
            // with scrollY 700 it scrolls 100 back up.
            int firstItemHeight = headView.getHeight() - layoutComment.getHeight();
            recyclerView.scrollBy(0, firstItemHeight - scrollY);
        }
    }

    @Override
    public void noMoreData() {
        if (adapter != null) {
            // Ends load-more, so the footer shows its end text. The empty state is set again only
            // when no comments were ever loaded.
            adapter.loadMoreEnd();
        }
        if (commentBeans == null || commentBeans.size() == 0) {
            tvNoMsg.setVisibility(View.VISIBLE);
            layoutComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void collectSuccess() {
        ivVideoFav.setSelected(true);
    }

    @Override
    public void collectFailure() {
        Toasts.showShort(getString(R.string.collect_failure));
    }

    @Override
    public void unCollectSuccess() {
        ivVideoFav.setSelected(false);
    }

    @Override
    public void unCollectFailure() {
        Toasts.showShort(getString(R.string.uncollect_failure));
    }

    @Override
    public void changeVideoRelated(List<VideoBean> videoBeanList) {
        // The related section is hidden when there is nothing to show.
        if (videoBeanList == null || videoBeanList.size() == 0) {
            layoutVideos.setVisibility(View.GONE);
        } else {
            layoutVideos.setVisibility(View.VISIBLE);
        }
        if (recommendAdapter != null && videoBeanList != null && videoBeanList.size() > 0) {
            recommendAdapter.setNewData(videoBeanList);
            // The listener is set again on each call and captures the list passed in, so positions
            // match the data just shown. Opening a related video starts a new page with its id and
            // finishes this one, so related videos replace each other instead of stacking.
            recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                VideoBean videoBean = videoBeanList.get(position);
                Intent intent = new Intent(this, VideoActivity.class);
                intent.putExtra(VIDEO_ID, videoBean.getVideoId());
                startActivity(intent);
                finish();
            });
        }
    }

    @Override
    public void updateCommentNum(int commentNum) {
        // Called with an updated count, while initTitle sets the first badge.
        BadgeUtil.showCommentBadge(this, layoutMsg, commentNum);
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshPage() {
        // Reloads the detail, the related list and the comments with the same calls as initViews.
        // The share bitmap is fetched again only once a detail has arrived.
        if (CheckNetWork()) {
            mPresenter.loadVideoDetail(videoId, null, IndustryCache.getInstance().getIndustryId());
            mPresenter.loadVideoRelatedList(videoId);
            mPresenter.loadVideoCommentList(videoId, false);
            if(videoBean != null) {
                DataManager.getImageBitmap(UrlUtil.getImageUrl(videoBean.getVideoImage())).compose(bindToLife()).subscribe(b -> bitmap = b, e -> {});
            }
        }
    }

    @OnClick(R.id.layout_msg)
    void clickMsg() {
        if (recyclerView != null) {
            // A count above one means the list holds more than the header, so the tap scrolls to
            // the comments with the same math as changeComments. With only the header it opens a
            // new comment instead.
            if (adapter.getItemCount() > 1) {
                int firstItemHeight = headView.getHeight() - layoutComment.getHeight();
                recyclerView.scrollBy(0, firstItemHeight - scrollY);
            } else {
                comment();
            }
        }
    }

    @OnClick({R.id.iv_video_share, R.id.tv_share})
    void onShare() {
        if (videoBean != null) {
            // The configured template has its first two '@' marks filled in order. For example,
            // "v?id=@&ind=@" with video 42 and industry "7" becomes "v?id=42&ind=7".
            String shareUrl = WxtClient.getConfig("app_industry_video_new_share");
            shareUrl = shareUrl.replaceFirst("@", "" + videoBean.getVideoId());
            shareUrl = shareUrl.replaceFirst("@", IndustryCache.getInstance().getIndustryId());
            if(bitmap == null) { //如果没有图片，用默认图片资源
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.news_no_image);
            }
            // Title and description are both the video title, and the cover URL is passed next to
            // the bitmap.
            ShareWindow.getInstance().showShareWindow(shareUrl, rootView, videoBean.getVideoTitle(), videoBean.getVideoTitle(), false, bitmap, UrlUtil.getImageUrl(videoBean.getVideoImage()), 1);
            //记录视频id
            ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.VideoId, "" + videoBean.getVideoId());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the login screen opened by startLogin, with its success result,
        // triggers this. The detail is reloaded with "false", and reset runs before the comment
        // reload, the same order commentSuccess uses.
        if (requestCode == 15 && resultCode == LoginNewActivity.LOGIN_WAHT) {
            if (CheckNetWorkTools()) {
                mPresenter.loadVideoDetail(videoId, "false", IndustryCache.getInstance().getIndustryId());
                mPresenter.reset();
                mPresenter.loadVideoCommentList(videoId, false);
            }
        }
    }
}
