/*
 * QQ web share screen shown as an untitled dialog whose title text is replaced by the app name.
 */
package com.vellevan.lky4CustIntegClient;

import android.view.View;
import android.view.Window;

import cn.sharesdk.tencent.qq.QQWebShareAdapter;

public class MyQQWebShareAdapter extends QQWebShareAdapter {
	@Override
	public void onCreate() {
		// Theme and window feature are set before super.onCreate because requestWindowFeature only
		// takes effect before any content is placed in the window.
		getActivity().setTheme(android.R.style.Theme_Dialog);
		getActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getTitleLayout().setVisibility(View.GONE);
		super.onCreate();
		getTitleLayout().getTvTitle().setText(R.string.app_name);
	}
}
