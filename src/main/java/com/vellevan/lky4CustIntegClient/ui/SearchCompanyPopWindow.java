/*
 * A dropdown menu shown below an anchor view with four rows; each row dismisses the popup and
 * sends what 0 to 3 to the caller's Handler. Its width is half the screen width plus 40 px, and
 * its height wraps the content. The backdrop and image are drawn partly transparent.
 * showPopupWindow toggles visibility, and CheckNetWorkTools uses the stored activity context to
 * report connectivity with a toast when offline.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

public class SearchCompanyPopWindow extends PopupWindow {
	private View conentView;

	/**
	 * The activity is stored in the context field, which CheckNetWorkTools reads later.
	 */
	public SearchCompanyPopWindow(final Activity context, final Handler mHandler) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.searchcompany_popup_dialog, null);
		View viewgroup = conentView.findViewById(R.id.pop_layout2);
		@SuppressLint("WrongViewCast") ImageView img_scan=(ImageView)conentView.findViewById(R.id.imageviewsss);

		// Alpha uses a 0 to 255 scale, so 180 is about 71% opaque. The pop_layout2 view must have
		// a background, or getBackground() returns null here.
		viewgroup.getBackground().setAlpha(180);
		img_scan.setAlpha(180);

		int h = context.getWindowManager().getDefaultDisplay().getHeight();
		int w = context.getWindowManager().getDefaultDisplay().getWidth();
		// 设置弹出窗体的View
		this.setContentView(conentView);
		// 设置弹出窗体的宽
		this.setWidth(w / 2 +40);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);		
		// 刷新状态
		this.update();
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		RelativeLayout addTaskLayout = (RelativeLayout) conentView.findViewById(R.id.add_task_layout);
		RelativeLayout addProdLayout = (RelativeLayout) conentView.findViewById(R.id.add_prod_layout);
		RelativeLayout teamMemberLayout = (RelativeLayout) conentView.findViewById(R.id.team_member_layout);
		RelativeLayout deleteemberLayout = (RelativeLayout) conentView.findViewById(R.id.delete_member_layout);

		// The what codes do not follow declaration order: add_prod sends 0, add_task 1,
		// team_member 2 and delete_member 3.
		addProdLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
				Message msg = new Message();
				msg.what = 0;
				mHandler.sendMessage(msg);
			}
		});

		addTaskLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
				Message msg = new Message();
				msg.what = 1;
				mHandler.sendMessage(msg);
			}
		});

		teamMemberLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 2;
				mHandler.sendMessage(msg);

			}
		});

		deleteemberLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();				
				Message msg = new Message();
				msg.what = 3;
				mHandler.sendMessage(msg);
				
			}
		});

	}

	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			// A yoff of -2 lifts the popup 2 px, so it slightly overlaps the anchor's bottom edge.
			this.showAsDropDown(parent, 0, -2);
		} else {
			this.dismiss();
		}
	}

	private Context context;
	/**
	 * Returns false only after showing the long toast, and true when NetWorkUtil reports a
	 * connection.
	 */
	public Boolean CheckNetWorkTools()
	{
		NetWorkUtil networkTools = new NetWorkUtil(context);
		if (!networkTools.checkNetConn())
		{
			Toast.makeText(context, "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;

	}
}
