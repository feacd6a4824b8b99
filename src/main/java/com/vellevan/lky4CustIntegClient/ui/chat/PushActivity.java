/*
 * Shows one company's push messages in a pull-to-refresh list that pages backwards by the send
 * date of the last loaded message. onCreate reads companyid from the intent and starts the first
 * request. requestPushMsg is the single loader for pull-to-refresh, load-more and the reload after
 * a delete. The shared time field decides whether a response replaces pushMessageList or extends
 * it. When a page reports unread messages, mHandler is handed to AppController together with the
 * company id. A long press stores the row in selectPosition and opens MyDialog, whose right button
 * deletes that message and reloads from the first page.
 */
package com.vellevan.lky4CustIntegClient.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterPush;
import com.vellevan.lky4CustIntegClient.EventBus.BindUnReadMessageDataEvent;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.model.CompanyListPushMessage;
import com.vellevan.lky4CustIntegClient.model.PushMessage;
import com.vellevan.lky4CustIntegClient.view.MyDialog;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushActivity extends BaseAppCompatActivity implements
		PullToRefreshSwipeMenuListView.IXListViewListener, MyDialog.IDialogOnclickInterface, AdapterPush.OnItemLongClickListener {

	/**
	 * Backing list shared with AdapterPush. Pages are appended in arrival order, so the last
	 * element supplies the cursor for the next page.
	 */
	private List<CompanyListPushMessage.MessageListBean> pushMessageList = new ArrayList<>();
	private PullToRefreshSwipeMenuListView autoLoadListView;
	private AdapterPush adapter;
	private String companyid;
	/**
	 * Paging cursor. An empty value means a first-page request, and the callback then clears the
	 * list. Otherwise onLoadMore sets it to the last loaded message's send date as a decimal
	 * string.
	 */
	private String time = "";
	/**
	 * Set once a page comes back with fewer than 10 entries, so load-more stops asking. Cleared
	 * whenever the first page is reloaded.
	 */
	private boolean loadComplate = false;
	private MyDialog myDialog;
	/**
	 * Index into pushMessageList of the last long-pressed row. rightOnclick reads it, so a long
	 * press must happen before a delete.
	 */
	private int selectPosition;

	/**
	 * Created during activity construction, so it runs on the main thread's looper. It only reacts
	 * to changePushMessageReadStatus messages and ignores every other what value. It posts
	 * BindUnReadMessageDataEvent(true) so EventBus subscribers learn the read status changed.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// read status of the push messages was changed
				case GlobalConstant.changePushMessageReadStatus:
					EventBus.getDefault().post(new BindUnReadMessageDataEvent(true));
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push);
		companyid = getIntent().getStringExtra("companyid");
		String companyname = getIntent().getStringExtra("companyname");
		((TextView) findViewById(R.id.tv_title)).setText(companyname);
		findViewById(R.id.iv_back).setOnClickListener((v) -> PushActivity.this.onBackPressed());
		autoLoadListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.auto_load_listview);
		autoLoadListView.setPullRefreshEnable(true);
		autoLoadListView.setPullLoadEnable(true);
		autoLoadListView.setXListViewListener(this);
		autoLoadListView.setVisibility(View.VISIBLE);
		adapter = new AdapterPush(this, pushMessageList);
		autoLoadListView.setAdapter(adapter);
		adapter.setOnItemLongClickListener(this);
		myDialog = new MyDialog(this, R.style.MyDialogStyle, false);
		// The progress dialog shown here is hidden in requestPushMsg's callback.
		showProgressDialog(this);
		requestPushMsg(companyid);
	}

	/**
	 * 请求推送消息
	 *
	 * @param companyid
	 */
	private void requestPushMsg(String companyid) {
		DataManager.getInstance().getDataFromServer("pushMessageService/loadPushMessageByUserIdAndCompanyId.do", RequestParams.GetMessageCount("20", time, companyid), new RequestCallback() {
			@Override
			public void onResult(AppResultData resultData, int code, String msg) {
				// The refresh and load-more indicators are both stopped, because either gesture
				// may have started this request.
				hideProgressDialog();
				autoLoadListView.stopRefresh();
				autoLoadListView.stopLoadMore();
				CompanyListPushMessage pushMessage = RetrofitController.fromJson(resultData, CompanyListPushMessage.class);
				PushMessage pm = new PushMessage();
				if (pushMessage != null && pushMessage.getMessageList() != null && pushMessage.getMessageList().size() > 0) {
					pm.setUnreadNum(pushMessage.getUnreadNum());
					for (int i = 0; i < pushMessage.getMessageList().size(); i++) {
					}
					// The read-status update is requested only when the server reports unread
					// messages and the page is non-empty.
					if (pushMessage.getUnreadNum() > 0) {
						AppController.changePushMessageReadStatus(mHandler, companyid);
					}
				}
				// The list is cleared only after the response arrives, so during a refresh the old
				// rows stay visible until they are replaced.
				if (TextUtils.isEmpty(time)) {
					pushMessageList.clear();
				}
				if (pushMessage != null && pushMessage.getMessageList() != null) {
					if (pushMessage.getMessageList().size() > 0) {
						pushMessageList.addAll(pushMessage.getMessageList());
						adapter.setmList(pushMessageList);
					}
					// A page under 10 entries marks the end. For example, 7 entries set
					// loadComplate, hide see-more and show the end label. 12 entries keep see-more
					// visible.
					if (pushMessage.getMessageList().size() < 10) {
						loadComplate = true;
						autoLoadListView.SetSeeMoreVisible(false);
						autoLoadListView.SetMoreCompanyMessVisible(true, "已显示全部");
					} else {
						autoLoadListView.SetSeeMoreVisible(true);
						autoLoadListView.SetMoreCompanyMessVisible(false, "已显示全部");
					}
				} else {
					// A response without a message list shows the end label but leaves
					// loadComplate unchanged.
					autoLoadListView.SetSeeMoreVisible(false);
					autoLoadListView.SetMoreCompanyMessVisible(true, "已显示全部");
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * 下拉刷新更新全部消息
	 */
	@Override
	public void onRefresh() {
		// When offline, only the refresh spinner is stopped, and the list, cursor and loadComplate
		// stay as they were.
		if (CheckNetWorkTools() == true) {
			// Resetting both fields makes the callback clear the list and allows load-more again.
			loadComplate = false;
			time = "";
			requestPushMsg(companyid);
		} else {
			autoLoadListView.stopRefresh();
		}
	}

	/**
	 * 加载更新消息
	 */
	@Override
	public void onLoadMore() {
		// Nothing is requested after the end was reached, or before any message is loaded, because
		// no cursor exists then.
		if (loadComplate == false && !pushMessageList.isEmpty()) {
			// For example, if the last row's sendDate is 123456, the next request is sent with
			// time "123456".
			time = Long.toString(pushMessageList.get(pushMessageList.size() - 1).getSendDate());
			requestPushMsg(companyid);
		}
	}

	@Override
	public void leftOnclick() {

	}

	@Override
	public void rightOnclick() {
		// Both dialogs are closed before the delete request starts.
		myDialog.dismiss();
		AlertDialogs.getInstance().dismissConfirmDialog();
		showProgressDialog(this);
		DataManager.getInstance().getDataFromServer("pushMessageService/removeUserPushMessage.do", RequestParams.DeleteMessageByMessageId(pushMessageList.get(selectPosition).getMessageId()), new RequestCallback() {
			@Override
			public void onResult(AppResultData resultData, int code, String msg) {
				hideProgressDialog();
				// Any non-null result reloads from the first page so the deleted row disappears. A
				// null result leaves the list untouched.
				if (resultData != null) {
					loadComplate = false;
					time = "";
					requestPushMsg(companyid);
				}
			}
		});
	}

	@Override
	public void itemLongClickListener(View view, int position) {
		int[] location = new int[2];
		selectPosition = position;
		View textbody = view.findViewById(R.id.tv_push_title);
		textbody.getLocationOnScreen(location);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		/**得到屏幕尺寸信息*/
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(displayMetrics);
		WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
		// With Gravity.BOTTOM, params.y is measured upward from the bottom edge of the screen.
		params.gravity = Gravity.BOTTOM;

		// This places the dialog's bottom at the pressed title's top. For example, with a screen
		// height of 1920 and the title top at 800, y is 1120, so the dialog ends at screen y 800.
		params.y = display.getHeight() - location[1];
		myDialog.getWindow().setAttributes(params);
		myDialog.setCanceledOnTouchOutside(true);
		myDialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Umeng session and page timing here are paired with the matching calls in onPause.
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_push_message_list));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_push_message_list));
	}
}
