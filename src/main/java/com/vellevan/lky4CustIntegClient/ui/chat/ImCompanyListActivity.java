/*
 * Lists the companies that have pushed messages to the signed-in user, with pull-to-refresh and a
 * swipe-to-delete action on each row. Every load goes through onRefresh, which after 500 ms asks
 * AppController for the list. AppController answers through mHandler, which refills the items list
 * shown by the adapter or switches to the empty view. A swipe delete sends a remove request whose
 * answer also arrives on mHandler, which then refreshes and posts an unread-message event.
 * EventBus events about new or unread messages also trigger onRefresh.
 */
package com.vellevan.lky4CustIntegClient.ui.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.swipemenulistview.SwipeMenu;
import com.swipemenulistview.SwipeMenuCreator;
import com.swipemenulistview.SwipeMenuItem;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.imrecords.ChattingCompanyListAdapter;
import com.vellevan.imrecords.DensityUtils;
import com.vellevan.imrecords.companyList;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.BadgeView;
import com.vellevan.lky4CustIntegClient.EventBus.BindNewMessageDataEvent;
import com.vellevan.lky4CustIntegClient.EventBus.BindUnReadMessageDataEvent;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.model.ObjectIMCompanyList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImCompanyListActivity extends BaseAppCompatActivity implements
		PullToRefreshSwipeMenuListView.IXListViewListener,View.OnClickListener {
	public BadgeView badge;
	private PullToRefreshSwipeMenuListView mListView;
	private Handler myHandler;
	private List<ObjectIMCompanyList> items = new ArrayList<ObjectIMCompanyList>();
	private ChattingCompanyListAdapter adapter;
	private RelativeLayout relative_nomsg;
	private int headNumber = 2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad_companylist);
		// Registers the activity with AppManager; the back button later removes it through
		// killBaseActivity.
		AppManager.getInstance().addBaseStck(this);
		TextView tv_title=(TextView)findViewById(R.id.tv_title);
		tv_title.setText("企业推送");
		findViewById(R.id.iv_back).setOnClickListener(this);
		mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
		mListView.setDividerHeight(0);
		relative_nomsg=(RelativeLayout)findViewById(R.id.relative_nomsg);
		relative_nomsg.setVisibility(View.GONE);
		initView();
		// The isRegistered check avoids a second registration, which EventBus rejects with an
		// exception.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
	}

	private void initView() {
		mListView.setPullRefreshEnable(true);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		// The handler refills items with clear and addAll instead of assigning a new list, then
		// calls notifyDataSetChanged.
		adapter = new ChattingCompanyListAdapter(this, items);
		mListView.setAdapter(adapter);
		mListView.SetSeeMoreVisible(false);
		// Each row gets one red delete item, 70 dp wide converted to pixels. Being the only item,
		// it arrives as index 0 in onMenuItemClick.
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(ImCompanyListActivity.this);
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDF, 0x34,0x35)));
				// set item width
				deleteItem.setWidth(DensityUtils.dp2px(ImCompanyListActivity.this, 70));
				deleteItem.setTitle("删除");
				deleteItem.setTitleSize(15);
				deleteItem.setTitleColor(Color.WHITE);
				menu.addMenuItem(deleteItem);
			}
		};
		mListView.setMenuCreator(creator);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				if (CheckNetWorkTools()) {
					// the list has one header row
					ObjectIMCompanyList item = adapter.getItem(position - 1);
					if (item != null) {
						Intent it = new Intent(ImCompanyListActivity.this,PushActivity.class);
						it.putExtra("companyid", "" + item.getCompanyId());
						it.putExtra("companyname", item.getCompanyName());
						startActivity(it);
					}
				}
			}
		});

		mListView.setOnMenuItemClickListener(new PullToRefreshSwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				switch (index) {
					case 0://删除动作,开始操作
						// The delete request is sent only when there is a network, and the dialog
						// stays up until the removeUserPushMessageByCompanyId reply arrives.
						if (CheckNetWorkTools()) {
							showProgressDialog(getApplicationContext());
							AppController.removeUserPushMessageByCompanyId( mHandler,
									""+items.get(position).getCompanyId());
						}
						break;
				}
			}
		});
		// The dialog is shown before the first load and is hidden when message 3100 arrives, or at
		// once when there is no network.
		// myHandler must exist before onRefresh, which posts to it.
		showProgressDialog(this);
		myHandler = new Handler();
		onRefresh();
	}

	@Override
	public void onRefresh() {
		if (this.CheckNetWorkTools()) {
			// The list request waits 500 ms, then sends the userid preference, which is null if it
			// was never saved.
			myHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					String userId = PreferenceUtils.getPrefString(MyApplication.getContext(), "userid", null);
					AppController.GetPushMessageCompanyByUserId(
							mHandler, userId);
				}
			}, 500);
		}else{
			mListView.stopRefresh();
			hideProgressDialog();
		}
	}
	@Override
	public void onLoadMore() {

	}
	@Subscribe
	public void onEventMainThread(BindUnReadMessageDataEvent event) {
		if(event.getIsbind()){
			onRefresh();
		}
	}
    @Subscribe
    public void onEventMainThread(BindNewMessageDataEvent event) {
        if(event.getIsbind()){
			onRefresh();
        }
    }
	/**
	 * The handler is created in a field initializer, so it runs on the main thread and can touch
	 * views.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler =new Handler(){

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

				case GlobalConstant.GetPushMessageCompanyByUserId:
				{
					// Error code "0" with a non-empty list replaces the rows, while "0" with an
					// empty or unparsed list leaves the rows as they were. DataManager.NO_DATA
					// clears the rows and shows the empty view. For example, a reply holding three
					// companies sets items to those three. The refresh spinner and the dialog stop
					// in every case.
					AppResultData item = (AppResultData) msg.obj;
					mListView.stopRefresh();
					if (item != null && item.getErrorCode().equals("0")) {
						companyList resultObject = RetrofitController.fromJson(item, companyList.class);
						if (resultObject != null && resultObject.getCompanyList().size() > 0) {
							mListView.setVisibility(View.VISIBLE);
							relative_nomsg.setVisibility(View.GONE);
							items.clear();
							items.addAll(resultObject.getCompanyList());
							adapter.notifyDataSetChanged();
						}
					} else if (item!=null&&item.getErrorCode().equals(DataManager.NO_DATA)) {
						items.clear();
						adapter.notifyDataSetChanged();
						mListView.setVisibility(View.GONE);
						relative_nomsg.setVisibility(View.VISIBLE);
					 }
					hideProgressDialog();
				}
				break;
				case GlobalConstant.removeUserPushMessageByCompanyId://删除记录
				{
					AppResultData item = (AppResultData) msg.obj;
					hideProgressDialog();
					// A successful delete refreshes here. The event posted next reaches this
					// activity's own subscriber, which refreshes again, and that event is posted
					// even when the delete fails.
					if (item != null && item.getErrorCode().equals("0")) {
                        onRefresh();
					}
                    EventBus.getDefault().post(new BindUnReadMessageDataEvent(true));
                }
				break;
				// A change in read status reloads the list.
				case GlobalConstant.changePushMessageReadStatus:
					onRefresh();
					break;
			}
		}
	};
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				AppManager.getInstance().killBaseActivity(this);
				break;
		}
	}
	/**
	 * Unregisters after the base teardown, matching the registration in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page tracking uses the same umeng_push_company_list name in onResume and onPause.
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_push_company_list));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_push_company_list));
	}
}
