/*
 * QQ login callback that only writes to the debug log under tag DDD, for cancellation, errors and
 * the raw completion response.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class LoginListener implements IUiListener {

	@Override
	public void onCancel() {
		// 点取消调用
		Log.d("DDD","登录取消");

	}

	@Override
	public void onComplete(Object arg0) {
		Log.d("DDD", arg0.toString());
	}

	@Override
	public void onError(UiError arg0) {
		// 登录出错时调用
		Log.d("DDD","登录出错");
	}

}
