/*
 * Shows one web page in a WebView, with the launch URL (the WEB_URL extra) also setting up the
 * screen. Its query parameters pick the title-bar style, the title and the share data, and
 * "innerUrl" or ACTUAL_INNER_URL decide how links are routed. onCreate reads the intent and calls
 * initData, which configures the WebView settings, may append user credentials to product URLs,
 * and loads the page now or through mHandler. MyWebViewClient catches each navigation:
 * "native=..." links on inner hosts open native screens, and other links stay in the WebView or go
 * to an external browser. webUrl is shared mutable state that onResume and onActivityResult
 * rewrite and reload.
 */
package com.vellevan.lky4CustIntegClient.view.activity.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Strings;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ActivityAllCompanyOrderList;
import com.vellevan.lky4CustIntegClient.ActivityPersonDetail;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.sbActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPublishActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.SecondaryPageActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video.VideoListActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveActivity;
import com.vellevan.lky4CustIntegClient.ui.live.LiveListActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponUseDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.ui.product.ProductListActivity;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * CheckNetWorkTools, NO_NETWORK, showProgressDialog and hideProgressDialog are used here without
 * being declared or imported, so they come from BaseAppCompatActivity.
 */
public class CommWebViewActivity extends BaseAppCompatActivity {
    private static final String TAG = "CommWebViewActivity";

