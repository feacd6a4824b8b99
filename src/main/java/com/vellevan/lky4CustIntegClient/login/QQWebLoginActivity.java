/*
 * Screen that shows the QQ mobile authorize page in a WebView and exposes a JavaScript bridge to
 * it. When the page calls Login, the bridge checks that the current page host is the QQ authorize
 * host, then starts or ends a QQ SDK session. A successful login result goes through a Handler to
 * the bridge, which pulls out openid and access token and passes them back into the page by
 * calling its wave function. pageHost is shared between the WebView callbacks and the bridge.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.vellevan.lky4CustIntegClient.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class QQWebLoginActivity extends
		BaseLoginActivity<LoginRegisterInfoActivity.CustomWithCate> {
	/**
	 * 用于日志显示
	 */
	private static final String LOG_TAG = "WebViewDemo";
	private Tencent mTencent;

	/**
	 * Static, so every instance shares these, and each onCreate overwrites them with its own SDK
	 * instances.
	 */
	public static String mAppid;
	public static QQAuth mQQAuth;
	// 申请的appid
	private String APP_ID = "YOUR_QQ_APP_ID";
	/**
	 * Filled only by the bridge handler when a login completes; nothing in the flow reads them
	 * before that.
	 */
	private String code;
	private String openid;
	private String access_token;
	/**
	 * 得到用户的信息(昵称，头像等信息)
	 */
	private String url = "https://graph.qq.com/user/get_user_info";
	/**
	 * qq登录的权限
	 * get_user_info 获取用户信息
	 * get_user_profile 获取登录用户自己的详细信息
	 * add_share 分享到qq
	 * add_topic 写说说
	 * list_album 获取相册列表
	 * upload_pic 上传图片
	 * add_album 创建相册
	 */
	private String SCOPE = "get_user_info,get_user_profile,add_share,add_topic,list_album,upload_pic,add_album";
	private WebView mWebView;
	/**
	 * Host of the page the WebView shows; only the QQ page loaded below may use the bridge.
	 */
	private volatile String pageHost;
	private Handler mHandler = new Handler();
	private Activity thisActivity;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_qqwebview);

		Context ctxContext = this.getApplicationContext();
		mAppid = APP_ID;
		mQQAuth = QQAuth.createInstance(mAppid, ctxContext);
		mTencent = Tencent.createInstance(mAppid, this);

		/** 查找到 WebView 控件 */
		mWebView = (WebView) findViewById(R.id.webview);

		/** 创建一个 WebViewClient */
		WebViewClient wvClient = new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Updated on every page start, redirects included, so the check in Login follows
				// whatever page is current; the QQ authorize URL below gives openmobile.qq.com.
				pageHost = Uri.parse(url).getHost();
			}
		};
		mWebView.setWebViewClient(wvClient);
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
		});

		/** 获取 WebView 的设置 */
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setSupportZoom(true);

		AndroidJSInterface ajsi = new AndroidJSInterface(this);

		// The name comes from getInterface, so the page reaches the bridge as
		// window.android_js_interface.
		mWebView.addJavascriptInterface(ajsi, ajsi.getInterface());

		/** 设置一个被访问的 URL */
		String sUrl = "https://openmobile.qq.com/oauth2.0/m_authorize?" +
			"status_userip=&scope=add_share,add_topic,list_album,upload_pic,get_simple_userinfo&" +
				"redirect_uri=auth%3A%2F%2Ftauth.qq.com%2F&response_type=token&client_id=" + APP_ID;
		mWebView.loadUrl(sUrl);
		thisActivity = this;
	}

	final class AndroidJSInterface {
		private Context mContext;

		public AndroidJSInterface(Context context) {
			mContext = context;
		}

		@JavascriptInterface
		public String getInterface() {
			return "android_js_interface";
		}

		@SuppressLint("HandlerLeak")
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only arg1 1, sent on success, is handled; the error and cancel codes 2 and 3
				// fall to default and do nothing beyond their toasts.
				switch (msg.arg1) {
				case 1: {
					// Assumes the SDK hands back a JSONObject; the cast runs before the try block.
					JSONObject jsobjStr = (JSONObject) msg.obj;
					try {
						// optString returns an empty string for a missing key, so these fields are
						// never null.
						code = "" + jsobjStr.optString("succcess");
						openid = "" + jsobjStr.optString("openid");
						access_token = "" + jsobjStr.optString("access_token");
						System.out.println(jsobjStr);
						// For openid A1 and token T9 this builds
						// {"openid":"A1","accesstoken":"T9"} and runs
						// javascript:wave({"openid":"A1","accesstoken":"T9"}) in the page.
						final JSONObject json = new JSONObject();
						json.put("openid", openid);
						json.put("accesstoken", access_token);

						mHandler.post(new Runnable() {
							public void run() {
								mWebView.loadUrl("javascript:wave("
										+ String.valueOf(json) + ")");
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				default:
					break;
				}
			}
		};

		@SuppressWarnings("deprecation")
		@JavascriptInterface
		public void Login() {
			// Calls from any page not on the QQ authorize host are ignored.
			if (!"openmobile.qq.com".equals(pageHost)) {
				return;
			}
			// Acts as a toggle: with no valid session it starts login, otherwise the same call
			// logs the user out.
			if (!mTencent.isSessionValid()) {
				IUiListener listener = new IUiListener() {

					@Override
					public void onError(UiError error) {
						Toast.makeText(QQWebLoginActivity.this, "授权失败",
								Toast.LENGTH_LONG).show();

						Message msg = new Message();
						msg.arg1 = 2;

						mHandler.sendMessage(msg);
					}

					@Override
					public void onCancel() {
						Toast.makeText(QQWebLoginActivity.this, "取消授权",
								Toast.LENGTH_LONG).show();

						Message msg = new Message();
						msg.arg1 = 3;
						mHandler.sendMessage(msg);
					}

					@Override
					public void onComplete(Object response) {
						Toast.makeText(QQWebLoginActivity.this, "授权成功",
								Toast.LENGTH_LONG).show();
						Message msg = new Message();
						msg.arg1 = 1;
						msg.obj = response;
						mHandler.sendMessage(msg);

					}
				};

				// Requests the wider SCOPE list, not the narrower scope in the page URL.
				mTencent.login(thisActivity, SCOPE, listener);
			} else {
				mTencent.logout(thisActivity);
			}
		}

		/**
		 * Not marked as a JavaScript interface, so pages cannot call it. It blocks its caller for
		 * the whole download and returns null on an IOException or when the data cannot be
		 * decoded.
		 */
		public Bitmap getbitmap(String imageUri) {
			Log.v(LOG_TAG, "getbitmap:" + imageUri);

			// 显示网络上的图片
			Bitmap bitmap = null;
			try {
				URL myFileUrl = new URL(imageUri);
				HttpURLConnection conn = (HttpURLConnection) myFileUrl
						.openConnection();
				conn.setDoInput(true);
				conn.connect();
				InputStream is = conn.getInputStream();

				bitmap = BitmapFactory.decodeStream(is);

				is.close();

				Log.v(LOG_TAG, "image download finished." + imageUri);
			} catch (IOException e) {
				e.printStackTrace();
				Log.v(LOG_TAG, "getbitmap bmp fail---");
				return null;
			}

			return bitmap;
		}
	}
}
