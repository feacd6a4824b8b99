/*
 * Shows an article page built from a WebView placed as the header of a RecyclerView whose rows are
 * comments. The screen reads its URL, info id/type and share fields from the launching Intent, and
 * initData configures and loads the page. When the page finishes loading, its load listener asks
 * NewsCommentPresenter for the article detail and the first page of comments. The presenter
 * answers through the NewsCommentView callbacks (initDetail, changeComments, noMoreData, comment
 * and favourite results), which update the UI. MyWebViewClient routes links either to native
 * screens or to the external browser, and login-gated actions go through startLogin with request
 * code 15, after which onActivityResult reloads detail and comments.
 */
package com.vellevan.lky4CustIntegClient.ui.news;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.SimpleObserver;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.sbActivity;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.combination.CombinationActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.NewsBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.CompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.PigPriceActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video.VideoListActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveListActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.video.adapter.VideoCommentAdapter;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widget.bagdeview.BadgeUtil;
import com.vellevan.lky4CustIntegClient.widget.goodview.GoodView;
import com.vellevan.lky4CustIntegClient.widgets.CommentPopWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.ProgressWebView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;

import java.net.URLEncoder;
import java.util.List;

/**
 * 新闻相关的WebView
 */
public class NewsCommentWebViewActivity extends BaseActivity<NewsCommentPresenter> implements NewsCommentView, View.OnClickListener {
    private static final String TAG = "CommWebViewActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_video_fav)
    ImageView ivVideoFav;
    @BindView(R.id.iv_video_msg)
    ImageView ivVideoMsg;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.layout_msg)
    FrameLayout layoutMsg;
    @BindView(R.id.iv_video_share)
    ImageView ivVideoShare;
    /**
     * Inflated header holding the WebView, the thumb-up block and the comment title; the adapter
     * shows it above the comments, and its height minus layoutComment's height is the scroll
     * target used by clickMsg and changeComments.
     */
    private View headView;
    private ProgressWebView webview;
    /**
     * Set from the WEB_URL extra; initData may append user parameters to it, and refreshPage
     * reloads whatever it holds at that time.
     */
    private String webUrl = "";
    private String webTitle = "";
    private RelativeLayout layoutThumb, layoutThumbUp, layoutComment;
    private NewsBean newsBean;
    private boolean innerUrl = false;
    private TextView tvThumbNum, tvNoMsg;
    /**
     * The four share fields start from Intent extras; initDetail fills only those that are still
     * empty from the NewsBean, so extras take precedence.
     */
    String shareTitel;
    String shareContent;
    String shareUrl, userId;
    String shareImg;
    /**
     * Filled asynchronously from shareImg in initDetail; onShare replaces a still-null value with
     * a bundled drawable.
     */
    Bitmap bitmap = null;
    private ImageView ivThumb;
    @BindView(R.id.rootView)
    FrameLayout rootView;
    private CommentPopWindow popWindow;
    private VideoCommentAdapter adapter;
    /**
     * Last list passed to changeComments; the item and child click listeners index into it with
     * the adapter's position, so it must be the same list the adapter shows.
     */
    private List<CommentBean> commentBeans;
    /**
     * Passed unchanged to loadNewsDetail and loadCommentList but minus one to thumbUp, comment and
     * the favourite calls, e.g. 1 is sent as 0; the value 1 selects NewsId for bonus and share,
     * any other value selects ActivityId.
     */
    private int infoType;
    private String infoId;
    /**
     * Running sum of vertical scroll deltas since creation; programmatic scrollBy calls also reach
     * onScrolled, so the sum stays equal to the list's current offset.
     */
    private int scrollY;
    /**
     * Latch so the reading bonus is saved at most once per activity instance.
     */
    private boolean isSaveBonus = false;
    /**
     * Extra keys; MyWebViewClient writes the same keys as literals ("webUrl", "info_type",
     * "info_id"), so renaming these requires changing those literals too.
     */
    public static final String WEB_URL = "webUrl";
    public static final String INFO_TYPE = "info_type";
    public static final String INFO_ID = "info_id";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    public static final String SHARE_URL = "share_url";
    public static final String SHARE_IMG = "share_img";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_news_webview;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        // The adapter starts empty; changeComments supplies data, and the header and load-more
        // view must be attached before the first data arrives.
        adapter = new VideoCommentAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Inflated without a parent; it only becomes part of the screen when setHeaderView hands
        // it to the adapter.
        headView = LayoutInflater.from(this).inflate(R.layout.layout_news_head_view, null);
        webview = (ProgressWebView) headView.findViewById(R.id.mWebView);
        layoutThumb = (RelativeLayout) headView.findViewById(R.id.layout_thumb);
        layoutThumbUp = (RelativeLayout) headView.findViewById(R.id.layout_thumb_up);
        // Only this view is wired to the activity's onClick, whose switch handles just this id.
        headView.findViewById(R.id.layout_thumb_up).setOnClickListener(this);
        ivThumb = (ImageView) headView.findViewById(R.id.iv_thumb);
        tvThumbNum = (TextView) headView.findViewById(R.id.tv_thumb_num);
        tvNoMsg = (TextView) headView.findViewById(R.id.tv_no_msg);
        layoutComment = (RelativeLayout) headView.findViewById(R.id.layout_comment);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        loadMoreView.setLoadMoreEndText(getString(R.string.no_more_comment));
        adapter.setLoadMoreView(loadMoreView);
        adapter.setHeaderView(headView);
        // Fetches the next comment page (refresh false); nothing is requested offline or without
        // an infoId, and Integer.parseInt throws NumberFormatException for a non-numeric infoId.
        adapter.setOnLoadMoreListener(() -> {
            if (CheckNetWork()) {
                if (!TextUtils.isEmpty(infoId)) {
                    mPresenter.loadCommentList(Integer.parseInt(infoId), infoType, false);
                }
            }
        }, recyclerView);
        // Optimistic comment like: the row is marked upvoted and its count raised by one locally
        // before thumbUp is sent with type 3, then a "+1" animation plays on the tapped view and
        // all rows are redrawn; the local change does not wait for the request's result.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_thumb_up:
                    if (commentBeans != null) {
                        CommentBean commentBean = commentBeans.get(position);
                        commentBean.setIsUpvote(1);
                        commentBean.setUpvoteNum(commentBean.getUpvoteNum() + 1);
                        mPresenter.thumbUp(commentBean.getCommentId(), 3);
                        GoodView goodView = new GoodView(this);
                        goodView.setTextInfo("+1", getResources().getColor(R.color.color_e04647), 12);
                        goodView.show(view);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        });
        // Tapping a comment opens the reply composer with a "回复<name>：" hint; if not logged in,
        // startLogin opens the login screen instead and no popup appears.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (commentBeans != null) {
                if (startLogin()) {
                    CommentBean commentBean = commentBeans.get(position);
                    commentPop("回复" + commentBean.getUserName() + "：", commentBean);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // Net downward scroll above 200 px triggers the bonus, e.g. scrolls of 80, 80 and
                // 80 give 80, 160, 240, so the third saves the bonus; scrolling back up subtracts
                // from the sum.
                if (scrollY > 200 && !isSaveBonus) {//阅读文章奖励积分判断
                    isSaveBonus = true;
                    BonusPointHelper.getInstance().saveReadBounusPoint(infoType == 1 ? BonusTypeEnum.ContentTypeEnum.NewsId : BonusTypeEnum.ContentTypeEnum.ActivityId, infoId, NewsCommentWebViewActivity.this);
                }
            }
        });
        Intent intent = getIntent();
        webUrl = intent.getStringExtra(WEB_URL);
        // getIntExtra returns the -1 default both when the extra is missing and when it was stored
        // as a String, so a String value such as "2" (as MyWebViewClient sends) falls through to
        // the parse below.
        infoType = intent.getIntExtra(INFO_TYPE, -1);
        if (infoType == -1) {
            infoType = CommonUtils.parseInt(intent.getStringExtra(INFO_TYPE));
        }
        infoId = intent.getStringExtra(INFO_ID);
        shareTitel = intent.getStringExtra(SHARE_TITLE);
        shareContent = intent.getStringExtra(SHARE_CONTENT);
        shareUrl = intent.getStringExtra(SHARE_URL);
        shareImg = intent.getStringExtra(SHARE_IMG);
        // Without a URL nothing loads, and since detail and comments are only requested from the
        // page-load listener, the screen then stays empty.
        if (webUrl != null) {
            initData();
        }
    }

    @Override
    protected NewsCommentPresenter createPresenter() {
        return new NewsCommentPresenter(this);
    }

    /**
     * Going through onBackPressed also dismisses an open comment popup.
     */
    @OnClick(R.id.btn_back)
    void onBack() {
        onBackPressed();
    }

    /**
     * Decides for each link the page navigates to whether it opens a native screen, leaves the app
     * for the browser, or loads inside this WebView; returning true stops the WebView from loading
     * the link itself.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG, "shouldOverrideUrlLoading: " + url);
            Uri uri;
            userId = SPUtils.with().getString("userid", null);
            if (url != null && url.length() > 10 && (url.contains("native=showPicture") || url.contains("native=showReport"))) {
                Intent intentimage = new Intent(NewsCommentWebViewActivity.this, sbActivity.class);
                if (url.lastIndexOf("http") > 3) {
                    url = url.substring(url.lastIndexOf("http"), url.length());
                }
                intentimage.putExtra("url", url);
                if (!CommonUtils.isFastDoubleClick()) {
                    startActivity(intentimage);
                }
                return true;
            } else if (UrlUtil.isInnerUrl(url, NewsCommentWebViewActivity.this) || innerUrl) {
                uri = Uri.parse(url);
                String nativeres = uri.getQueryParameter("native");
                Integer isavailable = -1;
                if (nativeres != null && nativeres.contains("_")) {
                    String nativeresultno = nativeres.substring(nativeres.indexOf("_") + 1, nativeres.length());
                    isavailable = CommonUtils.parseInt(nativeresultno);
                }
                //链接为内部链接
                if (url != null) {
                    if (url.contains(AppModel.CLOSE_CURRENT_PAGE)) {
                        onBackPressed();
                        return true;
                    } else if (url.contains(AppModel.LOGIN)) {
                        Intent intent = new Intent(NewsCommentWebViewActivity.this, LoginNewActivity.class);
                        // Request code 15 is the same one startLogin uses, so a successful login
                        // started from the page also reloads detail and comments in
                        // onActivityResult.
                        startActivityForResult(intent, 15);
                        return true;
                    } else if (url.contains("native=productDetail")) {//跳转到商品详情
                        String companyId = uri.getQueryParameter("companyId");
                        String productName = uri.getQueryParameter("productName");
                        String productId = uri.getQueryParameter("productId");
                        ProductManager.startProduct(companyId, productName, productId, NewsCommentWebViewActivity.this);
                        return true;
                    } else if (url.contains("native=pig_price")) {//跳转到猪价界面
                        Intent intent = new Intent(NewsCommentWebViewActivity.this, PigPriceActivity.class);
                        String title = UrlUtil.getUriQueryParameter(uri, "title");
                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title);
                        }
                        startActivity(intent);
                        return true;
                    } else if (url.contains("native=company_homepage")) {//产商首页
                        // The page's "compId" parameter is forwarded under the key "companyId".
                        Intent intent = new Intent(NewsCommentWebViewActivity.this, CompanyActivity.class);
                        String companyId = UrlUtil.getUriQueryParameter(uri, "compId");
                        intent.putExtra("companyId", companyId);
                        startActivity(intent);
                        return true;
                    } else if (url.contains("native=liveList")) {//直播列表
                        Intent intentLiveList = new Intent(NewsCommentWebViewActivity.this, LiveListActivity.class);
                        intentLiveList.putExtra("cid", uri.getQueryParameter("cid"));
                        startActivity(intentLiveList);
                        return true;
                    } else if (url.contains("native=videoList")) {//视频列表
                        Intent intent = new Intent(NewsCommentWebViewActivity.this, VideoListActivity.class);
                        String cateId = uri.getQueryParameter("cid");
                        // cateId is passed as an int only when the link carries a cid; otherwise
                        // VideoListActivity receives no cateId extra.
                        if (!TextUtils.isEmpty(cateId)) {
                            intent.putExtra("cateId", CommonUtils.parseInt(cateId));
                        }
                        startActivity(intent);
                        return true;
                    } else if (url.contains("native=liveRoom")) {//进入直播间
                        LiveListEntity liveEntity = new LiveListEntity();
                        liveEntity.setVideoId(CommonUtils.parseInt(uri.getQueryParameter("videoId")));
                        liveEntity.setChatGroupId(uri.getQueryParameter("roomId"));
                        liveEntity.setVideoName(uri.getQueryParameter(""));
                        Intent intent = new Intent(NewsCommentWebViewActivity.this, LiveActivity.class);
                        Bundle mBundle = new Bundle();
                        // LiveListEntity travels as a Serializable in the bundle under
                        // "liveEntity".
                        mBundle.putSerializable("liveEntity", liveEntity);
                        intent.putExtras(mBundle);
                        startActivity(intent);
                        return true;
                    } else if (url.contains("native=videoDetail")) {//进入视频详情
                        String videoId = UrlUtil.getUriQueryParameter(uri, "videoId");
                        Intent intent = new Intent(NewsCommentWebViewActivity.this, VideoActivity.class);
                        intent.putExtra("videoId", CommonUtils.parseInt(videoId));
                        startActivity(intent);
                        return true;
                    } else if (url.contains("native=customPage")) {//自定义组合页面
                        String customPageId = UrlUtil.getUriQueryParameter(uri, "customPageId");
                        CombinationActivity.start(NewsCommentWebViewActivity.this, customPageId);
                        return true;
                    } else if (url.contains("native=infoDetail")) {//新闻详情，可追加target参数
                        String target = UrlUtil.getUriQueryParameter(uri, "target");
                        String infoId = UrlUtil.getUriQueryParameter(uri, "infoId");
                        String infoType = UrlUtil.getUriQueryParameter(uri, "infoType");
                        String industryId = UrlUtil.getUriQueryParameter(uri, "industryId");
                        int infoTypeInt = CommonUtils.parseInt(infoType);
                        String newsUrl = UrlUtil.getNewsUrl(infoTypeInt, infoId, industryId);

                        // No target behaves like "current": start a fresh instance, suppress the
                        // transition animation, clear the WebView cache including disk files, and
                        // finish this one.
                        if (TextUtils.isEmpty(target)) {//未追加target参数
                            Intent intent = new Intent(NewsCommentWebViewActivity.this, NewsCommentWebViewActivity.class);
                            intent.putExtra("info_id", infoId);
                            // infoType is put as a String here, which initViews accepts through
                            // its getIntExtra fallback.
                            intent.putExtra("info_type", infoType);
                            intent.putExtra("webUrl", newsUrl);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                            webview.clearCache(true);
                            finish();
                            return true;
                        }
                        switch (target) {
                            // "new" keeps this screen on the back stack beneath the new article.
                            case "new"://target=new
                                Intent intent = new Intent(NewsCommentWebViewActivity.this, NewsCommentWebViewActivity.class);
                                intent.putExtra("info_id", infoId);
                                intent.putExtra("info_type", infoType);
                                intent.putExtra("webUrl", newsUrl);
                                startActivity(intent);
                                return true;
                            // "current" and any unknown value replace this screen, clearing only
                            // the in-memory cache (clearCache(false)).
                            case "current"://target=current或不写(默认为current)
                                Intent preIntent = new Intent(NewsCommentWebViewActivity.this, NewsCommentWebViewActivity.class);
                                preIntent.putExtra("info_id", infoId);
                                preIntent.putExtra("info_type", infoType);
                                preIntent.putExtra("webUrl", newsUrl);
                                startActivity(preIntent);
                                finish();
                                overridePendingTransition(0, 0);
                                webview.clearCache(false);
                                return true;
                            case "external"://target=external
                                // Opens the original infoDetail URL, not the built article URL, in
                                // the external browser.
                                OpenThirdAppUtil.OpenBrower(Uri.parse(url), NewsCommentWebViewActivity.this);
                                return true;
                            default:
                                Intent intentDefault = new Intent(NewsCommentWebViewActivity.this, NewsCommentWebViewActivity.class);
                                intentDefault.putExtra("info_id", infoId);
                                intentDefault.putExtra("info_type", infoType);
                                intentDefault.putExtra("webUrl", newsUrl);
                                startActivity(intentDefault);
                                finish();
                                overridePendingTransition(0, 0);
                                webview.clearCache(false);
                                return true;
                        }
                    } else {
                        // Internal links without a known marker load inside this WebView through
                        // the default handling.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            } else {//链接为外部链接
                uri = Uri.parse(url);
                OpenThirdAppUtil.OpenBrower(uri, NewsCommentWebViewActivity.this);
                return true;
            }
        }

        /**
         * These overrides only delegate to the default WebViewClient behaviour and change nothing.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * WebResourceRequest exists from API 21, hence the TargetApi annotation on this overload.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Configures the WebView, attaches MyWebViewClient, appends user parameters to product pages,
     * loads the URL when online, and registers the listener that requests article detail and
     * comments once the page has loaded.
     */
    public void initData() {
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setBlockNetworkImage(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // Pages are always fetched from the network rather than the HTTP cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setDomStorageEnabled(true);

        // App cache limit of 8 × 1024 × 1024 = 8,388,608 bytes.
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);

        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setAllowFileAccess(true);
        userId = SPUtils.with().getString("userid", null);
        // The client must be attached before loading so that later navigations from the page go
        // through its routing.
        webview.setWebViewClient(new MyWebViewClient());
        // Only for a logged-in user on an internal URL containing "/product"; the parameters start
        // with "&", so they extend a query string the URL already has.
        if (userId != null && webUrl.contains("/product") && UrlUtil.isInnerUrl(webUrl, NewsCommentWebViewActivity.this)) {
            String appShowToken = MyApplication.getInstance().getAppToken();
            String uuid = new NetClient().getUUID();
            webUrl = webUrl + "&userId=" + userId + "&token=" + URLEncoder.encode(appShowToken) + "&uuid=" + URLEncoder.encode(uuid);
        }
        // Offline, nothing is loaded here; refreshPage can load it later.
        if (CheckNetWork()) {
            //日志中不输出token
            String logUrl = webUrl.contains("&token=") ? webUrl.substring(0, webUrl.indexOf("&token=")) : webUrl;
            Log.i("weburl", "initData: " + logUrl);
            webview.loadUrl(webUrl);
        }
        // Detail and the first comment page are requested only after the page load completes, so
        // they never start while the WebView is still loading.
        webview.setLoadListener(() -> {
            Log.d(TAG, "onLoadFinish: ");
            if (CheckNetWork()) {
                if (!TextUtils.isEmpty(infoId)) {
                    mPresenter.loadNewsDetail(infoId, infoType, null);
                    mPresenter.loadCommentList(Integer.parseInt(infoId), infoType, false);
                }
            }
        });
    }

    /**
     * Hides the progress dialog that commentPop shows before sending a comment.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    /**
     * Merges presenter detail into the screen: missing share fields come from the bean, e.g. an
     * empty description makes the title the share text; the cover image is downloaded for sharing,
     * and the like, favourite and comment-count states are applied.
     */
    @Override
    public void initDetail(NewsBean newsBean) {
        this.newsBean = newsBean;
        if (newsBean != null) {
            if (TextUtils.isEmpty(shareUrl)) {
                shareUrl = newsBean.getShareUrl();
            }
            if (TextUtils.isEmpty(shareTitel)) {
                shareTitel = newsBean.getTitle();
            }
            if (TextUtils.isEmpty(shareContent)) {
                if (TextUtils.isEmpty(newsBean.getDescription())) {
                    shareContent = newsBean.getTitle();
                } else {
                    shareContent = newsBean.getDescription();
                }
            }
            if (TextUtils.isEmpty(shareImg)) {
                shareImg = newsBean.getCoverImage();
            }
            // Until this download delivers, onShare falls back to the bundled placeholder image.
            DataManager.getImageBitmap(shareImg).compose(bindToLife()).subscribe(new SimpleObserver<Bitmap>() {
                @Override
                public void onNext(Bitmap image) {
                    bitmap = image;
                }
            });
            layoutThumb.setVisibility(View.VISIBLE);
            if (newsBean != null) {
                // A non-zero isUpvote means the article is already liked, so the thumb controls
                // are disabled.
                if (newsBean.getIsUpvote() != 0) {
                    thumbUpChecked();
                }

                int upvoteNum = newsBean.getUpvoteNum();
                // Zero or a negative count shows the "赞" label instead of a number.
                if (upvoteNum > 0) {
                    tvThumbNum.setText("" + upvoteNum);
                } else {
                    tvThumbNum.setText("赞");
                }

                int isFav = newsBean.getIsFav();
                if (isFav != 0) {
                    ivVideoFav.setSelected(true);
                } else {
                    ivVideoFav.setSelected(false);
                }
                int commentNum = newsBean.getCommentNum();
                // The badge is only set for a positive count; for zero this method leaves the
                // badge as it was.
                if (commentNum > 0) {
                    BadgeUtil.showCommentBadge(this, layoutMsg, newsBean.getCommentNum());
                }
            }
        }
    }

    /**
     * Disables the three thumb views and turns the count red, so the article cannot be liked again
     * from this screen; used both for an already-liked article and right after a local like.
     */
    private void thumbUpChecked() {
        layoutThumb.setEnabled(false);
        layoutThumbUp.setEnabled(false);
        ivThumb.setEnabled(false);
        tvThumbNum.setTextColor(getResources().getColor(R.color.color_e04647));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_thumb_up:
                if (!TextUtils.isEmpty(infoId)) {
                    // Sends infoType minus one and shows the new count locally from newsBean (set
                    // in initDetail), e.g. 4 becomes "5", without waiting for the server.
                    mPresenter.thumbUp(Integer.parseInt(infoId), infoType - 1);
                    thumbUpChecked();
                    tvThumbNum.setText("" + (newsBean.getUpvoteNum() + 1));
                    GoodView goodView = new GoodView(this);
                    goodView.setTextInfo("+1", getResources().getColor(R.color.color_e04647), 12);
                    goodView.show(layoutThumbUp);
                }
                break;
        }
    }

    /**
     * A top-level comment: the popup opens without a reply hint.
     */
    @OnClick(R.id.tv_comment)
    void comment() {
        if (startLogin()) {
            commentPop(null, null);
        }
    }

    /**
     * A new popup is built on each call and kept in popWindow so commentSuccess and onBackPressed
     * can dismiss it; the publish listener re-checks network and login before sending, and its
     * result arrives through commentSuccess or commentFailure.
     */
    private void commentPop(String hint, CommentBean commentBean) {
        popWindow = new CommentPopWindow(this, rootView);
        popWindow.setPublishListener((content, isReply) -> {
            if (CheckNetWorkTools()) {
                if (startLogin()) {
                    if (!TextUtils.isEmpty(infoId)) {
                        // The dialog is hidden in loadComplete, which the presenter is expected to
                        // call after the request.
                        showProgressDialog();
                        // A reply sends the replied-to comment's user id with flag 1; a top-level
                        // comment sends -1 with flag 0; both use infoType minus one.
                        if (isReply) {
                            if (commentBean != null) {
                                mPresenter.comment(Integer.parseInt(infoId), infoType - 1, commentBean.getUserId(), 1, content);
                            }
                        } else {
                            mPresenter.comment(Integer.parseInt(infoId), infoType - 1, -1, 0, content);
                        }
                    }
                }
            }
        });
        if (hint != null) {
            popWindow.setHint(hint);
        }
        popWindow.show();
    }

    /**
     * Toggles based on the icon's selected state, which changes only in collectSuccess and
     * unCollectSuccess, so a failed request leaves the state unchanged.
     */
    @OnClick(R.id.iv_video_fav)
    void collect() {
        if (CheckNetWorkTools()) {
            if (startLogin()) {
                if (!TextUtils.isEmpty(infoId)) {
                    if (ivVideoFav.isSelected()) {
                        mPresenter.undoCommentCollection(Integer.parseInt(infoId), infoType - 1);
                    } else {
                        mPresenter.commentCollection(Integer.parseInt(infoId), infoType - 1);
                    }
                }
            }
        }

    }

    @OnClick(R.id.iv_video_share)
    void onShare() {
        // Covers the time before initDetail's download finishes, and the case where it never
        // delivers.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.news_no_image);
        }
        ShareWindow.getInstance().showShareWindow(shareUrl, rootView, shareTitel, shareContent, false, bitmap, shareImg, 1);
        // Tells the share window which content was shared: NewsId when infoType is 1, ActivityId
        // otherwise.
        ShareWindow.getInstance().setContentTypeAndContentId(infoType == 1 ? BonusTypeEnum.ContentTypeEnum.NewsId : BonusTypeEnum.ContentTypeEnum.ActivityId, infoId);
    }

    @OnClick(R.id.layout_msg)
    void clickMsg() {
        if (recyclerView != null) {
            // With more than one adapter item it scrolls by the difference between the absolute
            // target and the current offset, e.g. header 1500, title 100, scrollY 300 gives
            // scrollBy(0, 1100); otherwise it opens the comment composer.
            if (adapter.getItemCount() > 1) {
                int firstItemHeight = headView.getHeight() - layoutComment.getHeight();
                recyclerView.scrollBy(0, firstItemHeight - scrollY);
            } else {
                comment();
            }
        }

    }

    /**
     * Returns true when a user is logged in; otherwise it opens login for request code 15 and
     * returns false, so the caller drops the action and the user must repeat it after logging in.
     */
    private boolean startLogin() {
        boolean isLogin = true;
        if (!UserManager.checkUserLogin()) {//没有登录 先去登录 再来评论
            isLogin = false;
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
        }

        return isLogin;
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

    /**
     * Resets paging, then reloads comments with moveToFirst true so changeComments scrolls to
     * them, and refreshes the count with infoType minus one as a String, e.g. 1 becomes "0"; with
     * an empty infoId nothing happens, not even the popup dismissal.
     */
    @Override
    public void commentSuccess() {
        if (!TextUtils.isEmpty(infoId)) {
            mPresenter.reset();
            mPresenter.loadCommentList(Integer.parseInt(infoId), infoType, true);//刷新新闻评论
            mPresenter.refreshCommentNum(Integer.parseInt(infoId), infoType - 1 + "");//刷新新闻评论数量
            if (popWindow != null) {
                popWindow.dismiss();
            }
            Toasts.showShort(getString(R.string.comment_success));
        }
    }

    /**
     * A null result and any other error code show a generic message; the two listed codes show the
     * server's own message instead.
     */
    @Override
    public void commentFailure(AppResultData result) {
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

    /**
     * Replaces the adapter data with the given list; an empty or null list shows the empty label
     * and hides the comment title. When moveToFirst is set, it scrolls to the comments with the
     * same offset formula as clickMsg.
     */
    @Override
    public void changeComments(List<CommentBean> commentBeans, boolean moveToFirst) {
        this.commentBeans = commentBeans;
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
            int firstItemHeight = headView.getHeight() - layoutComment.getHeight();
            recyclerView.scrollBy(0, firstItemHeight - scrollY);
        }

    }

    @Override
    public void updateCommentNum(int commentNum) {
        BadgeUtil.showCommentBadge(this, layoutMsg, commentNum);
    }

    /**
     * Reloads webUrl as stored, including any parameters initData appended.
     */
    @Override
    public void refreshPage() {
        if (CheckNetWorkTools()) {
            webview.loadUrl(webUrl);
        }
    }

    /**
     * Ends load-more on the footer, and shows the empty label when no comments were ever
     * delivered.
     */
    @Override
    public void noMoreData() {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
        if (commentBeans == null || commentBeans.size() == 0) {
            tvNoMsg.setVisibility(View.VISIBLE);
            layoutComment.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and the field is nulled so the destroyed
        // instance is not touched again.
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The popup is dismissed first so it does not outlive the activity's back navigation.
        if (popWindow != null) {
            popWindow.dismiss();
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a login started with request code 15 that reports LOGIN_WAHT reloads detail (third
        // argument "false") and restarts comment paging from the first page.
        if (requestCode == 15 && resultCode == LoginNewActivity.LOGIN_WAHT) {//登录回来
            if (CheckNetWorkTools()) {
                if (!TextUtils.isEmpty(infoId)) {
                    mPresenter.loadNewsDetail(infoId, infoType, "false");
                    mPresenter.reset();
                    mPresenter.loadCommentList(Integer.parseInt(infoId), infoType, false);//获取评论列表
                }
            }
        }
    }
}
