/*
 * A full-screen popup menu whose rows hand their actions back to the caller through a Handler. The
 * constructor inflates more_popup_dialog and wires eight rows; each row dismisses the popup and
 * then sends its own what code to the caller's Handler, so the owning activity does the real work.
 * The constructor also sets the icon and label of the popu row from isdefault, and setFocusState
 * later swaps the editpopu row's icon and label. Both work only on views cached in fields, so
 * setFocusState may be called at any point after construction. showPopupWindow toggles between
 * showing and dismissing.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

//更多点击弹出框
public class MorePopWindow extends PopupWindow {
	/**
	 * Root of the inflated layout; every findViewById in the constructor searches this one tree.
	 */
	private View conentView;
	public Context context;
	/**
	 * These four views are kept in fields, unlike the row layouts, so setFocusState can change
	 * them after the constructor returns.
	 */
	private ImageView imageview_editpopu;
	private ImageView imageview_popu;
	private TextView tv_focus;
	private TextView tv_defualt;

	/**
	 * mHandler must be non-null, because every row click sends a message to it.
	 */
	public MorePopWindow(final Activity context, final Handler mHandler, boolean isdefault, boolean showContact) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.more_popup_dialog, null);
		// On API 19 and above, the content is laid out stable and fullscreen, so it can extend
		// under the system bars.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			conentView.setSystemUiVisibility(uiOptions);
		}
		int h = context.getWindowManager().getDefaultDisplay().getHeight();
		int w = context.getWindowManager().getDefaultDisplay().getWidth();
		// 设置弹出窗体的View
		this.setContentView(conentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A focusable popup takes key focus, so the back key dismisses it instead of reaching the
		// activity.
		this.setFocusable(true);
		this.setOutsideTouchable(true);


		// The popup is MATCH_PARENT in both directions, so it covers the whole window. A tap on
		// the layout_bg backdrop therefore dismisses it the way an outside touch would.
		conentView.findViewById(R.id.layout_bg).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		ColorDrawable dw = new ColorDrawable(0);
		this.setAnimationStyle(R.style.popupAnimation);

		RelativeLayout addTaskLayout = (RelativeLayout) conentView.findViewById(R.id.add_task_layout);
		RelativeLayout teamMemberLayout = (RelativeLayout) conentView.findViewById(R.id.team_member_layout);
		RelativeLayout deleteemberLayout = (RelativeLayout) conentView.findViewById(R.id.delete_member_layout);
		RelativeLayout contentcomapny_layout = (RelativeLayout) conentView.findViewById(R.id.contentcomapny_layout);
		RelativeLayout contact_layout = (RelativeLayout) conentView.findViewById(R.id.contact_layout);
		RelativeLayout shopcompany_layout = (RelativeLayout) conentView.findViewById(R.id.companybuy_layout);
		RelativeLayout userLayout = (RelativeLayout) conentView.findViewById(R.id.layout_user);
		RelativeLayout homepageLayout = (RelativeLayout) conentView.findViewById(R.id.layout_homepage);
		imageview_editpopu = (ImageView) conentView.findViewById(R.id.imageview_editpopu);
		imageview_popu = (ImageView) conentView.findViewById(R.id.imageview_popu);
		tv_focus = (TextView) conentView.findViewById(R.id.textview_popueditname);
		tv_defualt = (TextView) conentView.findViewById(R.id.textview_popuname);

		// Every row dismisses first and then queues a fresh Message. handleMessage runs later on
		// the handler's looper, after this click returns. For example, tapping addTaskLayout
		// delivers what 3301, and homepageLayout delivers 3308.
		addTaskLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
				Message msg = new Message();
				msg.what = 3301;
				mHandler.sendMessage(msg);
			}
		});
		teamMemberLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 3302;
				mHandler.sendMessage(msg);
			}
		});
		deleteemberLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 3303;
				mHandler.sendMessage(msg);
			}
		});

		contentcomapny_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 3304;
				mHandler.sendMessage(msg);
			}
		});

		contact_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 3305;
				mHandler.sendMessage(msg);
			}
		});

		shopcompany_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 3306;
				mHandler.sendMessage(msg);
			}
		});

		userLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 3307;
				mHandler.sendMessage(msg);
			}
		});

		homepageLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				Message msg = new Message();
				msg.what = 3308;
				mHandler.sendMessage(msg);
			}
		});

		// Only the popu row depends on isdefault, and it is fixed at construction time. true shows
		// icon_defaultss with the 取消展示 label; false shows icon_default with 默认展示.
		if (isdefault) {
			imageview_popu.setImageResource(R.drawable.icon_defaultss);
			tv_defualt.setText("取消展示");
		} else {
			imageview_popu.setImageResource(R.drawable.icon_default);
			tv_defualt.setText("默认展示");
		}
	}

	/**
	 * Updates the editpopu row in place. true shows companyfavico with 取消关注; false shows
	 * icon_focus with 关注企业.
	 */
	public void setFocusState(boolean isFocus) {
		if (isFocus) {
			tv_focus.setText("取消关注");
			imageview_editpopu.setImageResource(R.drawable.companyfavico);
		} else {
			tv_focus.setText("关注企业");
			imageview_editpopu.setImageResource(R.drawable.icon_focus);
		}
	}

	/**
	 * Changes the given activity's own window, not the popup. For example, 0.5f makes the activity
	 * window half transparent, and FLAG_DIM_BEHIND is added along with it.
	 */
	public void backgroundAlpha(Activity context, float bgAlpha) {
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		context.getWindow().setAttributes(lp);
	}

	/**
	 * Works as a toggle: a second call while the popup is showing closes it. Gravity.RIGHT | TOP
	 * with zero offsets pins it to the top-right of the window that holds parent; parent only
	 * identifies that window.
	 */
	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.RIGHT | Gravity.TOP, 0, 0);
		} else {
			this.dismiss();
		}
	}
}