    @BindView(R.id.mWebView)
    WebView webview;
    @BindView(R.id.title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.layout_frame)
    FrameLayout layout_frame;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.view_background)
    View mViewBackground;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Filled from SPUtils in initData and refreshed through PreferenceUtils on every link in
     * MyWebViewClient; null is treated as "not logged in" when deciding whether to add credentials
     * or launch the order list.
     */
    String userId;
    /**
     * Starts as the WEB_URL extra. initData, onResume and onActivityResult may rewrite it by
     * appending parameters or swapping the token, and every reload (including mHandler's) uses the
     * latest value.
     */
    private String webUrl = "";
    private String webTitle = "";
    /**
     * Set when the launch URL contains "innerUrl" anywhere; it enables native link handling for
     * links on the launch URL's host, and keeps links to other hosts in this WebView.
     */
    private boolean innerUrl = false;
    /**
     * Read from the ACTUAL_INNER_URL extra (default false). When true, links that fail both
     * inner-host checks still load inside this WebView instead of opening a browser.
     */
    private boolean actualInnerUrl = false;
    public static final String WEB_URL = "webUrl";
    public static final String ACTUAL_INNER_URL = "ACTUAL_INNER_URL";
    public static final String TITLE = "title";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    public static final String SHARE_URL = "share_url";
    public static final String SHARE_IMG = "share_img";
    /**
     * Matched as a literal substring of webUrl, so it only applies when needRefresh=1 follows
     * another parameter; such pages are reloaded on every onResume.
     */
    public static final String NEED_REFRESH = "&needRefresh=1";
    /**
     * Share data can come from three places, each overwriting the last: the launch URL's query,
     * the SHARE_* intent extras, and later any "native=share" link. onShare reads whatever is
     * stored at tap time.
     */
    String shareTitel, shareContent, shareUrl, shareImg;

    /**
     * Closes the screen directly, unlike the system back key, which first walks the WebView
     * history in onBackPressed.
     */
    @OnClick({R.id.iv_back})
    void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        // Binding must follow setContentView so every @BindView field is set before the layout
        // changes below touch them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        webUrl = intent.getStringExtra(WEB_URL);
        actualInnerUrl = intent.getBooleanExtra(ACTUAL_INNER_URL, false);
        // With no WEB_URL extra, none of the setup runs and initData is never called, so the
        // screen stays blank.
        if (webUrl != null) {
            Uri uri = Uri.parse(webUrl);
            // Share values are read from the URL only when shareTitle is present; the other three
            // may still come back null.
            if (uri.getQueryParameter("shareTitle") != null) {
                shareTitel = uri.getQueryParameter("shareTitle");
                shareContent = uri.getQueryParameter("shareDesc");
                shareImg = uri.getQueryParameter("shareIcon");
                shareUrl = uri.getQueryParameter("shareUrl");
            }
            // The substring test checks the whole URL, but only the titleBar parameter's value
            // decides the style: "2" gives an overlay style, "0" hides the bar, and any other
            // value or a missing value leaves the layout as inflated.
            if (webUrl.contains("titleBar")) {
                String titleCode = uri.getQueryParameter("titleBar");
                if (titleCode != null && titleCode.equals("2")) {
                    // Style "2" draws the page at zero top margin under a transparent bar: the
                    // background and divider are hidden, the back button is hidden, and the title
                    // and share icon are switched to white assets.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webview.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    webview.setLayoutParams(layoutParams);
                    mViewBackground.setVisibility(View.GONE);
                    mViewLine.setVisibility(View.GONE);
                    iv_back.setImageResource(R.drawable.back_white);
                    iv_back.setVisibility(View.GONE);
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                    iv_share.setImageResource(R.drawable.share_title);
                    // The share icon appears only if all four share values from the URL are
                    // non-empty; the intent extras checked further down can still turn it on.
                    if (TextUtils.isEmpty(shareTitel) || TextUtils.isEmpty(shareContent) || TextUtils.isEmpty(shareImg) || TextUtils.isEmpty(shareUrl)) {
                        iv_share.setVisibility(View.GONE);
                    } else {
                        iv_share.setVisibility(View.VISIBLE);
                    }
                } else if ("0".equals(titleCode)) {
                    rlTitle.setVisibility(View.GONE);
                }
            } else if (webUrl.contains(AppModel.SHOW_TITLE)) {
                rlTitle.setVisibility(View.GONE);
            } else {
                // With a normal title bar, the WebView is pushed down by actionbar_height so the
                // page starts below the bar instead of under it.
                rlTitle.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webview.getLayoutParams();
                layoutParams.setMargins(0, UIUtils.getDimens(R.dimen.actionbar_height), 0, 0);
                webview.setLayoutParams(layoutParams);
            }
            // A TITLE extra takes priority; the URL's title parameter is only a fallback.
            webTitle = intent.getStringExtra(TITLE);
            //如果没传进title参数，则从链接中取
            if (TextUtils.isEmpty(webTitle)) {
                webTitle = uri.getQueryParameter("title");
                if (!TextUtils.isEmpty(webTitle)) {
                    // getQueryParameter has already decoded once; this second pass handles a title
                    // encoded twice. For example, "%25E4%25B8%25AD" becomes "%E4%B8%AD" and then
                    // "中".
                    // A title that cannot be decoded again (e.g. "5%", encoded once) is kept as
                    // it is.
                    try {
                        webTitle = URLDecoder.decode(webTitle, "UTF-8");
                    } catch (Exception e) {
                        Log.w(TAG, "title kept as decoded once", e);
                    }
                }
            }
            // Any occurrence of the text turns the flag on, whatever value follows it and wherever
            // it appears in the URL.
            if (webUrl.contains("innerUrl")) {
                innerUrl = true;
            }
            // Both SHARE_TITLE and SHARE_CONTENT must be present. These extras then replace the
            // URL's share values and force the icon visible, even when SHARE_URL or SHARE_IMG are
            // missing.
            if (intent.hasExtra(SHARE_TITLE) && intent.hasExtra(SHARE_CONTENT)) {
                iv_share.setVisibility(View.VISIBLE);
                shareTitel = intent.getStringExtra(SHARE_TITLE);
                shareContent = intent.getStringExtra(SHARE_CONTENT);
                shareUrl = intent.getStringExtra(SHARE_URL);
                shareImg = intent.getStringExtra(SHARE_IMG);
            }
            // Runs last because initData shows webTitle and fetches the shareImg bitmap, both set
            // above.
            initData();
        }
    }

    /**
     * The share thumbnail, filled asynchronously by initData. It stays null until the image
     * arrives; onShare then uses a placeholder, while the "native=share" handler passes whatever
     * is there.
     */
    Bitmap bitmap = null;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so these checks apply to the first display as
        // well as to returns from other screens.
        if (!TextUtils.isEmpty(webUrl)) {
            Uri uri = Uri.parse(webUrl);
            String token = uri.getQueryParameter("token");
            // Reloads only inner URLs whose token parameter differs from the current app token.
            // Example: the page was opened with token=abc and the user has since logged in again
            // with token xyz. replaceFirst (which treats the old token as a regex) swaps the first
            // "abc" for "xyz", and "&userId=42" is appended when the user is logged in.
            if (token != null && !token.equals(MyApplication.getInstance().getAppToken())
                    && UrlUtil.isInnerUrl(webUrl, this)) {
                webUrl = webUrl.replaceFirst(token, MyApplication.getInstance().getAppToken())
                        + (UserManager.checkUserLogin() ? ("&userId=" + UserManager.getUserId()) : "");
                webview.loadUrl(webUrl);
            } else if (webUrl.contains(NEED_REFRESH)) {
                webview.loadUrl(webUrl);
            }

            // History is cleared one second later, after the reload has started, so back presses
            // do not return to pages from before the resume. The null check matters because
            // onDestroy may null the field before this task runs.
            webview.postDelayed(() -> {
                if (webview != null) {
                    webview.clearHistory();
                }
            }, 1000);
        }
    }

    /**
     * Called only from onCreate, after the null check, so webUrl is non-null here.
     */
    public void initData() {
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setBlockNetworkImage(true);
        tv_title.setText(Strings.nullToEmpty(webTitle));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE makes every load fetch from the network, ignoring cached copies.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21; compatibility mode lets an https page
            // load some http resources.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setAllowFileAccess(true);
        // Read from SPUtils; when it is null, the page loads without appended credentials.
        userId = SPUtils.with().getString("userid", null);
        webview.setWebViewClient(new MyWebViewClient());
        if (userId != null) {
            if (webUrl.contains("/product") && UrlUtil.isInnerUrl(webUrl, this)) {
                String token = MyApplication.getInstance().getAppToken();
                String uuid = new NetClient().getUUID();
                webUrl = webUrl + "&userId=" + userId
                        + "&token=" + URLEncoder.encode(token)
                        + "&uuid=" + URLEncoder.encode(uuid);

            }
        }
        // The page loads here only when the network check passes; mHandler's NO_NETWORK message loads
        // webUrl later.
        if (CheckNetWorkTools(mHandler)) {
            webview.loadUrl(this.webUrl);
        }
        Log.i("TAG", "webUrl: " + webUrl);
        // The bitmap arrives asynchronously, so a share tapped before it lands uses the
        // placeholder in onShare.
        DataManager.getImageBitmap(shareImg).subscribe(b -> this.bitmap = b);
    }

    @OnClick({R.id.iv_share})
    void onShare() {
        // Falls back to the bundled news_no_image drawable when the share image has not been
        // fetched.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.news_no_image);
        }
        ShareWindow.getInstance().showShareWindow(shareUrl, layout_frame, shareTitel, shareContent, false, bitmap, shareImg, 1);
    }

    /**
     * Only message NO_NETWORK is acted on; it reloads the current webUrl.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NO_NETWORK:
                    // Uses webUrl as it stands when the message arrives, so credentials that
                    // initData appended are included.
                    webview.loadUrl(webUrl);
                    break;
            }

        }
    };

    /**
     * Only the URL-based shouldOverrideUrlLoading and onReceivedSslError do their own work; every
     * other override just delegates to WebViewClient.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG, "weburl: " + url);
            // Re-read on every navigation so a login made on another screen is seen. This reads
            // PreferenceUtils, while initData reads SPUtils.
            userId = PreferenceUtils.getPrefString(CommWebViewActivity.this, "userid", null);
            boolean isConsumed;
            // Picture and report links are checked before any host test, so they open sbActivity
            // whatever host they come from. The length guard skips very short URLs.
            if (url != null && url.length() > 10 && (url.contains("native=showPicture") || url.contains("native=showReport"))) {
                Intent intentimage = new Intent(CommWebViewActivity.this, sbActivity.class);
                if (url.lastIndexOf("http") > 3) {
                    url = url.substring(url.lastIndexOf("http"));
                }

                intentimage.putExtra("url", url.lastIndexOf("https") > 3 ? url.substring(url.lastIndexOf("https")) : url);
                // A fast double tap skips the launch, but the link is still consumed, so the
                // WebView does not navigate.
                if (!CommonUtils.isFastDoubleClick()) {
                    startActivity(intentimage);
                }
                isConsumed = true;
            } else if (UrlUtil.isInnerUrl(url, CommWebViewActivity.this)
                    || innerUrl && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
                Uri uri = Uri.parse(url);

                String nativeName = uri.getQueryParameter("native");
                int nativeNo = -1;
                // The number after the first underscore becomes nativeNo, so "native=foo_1" gives
                // 1 and shows the upgrade toast below.
                if (nativeName != null && nativeName.contains("_")) { //功能编号
                    nativeNo = CommonUtils.parseInt(nativeName.substring(nativeName.indexOf("_") + 1));
                }

                // The branches below are substring tests tried in order, and the first match wins.
                // "myinfo" and "newPage" are consumed with no action, so the page simply stays
                // where it is.
                if (nativeName != null && nativeName.contains("myinfo")) {
                    isConsumed = true;
                } else if (nativeName != null && nativeName.contains("newPage")) {
                    isConsumed = true;
                } else if (nativeName != null && nativeName.contains("purchase") || url.contains("native=purchaseList")) {
                    Intent it = new Intent(CommWebViewActivity.this, ActivityAllCompanyOrderList.class);
                    if (userId != null) {
                        String userIds = userId;
                        // The stored "userid" is written with the logged-in user's id. The userId
                        // checked just above is the value read from preferences at the top of this
                        // method.
                        SPUtils.with().put("userid", userIds);
                        Log.d("DDD", "userid:" + userIds);
                        it.putExtra("id", userIds);
                        it.putExtra("objectCompInfo", AppModel.objectCompInfo);
                        // The order list is also not opened while an activity registered as
                        // "ActivityOrderManager" is still held by AppManager.
                        if (!CommonUtils.isFastDoubleClick() && AppManager.getInstance().getBaseActivity("ActivityOrderManager") == null) {
                            startActivity(it);
                        }
                    } else {
                        // A logged-out user is sent to login with request code 15; the result is
                        // handled in onActivityResult.
                        Intent intent = new Intent(CommWebViewActivity.this, LoginNewActivity.class);
                        intent.putExtra("compId", AppModel.objectCompInfo.getCompId());
                        startActivityForResult(intent, 15);
                    }

                    isConsumed = true;
                } else if (nativeNo == 1) { //功能提示
                    Toasts.showShort("需要升级到新版本才能使用该功能，请升级");
                    isConsumed = true;
                } else if (url.contains(AppModel.CLOSE_CURRENT_PAGE)) {
                    finish();
                    isConsumed = true;
                } else if (url.contains(AppModel.LOGIN)) {

                    Intent it = new Intent(CommWebViewActivity.this, LoginNewActivity.class);
                    startActivityForResult(it, 15);


                    isConsumed = true;
                } else if (url.contains("native=share")) {
                    // The new share values overwrite the stored ones, so a later tap on iv_share
                    // reuses them.
                    shareTitel = uri.getQueryParameter("shareTitle");
                    shareContent = uri.getQueryParameter("shareDesc");
                    shareImg = uri.getQueryParameter("shareIcon");
                    int shareUrlIndex = url.indexOf("shareUrl=");
                    shareUrl = shareUrlIndex >= 0 ? url.substring(shareUrlIndex + "shareUrl=".length()) : null;
                    ShareWindow.getInstance().showShareWindow(shareUrl, layout_frame, shareTitel, shareContent, false, bitmap, shareImg, 1);
                    isConsumed = true;
                } else if (url.contains("native=ad")) {
                    int infoId = CommonUtils.parseInt(uri.getQueryParameter("infoId"));
                    int stype = CommonUtils.parseInt(uri.getQueryParameter("stype"));
                    // Fetches the advert detail asynchronously; the link is consumed at once,
                    // before the reply arrives.
                    getAdvertDetailByInfoId(infoId, stype);
                    isConsumed = true;
                } else if (url.contains("native=company_voucher")) {
                    CompanyManager.showCompanyIndex(CommWebViewActivity.this, uri.getQueryParameter("companyId"), true);
                    isConsumed = true;
                } else if (url.contains("native=platform_voucher")) {
                    Intent intent = new Intent(CommWebViewActivity.this, CouponListActivity.class);
                    intent.putExtra("page", 1);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=productDetail")) {
                    ProductManager.startProduct(uri.getQueryParameter("companyId"),
                            uri.getQueryParameter("productName"),
                            uri.getQueryParameter("productId"), CommWebViewActivity.this);
                    isConsumed = true;
                } else if (url.contains("native=close")) {
                    finish();
                    isConsumed = true;
                } else if (url.contains("native=post")) {
                    Intent intent = new Intent(CommWebViewActivity.this, CommunityPublishActivity.class);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=videoList")) {
                    Intent intent = new Intent(CommWebViewActivity.this, VideoListActivity.class);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=companyList")) {
                    Intent intent = new Intent(CommWebViewActivity.this, SecondaryPageActivity.class);
                    intent.putExtra("btn_type", 101002005);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=interactionList")) {
                    Intent intent = new Intent(CommWebViewActivity.this, SecondaryPageActivity.class);
                    intent.putExtra("btn_type", 101002003);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=fillInfo")) {
                    Intent intent = new Intent(CommWebViewActivity.this, ActivityPersonDetail.class);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=newsList")) {
                    Intent intent = new Intent(CommWebViewActivity.this, SecondaryPageActivity.class);
                    intent.putExtra("btn_type", 101002006);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=infoList")) {
                    Uri tempUri = Uri.parse(url.replace("#", ""));
                    String title = tempUri.getQueryParameter("title");
                    String catgId = tempUri.getQueryParameter("cid");
                    Intent intent = new Intent(CommWebViewActivity.this, SecondaryPageActivity.class);
                    intent.putExtra("btn_type", 101002006);
                    intent.putExtra("title", title);
                    intent.putExtra("categoryId", catgId);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=activityList")) {
                    String title = uri.getQueryParameter("title");
                    // This branch reads the category from "catgId", while infoList above reads it
                    // from "cid".
                    String catgId = uri.getQueryParameter("catgId");
                    Intent intent = new Intent(CommWebViewActivity.this, SecondaryPageActivity.class);
                    intent.putExtra("btn_type", 101002007);
                    intent.putExtra("title", title);
                    intent.putExtra("categoryId", catgId);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=newsDetail")) {
                    Intent intent = new Intent(CommWebViewActivity.this, NewsCommentWebViewActivity.class);
                    Uri newsUri = Uri.parse(url);
                    String infoId = newsUri.getQueryParameter("infoId");
                    int infoType = CommonUtils.parseInt(newsUri.getQueryParameter("infoType"));
                    intent.putExtra("info_type", infoType);
                    // The news URL is always built with type 1, while info_type carries the link's
                    // own infoType.
                    intent.putExtra("webUrl", UrlUtil.getNewsUrl(1, infoId, IndustryCache.getInstance().getIndustryId()));
                    intent.putExtra("info_id", infoId);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("&native=liveList")) {
                    Intent intent = new Intent(CommWebViewActivity.this, LiveListActivity.class);
                    intent.putExtra("cid", uri.getQueryParameter("cid"));
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("&native=company_homepage")) {
                    CompanyManager.showCompanyIndex(CommWebViewActivity.this, uri.getQueryParameter("companyId"), true);
                    isConsumed = true;
                } else if (url.contains("&native=category")) {
                    Intent intent = new Intent(CommWebViewActivity.this, ProductListActivity.class);
                    intent.putExtra("title", uri.getQueryParameter("categoryNm"));
                    intent.putExtra("categoryId", CommonUtils.parseInt(uri.getQueryParameter("categoryId")));
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("&native=top_category")) {
                    int categoryId = CommonUtils.parseInt(uri.getQueryParameter("categoryId"));
                    Intent intent = new Intent(CommWebViewActivity.this, SecondaryPageActivity.class);
                    intent.putExtra("btn_type", 101002008);
                    intent.putExtra("categoryId", categoryId);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=liveRoom")) {
                    LiveListEntity listEntity = new LiveListEntity();
                    listEntity.setVideoId(CommonUtils.parseInt(uri.getQueryParameter("videoId")));
                    listEntity.setChatGroupId(uri.getQueryParameter("roomId"));
                    listEntity.setVideoName(uri.getQueryParameter(""));
                    Intent intent = new Intent(CommWebViewActivity.this, LiveActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("liveEntity", listEntity);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=videoDetail")) {
                    String videoId = UrlUtil.getUriQueryParameter(uri, "videoId");
                    Intent intent = new Intent(CommWebViewActivity.this, VideoActivity.class);
                    intent.putExtra("videoId", CommonUtils.parseInt(videoId));
                    startActivity(intent);
                    isConsumed = true;
                } else if (url.contains("native=useCoupon")) {
                    String couponId = UrlUtil.getUriQueryParameter(uri, "couponId");
                    CouponUseDetailActivity.start(CommWebViewActivity.this, couponId);
                    isConsumed = true;
                } else if (url.contains("native=online_help")) {
                    String imId = UrlUtil.getUriQueryParameter(uri, "serviceImId");
                    onlineHelp(imId);
                    isConsumed = true;
                } else if (url.contains("native=infoDetail")) {
                    String target = UrlUtil.getUriQueryParameter(uri, "target");
                    String infoId = UrlUtil.getUriQueryParameter(uri, "infoId");
                    String infoType = UrlUtil.getUriQueryParameter(uri, "infoType");
                    String industryId = UrlUtil.getUriQueryParameter(uri, "industryId");
                    // When the link has no industryId, the cached one from IndustryCache is used
                    // instead.
                    if (TextUtils.isEmpty(industryId)) {
                        industryId = IndustryCache.getInstance().getIndustryId();
                    }
                    int infoTypeInt = CommonUtils.parseInt(infoType);
                    String newsUrl = UrlUtil.getNewsUrl(infoTypeInt, infoId, industryId);
                    // nullToEmpty is needed because a switch on a null String throws
                    // NullPointerException; an absent target then falls into the default group.
                    target = Strings.nullToEmpty(target);
                    // Every target except "external" (including "current", "new", empty and
                    // unknown values) opens NewsCommentWebViewActivity. "external" sends the whole
                    // link to a browser. Here info_type is passed as the raw string.
                    switch (target) {
                        case "current":
                        case "new":
                        default:
                            Intent currentIntent = new Intent(CommWebViewActivity.this, NewsCommentWebViewActivity.class);
                            currentIntent.putExtra("info_id", infoId);
                            currentIntent.putExtra("info_type", infoType);
                            currentIntent.putExtra("webUrl", newsUrl);
                            startActivity(currentIntent);
                            isConsumed = true;
                            break;
                        case "external":
                            OpenThirdAppUtil.OpenBrower(Uri.parse(url), CommWebViewActivity.this);
                            isConsumed = true;
                            break;
                    }
                } else {
                    // An inner link with no recognised native action goes to the default handling,
                    // which returns false, so the WebView loads it itself.
                    isConsumed = super.shouldOverrideUrlLoading(view, url);
                }
            } else if (actualInnerUrl || innerUrl) {
                isConsumed = super.shouldOverrideUrlLoading(view, url);
            } else {
                Uri uri = Uri.parse(url);
                OpenThirdAppUtil.OpenBrower(uri, CommWebViewActivity.this);
                isConsumed = true;
            }
            return isConsumed;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          String url) {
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
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // cancel() stops loading whatever hit the certificate error instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(
                WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 15 is used by every login launch in this activity; only a LOGIN_WAHT result
        // is acted on.
        switch (requestCode) {
            case 15:
                switch (resultCode) {
                    case LoginNewActivity.LOGIN_WAHT:
                        if (data != null) {
                            String userids = data.getStringExtra("userId");
                            if (userids.equals("0") || userids.equals("null") || userids.equals(null)) {
                            } else {
                                if (userids != null) {
                                    // Only the product about page is reloaded after login, with
                                    // the new user id, token and uuid appended the same way as in
                                    // initData.
                                    if (webUrl.contains("/product/about.html") && UrlUtil.isInnerUrl(webUrl, this)) {
                                        String token = MyApplication.getInstance().getAppToken();
                                        String uuid = new NetClient().getUUID();
                                        webUrl = webUrl + "&userId=" + userids
                                                + "&token=" + URLEncoder.encode(token)
                                                + "&uuid=" + URLEncoder.encode(uuid);
                                        webview.loadUrl(webUrl);
                                    }
                                }
                                Log.d("DDD", "userid" + userids);
                            }
                        }
                        break;
                }
                break;
        }
    }


    /**
     * 客服
     *
     * @param chatId
     */
    private void onlineHelp(String chatId) {
        // When logged out, this launches login and opens no chat, so the user must follow the link
        // again after logging in.
        if (startLogin()) {
            // An empty chatId falls back to the stored "app_im_customer_service" id, which
            // defaults to "".
            ChatActivity.start(this, TextUtils.isEmpty(chatId) ?
                    PreferenceUtils.getPrefString(this, "app_im_customer_service", "") : chatId);
        }

    }

    /**
     * 登录
     */
    private boolean startLogin() {
        boolean isLogin = true;
        if (!UserManager.checkUserLogin()) {
            Intent it = new Intent();
            it.setClass(this, LoginNewActivity.class);
            startActivityForResult(it, 15);
            isLogin = false;
        }
        return isLogin;
    }

    /**
     * Requests page 1 of the advert detail for infoId and sType, showing a progress dialog. When
     * errorCode is "0", the reply is converted to an AdBean, its id is copied into info_id, and
     * AdHelper.adClick handles the click.
     */
    private void getAdvertDetailByInfoId(int infoId, int sType) {
        showProgressDialog(this);
        RequestParameter parameter = new RequestParameter();
        parameter.infoId = infoId;
        parameter.setPageSize(AppModel.PageSize);
        parameter.setCurrentPage(1);
        parameter.sType = sType;
        DataManager.getData("main/loadAdvertDetailByInfoId.do", JSON.toJSONString(parameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        CommWebViewActivity.this.hideProgressDialog();
                        if (appResultData.getErrorCode().equals("0")) {
                            AdBean adBean = FastJsonUtil.fromJson(appResultData, AdBean.class);
                            adBean.setInfo_id(adBean.getId());
                            AdHelper.adClick(CommWebViewActivity.this, adBean, sType);
                        }
                    }

                    @Override
                    public void loadComplete() {
                        // Hidden in both loadSuccess and loadComplete, so the dialog closes
                        // whichever callback runs.
                        CommWebViewActivity.this.hideProgressDialog();
                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });
    }


    @Override
    public void onBackPressed() {
        // The back key first walks the WebView's history; onResume's clearHistory limits how far
        // back it can go.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // Child views are removed before destroy, and nulling the field lets the delayed
            // clearHistory task from onResume see that the WebView is gone.
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }
}
