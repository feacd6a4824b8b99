/*
 * Drives the footer of a pull-to-refresh list: initView inflates xlistview_footer, adds it as a
 * child and caches its sub-views, which the public methods then toggle. setState is the main
 * entry, mapping STATE_LOADING, STATE_DISCONNECT and -100 onto the progress bar, hint and loading
 * message. The SetMore methods switch to a "no more" row whose label text and visibility also
 * steer setState. hide, show and the bottom-margin methods resize mContentView through its
 * LinearLayout params rather than its visibility.
 */
package com.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.commonlib.R;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

public class PullToRefreshListFooter extends LinearLayout {

	private Context mContext;

	private View mContentView;

	private View viewDesc;

	private View mNoneView;

	private View mProgressBar;
	LinearLayout moreView;
	private TextView mHintView;

	private TextView nomore_text_project;

	private TextView nomore_text_companys;

	private View textview_loadmore_message;

	private View relative_nomore;

	private View relative_nomore_company;

	private View nomore_right;
	private View nomoreleft;
	/**
	 * STATE_NORMAL and STATE_READY have no branch of their own in setState; they get only its
	 * baseline of visible content with the hint and progress bar invisible.
	 */
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_LOADING = 2;
	public final static int STATE_DISCONNECT = 3;

	private View orderAbourfoot;

	public PullToRefreshListFooter(Context context) {
		super(context);
		initView(context);
	}

	public PullToRefreshListFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public void setDescVisible(Boolean visible) {
		// Hides the no-more row on every call, whether or not the description is shown; visible is
		// unboxed, so it must not be null.
		relative_nomore.setVisibility(View.GONE);
		if (visible)
			viewDesc.setVisibility(View.VISIBLE);
		else
			viewDesc.setVisibility(View.GONE);
	}

	public void setOrderAboutfootVisible(Boolean visible) {
		if (visible)
			orderAbourfoot.setVisibility(View.VISIBLE);
		else
			orderAbourfoot.setVisibility(View.GONE);
	}

	public void SetMoreMessVisible(Boolean visible,
								   String nomore_text_projectname) {
		if (visible) {
			nomore_text_project.setVisibility(View.VISIBLE);
			nomore_text_project.setText(nomore_text_projectname);
			relative_nomore.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			mContentView.setVisibility(View.VISIBLE);
		} else {
			nomore_text_project.setVisibility(View.GONE);
			relative_nomore.setVisibility(View.GONE);
		}
	}

	public void SetMoreCompanyMessVisible(Boolean visible,
										  String nomore_text_projectname) {
		if (visible) {
			nomore_text_companys.setText(nomore_text_projectname);
			// Both labels get the text, but nomore_text_project keeps its current visibility, and
			// setState hides the loading views only when that label is not GONE and non-empty.
			nomore_text_project.setText(nomore_text_projectname);
			relative_nomore.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			mContentView.setVisibility(View.VISIBLE);
			nomoreleft.setVisibility(View.GONE);
			nomore_right.setVisibility(View.GONE);
			// relative_nomore is made visible, made transparent and then hidden, so the call ends
			// with only relative_nomore_company showing in place of the plain row.
			relative_nomore.getBackground().setAlpha(0);
			relative_nomore.setVisibility(View.GONE);
			relative_nomore_company.setVisibility(View.VISIBLE);
		} else {
			nomore_text_project.setVisibility(View.GONE);
			relative_nomore.setVisibility(View.GONE);
			relative_nomore_company.setVisibility(View.GONE);
		}
	}

