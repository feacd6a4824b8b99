/*
 * A PopupWindow built from the index_popup_dialog layout, half the screen width plus 40 px wide,
 * focusable and dismissed by outside touches. Each of three rows dismisses the popup and sends a
 * Message to the given Handler with code 203, 202 or 201 for the add-task, team-member and
 * delete-member rows. The team-member row shows only when the ObjectCompInfo's tel is usable.
 * showPopupWindow toggles between showing and dismissing.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.model.ObjectCompInfo;

public class IndexPopWindow extends PopupWindow {

	private View conentView;
	private Context context;
	private View add_task_layout;
	private View team_member_layout;
	private View delete_member_layout;
	private Handler mHandler;

	/**
	 * 检测网络是否可用
	 * 
	 * @return 网络可用时返回true
	 */
	public Boolean CheckNetWorkTools() {
		// Shows a long toast and returns false when NetWorkUtil reports no connection; otherwise
		// returns true.
		NetWorkUtil networkTools = new NetWorkUtil(context);
		Boolean flag = true;
		if (!networkTools.checkNetConn()) {
			Toast.makeText(context, "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
			flag = false;
		}

		return flag;
	}

 

	public IndexPopWindow(final Activity context,
			ObjectCompInfo objectCompInfo, Handler mHandler) {
		this.mHandler = mHandler;
		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.index_popup_dialog, null);
		View popLayout = conentView.findViewById(R.id.pop_layout2);
		// An alpha of 180 out of 255 leaves the background and the image partly see-through.
		popLayout.getBackground().setAlpha(180);
		ImageView imageview=(ImageView)conentView.findViewById(R.id.imageviewsss);
		imageview.setAlpha(180);
		// On a 1080 px wide screen the popup width set below is 1080 / 2 + 40 = 580 px.
		int h = context.getWindowManager().getDefaultDisplay().getHeight();
		int w = context.getWindowManager().getDefaultDisplay().getWidth();

		// 设置弹出窗体的View
		this.setContentView(conentView);
		// 设置弹出窗体的宽
		this.setWidth(w / 2 + 40);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// A background drawable is also set below, which older platform versions need before an
		// outside touch will dismiss the popup.
		this.setOutsideTouchable(true);

		// 刷新状态
		this.update();
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimationPreview);

		RelativeLayout addTaskLayout = (RelativeLayout) conentView
				.findViewById(R.id.add_task_layout);
		RelativeLayout teamMemberLayout = (RelativeLayout) conentView
				.findViewById(R.id.team_member_layout);
		// Hidden here; the tel check at the end decides its final visibility.
		teamMemberLayout.setVisibility(View.GONE);
		RelativeLayout deleteMemberLayout = (RelativeLayout) conentView
				.findViewById(R.id.delete_member_layout);

		
		addTaskLayout.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View view) {
				// Each row dismisses first and then sends only its message code; the Handler's
				// owner decides what each code does.
				dismiss();
				Message msg = new Message();
				msg.what = 203;
				mHandler.sendMessage(msg); 
			}	
		});
		
		teamMemberLayout.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 202;
				mHandler.sendMessage(msg); 
			}
		});

		deleteMemberLayout.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 201;
				mHandler.sendMessage(msg); 
			}
		});
		
		// This field holds the image view, not the add-task row, so the tel check toggles that
		// image.
		add_task_layout = conentView.findViewById(R.id.imageviewsss);
		team_member_layout = conentView.findViewById(R.id.team_member_layout);
		delete_member_layout = conentView.findViewById(R.id.delete_member_layout);	
		
 
		// A tel of "12345" shows the team-member row; null, the text "null" or "1234" hides it.
		if (objectCompInfo.getTel()!=null&& !objectCompInfo.getTel().equals("null") && objectCompInfo.getTel().length()>4) {
			
			add_task_layout.setVisibility(View.VISIBLE);
			team_member_layout.setVisibility(View.VISIBLE);
			delete_member_layout.setVisibility(View.VISIBLE);
			 
		}else
		{	 
			add_task_layout.setVisibility(View.VISIBLE);
			team_member_layout.setVisibility(View.GONE);
			delete_member_layout.setVisibility(View.VISIBLE);
 
		}  
	}

 
	/**
	 * Shows the popup below the parent, offset by half the parent's layout-params width and 30 px
	 * up, or dismisses it when already showing; any exception thrown here is caught and ignored.
	 */
	public void showPopupWindow(View parent) {
		try {
			if (!this.isShowing()) {
				this.showAsDropDown(parent, parent.getLayoutParams().width / 2,
						-30);
			} else {
				this.dismiss();
			}
		} catch (Exception e) {
		
		}
	}

}
