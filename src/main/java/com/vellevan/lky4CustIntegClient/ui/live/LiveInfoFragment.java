/*
 * Shows details of a live session in one of two modes, chosen by the contentType argument. For
 * type 2 it fills a fixed live_desc page URL with the video id and device and session values and
 * loads it into a WebView. Any other type writes the author, author intro and video intro into
 * text views. Arguments travel from newInstance to onCreateView in the fragment's Bundle, and
 * LiveWebViewClient sends picture links to sbActivity.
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
 * <br/>descrp:直播详情</br>
 */
public class LiveInfoFragment extends BaseMainFragment {

    /**
     * Keys shared by newInstance and onCreateView; the strings must match on both sides.
     */
    private static final String PARAM_CONTENT_TYPE = "contentType";
    private static final String PARAM_VIDEO_ID = "videoId";
    private static final String PARAM_AUTHOR = "author";
    private static final String PARAM_AUTHOR_INTRO = "authorIntro";
    private static final String PARAM_VIDEO_INTRO = "vidoeIntro";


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
     * The arguments are kept in the fragment's Bundle so they survive when the system recreates
     * the fragment.
     */
    public static LiveInfoFragment newInstance(int contentType, String videoId, String author, String authorIntro, String vidoeIntro) {
        Bundle args = new Bundle();
        args.putInt(PARAM_CONTENT_TYPE, contentType);
        args.putString(PARAM_VIDEO_ID, videoId);
        args.putString(PARAM_AUTHOR, author);
        args.putString(PARAM_AUTHOR_INTRO, authorIntro);
        args.putString(PARAM_VIDEO_INTRO, vidoeIntro);
        LiveInfoFragment fragment = new LiveInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_info, container, false);
        ButterKnife.bind(this, rootView);

        // Depends on arguments set by newInstance. Content type 2 loads the web page; other
        // values, including the default 0, show the text views.
        if (getArguments().getInt(PARAM_CONTENT_TYPE) == 2) {
            mScrollView.setVisibility(View.GONE);
            // Template with six '@' marks, filled left to right by the calls below.
            String host = WxtClient.getConfig("app_phone_url_profix") + "" +
                    "/platform/live_desc.html?videoId=@&deviceType=@&macAddr=@&uuid=@&ipAddr=@&token=@";
            // Each replaceFirst fills the leftmost remaining mark. With video id 42,
            // 'videoId=@&deviceType=@' becomes 'videoId=42&deviceType=@', and the next five calls
            // fill device type, MAC, UUID, IP and token. A null value throws, and a '$' or '\' in
            // a value is read as regex replacement syntax.
            host = host.replaceFirst("@", getArguments().getString(PARAM_VIDEO_ID));
            host = host.replaceFirst("@", MyApplication.getContext().getString(R.string.device_ty));
            host = host.replaceFirst("@", SystemUtil.getMacAddress());
            host = host.replaceFirst("@", new NetClient().getUUID());
            host = host.replaceFirst("@", NetWorkUtil.get3GIpAddress());
            host = host.replaceFirst("@", MyApplication.getInstance().getAppToken());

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

            // The web view becomes visible only when progress reaches 100.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (newProgress == 100)
                        mWebView.setVisibility(View.VISIBLE);
                }
            });
            // LiveWebViewClient decides which links stay in the WebView.
            mWebView.setWebViewClient(new LiveWebViewClient());
            mWebView.loadUrl(host);
        } else {
            // The web view is made INVISIBLE rather than GONE, so it still takes layout space
            // behind the text.
            mScrollView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.INVISIBLE);

            // A null author is shown as "null" after the label, through string concatenation.
            tv_name.setText("主讲人：" + getArguments().getString(PARAM_AUTHOR));
            // The title view is hidden when the author intro is null or empty, otherwise it shows
            // that intro.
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
         * A URL containing native=showPicture starts sbActivity with the URL as the "url" extra,
         * unless CommonUtils.isFastDoubleClick() reports a rapid repeat. It returns true either
         * way, so the WebView never loads that link. Other URLs go to the default WebViewClient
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
