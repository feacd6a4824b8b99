/*
 * Shows one web page in a WebView under a native title bar and back button, taking the address,
 * title and optional share data from the launching Intent. onCreate reads those extras, then
 * initData sets up the WebView, may append the user's id, token and uuid to inner product
 * addresses, and loads the page when the network check passes. Each later navigation goes through
 * MyWebViewClient, which turns addresses carrying native=... commands or known markers into native
 * screens, dialogs or the dialer, lets inner pages load in place and sends other hosts to an
 * external browser. Every login started here uses request code 15, and onActivityResult may then
 * reload a product about page with the new user's parameters.
 */
package com.vellevan.lky4CustIntegClient.view.activity.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.alibaba.fastjson.JSONObject;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.ActivityAllCompanyOrderList;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.sbActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class WebViewActivity extends BaseAppCompatActivity {
    private WebView webview;
    /**
     * Starts as the WEB_URL extra and may grow userId, token and uuid parameters; the host
     * comparison in MyWebViewClient, the reload in mHandler and the login result all read this
     * current value.
     */
    private String webUrl = "";
    private String webTitle = "";
    private static final String TAG = "CommWebViewActivity";
    public static final String WEB_URL = "webUrl";
    public static final String TITLE = "title";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    public static final String SHARE_URL = "share_url";
    public static final String SHARE_IMG = "share_img";
    /**
     * Set when the start address contains the text innerUrl anywhere; it widens the inner check to
     * pages on the same host as webUrl and lets other hosts load in place instead of opening an
     * external browser.
     */
    private boolean innerUrl = false;
    RelativeLayout title;
    TextView tv_title;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    /**
     * Stored user id, read again on every navigation; null counts as not logged in for the
     * purchase command.
     */
    String userId;
    /**
     * Filled only when both the share title and share content extras are present; the url and
     * image may still be null then.
     */
    String shareTitel, shareContent, shareUrl, shareImg;

    @BindView(R.id.layout_frame)
    FrameLayout layout_frame;

    /**
     * Calls onBackPressed directly, so unlike the hardware back key handled in onKeyDown it does
     * not step back through the page history first.
     */
    @OnClick(R.id.iv_back)
    void onBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white),
                getWindow()
            );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and iv_share is used just below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        webUrl = intent.getStringExtra(WEB_URL);
        // 判断地址不为空
        if (webUrl != null) {
            // 判断标题是否为空
            if (intent.getStringExtra(TITLE) != null) {
                webTitle = intent.getStringExtra(TITLE);
            }
            //标题为空  从url中获取
            if (webTitle == null || webTitle.equals("")) {
                String title = Uri.parse(webUrl).getQueryParameter("title");
                if (title != null) {
                    webTitle = URLDecoder.decode(title);
                } else {
                    webTitle = "";
                }
            }
            if (webUrl.contains("innerUrl")) {
                innerUrl = true;
            }
            // The share icon appears only when both share title and share content extras exist.
            if (intent.hasExtra(SHARE_TITLE) && intent.hasExtra(SHARE_CONTENT)) {
                iv_share.setVisibility(View.VISIBLE);
                shareTitel = intent.getStringExtra(SHARE_TITLE);
                shareContent = intent.getStringExtra(SHARE_CONTENT);
                shareUrl = intent.getStringExtra(SHARE_URL);
                shareImg = intent.getStringExtra(SHARE_IMG);
            }
            initData();
        }
    }

    public void initData() {
        title = (RelativeLayout) findViewById(R.id.title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        webview = (WebView) findViewById(R.id.mWebView);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setBlockNetworkImage(true);
        tv_title.setText(webTitle);
        // Pushes the WebView down by the action bar height so the page starts below the title bar;
        // this margin is applied even when the title bar is hidden below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webview.getLayoutParams();
        layoutParams.setMargins(0, UIUtils.getDimens(R.dimen.actionbar_height), 0, 0);
        webview.setLayoutParams(layoutParams);
        // Addresses containing AppModel.SHOW_TITLE hide the native title bar.
        if (webUrl.toString().indexOf(AppModel.SHOW_TITLE) != -1) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
        // JavaScript and DOM storage are on for the loaded pages; LOAD_NO_CACHE makes each load
        // skip the HTTP cache, while the app cache is allowed up to 8 * 1024 * 1024 = 8 MB.
        webview.getSettings().setJavaScriptEnabled(true);
        // Overrides the image block set a few lines above, so network images do load.
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Mixed content mode exists only from API 21; compatibility mode lets a secure page load
        // some insecure resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setAllowFileAccess(true);
        // Null when no user id is stored, which skips the parameter append below.
        userId = PreferenceUtils.getPrefString(this, "userid", null);
        // Set before loadUrl so that every navigation after the first load passes through
        // MyWebViewClient.
        webview.setWebViewClient(new MyWebViewClient());
        if (userId != null && webUrl.contains("/product") && UrlUtil.isInnerUrl(webUrl, WebViewActivity.this)) {
            String token = MyApplication.getInstance().getAppToken();
            String uuid = new NetClient().getUUID();
            webUrl = webUrl + "&userId=" + userId + "&token=" + URLEncoder.encode(token) + "&uuid=" + URLEncoder.encode(uuid);
        }
        // Loads at once only when CheckNetWorkTools returns true; mHandler separately loads webUrl
        // whenever it receives a NO_NETWORK message.
        if (CheckNetWorkTools(mHandler))
            webview.loadUrl(webUrl);
        // 日志中不输出token
        Log.i("TAG", "webUrl: " + webUrl.split("&token=")[0]);
    }

    /**
     * Returning true stops the WebView from loading the address itself, while calling super lets
     * it load in place.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG, "shouldOverrideUrlLoading: " + url);
            // Refreshed on each navigation so a login finished in another screen is seen by the
            // purchase command.
            userId = PreferenceUtils.getPrefString(WebViewActivity.this, "userid", null);
            if (null == url) return true;
            // 设置了webview处理打开图片
            if (url.length() > 10 && (url.contains("native=showPicture") || url.contains("native=showReport"))) {
                Intent intentimage = new Intent(WebViewActivity.this, sbActivity.class);
                intentimage.putExtra("url", url.lastIndexOf("http") > 3 ? url.substring(url.lastIndexOf("http"), url.length()) : url);
                // A fast double tap skips starting the viewer but still consumes the navigation.
                if (!CommonUtils.isFastDoubleClick()) {
                    startActivity(intentimage);
                }
                return true;
            } else if (url.contains("native=user_feedback")) {
                goFeedBack();
                return true;
            } else if (url.contains("native=phone_call")) {
                callHotLine();
                return true;
            } else if (url.contains("native=online_help")) {
                onlineHelp();
                return true;
            } else if (url.contains("native=help_detail")) {
                goDetail(url);
                return true;
            } else {// 其它正常请求
                // Because && binds tighter, this reads as UrlUtil.isInnerUrl(url) or (innerUrl and
                // the same host as webUrl).
                if (UrlUtil.isInnerUrl(url, WebViewActivity.this)||innerUrl && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
                    Uri uri = Uri.parse(url);// 对url进行解析
                    String nativeName = uri.getQueryParameter("native");
                    Integer nativeNo = -1;
                    // The text after the first underscore of native becomes nativeNo, e.g.
                    // native=pay_1 gives 1 and the upgrade toast below unless an earlier branch
                    // matches; without an underscore it stays -1.
                    if (nativeName != null && nativeName.contains("_")) {
                        String nativeresultno = nativeName.substring(nativeName.indexOf("_") + 1, nativeName.length());
                        nativeNo = CommonUtils.parseInt(nativeresultno);
                    }
                    // The myinfo and newPage commands are swallowed without any native action.
                    if (nativeName != null && nativeName.contains("myinfo")) {
                        //  会员资料
                        return true;
                    } else if (nativeName != null && nativeName.contains("newPage")) {
                        return true;
                    } else if (nativeName != null && nativeName.contains("purchase") || url.contains("native=purchaseList")) {
                        Intent it = new Intent(WebViewActivity.this, ActivityAllCompanyOrderList.class);
                        // With a stored user id, the userId query parameter of the clicked address
                        // replaces the stored one and is passed as id; without one, login starts
                        // with request code 15.
                        if (userId != null) {
                            String userIds = uri.getQueryParameter("userId");//获取参数值
                            PreferenceUtils.setPrefString(WebViewActivity.this, "userid", userIds);
                            Log.d("DDD", "userid:" + userIds);
                            it.putExtra("id", userIds);
                            it.putExtra("objectCompInfo", AppModel.objectCompInfo);
                            if (!CommonUtils.isFastDoubleClick()) {
                                // The order list is not opened while an activity registered in
                                // AppManager as ActivityOrderManager is still present.
                                if (AppManager.getInstance().getBaseActivity("ActivityOrderManager") == null) {
                                    startActivity(it);
                                }
                            }
                        } else {
                            Intent intent = new Intent(WebViewActivity.this, LoginNewActivity.class);
                            intent.putExtra("compId", AppModel.objectCompInfo.getCompId());
                            startActivityForResult(intent, 15);

                        }
                        return true;
                    } else if (nativeNo == 1) {
                        // 判断客户端是否需要升级
                        Toast.makeText(WebViewActivity.this, "需要升级到新版本才能使用该功能，请升级", Toast.LENGTH_LONG).show();
                        return true;
                    } else if (url.contains(AppModel.CLOSE_CURRENT_PAGE)) {
                        //  关闭当前页面
                        onBack();
                        return true;
                    } else if (url.contains(AppModel.LOGIN)) {
                        //  跳转登录
                        Intent it = new Intent(WebViewActivity.this, LoginNewActivity.class);
                        startActivityForResult(it, 15);
                        return true;
                    } else {
                        // Any other inner address loads in the WebView.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else if (innerUrl) {
                    // another site's page opened from an innerUrl page loads here, but runs no command
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // 跳到外部浏览器
                    Uri uri = Uri.parse(url);// 对url进行解析
                    OpenThirdAppUtil.OpenBrower(uri, WebViewActivity.this);
                    return true;
                }
            }
        }


        /**
         * This and the remaining callbacks only delegate, so resource requests, page start and
         * finish, and errors get the default WebViewClient handling.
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

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Handles results of the login screens started with request code 15 by the purchase and login
     * commands and by startLogin.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 15:
                switch (resultCode) {
                    case LoginNewActivity.LOGIN_WAHT:
                        //  登录成功后返回
                        if (data != null) {
                            String userids = data.getStringExtra("userId");
                            // The strings 0 and null count as no user and end here without a
                            // reload.
                            if (userids.equals("0") || userids.equals("null") || userids.equals(null)) {
                                return;
                            }
                            //  获取当前的webUrl   添加userId
                            if (userids != null && webUrl.contains("/product/about.html") && UrlUtil.isInnerUrl(webUrl, WebViewActivity.this)) {
                                String token = MyApplication.getInstance().getAppToken();
                                String uuid = new NetClient().getUUID();
                                webUrl = webUrl + "&userId=" + userids + "&token=" + URLEncoder.encode(token) + "&uuid=" + URLEncoder.encode(uuid);
                                webview.loadUrl(webUrl);
                            }
                            Log.d("DDD", "userid" + userids);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 跳转问题详情
     */
    private void goDetail(String url) {
        // A missing helpId gives null, which is passed on to UrlUtil.getHelpDetailUrl.
        String helpId = Uri.parse(url).getQueryParameter("helpId");
        // Opens a fresh instance of this same activity with the help-detail address and title,
        // flagged FLAG_ACTIVITY_NEW_TASK.
        Intent intentmy = new Intent(WebViewActivity.this, WebViewActivity.class);
        intentmy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentmy.putExtra(WEB_URL, UrlUtil.getHelpDetailUrl(helpId));
        intentmy.putExtra(TITLE, getString(R.string.help_detail));
        startActivity(intentmy);
    }

    /**
     * 在线帮助
     */
    private void onlineHelp() {
        // When not logged in, startLogin has already launched the login screen and no request is
        // sent.
        if (startLogin()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("industryId", IndustryCache.getInstance().getIndustryId());
            DataManager.getData("NetImController/getCustomerServiceInfo.do", jsonObject.toJSONString()).subscribe(new BaseObserver() {
                @Override
                public void loadSuccess(AppResultData appResultData) {
                    // The result is read as a JSON object whose app_im_customer_service value
                    // picks the chat partner.
                    JSONObject jsonObject = (JSONObject) appResultData.getResult();
                    ChatActivity.start(WebViewActivity.this, jsonObject.getString("app_im_customer_service"));
                }

                @Override
                public void loadComplete() {

                }

                @Override
                public void loadError(String msg) {
                    // Failures only show the message as a short toast.
                    Toasts.showShort(msg);
                }
            });
        }
    }

    /**
     * 意见反馈
     */
    private void goFeedBack() {
        Intent it = new Intent(WebViewActivity.this, FeedBackActivity.class);
        startActivity(it);
    }

    /**
     * 判断登录
     *
     * @return 登录返回true 未登录返回false
     */
    private boolean startLogin() {
        // Launches login with request code 15, so its result arrives in onActivityResult; false
        // tells the caller to stop.
        if (!UserManager.checkUserLogin()) {
            Intent i = new Intent();
            i.setClass(this, LoginNewActivity.class);
            startActivityForResult(i, 15);
            return false;
        } else {
            return true;
        }
    }

    private void callHotLine() {
        // An unset app_phone_no gives an empty number, which is still shown and handed to the
        // dialer.
        final String phoneNumber = PreferenceUtils.getPrefString(this, "app_phone_no", "");
        AlertDialogs.getInstance().showConfirmDialog(this, phoneNumber, "", getString(R.string.cancel), getString(R.string.call),
                new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        // Confirm opens the dialer and then closes the dialog; cancel only closes
                        // it.
                        call(phoneNumber);
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                },
                new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Bound to the looper of the thread creating the activity; a NO_NETWORK message reloads the
     * current webUrl, including any appended parameters.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NO_NETWORK)
                webview.loadUrl(webUrl);
        }

    };

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {

        // The back key first walks the WebView's history and only leaves the screen when there is
        // no earlier page.
        if ((keyCoder == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCoder, event);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and clearing the field drops this activity's
        // reference to the WebView.
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }

}