	public void GONEFooterView() {
		mContentView.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.GONE);
	}

	public void VisibleFooterView() {
		mContentView.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	public void CloseFooterView() {
		mContentView.setVisibility(View.GONE);
		mNoneView.setVisibility(View.VISIBLE);
	}

	public void setState(int state) {
		// A visible, non-empty no-more label overrides any state and hides everything
		// loading-related; for example, after SetMoreMessVisible(true, name), a call with
		// STATE_LOADING shows no spinner.
		if (nomore_text_project.getVisibility() != View.GONE && !nomore_text_project.getText().equals("")) {
			textview_loadmore_message.setVisibility(View.GONE);
			mHintView.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
			mContentView.setVisibility(View.GONE);
		} else {
			textview_loadmore_message.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the space of the hint and spinner reserved between
			// states.
			mHintView.setVisibility(View.INVISIBLE);
			mProgressBar.setVisibility(View.INVISIBLE);
			mContentView.setVisibility(View.VISIBLE);

			// No connectivity overrides the requested state, so calling setState(STATE_LOADING)
			// while offline shows the disconnect hint instead of the spinner.
			if (CheckNetWorkTools() == false)
				state = 3;
			if (state == STATE_LOADING) {
				mProgressBar.setVisibility(View.VISIBLE);
				textview_loadmore_message.setVisibility(View.VISIBLE);
			} else if (state == STATE_DISCONNECT) {
				mHintView.setVisibility(View.VISIBLE);
				// This string comes from the imported commonlib R, while all view ids use the
				// fully qualified client R.
				mHintView.setText(R.string.xlistview_footer_load_disconnect);
			} else if (state == -100) {
				textview_loadmore_message.setVisibility(View.GONE);
				mHintView.setVisibility(View.GONE);
				mProgressBar.setVisibility(View.GONE);
				mContentView.setVisibility(View.GONE);
			}
		}
	}

	public void setBottomMargin(int height) {
		// Negative heights are ignored, so this method never sets a negative margin; the cast
		// below assumes mContentView's parent is a LinearLayout.
		if (height < 0)
			return;

		LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
		lp.bottomMargin = height;
		mContentView.setLayoutParams(lp);
	}

	public int getBottomMargin() {
		LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
		return lp.bottomMargin;
	}

	public void normal() {
		// The hint text is not reset here, so it shows whatever setState last set, such as the
		// disconnect message, or else the layout's default.
		mHintView.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);

		textview_loadmore_message.setVisibility(View.GONE);
	}

	/**
	 * 判断网络连接是否已开
	 *
	 * @return boolean  返回true的时候表示网络已开，返回false的时候表示网络未开
	 * 						正确的返回bResults的值
	 */
	public Boolean CheckNetWorkTools(){
		Boolean bResults;
		//实例化一个NetWorkUtil的对象
		NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
		//调用checkNetConn方法返回bResults的值
		bResults = networkTools.checkNetConn();
		return bResults; //正确的返回bResults的值
	}

	public void loading() {
		mHintView.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
		textview_loadmore_message.setVisibility(View.VISIBLE);
	}

	public void setSeeMoreVisible(Boolean moreVisible) {
		if (moreVisible)
			show();
		else
			hide();
	}

	public void hide() {
		LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
		// Collapses by height instead of visibility, so later visibility changes from setState do
		// not bring it back; only show restores WRAP_CONTENT.
		lp.height = 0;
		mContentView.setLayoutParams(lp);
	}

	public void show() {
		LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		mContentView.setLayoutParams(lp);
	}

	public void setFooterView(int height) {
		// Sets a fixed 50 dp bottom padding on the inflated footer, converted through
		// CommonUtil.dip2px with the application context.
		if (moreView != null)
			moreView.setPadding(0, 0, 0,
					CommonUtil.dip2px(MyApplication.getContext(), 50.0F));
	}

	private void initView(Context context) {
		mContext = context;

		// 使用LinearLayout来放置更多布局适用列表多样性
		moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(
				com.vellevan.lky4CustIntegClient.R.layout.xlistview_footer, null);
		// Inflating with a null root drops the XML layout params, so explicit MATCH_PARENT by
		// WRAP_CONTENT params are set after addView.
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		// Each field looked up here is used elsewhere without null checks, so every id must exist
		// in xlistview_footer.
		mContentView = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.xlistview_footer_content);
		mNoneView = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.xlistview_footer_content2);
		mProgressBar = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.xlistview_footer_progressbar);

		mHintView = (TextView) moreView
				.findViewById(com.vellevan.lky4CustIntegClient.R.id.xlistview_footer_hint_textview);

		relative_nomore = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.relative_nomore);
		nomoreleft = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.nomoreleft);
		nomore_right = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.nomore_right);
		viewDesc = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.notemessage);

		nomore_text_companys = (TextView) moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.nomore_text_company);
		textview_loadmore_message = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.textview_loadmore_message);
		nomore_text_project = (TextView) moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.nomore_text_project);

		orderAbourfoot = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.xlistview_footer_content3);

		relative_nomore_company = moreView.findViewById(com.vellevan.lky4CustIntegClient.R.id.relative_nomore_company);
	}
}
