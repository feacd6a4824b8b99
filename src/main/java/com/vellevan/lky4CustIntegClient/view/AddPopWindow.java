/*
 * Builds a dropdown menu popup for one order with three rows. One row sends a message to the
 * caller's Handler, one opens the order edit screen, and one deletes the order after a
 * confirmation. The constructor inflates the layout, sizes and styles the window, wires the row
 * clicks, and finally shows or hides views according to the status string. The userid, orderid and
 * Handler passed in are shared by all click handlers, and each action runs only when
 * CheckNetWorkTools passes.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.ActivityOrderEditSend;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

public class AddPopWindow extends PopupWindow {

	private View conentView;
    private Context context;
    // orderid
    private String orderid;
    // userid
    private String userid;
    // Handler
    private Handler mHandler;

    /**
     * 自身网络和连接判断
     */
    public Boolean CheckNetWorkTools() {
        // Returns false and shows a long toast when NetWorkUtil reports no connection, and callers
        // then skip their action.
        Boolean flag = true;
        NetWorkUtil networkTools = new NetWorkUtil(context);
        if (!networkTools.checkNetConn()) {
            Toast.makeText(context, "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
            flag = false;
        }
        return flag;
    }

    /**
     * 添加新建任务等页面
     */
	public AddPopWindow(final Activity context, String userid,
                        String orderid,Handler mHandler,String status) {

        this.userid = userid;
        this.orderid = orderid;
        this.mHandler = mHandler;
        this.context = context;
		//加载弹出菜单的布局文件
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.add_popup_dialog, null);

		View view = conentView.findViewById(R.id.pop_layout2);
		// Alpha 180 of 255 leaves the background about 70% opaque. The same value is applied to
		// the image below.
		view.getBackground().setAlpha(180);  //0~255透明度值

        ImageView imageview = (ImageView)conentView.findViewById(R.id.imageviewsss);
        imageview.setAlpha(180);

        // 获取屏幕的高度
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
		//弹出窗体的宽度
        int w = context.getWindowManager().getDefaultDisplay().getWidth() / 2 + 40;
		//设置弹出窗体的View
		this.setContentView(conentView);
		//设置弹出窗体的宽
		this.setWidth(w);
		//设置弹出窗体的高
		this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		//设置弹出窗体可点击
		this.setFocusable(true);
		//设置弹出窗口外部可点击
		this.setOutsideTouchable(true);

		// The width set above is half the display width plus 40 px, e.g. 1080 / 2 + 40 = 580 on a
		// 1080-px-wide screen. update() applies the size and flags set so far.
		this.update();
		//实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		//设置弹出窗体显示时的动画
		this.setAnimationStyle(R.style.AnimationPreview);
		RelativeLayout addTaskLayout = (RelativeLayout) conentView.findViewById(R.id.add_task_layout);
		RelativeLayout teamMemberLayout = (RelativeLayout) conentView.findViewById(R.id.team_member_layout);
        RelativeLayout deleteMemberLayout = (RelativeLayout) conentView.findViewById(R.id.delete_member_layout);

		addTaskLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The popup closes first whether or not the network check passes. On success the
				// Handler receives a message with what = 6 and decides what follows.
				dismiss();
                if (CheckNetWorkTools()) {
                    Message msg = new Message();
                    msg.what = 6;
                    mHandler.sendMessage(msg);
                }
			}
		});

		teamMemberLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
                if (CheckNetWorkTools()) {
                    // Opens ActivityOrderEditSend with the user id under "id" and the hosting
                    // activity's class name under "parent".
                    Intent it = new Intent(context, ActivityOrderEditSend.class);
                    it.putExtra("id", userid);
                    it.putExtra("parent", context.getClass().getName());
                    context.startActivity(it);
                }
			}
		});

        deleteMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the user answers. Both buttons close this popup and the
                // shared confirm dialog.
                AlertDialogs.getInstance().showOrderDeleteConfirmDialog(context, "是否取消？", "是否取消？",
                        "取消", "确定", new AlertDialogs.ConfirmClickListener() {
                            @Override
                            public void doConfirm() {
                                dismiss();
                                AlertDialogs.getInstance().dismissConfirmDialog();
                                if(CheckNetWorkTools()) {
                                    // The what = 3 message is sent before the delete request
                                    // starts, and the same Handler is passed to
                                    // AppController.DeleteOrderByOrderId.
                                    Message message = new Message();
                                    message.what = 3;
                                    mHandler.sendMessage(message);
                                    AppController.DeleteOrderByOrderId(mHandler, userid, orderid);
                                }
                            }
                        }, new AlertDialogs.ConcelClickListener() {
                            @Override
                            public void doCancel() {
                                dismiss();
                                AlertDialogs.getInstance().dismissConfirmDialog();
                            }
                        });
            }
        });

        // The first field refers to the imageviewsss image. That image, the team member row and
        // the delete row are what the status checks below show or hide.
        add_task_layout = conentView.findViewById(R.id.imageviewsss);
        team_member_layout = conentView.findViewById(R.id.team_member_layout);
        delete_member_layout = conentView.findViewById(R.id.delete_member_layout);

        // Status "1" shows all three views, but hides the team member row when the current order's
        // read mark is "1". Status "4" hides only that row, and "7" and "10" leave just the image
        // visible. Any other status keeps the layout's own visibility.
        if(status.equals("1"))
        {
            String readMark = AppModel.MyorderAbout.getReadMark();
            add_task_layout.setVisibility(View.VISIBLE);

            if(readMark != null && (readMark.equals("1"))) {
                team_member_layout.setVisibility(View.GONE);
            }
            else {
                team_member_layout.setVisibility(View.VISIBLE);
            }

            delete_member_layout.setVisibility(View.VISIBLE);
        }
        if(status.equals("4"))
        {
            add_task_layout.setVisibility(View.VISIBLE);
            team_member_layout.setVisibility(View.GONE);
            delete_member_layout.setVisibility(View.VISIBLE);
        }
        if(status.equals("7"))
        {
            add_task_layout.setVisibility(View.VISIBLE);
            team_member_layout.setVisibility(View.GONE);
            delete_member_layout.setVisibility(View.GONE);
        }

        if(status.equals("10"))
        {
            add_task_layout.setVisibility(View.VISIBLE);
            team_member_layout.setVisibility(View.GONE);
            delete_member_layout.setVisibility(View.GONE);
        }

	}

    private View add_task_layout;
    private View team_member_layout;
    private View delete_member_layout;

	public  void showPopupWindow(View parent)
	{
		// Works as a toggle, so calling it while the window is shown closes it. Otherwise the
		// window drops below the anchor, shifted right by half the anchor's layout width (e.g. 200
		// → 100 px) and up by 4 px.
		if (!this.isShowing()) {
			// 以下拉方式显示popupwindow
            this.showAsDropDown(parent, parent.getLayoutParams().width/2, -4);
		} else {
			this.dismiss();
		}
	}

}
