/*
 * Shows details of a course live session in one of two modes, chosen by the contentType argument.
 * For type 2 it fills a URL template taken from two configuration entries with the video id and
 * device and session values, then loads it into a WebView. Any other type fills three text views
 * from the author and intro arguments. newInstance packs the arguments into the Bundle that
 * onCreateView reads back. LiveWebViewClient catches picture links and opens sbActivity instead.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.sbActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;

/**
 * 精品课程直播详情
 */
public class LiveGoodQuestionFragment extends BaseMainFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreateView, so a key changed on one
     * side must change on the other.
     */
    private static final String PARAM_CONTENT_TYPE = "contentType";
    private static final String PARAM_VIDEO_ID = "videoId";
    private static final String PARAM_AUTHOR = "author";
    private static final String PARAM_AUTHOR_INTRO = "authorIntro";
    private static final String PARAM_VIDEO_INTRO = "vidoeIntro";
    private static final String PARAM_LABEL = "lable";


    @BindView(R.id.tv_live_person_name)
    TextView tv_name;
    @BindView(R.id.tv_live_tile)
    TextView tv_title;
    @BindView(R.id.tv_live_content)
    TextView tv_content;
    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    private View rootView;

    /**
     * Passes label 0, so no extra query parameter is added to the web URL.
     */
    public static LiveGoodQuestionFragment newInstance(int contentType, String videoId, String author, String authorIntro, String vidoeIntro) {
        return newInstance(contentType, videoId, author, authorIntro, vidoeIntro, 0);
    }

    /**
     * Stores each argument in the fragment's arguments Bundle, which the system keeps when it
     * recreates the fragment.
     */
    public static LiveGoodQuestionFragment newInstance(int contentType, String videoId, String author, String authorIntro, String vidoeIntro, int label) {
        Bundle args = new Bundle();
        args.putInt(PARAM_CONTENT_TYPE, contentType);
        args.putString(PARAM_VIDEO_ID, videoId);
        args.putString(PARAM_AUTHOR, author);
        args.putString(PARAM_AUTHOR_INTRO, authorIntro);
        args.putString(PARAM_VIDEO_INTRO, vidoeIntro);
        args.putInt(PARAM_LABEL, label);
        LiveGoodQuestionFragment fragment = new LiveGoodQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_info, container, false);
        ButterKnife.bind(this, rootView);

        // getArguments() is null unless newInstance set it. Type 2 selects web mode; any other
        // value, including 0 when the key is absent, shows the text details.
        if (getArguments().getInt(PARAM_CONTENT_TYPE) == 2) {
            mScrollView.setVisibility(View.GONE);
            // Joins two configuration entries into a URL template whose '@' marks are filled by
            // the replaceFirst calls below.
            String webUrl = WxtClient.getConfig("app_phone_url_profix") + WxtClient.getConfig("app_live_show_label");
            // Removes the first '@' without a value. Each later call fills the leftmost remaining
            // '@' in this order: video id, device type, MAC address, UUID, IP address and token.
            // replaceFirst reads its replacement as regex replacement text, so a '$' or '\' in a
            // value is interpreted, and a null value throws.
            String host = webUrl.replaceFirst("@", "");
            host = host.replaceFirst("@", getArguments().getString(PARAM_VIDEO_ID));
            host = host.replaceFirst("@", MyApplication.getContext().getString(R.string.device_ty));
            host = host.replaceFirst("@", SystemUtil.getMacAddress());
            host = host.replaceFirst("@", new NetClient().getUUID());
            host = host.replaceFirst("@", NetWorkUtil.get3GIpAddress());
            host = host.replaceFirst("@", MyApplication.getInstance().getAppToken());

            // Label 2 appends '&lable=2' to the finished URL; any other label leaves it unchanged.
            if (getArguments().getInt(PARAM_LABEL) == 2) {
                host += "&lable=2";
            }

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setBlockNetworkImage(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置缓存模式

            webSettings.setDomStorageEnabled(true);// 开启DOM storage API 功能
            webSettings.setAppCacheMaxSize(1024 * 1024 * 8); // 设置缓存大小，我们设置为8M
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);// 开启Application Cache功能
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);

            // The web view is made visible once loading reports 100 percent progress.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (newProgress == 100)
                        mWebView.setVisibility(View.VISIBLE);
                }
            });
            // Link navigation goes through LiveWebViewClient, so picture links open natively.
            mWebView.setWebViewClient(new LiveWebViewClient());
            mWebView.loadUrl(host);
        } else {
            // Text mode: the web view is INVISIBLE, so it keeps its layout space while hidden.
            mScrollView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.INVISIBLE);

            // String concatenation shows a null author as the text "null".
            tv_name.setText("主讲人：" + getArguments().getString(PARAM_AUTHOR));
            // TextUtils.isEmpty is true for both null and empty; in that case the title view is
            // hidden instead of filled.
            if (TextUtils.isEmpty(getArguments().getString(PARAM_AUTHOR_INTRO))) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setText(getArguments().getString(PARAM_AUTHOR_INTRO));
            }
            tv_content.setText(getArguments().getString(PARAM_VIDEO_INTRO));
        }

        return rootView;
    }


    /**
     * 直播详情URL内部跳转
     */
    class LiveWebViewClient extends WebViewClient {
        /**
         * Returning true keeps the WebView from loading the URL itself. Links containing
         * native=showPicture start sbActivity with the full URL as the "url" extra, unless
         * CommonUtils.isFastDoubleClick() reports a quick repeat. All other links get the default
         * handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result;
            if (url.contains("native=showPicture")) {
                Intent intentimage = new Intent(getActivity(), sbActivity.class);
                intentimage.putExtra("url", url);
                if (!CommonUtils.isFastDoubleClick())
                    startActivity(intentimage);
                result = true;
            } else {
                result = super.shouldOverrideUrlLoading(view, url);
            }
            return result;
        }
    }
}
