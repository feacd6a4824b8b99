package com.vellevan.lky4CustIntegClient.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

//绑定账号解绑/更改弹出框
public class WebUserLoginPopWindow extends PopupWindow {
	private View conentView;

	/**
	 * Bottom menu for a bound account. "Unbind/change" dismisses it and posts 3210 to mHandler with
	 * the bind type as msg.obj (1 qq, 2 weixin, 3 weibo, 4 tel, 5 email); "cancel" or a tap on the
	 * backdrop only dismisses it.
	 */
	public WebUserLoginPopWindow(final Activity context, final Handler mHandler, final String clickType) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.web_user_login_pop_window, null);
		this.setContentView(conentView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new ColorDrawable(0));

		TextView tvUnbind = (TextView) conentView.findViewById(R.id.tv_unbind);
		conentView.findViewById(R.id.layout_bg).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		conentView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		tvUnbind.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 3210;
				msg.obj = clickType;
				mHandler.sendMessage(msg);
			}
		});
	}

	/**
	 * Toggles the menu over the parent's window.
	 */
	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		} else {
			this.dismiss();
		}
	}
}
