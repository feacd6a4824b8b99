/*
 * Builds a list footer by inflating listview_footer into a LinearLayout child and caching its
 * content, progress and message views. Both constructors run initView first, so every other method
 * relies on those lookups having succeeded. Callers switch the footer between visible and gone
 * with setVisible, show the loading indicator with loading, and can check connectivity through
 * CheckNetWorkTools.
 */
package com.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

public class ListFooter extends LinearLayout {

    private Context mContext;

    private View mContentView;
    private View mProgressBar;
    LinearLayout moreView;

    private TextView nomore_text_project;

    private View textview_loadmore_message;

    public ListFooter(Context context) {
        super(context);
        initView(context);
    }

    public ListFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setVisible(Boolean visible) {
        // Boolean.TRUE.equals treats null the same as false, so a null argument hides both views
        // instead of throwing on unboxing.
        int visibility = Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE;
        mContentView.setVisibility(visibility);
        moreView.setVisibility(visibility);
    }

    /**
     * 判断网络连接是否已开
     *
     * @return boolean 返回true的时候表示网络已开，返回false的时候表示网络未开
     * 正确的返回bResults的值
     */
    public Boolean CheckNetWorkTools() {
        // Uses the application-wide MyApplication.mContext rather than this view's mContext.
        Boolean bResults;
        // 实例化一个NetWorkUtil的对象
        NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
        // 调用checkNetConn方法返回bResults的值
        bResults = networkTools.checkNetConn();
        return bResults; // 正确的返回bResults的值
    }

    public void loading() {
        mProgressBar.setVisibility(View.VISIBLE);
        textview_loadmore_message.setVisibility(View.VISIBLE);
    }

    private void initView(Context context) {
        mContext = context;

        // 使用LinearLayout来放置更多布局适用列表多样性
        moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.listview_footer, null);

        // The layout was inflated with a null root, so its XML layout params are dropped; the
        // explicit MATCH_PARENT by WRAP_CONTENT params set next restore full width.
        addView(moreView);
        moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mContentView = moreView.findViewById(R.id.xlistview_footer_content);
        mProgressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);

        textview_loadmore_message = moreView.findViewById(R.id.textview_loadmore_message);
        nomore_text_project = (TextView) moreView.findViewById(R.id.nomore_text_project);
    }
}
