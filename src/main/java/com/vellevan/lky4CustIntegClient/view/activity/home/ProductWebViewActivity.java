/*
 * Shows a product detail page in a WebView and turns the links that page navigates to into native
 * screens and actions. It starts either with a ready URL in the webUrl extra, where URLs that
 * UrlUtil does not treat as inner are sent to the browser and the activity closes, or with company
 * and product ids, where a server call and a package-owner lookup build the URL before initData
 * configures and loads the WebView. MyWebViewClient reads "native=" markers in each navigated URL
 * to open login, image viewer, share, cart, chat, company page, reviews or inquiry; other inner
 * links load normally. Returns from login (request code 15) and cart (17) reload the page, and
 * onResume swaps in the current app token. mHandler receives the product intro, which fills
 * objectProduct for sharing and inquiry, and the QR code URL requested after the share task.
 */
package com.vellevan.lky4CustIntegClient.view.activity.home;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.OpenCompanyLogic;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.appendplug.feedback.BindDataEvent;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompateNoSwipeActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.PackageOwnerManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.VisitManager;
import com.vellevan.lky4CustIntegClient.sbActivity;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.business.ShoppingCarActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.inquiry.view.InquiryActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.ProdEvaluationActivity;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.LogWriter;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductWebViewActivity extends BaseAppCompateNoSwipeActivity {
    /**
     * Assigned only in initData; in the id-based start path that happens after the server callback
     * in getProductUrl, so until then this is null.
     */
    private WebView webview;
    private static final String TAG = "CommWebViewActivity";
    private static final int THUMB_SIZE = 150;
    /**
     * Intent extra key; when present, onCreate uses this URL directly instead of building one from
     * the company and product ids.
     */
    public static final String WEB_URL = "webUrl";
    /**
     * mParentTag comes only from the "parentTag" extra; the value "Purchase" makes a purchase link
     * finish this screen instead of opening the cart.
     */
    private String productId, productName, companyId, mParentTag;
    /**
     * Last URL the activity itself loaded; onResume and the login result rewrite it with the
     * current token and user id, and onBackPressed checks it for "pageLvl=1".
     */
    private String webUrl;
    private FrameLayout layout_frame;
    private ImageView View_imageview_scanimage;
    /**
     * Filled by mHandler when the product intro message arrives; the share task and the
     * consultation link both check for null before using it.
     */
    private ObjectProduct objectProduct;
    String appShareUrl;
    /**
     * Share thumbnail set by ReGetPackOwnerDataTask in the background and read in onPostExecute;
     * it is not reset between shares.
     */
    private Bitmap bmp;
    private View view_share;
    PopupWindow popupWindowshare;
    RelativeLayout title;
    TextView tv_title;
    private boolean swipeBack = true;
    //是否全屏
    private boolean isInFullScreen = false;
    /**
     * Set by onShowCustomView; exitFullScreen removes this view from the content frame and
     * onBackPressed notifies the callback.
     */
    View fullScreenView;
    WebChromeClient.CustomViewCallback fullScreenCallback;

    /**
     * Read from preferences in initData and refreshed from UserManager on every intercepted
     * navigation; an empty value makes a login link open the login screen.
     */
    String userId;

    /**
     * Bound by ButterKnife in onCreate; closes with result 101 like every other exit that goes
     * through finishActivity.
     */
    @OnClick(R.id.ll_back)
    void onBack() {
        finishActivity();
    }

    /**
     * 开启产品详情， 参数按照顺序 公司id，产品名称，产品id，当前的activity
     */
    public static void startProduct(String companyId, String productName, String productId, Activity context) {
        Intent intent = new Intent(context, ProductWebViewActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("productName", productName);
        intent.putExtra("productId", productId);
        // The caller gets request code 15 back in onActivityResult, with result 101 when this
        // screen closes through finishActivity.
        context.startActivityForResult(intent, 15);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate and before the layout is inflated.
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        // Only API level 26 is left unlocked; every other level is forced to portrait.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Two start paths: a full URL extra, or company id, product name and product id extras
        // that getProductUrl turns into a URL asynchronously.
        if (intent.hasExtra(WEB_URL)) {
            webUrl = getIntent().getStringExtra(WEB_URL);
            // An inner URL continues; any other non-empty URL is opened in the external browser
            // and the method returns early, so EventBus registration and the product intro request
            // never run for it.
            if (!TextUtils.isEmpty(webUrl) && !UrlUtil.isInnerUrl(webUrl, this)) {//非内部页面跳转外部浏览器
                OpenThirdAppUtil.OpenBrower(Uri.parse(webUrl), this);
                finish();
                return;
            }
            initData();
            Uri uri = Uri.parse(webUrl);
            // In this path the product id is read from the "prodId" query parameter and companyId
            // is not set.
            productId = uri.getQueryParameter("prodId");
        } else {
            companyId = intent.getStringExtra("companyId");
            productName = intent.getStringExtra("productName");
            productId = intent.getStringExtra("productId");
            if (intent.hasExtra("parentTag")) {
                mParentTag = intent.getStringExtra("parentTag");
            }
            // The WebView is configured and loaded later, from inside the server callback.
            getProductUrl();
        }
        VisitManager.getInstance().setVisitProductId(productId);
        title = (RelativeLayout) findViewById(R.id.title);
        title.setVisibility(View.GONE);
        // The check keeps a second register call from being made, which EventBus rejects for a
        // subscriber already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The reply comes back to mHandler as SHARE_LOAD_PROD_INTRODUCE and fills objectProduct.
        AppController.loadProdIntroduce(mHandler, companyId, productId);
    }

    private void getProductUrl() {
        // onResult does not inspect appResultData or code; the package-owner lookup and URL build
        // go ahead whatever the response.
        DataManager.getInstance().getDataFromServer(
                "ApiTokenService/loadNewToken.do",
                RequestParams.GetCompanyParams(companyId), new RequestCallback() {

                    @Override
                    public void onResult(AppResultData appResultData, int code, String message) {
                        // po stays 0 unless the owner is a non-empty numeric string; for example
                        // "12" gives 12 and "abc" gives 0, and that value goes into the product
                        // URL.
                        PackageOwnerManager.getInstance().getPackageOwner(packageOwner -> {
                            int po = 0;
                            if (!TextUtils.isEmpty(packageOwner) && CheckUtils.isNumeric(packageOwner)) {
                                po = CommonUtils.parseInt(packageOwner);
                            }
                            webUrl = UrlUtil.getProductUrl(productId, productName, companyId, po);
                            initData();
                        },companyId);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_product_detail));
        hideKeyBoard();
        // If the URL's token differs from the app's current token, the token is swapped, userId is
        // appended when logged in, and the page reloads; for example token=A with app token B
        // becomes token=B plus "&userId=" and the id.
        if (!TextUtils.isEmpty(webUrl)) {
            Uri uri = Uri.parse(webUrl);
            String token = uri.getQueryParameter("token");
            if (token != null && !token.equals(MyApplication.getInstance().getAppToken())) {
                webUrl = webUrl.replaceFirst(token,MyApplication.getInstance().getAppToken()) + (UserManager.checkUserLogin() ? "&userId=" + UserManager.getUserId() : "");
                webview.loadUrl(webUrl);
                // Clears the WebView back history one second after the reload starts, so back
                // presses do not return to entries from before the token swap.
                webview.postDelayed(() -> webview.clearHistory(), 1000);
            }
        }
    }

    //隐藏键盘
    public void hideKeyBoard() {
        // Uses the edittexthit view from the layout only to get a window token for hiding the
        // keyboard.
        EditText edittexthit = (EditText) findViewById(R.id.edittexthit);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittexthit.getWindowToken(), 0);
        // Also sets the window mode so the keyboard stays hidden when the window regains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Receives the NO_NETWORK message from CheckNetWorkTools(mHandler), the product intro from
     * loadProdIntroduce and the QR code result from GetQRCode.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This check is independent of the ones below, so a NO_NETWORK message still reloads
            // webUrl and then goes through the other checks.
            if (msg.what == NO_NETWORK) {
                webview.loadUrl(webUrl);
            }
            if (msg.what == GlobalConstant.LOAD_RQCODE_IMAGE_PATH) {
                AppResultData appResultData = (AppResultData) msg.obj;
                // An error code of "0" is taken as success here, as in the share task.
                if ((appResultData != null) && appResultData.getErrorCode().equals("0")) {
                    String url = RetrofitController.GetJsonString(appResultData, "qrCodeUrl");

                    // The QR image goes to the ShareWindow singleton that the share task has just
                    // shown; GetQRCode is called from its onPostExecute.
                    ShareWindow.getInstance().showRQImage(url);
                }
            } else if (msg.what == GlobalConstant.SHARE_LOAD_PROD_INTRODUCE && msg.obj != null) {
                AppResultData appResultData = (AppResultData) msg.obj;
                // Each intro message replaces objectProduct; messages with a null obj are ignored.
                objectProduct = RetrofitController.fromJson(appResultData, ObjectProduct.class);
            }
        }

    };


    @Override
    public void onBackPressed() {
        // Back handling order: leave video full screen first, then go back in WebView history, and
        // close the activity only when there is nothing to go back to.
        if (isInFullScreen) {
            isInFullScreen = false;
            exitFullScreen();
            if (fullScreenCallback != null) {
                // Tells the WebChromeClient that the custom view is gone so the page leaves its
                // full-screen player; the callback is cleared so it is not called twice.
                fullScreenCallback.onCustomViewHidden();
                fullScreenCallback = null;
            }
        } else {
            if (webview != null && webview.canGoBack()) {
                // The pageLvl check looks at webUrl, the URL this activity loaded, not the page
                // the WebView currently shows; a level-1 URL closes the screen instead of going
                // back.
                if (webUrl.contains("pageLvl=1")) {
                    finishActivity();
                } else {
                    webview.goBack();
                    // Returning here keeps super.onBackPressed from closing the activity after
                    // goBack.
                    return;
                }
            } else {
                finishActivity();
            }
            super.onBackPressed();
        }
    }

    /**
     * Can run more than once, from the URL callback and from BindDataEvent; each run reapplies the
     * settings and clients and loads webUrl again.
     */
    public void initData() {
        webview = (WebView) findViewById(R.id.mWebView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webview
                .getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        webview.setLayoutParams(layoutParams);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setBlockNetworkImage(true);

        layout_frame = (FrameLayout) findViewById(R.id.layout_frame);
        webview.getSettings().setJavaScriptEnabled(true);
        // Overrides the earlier setBlockNetworkImage(true), so network images do load.
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // Every load goes to the network instead of the HTTP cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, mixed content is allowed in compatibility mode rather than blocked
            // outright.
            webview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB application cache limit.
        webview.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        userId = SPUtils.with().getString("userid",
                null);
        webview.setWebViewClient(new MyWebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view,
                                         CustomViewCallback callback) {
                // Keeps the video view and callback for onBackPressed and exitFullScreen, then
                // switches to landscape, hides the status bar and lays the view over the activity
                // content.
                isInFullScreen = true;
                fullScreenView = view;
                fullScreenCallback = callback;
                // 全屏播放
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ((ViewGroup) findViewById(android.R.id.content)).addView(view);
            }

            @Override
            public void onHideCustomView() {
                // The page left full screen by itself, so only the window state is restored and
                // the callback is not invoked.
                isInFullScreen = false;
                exitFullScreen();
            }
        });

        // The page loads only when CheckNetWorkTools reports a connection; otherwise the handler's
        // NO_NETWORK message performs the load.
        if (CheckNetWorkTools(mHandler)) {
            webview.loadUrl(webUrl);
        }
        // 日志中隐去 token
        String logUrl = replaceAccessTokenReg(webUrl, "token", "***");
        Log.i("TAG","webUrl: "+logUrl);
        try {
            // A failure to write the log file is only printed and does not affect the page load.
            LogWriter.print(logUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void exitFullScreen() {
        // 退出全屏播放
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Returns to portrait even on API level 26, which onCreate leaves unlocked.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) findViewById(android.R.id.content)).removeView(fullScreenView);
    }


    private void finishActivity() {
        // Result 101 is what the caller of startProduct receives for request code 15 on every
        // close routed through here.
        setResult(101);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 15 comes from the login screen, 16 has no effect, and 17 comes from the shopping
        // cart.
        switch (requestCode) {
            case 15:
                switch (resultCode) {
                    case LoginNewActivity.LOGIN_WAHT:// 登录
                        String userids = SPUtils.with().getString("userid", null);
                        // The stored user id must be present and not the strings "0" or "null"
                        // before the page is reloaded as a logged-in user.
                        if ((userids != null) && (!userids.equals("0")) && (!userids.equals("null"))) {
                            // Only the product about page is rewritten and reloaded after login;
                            // other pages stay as they are.
                            if (webUrl.contains("/product/about.html")) {
                                String token = MyApplication.getInstance().getAppToken();
                                NetClient netClient = new NetClient();
                                String uuid = netClient.getUUID();
                                // For example "about.html?token=old&x=1" becomes
                                // "about.html?token=new&x=1&userId=42&uuid=" followed by the
                                // encoded uuid.
                                webUrl = replaceAccessTokenReg(webUrl, "token", token);
                                String userid = "&userId=";
                                webUrl += userid + userids + "&uuid=" + URLEncoder.encode(uuid);
                                Log.i("ProductWebViewActivity",replaceAccessTokenReg(webUrl, "token", "***"));
                                webview.loadUrl(webUrl);
                            }
                        }
                        break;
                }
                break;
            case 16:
                if (data != null) {
                    Boolean booleansubmit = data.getBooleanExtra("booleansubmit", false);
                    if (booleansubmit) {
                    }
                }
                break;
            case 17:
                // After returning from the cart the page reloads so it reflects the current cart.
                if (!TextUtils.isEmpty(webUrl)) {
                    webview.loadUrl(webUrl);
                }
                break;


        }

    }


    /**
     * Replaces every "name=value" pair up to the next "&"; for example ("a?token=x&b=1", "token",
     * "***") gives "a?token=***&b=1". The name is used unescaped in the pattern, so
     * "accesstoken=v" also becomes "accesstoken=***". An empty url or replacement returns url
     * unchanged.
     */
    public static String replaceAccessTokenReg(String url, String name, String accessToken) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(accessToken)) {

            return url.replaceAll("(" + name + "=[^&]*)", name + "=" + accessToken);
        }
        return url;
    }

    /**
     * Asks the server for the IM user id belonging to a package owner and opens a chat with it; an
     * empty id shows a short toast, a failed request shows the server message, and an empty
     * packOwner sends nothing.
     */
    public void getImUserId(String packOwner) {
        if (!TextUtils.isEmpty(packOwner)) {
            JSONObject param = new JSONObject();
            try {
                param.put("packageOwnerId", packOwner);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataManager.getInstance().getDataFromServer("CompInfoSearchService/loadUserImIdInfos.do", param.toString(), new RequestCallback() {
                @Override
                public void onResult(AppResultData result, int code, String msg) {
                    if (code == DataManager.RESULT_OK) {
                        String imIserId = RetrofitController.GetJsonString(result, "imUserId");
                        if (!TextUtils.isEmpty(imIserId)) {
                            ChatActivity.start(ProductWebViewActivity.this, imIserId);
                        } else {
                            Toasts.showShort("\u6253\u5f00\u4f1a\u8bdd\u5931\u8d25");
                        }
                    } else {
                        Toasts.showShort(msg);
                    }
                }
            });
        }
    }

    /**
     * Routes every top-level navigation of the page; returning true keeps the WebView from loading
     * the URL itself.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // userId is refreshed here so the login branch sees the current login state.
            userId = UserManager.getUserId();
            Log.i("MyWebViewClient","shouldOverrideUrlLoading: "+replaceAccessTokenReg(url, "token", "***"));
            // Checks run in order: outside URLs, the close-page marker, the login marker, then the
            // network check that guards all native markers.
            if (!UrlUtil.isInnerUrl(url,ProductWebViewActivity.this)) {//非内部页面跳转外部浏览器
                OpenThirdAppUtil.OpenBrower(uri,ProductWebViewActivity.this);
                return true;
            } else if (url.contains(AppModel.CLOSE_CURRENT_PAGE)) {// 跳转到关闭当前网页
                finishActivity();
                return true;
            } else if (url.contains(AppModel.LOGIN)) {
                // A login link while already logged in or offline skips this block and is consumed
                // by the final return true without loading.
                if (CheckNetWorkTools() && TextUtils.isEmpty(userId)) {// 跳转到登陆
                    // The link's companyId is stored in the shared AppModel field before the login
                    // screen opens.
                    if (url.contains("companyId")) AppModel.companyId = uri.getQueryParameter("companyId");
                    Intent it = new Intent(ProductWebViewActivity.this, LoginNewActivity.class);
                    startActivityForResult(it, 15);
                    return true;
                }
            } else if (CheckNetWorkTools()) {
                if (url != null && url.length() > 10 && (url.contains("native=showPicture") || url.contains("native=showReport"))) {
                    if (CheckNetWorkTools()) {
                        if (url.lastIndexOf("http") > 3) {
                            url = url.substring(url.lastIndexOf("http"), url.length());
                        }
                        if (url.lastIndexOf("https") > 3) {
                            url = url.substring(url.lastIndexOf("https"), url.length());
                        }
                        Intent intentimage = new Intent(ProductWebViewActivity.this, sbActivity.class);
                        intentimage.putExtra("url", url);
                        // isFastDoubleClick stops repeated taps from opening the viewer twice.
                        if (!CommonUtils.isFastDoubleClick())
                            startActivity(intentimage);
                    }
                } else if (url.contains("native=productShare")) {
                    if (CheckNetWorkTools()) {
                        if (!CommonUtils.isFastDoubleClick()) {
                            if (CheckNetWorkTools()) {
                                // The progress dialog shown here is hidden in the task's
                                // onPostExecute.
                                showProgressDialog(MyApplication.getContext());
                                // The share task gets product id, company id and product name from
                                // the link's query parameters.
                                new ReGetPackOwnerDataTask(uri.getQueryParameter("prodId"), uri.getQueryParameter("companyId"), uri.getQueryParameter("prodName")).execute();
                            }
                        }
                    }
                } else if (url.contains("native=comment") && !CheckNetWorkTools()) {
                    return true;
                } else {
                    String nativeName = uri.getQueryParameter("native");
                    // The number after the first underscore of the native value is parsed; for
                    // example "native=x_1" gives 1, which shows the long toast further down
                    // instead of running any action.
                    Integer nativeNo = -1;
                    if (nativeName != null && nativeName.contains("_")) {
                        String nativeresultno = nativeName.substring(nativeName.indexOf("_") + 1, nativeName.length());
                        nativeNo = CommonUtils.parseInt(nativeresultno);
                    }
                    if((nativeName != null && nativeName.contains("purchase")) || url.contains("native=purchaseList")){ //采购单
                        if (CheckNetWorkTools()) {
                            if(UserManager.checkUserLogin()) {
                                // When this screen was opened from the purchase flow, finishing
                                // returns there instead of opening a second cart.
                                if(!TextUtils.isEmpty(mParentTag) && mParentTag.equals("Purchase")){
                                    finish();
                                }else {
                                    Intent it = new Intent(ProductWebViewActivity.this, ShoppingCarActivity.class);
                                    // The cart opens only when AppManager has no base activity
                                    // registered under "ActivityOrderManager".
                                    if (!CommonUtils.isFastDoubleClick() && AppManager.getInstance().getBaseActivity
                                            ("ActivityOrderManager") == null)
                                        startActivityForResult(it, 17);
                                }
                            }else {
                                Intent intent = new Intent(ProductWebViewActivity.this, LoginNewActivity.class);
                                startActivityForResult(intent, 15);
                            }
                        }
                    }else if (nativeNo == 1) {
                        Toast.makeText(ProductWebViewActivity.this, "\u9700\u8981\u5347\u7ea7\u5230\u65b0\u7248\u672c\u624d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd\uff0c\u8bf7\u5347\u7ea7", Toast.LENGTH_LONG).show();
                    } else if (url.contains("native=im")){
                        if(UserManager.checkUserLogin()){
                            // With a cc_userid parameter the IM id is fetched by package owner;
                            // without it the company's IM id is loaded with a progress dialog that
                            // the listener hides.
                            String ImId = uri.getQueryParameter("cc_userid");
                            if(!TextUtils.isEmpty(ImId)){
                                getImUserId(ImId);
                            }else {
                                showProgressDialog(MyApplication.getContext());
                                PackageOwnerManager.getInstance().loadUserImId(uri.getQueryParameter("companyId"), new PackageOwnerManager.GetImIdListener() {
                                    @Override
                                    public void getImId(String id) {
                                        hideProgressDialog();
                                        ChatActivity.start(ProductWebViewActivity.this, id);
                                    }
                                });
                            }
                        }else {
                            Intent intent = new Intent(ProductWebViewActivity.this, LoginNewActivity.class);
                            startActivityForResult(intent, 15);
                        }
                    }
                    else if (url.contains("native=company_homepage")) {
                        // Opens the company home page for the link's companyId.
                        CompanyManager.showCompanyIndex(ProductWebViewActivity.this,uri.getQueryParameter("companyId"),false);
                    } else if (url.contains("native=productComment")) {
                        if (CheckNetWorkTools()){
                            if(!CommonUtils.isFastDoubleClick()) {
                                Intent intent=new Intent(ProductWebViewActivity.this, ProdEvaluationActivity.class);
                                intent.putExtra("companyId",uri.getQueryParameter("companyId"));
                                intent.putExtra("productId",uri.getQueryParameter("prodId"));
                                ProductWebViewActivity.this.startActivity(intent);
                            }
                        }
                    } else if (url.contains("native=consultation")) {
                        if (CheckNetWorkTools()) {
                            if(UserManager.checkUserLogin()){
                                // If the product intro has not arrived yet, the link is consumed
                                // without opening the inquiry screen.
                                if (objectProduct != null)
                                    startActivity(new Intent(ProductWebViewActivity.this, InquiryActivity.class)
                                            .putExtra("object", objectProduct).putExtra("comId", uri.getQueryParameter("companyId")));
                            }else {
                                Intent intent = new Intent(ProductWebViewActivity.this, LoginNewActivity.class);
                                startActivityForResult(intent, 15);
                            }
                        }
                    } else {
                        // Inner links with no recognised marker are left to the default handling
                        // and load in the WebView.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            } else {
                // Without a network connection every inner link that gets this far is consumed and
                // not loaded.
                return true;
            }

            // Every branch that does not return earlier ends here and consumes the navigation.
            return true;
        }

        /**
         * This override and those below only defer to the WebViewClient defaults.
         */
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
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {

            return super.shouldInterceptRequest(view, request);
        }

    }

    /**
     * A BindDataEvent whose isbind flag is true reapplies the WebView setup and reloads webUrl.
     */
    @Subscribe
    public void onEventMainThread(BindDataEvent event) {
        if(event.getIsbind()){
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the references kept by the PackageOwnerManager singleton, which received a lambda
        // from getProductUrl and a listener from the im branch.
        PackageOwnerManager.getInstance().clearReference();
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the MobclickAgent session and page timing that onResume started.
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_product_detail));
    }

    /**
     * In the background, loads a share thumbnail, the company name and the package owner for one
     * product; on the main thread it builds the share URL, shows the share window and requests the
     * QR code.
     */
    private class ReGetPackOwnerDataTask extends AsyncTask<Void, Void, String[]> {
        private String compId, prodId, prodName;
        public ObjectCompInfo objectCompInfo = new ObjectCompInfo();
        private String packowner;

        public ReGetPackOwnerDataTask(String prodId, String compId, String prodName) {
            this.compId = compId;
            this.prodId = prodId;
            this.prodName = prodName;
        }

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // Glide's get() blocks this background thread until a 100 by 100 bitmap is ready;
                // interruption or load failure is only printed.
                if (objectProduct != null && objectProduct.getProductPhoto() != null)
                    bmp = Glide
                            .with(MyApplication.getContext()).load(UrlUtil.getImageUrl(objectProduct.getProductPhoto()))
                            .asBitmap()
                            .into(100, 100)
                            .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            if (bmp == null) {
                // When no photo was loaded the app icon is used, so the share window always has a
                // bitmap.
                bmp = BitmapFactory.decodeResource(getResources(), ChannelUtil.getAppIcon());
            }

            AppResultData objresult = (AppResultData) AppController.GetCompanyData(compId);
            // The company name is set only when the request returns error code "0" and parses into
            // an object.
            if (objresult != null && objresult.getErrorCode().equals("0")) {
                ObjectCompInfo company = RetrofitController.fromJson(objresult, ObjectCompInfo.class);
                if (company != null) {
                    objectCompInfo.setCompanyName(company.getFullName());
                }
            }
            String UserIds = SPUtils.with().getString("localUserId", null);
            // The owner from loadPackageOwner is kept in packowner when non-empty; otherwise the
            // previous packowner value is used, and verifyPackowner can then replace it.
            String packageOwer = OpenCompanyLogic.loadPackageOwner(UserIds, compId);
            if (packageOwer != null && !packageOwer.equals("")) {
                packowner = packageOwer;
            } else {
                packageOwer = packowner;
            }
            packageOwer = OpenCompanyLogic.verifyPackowner(compId, UserIds, packageOwer);
            if (packageOwer != null && !packageOwer.equals("")) {
                packowner = packageOwer;
            }
            objectCompInfo.setCompanyId(compId);
            // Package owner defaults to 0 and is set only when the resolved value is a numeric
            // string.
            objectCompInfo.setPackageOwner(0);
            if (!TextUtils.isEmpty(packageOwer) && CheckUtils.isNumeric(packageOwer)) {
                objectCompInfo.setPackageOwner(Integer.parseInt(packowner));
            }
            // Results travel through the task's fields and the activity's bmp, not the return
            // value.
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            hideProgressDialog();
            // API 17 and later check isDestroyed, older levels check isFinishing; both branches
            // then do the same work.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed()) {


                    appShareUrl = SPUtils.with().getString("app_product_share", "http://m.share.example/app_4_0/fx/@-@-@");
                    // Placeholders "@" are filled in order with company id, product id, package
                    // owner and industry id; the default template has three, so the fourth
                    // replaceFirst leaves it unchanged. For example company 7, product 9, owner 0
                    // gives "…/7-9-0".
                    appShareUrl = appShareUrl.replaceFirst("@", objectCompInfo.getCompanyId());
                    appShareUrl = appShareUrl.replaceFirst("@", prodId);
                    appShareUrl = appShareUrl.replaceFirst("@", objectCompInfo.getPackageOwner() + "");
                    appShareUrl = appShareUrl.replaceFirst(
                            "@", IndustryCache.getInstance().getIndustryId());
                    String desc = "";
                    String url = "";
                    if(objectProduct != null){
                        desc = objectProduct.getProductDescription();
                        url = UrlUtil.getImageUrl(objectProduct.getProductPhoto());
                    }
                    // The share title is the company name in 【】 brackets followed by the product
                    // name; the popup is anchored on layout_frame.
                    ShareWindow.getInstance()
                            .showShareWindow(appShareUrl, layout_frame, "【" + objectCompInfo.getCompanyName() + "】 " + prodName,
                                    desc, true, bmp, url, 0);
                    if (objectProduct != null) {
                        // Tags the share with the product id when the intro has loaded.
                        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.ProductId, objectProduct.getProductId() + "");
                    }
                    // The QR code reply returns to mHandler as LOAD_RQCODE_IMAGE_PATH; compId must
                    // be a numeric string for parseInt.
                    AppController.GetQRCode(mHandler, Integer.parseInt(compId), objectCompInfo.getPackageOwner());
                }
            } else {
                // Pre-API-17 path, identical to the branch above apart from the lifecycle check.
                if (!isFinishing()) {
                    appShareUrl = SPUtils.with().getString("app_product_share", "http://m.share.example/app_4_0/fx/@-@-@");
                    appShareUrl = appShareUrl.replaceFirst("@", objectCompInfo.getCompanyId());
                    appShareUrl = appShareUrl.replaceFirst("@", prodId);
                    appShareUrl = appShareUrl.replaceFirst("@", objectCompInfo.getPackageOwner() + "");
                    appShareUrl = appShareUrl.replaceFirst(
                            "@",  IndustryCache.getInstance().getIndustryId());
                    String desc = "";
                    String url = "";
                    if(objectProduct != null){
                        desc = objectProduct.getProductDescription();
                        url = UrlUtil.getImageUrl(objectProduct.getProductPhoto());
                    }
                    ShareWindow.getInstance()
                            .showShareWindow(appShareUrl, layout_frame, "【" + objectCompInfo.getCompanyName() + "】 " + prodName,
                                    desc, true, bmp, url, 0);
                    if (objectProduct != null) {
                        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.ProductId, objectProduct.getProductId() + "");
                    }
                    AppController.GetQRCode(mHandler, Integer.parseInt(compId), objectCompInfo.getPackageOwner());
                }
            }
        }
    }

}
