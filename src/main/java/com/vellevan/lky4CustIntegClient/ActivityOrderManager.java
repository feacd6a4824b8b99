/*
 * Shows the purchase list. Rows load page by page into the shared list AppModel.MyOrder, which the
 * adapter is built on. A per-row selection map held by AdapterOrder drives the select-all box, the
 * counts on the bottom buttons and whether an order may be placed. Four AsyncTask classes call
 * AppController in the background and update views in onPostExecute, while a first search page is
 * rebuilt in onMessageReceive. Deletes and product updates hand mHandler to AppController.
 * searchval picks full-list or search loading, and myorder_current_page, maxpage, pagedatetime and
 * loadfinish carry paging state between loads.
 */
package com.vellevan.lky4CustIntegClient;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;
import com.pulltorefresh.RefreshTime;
import com.swipemenulistview.SwipeMenu;
import com.swipemenulistview.SwipeMenuCreator;
import com.swipemenulistview.SwipeMenuItem;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.laikeyi.util.AlertDialogs.ConcelClickListener;
import com.vellevan.laikeyi.util.AlertDialogs.ConfirmClickListener;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterOrder;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView.IXListViewListener;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView.OnMenuItemClickListener;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView.OnSwipeListener;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.ui.business.WriteOrderActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.view.MyDialog;
import com.vellevan.lky4CustIntegClient.view.MyDialog.IDialogOnclickInterface;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectOrder;
import com.vellevan.model.ObjectOrderList;
import com.vellevan.model.ObjectOrderNew;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ActivityOrderManager extends BaseAppCompatActivity implements OnClickListener, IXListViewListener,
		IDialogOnclickInterface {
	/**
	 * Main-thread handler used only to delay the reloads in onRefresh and onLoadMore; it is
	 * separate from handler and mHandler, which react to messages.
	 */
	private Handler myHandler;
	/**
	 * Read from preferences in onCreate with null as the fallback, and passed as-is to every
	 * AppController call and to the started search and order screens.
	 */
	private String userid;
	/**
	 * Built over AppModel.MyOrder itself, so the tasks change that list and then call
	 * notifyDataSetChanged instead of handing the adapter new data.
	 */
	private AdapterOrder mAdapter;
	private PullToRefreshSwipeMenuListView mListView;
	// 底部的按钮
	private Button btn_ordergo, btn_request, btn_delete;
	// 搜索栏
	private TextView textViewsearch;
	private TextView textViewsshowearch;
	// 处理全选
	private CheckBox checkBoxAll;
	/**
	 * Recomputed from the selection map in ViewUpdate and set or counted down directly by the
	 * select-all branch of onClick. dataChanged reads it for the button labels, and the delete
	 * button reads it to refuse an empty selection.
	 */
	private int checkNum;// 记录选中的条目数量
	private ImageView top_bottom_imageview;
	// 搜索部分对象
	private ImageView imageviewsearch;
	private ImageView imageviewsearchend;
	private ImageView imageviewsearchtop;
	private LinearLayout linearserach;
	private RelativeLayout relative_addaddress;
	private RelativeLayout relative_bottom_selectall;
	private FrameLayout framelayoutbutton;
	// 搜索内容
	private String searchval;
	// 头部布局
	private View headerView;
	// 编辑与完成
	private TextView textviewedit;
	private TextView textviewselectall;
	// 分页数
	private int maxpage = 0;
	// 分页查询时间
	private String pagedatetime;
	// 上一页是否已加载完成
	private boolean loadfinish = true;
	// 定义接受客户端下载数据
	private ArrayList<ObjectOrder> data_list;
	/**
	 * Taken from the launching intent under "objectCompInfo" and passed unchanged to every
	 * AppController request and to each screen this one starts.
	 */
	private ObjectCompInfo objectCompInfo;
	private int selectPosition;
	/**
	 * Set by a long press on a data row and deleted by rightOnclick when the user confirms from
	 * the pop-up dialog.
	 */
	private ObjectOrder selectdeleteobjectOrders;
	/**
	 * The header view must be inflated before initView, because initView looks up the search bar
	 * views inside it and adds it to the list. Registering with AppManager pairs with
	 * killBaseActivity in finishActivity.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_mgr);
		objectCompInfo = (ObjectCompInfo) getIntent().getSerializableExtra("objectCompInfo");
		userid = PreferenceUtils.getPrefString(this, "userid", null);
		AppManager.getInstance().addBaseStck(ActivityOrderManager.this);
		headerView = getLayoutInflater().inflate(R.layout.activity_order_search_top_view, null);
		initView();
	}

	/**
	 * Returns true without adding items, so no options menu entries appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * mShowAction is rebuilt on each showHideTitleBar(true) call; the two animators are only
	 * cancelled there when running.
	 */
	private Animation mShowAction;
	private Animator mAnimatorTitle, mAnimatorContent;
	private View currentItemView;

	/**
	 * show or hide the search bar
	 *
	 * @param tag
	 *            tag==false hides the search bar, otherwise it is shown
	 */
	private void showHideTitleBar(boolean tag) {
		if (mAnimatorTitle != null && mAnimatorTitle.isRunning()) {
			mAnimatorTitle.cancel();
		}
		if (mAnimatorContent != null && mAnimatorContent.isRunning()) {
			mAnimatorContent.cancel();
		}
		if (!tag) {
			linearserach.setVisibility(View.GONE);
		} else {
			linearserach.setVisibility(View.VISIBLE);
			// All four offsets are 0 relative to the bar itself, so the bar stays in place for the
			// 200 ms the animation runs; the visibility change above is what shows it.
			mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0f);
			mShowAction.setDuration(200);
			linearserach.startAnimation(mShowAction);
		}
	}

	/**
	 * Binds views and listeners, then starts the first RefreshDataTask behind a progress dialog.
	 * The list stays GONE until that task reports rows, and the empty-state layout
	 * relative_addaddress stays GONE until a load reports none.
	 */
	private void initView() {
		mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
		mListView.setVisibility(View.GONE);

		// 向上的小图片
		top_bottom_imageview = (ImageView) findViewById(R.id.top_bottom_imageview);
		// Alpha 120 out of 255 draws the back-to-top icon at about 47% opacity; the view needs a
		// background for this call to succeed.
		top_bottom_imageview.getBackground().setAlpha(120);
		top_bottom_imageview.setOnClickListener(this);
		// 将搜索内容置为空
		searchval = null;
		textviewedit = (TextView) findViewById(R.id.tv_edit);
		textviewedit.setVisibility(View.VISIBLE);
		textviewedit.setOnClickListener(this);

		findViewById(R.id.title).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		((TextView) findViewById(R.id.tv_title)).setText("采购单");
		// buttons
		btn_ordergo = (Button) findViewById(R.id.btn_ordergo);
		btn_ordergo.setOnClickListener(this);
		btn_delete = (Button) findViewById(R.id.btn_delete);
		btn_delete.setOnClickListener(this);
		btn_request = (Button) findViewById(R.id.btn_request);
		btn_request.setOnClickListener(this);
		findViewById(R.id.iv_back).setOnClickListener(this);

		// 头部搜索栏
		textViewsearch = (TextView) headerView.findViewById(R.id.textViewsearch);
		headerView.findViewById(R.id.textViewsearch).setOnClickListener(this);
		headerView.findViewById(R.id.imageviewsearch).setOnClickListener(this);
		headerView.findViewById(R.id.relative_search).setOnClickListener(this);

		textViewsshowearch = (TextView) headerView.findViewById(R.id.textViewsshowearch);
		headerView.findViewById(R.id.imageviewsearchend).setOnClickListener(this);

		imageviewsearchtop = (ImageView) headerView.findViewById(R.id.imageviewsearchtop);
		imageviewsearch = (ImageView) headerView.findViewById(R.id.imageviewsearch);
		imageviewsearchend = (ImageView) headerView.findViewById(R.id.imageviewsearchend);
		this.imageviewsearchtop.setVisibility(View.GONE);
		this.imageviewsearchend.setVisibility(View.GONE);
		this.imageviewsearch.setVisibility(View.VISIBLE);
		relative_addaddress = (RelativeLayout) findViewById(R.id.relative_addaddress);
		relative_addaddress.setVisibility(View.GONE);
		textviewselectall = (TextView) findViewById(R.id.textviewselectall);
		textviewselectall.setOnClickListener(this);
		linearserach = (LinearLayout) headerView.findViewById(R.id.linearserach);
		// 底部按钮布局
		framelayoutbutton = (FrameLayout) findViewById(R.id.framelayoutbutton);

		checkBoxAll = (CheckBox) findViewById(R.id.imagenoselectall);
		checkBoxAll.setOnClickListener(this);
		// The header is added before setAdapter, which list views on older Android versions
		// require for header views.
		mListView.addHeaderView(headerView, null, true);
		mListView.setHeaderDividersEnabled(false);
		mAdapter = new AdapterOrder(ActivityOrderManager.this, AppModel.MyOrder);
		mListView.setAdapter(mAdapter);
		// Both pull-to-refresh and load-more are enabled; they call back onRefresh and onLoadMore
		// through the listener set just below.
		mListView.setPullRefreshEnable(true);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mListView.setFooterDividersEnabled(false);
		mListView.setHeaderDividersEnabled(false);
		relative_bottom_selectall = (RelativeLayout) findViewById(R.id.relative_bottom_selectall);
		relative_bottom_selectall.setOnClickListener(this);
		myHandler = new Handler();

		// step 1. create a MenuCreator
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			// Builds one red "删除" item 60 dp wide for every row, so onMenuItemClick only ever sees
			// index 0.
			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(223, 52, 53)));
				// set item width
				deleteItem.setWidth(dp2px(60));
				// set item title
				deleteItem.setTitle("删除");
				// set item title fontsize
				deleteItem.setTitleSize(15);
				// set item title font color
				deleteItem.setTitleColor(Color.WHITE);
				// add to menu
				menu.addMenuItem(deleteItem);

			}
		};
		// set creator
		mListView.setMenuCreator(creator);
		// step 2. listener item click event
		mListView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(final int position, SwipeMenu menu, int index) {
				// The swipe position is used as a MyOrder index as given, unlike the item click
				// listeners, which subtract 2.
				final ObjectOrder objectOrders = AppModel.MyOrder.get(position);
				switch (index) {
				case 0:

					// 删除
					if (CheckNetWorkTools())
						AlertDialogs.getInstance().showOrderDeleteConfirmDialog(ActivityOrderManager.this, "确认要删除该产品吗？",
								"", "取消", "确定", new ConfirmClickListener() {

									@Override
									public void doConfirm() {
										AlertDialogs.getInstance().dismissConfirmDialog();
										showProgressDialog(ActivityOrderManager.this);
										// The request runs only after the confirm tap, with
										// mHandler handed over for the reply; cases 2 and 2168 of
										// mHandler start a reload on a success code.
										AppController.DeleteOrderByOrderId(objectOrders, mHandler, userid,
												objectCompInfo);

									}
								}, new ConcelClickListener() {

									@Override
									public void doCancel() {
										AlertDialogs.getInstance().dismissConfirmDialog();
									}
								});
					break;
				default:
					break;
				}
			}
		});

		// set SwipeListener
		mListView.setOnSwipeListener(new OnSwipeListener() {

			@Override
			public void onSwipeStart(int position) {
				Log.d("SSS", "");
			}

			@Override
			public void onSwipeEnd(int position) {
				Log.d("SSS", "");
			}
		});

		// A long press on a data row remembers its order and opens myDialog just above that row.
		// Positions 0 and 1 are skipped, and any other position p maps to adapter item p - 2, so
		// position 4 selects item 2.
		mListView.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				selectPosition=position;
				if(position>=2){
					
					selectdeleteobjectOrders =mAdapter.getItem(position-2);
				// 获取条目在屏幕上的位置
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				
				view.setBackgroundColor(getResources().getColor(R.color.white)); // 改变背景色
				currentItemView = view;

				longClickPosition = position;

				DisplayMetrics metrics = new DisplayMetrics();
				Display display = getWindowManager().getDefaultDisplay();
				// 将平面变量信息写入metrics
				display.getMetrics(metrics);

				// 调整位置
				WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
				params.gravity = Gravity.BOTTOM;
				// With BOTTOM gravity, y is measured up from the bottom of the display, so display
				// height minus the row's top edge lines the dialog's bottom up with that edge: on
				// a 1920 px display with the row top at 1200, y is 720.
				params.y = display.getHeight() - location[1];
				myDialog.getWindow().setAttributes(params);

				myDialog.setCanceledOnTouchOutside(true);
				myDialog.show();
				}
				// Returning false reports the long press as not consumed.
				return false;
			}
		});
		// The long-press listener reads myDialog only when a press happens, so creating it after
		// registering the listener still leaves it ready before any touch.
		myDialog = new MyDialog(ActivityOrderManager.this, R.style.MyDialogStyle, false);
		mListView.setOnScrollListener(new ScrollListener());

		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Item clicks toggle the selection of row position - 2, the same offset the
				// long-press handler uses.
				mAdapter.toggleChecked(arg2 - 2);
			}
		});

		// The first load shows the full list because searchval was reset to null earlier in
		// initView.
		showProgressDialog(this);
		RefreshDataTask refreshDataTask = new RefreshDataTask();
		refreshDataTask.execute();
	}

	
	@Override
	public void leftOnclick() {
		
	}

	/**
	 * Part of MyDialog's callback interface: it closes that dialog, asks again, and on confirm
	 * deletes the row saved in selectdeleteobjectOrders with the same AppController call as the
	 * swipe menu. Without network nothing happens.
	 */
	@Override
	public void rightOnclick() {
		if (CheckNetWorkTools()) {
			myDialog.dismiss();
			AlertDialogs.getInstance().dismissConfirmDialog();
			AlertDialogs.getInstance().showConfirmDeleteDialog(ActivityOrderManager.this, "确认要删除该产品么？", "", "取消", "确定", new ConfirmClickListener() {

				@Override
				public void doConfirm() {
					AlertDialogs.getInstance().dismissConfirmDialog();
					showProgressDialog(ActivityOrderManager.this);
					AppController.DeleteOrderByOrderId(selectdeleteobjectOrders, mHandler, userid, objectCompInfo);

				}
			}, new ConcelClickListener() {

				@Override
				public void doCancel() {
					AlertDialogs.getInstance().dismissConfirmDialog();
				}
			});
		}
	}
	/**
	 * Shows a single acknowledgement dialog for the inquiry button; both of its buttons only
	 * dismiss it.
	 */
	private void showDialogMessage() {
		AlertDialogs.getInstance().showConfirmInquireDialog(this, "", "", "知道了", "知道了", new ConfirmClickListener() {
			@Override
			public void doConfirm() {
				AlertDialogs.getInstance().dismissConfirmDialog();

			}
		}, new ConcelClickListener() {
			@Override
			public void doCancel() {
				AlertDialogs.getInstance().dismissConfirmDialog();
			}
		});

	}

	/**
	 * 定制返回行为，不采用intent转跳的形式
	 */
	private void finishActivity() {
		// Result code 101 is set before the activity is removed through AppManager, so it is in
		// place when the activity closes.
		setResult(101);
		AppManager.getInstance().killBaseActivity(ActivityOrderManager.this);
	}

	/**
	 * 返回键按下
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed through finishActivity so the result code and AppManager removal happen,
		// and the event still goes on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_add:
			if (CheckNetWorkTools()) {
				Intent it = new Intent(this, ActivityAddressAdd.class);
				startActivity(it);
			}
			break;
		case R.id.btn_delete:
			// checkNum guards the empty case, so no request is built when nothing is selected.
			if (checkNum == 0) {
				Toast.makeText(this, "您还没有选择产品哦", Toast.LENGTH_LONG).show();
				break;
			} else {
				if (CheckNetWorkTools()) {
				// This first pass only counts the selected rows for the prompt: one row gives
				// "确认要删除该产品吗？", three give "确认要删除这3种产品吗？".
				ArrayList<ObjectOrder> objectOrdersdelete = new ArrayList<ObjectOrder>();
				for (int i = 0; i < AppModel.MyOrder.size(); i++) {
					if (AdapterOrder.getIsSelected().get(i)) {
						ObjectOrder objectOrder = AppModel.MyOrder.get(i);
						objectOrdersdelete.add(objectOrder);
					}
				}
				String messdailog = "";
				if (objectOrdersdelete.size() == 1)
					messdailog = "确认要删除该产品吗？";
				else
					messdailog = "确认要删除这" + objectOrdersdelete.size() + "种产品吗？";
				AlertDialogs.getInstance().showOrderDeleteConfirmDialog(ActivityOrderManager.this, messdailog, "", "取消",
						"确定", new ConfirmClickListener() {
					
					@Override
					public void doConfirm() {
						AlertDialogs.getInstance().dismissConfirmDialog();
						showProgressDialog(ActivityOrderManager.this);
						// The selection is gathered again at confirm time, so the request carries
						// the rows selected when the user taps confirm, in MyOrder order.
						ArrayList<ObjectOrder> objectOrdersdelete = new ArrayList<ObjectOrder>();
						for (int i = 0; i < AppModel.MyOrder.size(); i++) {
							if (AdapterOrder.getIsSelected().get(i)) {
								ObjectOrder objectOrder = AppModel.MyOrder.get(i);
								objectOrdersdelete.add(objectOrder);
							}
						}
						AppController.DeletOrderList(mHandler, userid, objectOrdersdelete, objectCompInfo);
					}
				}, new ConcelClickListener() {

					@Override
					public void doCancel() {
						AlertDialogs.getInstance().dismissConfirmDialog();
						// Hiding the progress dialog on cancel is harmless here, since this path
						// shows none before confirm.
						ActivityOrderManager.this.hideProgressDialog();
					}
				});
			}
			}
			break;
		case R.id.btn_ordergo:
			if(CommonUtils.isFastDoubleClick())
				return;
			if (CheckNetWorkTools()) {
				ArrayList<ObjectOrder> objectOrdersadd = new ArrayList<ObjectOrder>();
				for (int i = 0; i < AppModel.MyOrder.size(); i++) {
					if (AdapterOrder.getIsSelected().get(i)) {
						ObjectOrder objectOrder = AppModel.MyOrder.get(i);
						if (objectOrder.getProdcutQuantity() == 0) {
						}
						objectOrdersadd.add(objectOrder);
					}
				}
				if (objectOrdersadd.size() <= 0) {
					Toast.makeText(this, "您还没有选择产品哦", Toast.LENGTH_LONG).show();
				} else {
					// booleanOrder is false only after SetSendOrder(true), which dataChanged calls
					// when every selected row has a numeric price; otherwise a toast asks for
					// priced items. The selected rows, user id and company info go to
					// WriteOrderActivity as extras.
					if (booleanOrder == false) {
						Intent its = new Intent(ActivityOrderManager.this, WriteOrderActivity.class);
						its.putExtra("obj", objectOrdersadd);
						its.putExtra("id", userid);
						its.putExtra("objectCompInfo",objectCompInfo);
						startActivity(its);
					} else {
						Toast.makeText(this, "请选择已报价产品", Toast.LENGTH_LONG).show();
					}
				}
			}
			break;
		case R.id.btn_request:
			if(CommonUtils.isFastDoubleClick())
				return;
			showDialogMessage();
			break;
		// 添加查找产品
		case R.id.imageviewsearch:
			if(CommonUtils.isFastDoubleClick())
				return;
			Intent its = new Intent(ActivityOrderManager.this, ActivityOrderSearch.class);
			its.putExtra("id", userid);
			// The "parent" extra carries this class's full name, the same value the other two
			// search entry points send.
			its.putExtra("parent", this.getClass().getName().toString());
			its.putExtra("objectCompInfo",objectCompInfo);
			startActivity(its);
			break;
		// 清除搜索内容
		case R.id.imageviewsearchend:
			// Clearing the search resets the header icons and text to the idle state and reloads
			// the full, unfiltered list through RefreshDataTask, which hides the progress dialog
			// when done.
			if (CheckNetWorkTools()) {
				showProgressDialog(this);
				searchval = null;
				this.textViewsshowearch.setText("");
				this.textViewsearch.setText("查找产品");
				headerView.findViewById(R.id.imageviewsearchtop).setVisibility(View.GONE);
				headerView.findViewById(R.id.imageviewsearchend).setVisibility(View.GONE);
				headerView.findViewById(R.id.imageviewsearch).setVisibility(View.VISIBLE);
				RefreshDataTask refreshDataTask = new RefreshDataTask();
				refreshDataTask.execute();
			}
			break;
		case R.id.iv_back:
			finishActivity();
			break;
		case R.id.relative_bottom_selectall:
			// Tapping the row toggles the checkbox, and its new state decides whether every row is
			// marked or every marked row is cleared.
			if (checkBoxAll.isChecked()) {
				checkBoxAll.setChecked(false);
			} else
				checkBoxAll.setChecked(true);
			if (checkBoxAll.isChecked()) {
				Log.d("DDD", "选中");
				for (int i = 0; i < AppModel.MyOrder.size(); i++) {
					AdapterOrder.getIsSelected().put(i, true);
				}
				// Selecting all sets checkNum to the row count directly; clearing counts it down
				// once per entry that was true, which reaches 0 when checkNum matched the map.
				checkNum = AppModel.MyOrder.size();
				dataChanged();

			} else {
				Log.d("DDD", "不选中");

				for (int i = 0; i < AppModel.MyOrder.size(); i++) {
					if (AdapterOrder.getIsSelected().get(i)) {
						AdapterOrder.getIsSelected().put(i, false);
						checkNum--;
					}
				}
				dataChanged();
			}
			break;
		case R.id.relative_search:
			if(CommonUtils.isFastDoubleClick())
				return;
			Intent itss = new Intent(ActivityOrderManager.this, ActivityOrderSearch.class);
			itss.putExtra("id", userid);
			itss.putExtra("parent", this.getClass().getName().toString());
			itss.putExtra("objectCompInfo",objectCompInfo);
			startActivity(itss);
			break;
		case R.id.textViewsearch:
			if(CommonUtils.isFastDoubleClick())
				return;
			Intent itssd = new Intent(ActivityOrderManager.this, ActivityOrderSearch.class);
			itssd.putExtra("id", userid);
			itssd.putExtra("parent", this.getClass().getName().toString());
			itssd.putExtra("objectCompInfo",objectCompInfo);
			startActivity(itssd);
			break;
		case R.id.top_bottom_imageview:
			mListView.setSelection(0);
			break;
		case R.id.tv_edit:
			// The label text serves as the mode flag: "编辑" shows the order button, "完成" shows the
			// delete button. Leaving edit mode calls AppController.UpdateProducts when at least
			// one row exists; the label returns to "编辑" only with network, while the buttons
			// switch back either way.
			if (textviewedit.getText().toString().equals("编辑")) {
				textviewedit.setText("完成");
				findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_ordergo).setVisibility(View.GONE);
			} else {
				if (CheckNetWorkTools()) {
					textviewedit.setText("编辑");
				}
				findViewById(R.id.btn_delete).setVisibility(View.GONE);
				findViewById(R.id.btn_ordergo).setVisibility(View.VISIBLE);
				if (AppModel.MyOrder.size() > 0) {
					showProgressDialog(this);
					AppController.UpdateProducts(mHandler, userid,objectCompInfo);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Runs after the selection map is replaced: it recounts checkNum, refreshes the labels through
	 * dataChanged, and ticks select-all only when every row is selected. Keys must run from 0 to
	 * size - 1, since each get(i) is unboxed; a map {0:true, 1:false, 2:true} gives checkNum 2 and
	 * leaves select-all unticked.
	 */
	public void ViewUpdate(HashMap<Integer, Boolean> isSelected) {
		Log.d("DDD", "view刷新");
		checkNum = 0;
		for (int i = 0; i < isSelected.size(); i++) {
			if (isSelected.get(i)) {
				checkNum++;
			}
		}
		this.dataChanged();
		if (checkNum > 0 && checkNum == isSelected.size()) {
			checkBoxAll.setChecked(true);
		} else {
			checkBoxAll.setChecked(false);
		}
		if (checkNum == 0) {
			SetSendOrder(true);
		}

	}

	/**
	 * Any string BigDecimal can parse counts as a price, such as "12.50" or "1E3"; anything else,
	 * including null, which makes the constructor throw, returns false and the exception is
	 * dropped.
	 */
	private static boolean isNum(String str) {
		boolean isnum = false;
		try {
			Log.d("EEEC", "检测价格:" + str);
			new BigDecimal(str);
			Log.d("EEEC", "返回true");
			isnum = true;
		} catch (Exception e) {
		}
		return isnum;
	}

	/**
	 * Refreshes the list, then decides whether an order can be sent and writes the selection count
	 * into all three button labels.
	 */
	private void dataChanged() {
		mAdapter.notifyDataSetChanged();
		Boolean hasnoorder = false;
		// 通知listView刷新
		Log.d("DDD", "已选中" + checkNum + "项");
		// One selected row whose price fails isNum is enough to grey out the order button.
		if (checkNum > 0) {
			for (int i = 0; i < AppModel.MyOrder.size(); i++) {
				if (AdapterOrder.getIsSelected().get(i)) {
					Log.d("EEEC", "产品名称是:" + AppModel.MyOrder.get(i).getPRODUCTNAME() + "价格是:"
							+ AppModel.MyOrder.get(i).getPRICE());
					if (!isNum(AppModel.MyOrder.get(i).getPRICE())) {
						hasnoorder = true;
					}
				}
			}
			if (hasnoorder == false) {
				SetSendOrder(true);
			} else {
				SetSendOrder(false);
			}
			String showNum;
			// Counts above 99 are capped in the label: 120 selected rows show "下订单(99+)", 7 show
			// "下订单(7)".
			if (checkNum > 99) {
				showNum = "99+";
			} else {
				showNum = "" + checkNum;
			}

			btn_ordergo.setText("下订单(" + showNum + ")");
			btn_delete.setText("删除(" + showNum + ")");
			btn_request.setText("询价(" + showNum + ")");
		} else {
			btn_ordergo.setText("下订单");
			btn_delete.setText("删除");
			btn_request.setText("询价");
			SetSendOrder(true);
		}
	}

	/**
	 * 更新刷新时间并结束刷新和加载更多
	 */
	private void onLoad() {
		// Stamps the list header with the time saved by RefreshTime, then ends both the refresh
		// and load-more indicators.
		mListView.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
		mListView.stopRefresh();
		mListView.stopLoadMore();
	}

	@Override
	public void onRefresh() {
		// The reload waits one second on myHandler; when CheckNetWorkTools(mHandler) fails, the
		// pull indicator is stopped at once.
		if (CheckNetWorkTools(mHandler))
			myHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (searchval == null) {
						RefreshDataTask refreshDataTask = new RefreshDataTask();
						refreshDataTask.execute();
					} else {
						RefreshSearchDataTask refreshSearchDataTask = new RefreshSearchDataTask();
						refreshSearchDataTask.execute();
					}
					// The time is saved as month-day hour:minute in the device locale, and onLoad
					// runs right after the task starts, so the indicator stops before that task
					// returns.
					SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
					RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));
					onLoad();
				}
			}, 1000);
		else
			mListView.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		// Load-more waits 500 ms and uses the search task while a keyword is active; without
		// network nothing is scheduled.
		if (CheckNetWorkTools())
			myHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (searchval == null) {
						MoreDataTask moreDataTask = new MoreDataTask();
						moreDataTask.execute();
					} else {
						MoreSearchDataTask moreSearchDataTask = new MoreSearchDataTask();
						moreSearchDataTask.execute();
					}
				}
			}, 500);
	}

	/**
	 * Loads page 1 of the full list and replaces MyOrder with it. doInBackground only builds rows
	 * and records maxpage and pagedatetime; all view and list changes wait for onPostExecute on
	 * the main thread.
	 */
	private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
		AppResultData appResultData;
		ArrayList<ObjectOrder> data_list;

		@Override
		protected String[] doInBackground(Void... params) {
			try {
				// The first page is requested with start value 1 and no pagedatetime, so it does
				// not depend on earlier loads.
				Object response = AppController.GetOrderList(1, AppModel.OrderPageSize, userid, null, objectCompInfo);
				Log.d("DDD", "肉容是:" + response.toString());
				appResultData = (AppResultData) response;
				if (appResultData != null && appResultData.getErrorCode().equals("0")) {
					ObjectOrderNew objalls = RetrofitController.fromJson(appResultData, ObjectOrderNew.class);
					if (objalls != null && objalls.getResult().size() > 0) {
						// data_list belongs to this task and is filled only when the response
						// carries at least one row. A success with no rows leaves it null.
						data_list = new ArrayList<ObjectOrder>();
						for (int i = 0; i < objalls.getResult().size(); i++) {
							ObjectOrder objectOrder = new ObjectOrder();
							// IDs go through Double and longValue, so a fractional value is
							// truncated, as 12.7 becomes 12. A blank or null spec ID leaves
							// PRODSPECID unset.
							objectOrder.setPRODUCTID(new Double(objalls.getResult().get(i).getProductId()).longValue());
							objectOrder.setPRODUCTNAME(objalls.getResult().get(i).getProdName());
							objectOrder.setBRANDNAME(objalls.getResult().get(i).getBrandName());
							if (objalls.getResult().get(i).getProductSpecId() != null
									&& !objalls.getResult().get(i).getProductSpecId().equals("")) {
								objectOrder.setPRODSPECID(
										new Double(objalls.getResult().get(i).getProductSpecId()).longValue());
							}
							if (objalls.getResult().get(i).getSpecName() != null)
								objectOrder.setPRODSPECNAME(objalls.getResult().get(i).getSpecName());
							objectOrder.setPRICE(objalls.getResult().get(i).getProdPrice());
							objectOrder.setCountNo(objalls.getResult().get(i).getCountNo());
							objectOrder.setTHUMBPATH(objalls.getResult().get(i).getProdImgUrl());
							data_list.add(objectOrder);
						}
						// maxpage receives the total product count from the response, and
						// onPostExecute compares it with MyOrder.size() to decide whether more
						// rows exist.
						maxpage = objalls.getProdsCount();
						pagedatetime = objalls.getQueryDateTime();
					}
				}
			} catch (JsonSyntaxException jsonException) {
				jsonException.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			// If appResultData is null, for example after the request threw, nothing below runs
			// beyond hiding the progress dialog.
			hideProgressDialog();
			if (appResultData != null) {
				// Code 100010 only shows a retry toast, 100006 switches to the empty layout and 0
				// loads the rows; any other code changes nothing.
				if (appResultData.getErrorCode().equals("100010")) {
					Toast.makeText(ActivityOrderManager.this, "加载采购单失败，请稍候重试", Toast.LENGTH_LONG).show();
				} else {
					// 100006未保存订单
					if (appResultData.getErrorCode().equals("100006")) {
						top_bottom_imageview.setVisibility(View.GONE);
						linearserach.setVisibility(View.GONE);
						framelayoutbutton.setVisibility(View.GONE);
						mListView.setVisibility(View.GONE);
						relative_addaddress.setVisibility(View.VISIBLE);
						textviewedit.setVisibility(View.GONE);
					}
					if (appResultData.getErrorCode().equals("0")) {
						// A successful refresh restarts paging at 1 and clears MyOrder even when
						// no rows came back, in which case the empty layout is shown below.
						AppModel.myorder_current_page = 1;
						AppModel.MyOrder.clear();
						if (data_list != null && data_list.size() > 0) {
							AppModel.MyOrder.addAll(data_list);
							// Every new entry copies the select-all box, so a refresh while it is
							// ticked marks all rows, and ViewUpdate then recounts checkNum to the
							// row count.
							HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
							for (int i = 0; i < AppModel.MyOrder.size(); i++) {
								isSelected.put(new Integer(i), checkBoxAll.isChecked());// 初始化选中状态的Map

							}
							AdapterOrder.setIsSelected(isSelected);
							ViewUpdate(isSelected);
						}
						mAdapter.notifyDataSetChanged();
						if (data_list != null && data_list.size() > 0) {
							if (linearserach.getVisibility() == View.GONE) {
								showHideTitleBar(true);
							}
							top_bottom_imageview.setVisibility(View.VISIBLE);
							linearserach.setVisibility(View.VISIBLE);
							mListView.setVisibility(View.VISIBLE);
							framelayoutbutton.setVisibility(View.VISIBLE);
							relative_addaddress.setVisibility(View.GONE);
							// Equality with maxpage ends paging: 20 loaded rows against a count of
							// 20 hides "see more" and shows "没有更多产品了", while a count of 35 keeps
							// it.
							if (AppModel.MyOrder.size() == maxpage) {
								mListView.stopLoadMore();
								mListView.SetSeeMoreVisible(false);
								mListView.SetMoreMessVisible(true, "没有更多产品了");
							} else {
								mListView.SetSeeMoreVisible(true);
								mListView.SetMoreMessVisible(false, "没有更多产品了");
							}
							// 显示文案提示
							if (AppModel.MyOrder.size() == 0) {
								textviewedit.setVisibility(View.GONE);
								top_bottom_imageview.setVisibility(View.GONE);
							} else {
								top_bottom_imageview.setVisibility(View.VISIBLE);
							}
						} else {
							top_bottom_imageview.setVisibility(View.GONE);
							linearserach.setVisibility(View.GONE);
							framelayoutbutton.setVisibility(View.GONE);
							mListView.setVisibility(View.GONE);
							relative_addaddress.setVisibility(View.VISIBLE);
							textviewedit.setVisibility(View.GONE);
						}
					}
				}
			}
		}
	}

	/**
	 * Fetches page 1 for searchval and posts the raw result as a SearchOrder message instead of
	 * building rows here; the SearchOrder case of onMessageReceive rebuilds the list from such a
	 * message.
	 */
	private class RefreshSearchDataTask extends AsyncTask<Void, Void, String[]> {
		AppResultData appResultData;
		ObjectOrderList shop_list = null;

		@Override
		protected String[] doInBackground(Void... params) {
			try {
				Object response = AppController.SearchOrderList(1, AppModel.OrderPageSize, userid, searchval,
						objectCompInfo);
				appResultData = (AppResultData) response;
				if (appResultData != null && appResultData.getErrorCode().equals("0")) {
					ObjectOrderNew objalls = RetrofitController.fromJson(appResultData, ObjectOrderNew.class);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			hideProgressDialog();
			if (appResultData != null && appResultData.getErrorCode().equals("0")) {
				// The keyword travels in the message bundle under "keyword", the key
				// onMessageReceive reads back into searchval. Only a success code sends the
				// message.
				Message msgc = new Message();
				msgc.what = MessageHandler.MessageCode.SearchOrder.ordinal();
				msgc.obj = appResultData;
				Bundle bundle = new Bundle();
				bundle.putString("keyword", searchval);
				msgc.setData(bundle);
				MessageHandler.SendMessage(getClass().getName(), msgc);
			}
		}
	}

	/**
	 * Appends the next page of the full list to MyOrder. It is started from onLoadMore when no
	 * keyword is set and from handler when the scroll listener reaches the end.
	 */
	private class MoreDataTask extends AsyncTask<Void, Void, String[]> {
		AppResultData appResultData;
		ArrayList<ObjectOrder> data_list;

		@Override
		protected String[] doInBackground(Void... params) {
			try {
				// The start value is page size times current page: with OrderPageSize 20 and
				// myorder_current_page 1 it is 20, then 40 after the next success. The
				// pagedatetime saved from the last response is passed along.
				Object response = AppController.GetOrderList(AppModel.OrderPageSize * AppModel.myorder_current_page,
						AppModel.OrderPageSize, userid, pagedatetime, objectCompInfo);
				Log.d("DDD", "肉容是:" + response);
				appResultData = (AppResultData) response;
				if (appResultData != null && appResultData.getErrorCode().equals("0")) {
					ObjectOrderNew objalls = RetrofitController.fromJson(appResultData, ObjectOrderNew.class);
					if (objalls != null && objalls.getResult().size() > 0) {
						data_list = new ArrayList<ObjectOrder>();
					for (int i = 0; i < objalls.getResult().size(); i++) {
						ObjectOrder objectOrder = new ObjectOrder();
						objectOrder.setPRODUCTID(new Double(objalls.getResult().get(i).getProductId()).longValue());
						objectOrder.setPRODUCTNAME(objalls.getResult().get(i).getProdName());
						objectOrder.setBRANDNAME(objalls.getResult().get(i).getBrandName());
						if (objalls.getResult().get(i).getProductSpecId() != null
								&& !objalls.getResult().get(i).getProductSpecId().equals("")) {
							objectOrder.setPRODSPECID(
									new Double(objalls.getResult().get(i).getProductSpecId()).longValue());
						}
						if (objalls.getResult().get(i).getSpecName() != null)
							objectOrder.setPRODSPECNAME(objalls.getResult().get(i).getSpecName());
						objectOrder.setPRICE(objalls.getResult().get(i).getProdPrice());
						objectOrder.setCountNo(objalls.getResult().get(i).getCountNo());
						objectOrder.setTHUMBPATH(objalls.getResult().get(i).getProdImgUrl());
						data_list.add(objectOrder);
					}
					maxpage = objalls.getProdsCount();
					pagedatetime = objalls.getQueryDateTime();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			hideProgressDialog();
			// loadfinish is set back before any result check, so a failed or empty load still lets
			// the scroll listener start the next one.
			loadfinish = true;
			if (appResultData != null) {
				if (appResultData.getErrorCode().equals("100010")) {
					Toast.makeText(ActivityOrderManager.this, "加载采购单失败，请稍候重试", Toast.LENGTH_LONG).show();
				} else {
					if (appResultData.getErrorCode().equals("100006")) {
						mListView.stopLoadMore();
						mListView.SetSeeMoreVisible(false);
						mListView.SetMoreMessVisible(true, "没有更多产品了");
					}
					if (appResultData.getErrorCode().equals("0")) {
						// The page counter advances on every success code, also when the page
						// carried no rows.
						AppModel.myorder_current_page++;
						if (data_list != null && data_list.size() > 0) {
							AppModel.MyOrder.addAll(data_list);
							// The whole map is rebuilt from the select-all state, so individual
							// ticks on earlier rows are replaced: with the box clear, two ticked
							// rows out of 20 become none ticked out of 25.
							HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
							for (int i = 0; i < AppModel.MyOrder.size(); i++) {
								isSelected.put(new Integer(i), checkBoxAll.isChecked());// 初始化选中状态的Map

							}
							AdapterOrder.setIsSelected(isSelected);
							ViewUpdate(isSelected);
						}
						mAdapter.notifyDataSetChanged();
						if (data_list != null && data_list.size() > 0) {
							if (linearserach.getVisibility() == View.GONE) {
								showHideTitleBar(true);
							}
							top_bottom_imageview.setVisibility(View.VISIBLE);
							linearserach.setVisibility(View.VISIBLE);
							mListView.setVisibility(View.VISIBLE);
							framelayoutbutton.setVisibility(View.VISIBLE);
							relative_addaddress.setVisibility(View.GONE);
							if (AppModel.MyOrder.size() == maxpage) {
								mListView.stopLoadMore();
								mListView.SetSeeMoreVisible(false);
								mListView.SetMoreMessVisible(true, "没有更多产品了");
							} else {
								mListView.SetSeeMoreVisible(true);
								mListView.SetMoreMessVisible(false, "没有更多产品了");
							}
							// 显示文案提示
							if (AppModel.MyOrder.size() == 0) {
								textviewedit.setVisibility(View.GONE);
								top_bottom_imageview.setVisibility(View.GONE);
							} else {
								top_bottom_imageview.setVisibility(View.VISIBLE);
							}
						} else {
							top_bottom_imageview.setVisibility(View.GONE);
							linearserach.setVisibility(View.GONE);
							framelayoutbutton.setVisibility(View.GONE);
							mListView.setVisibility(View.GONE);
							relative_addaddress.setVisibility(View.VISIBLE);
							textviewedit.setVisibility(View.GONE);
						}
					}
				}
			}
		}
	}

	/**
	 * Appends the next page of search results. Its data_list starts as an empty list, so
	 * onPostExecute reads it without a null check, and objalls is kept as a field for the footer
	 * decisions there.
	 */
	private class MoreSearchDataTask extends AsyncTask<Void, Void, String[]> {
		AppResultData appResultData;
		ArrayList<ObjectOrder> data_list = new ArrayList<ObjectOrder>();
		ObjectOrderList shop_list = null;
		ObjectOrderNew objalls;

		@Override
		protected String[] doInBackground(Void... params) {
			try {
				// The current page number itself is the first argument, not a multiple of the page
				// size as in MoreDataTask.
				Object response = AppController.SearchOrderList(AppModel.myorder_current_page, AppModel.OrderPageSize,
						userid, searchval, objectCompInfo);
				appResultData = (AppResultData) response;
				objalls = RetrofitController.fromJson(appResultData, ObjectOrderNew.class);
			
					// maxpage and pagedatetime are taken from the parsed response before the
					// success code is checked.
					maxpage = objalls.getProdsCount();
					pagedatetime = objalls.getQueryDateTime();
				if (appResultData != null && appResultData.getErrorCode().equals("0")) {
					data_list.clear();
					data_list = new ArrayList<ObjectOrder>();
					for (int i = 0; i < objalls.getResult().size(); i++) {
						// hasother is an activity field, so only the first "otherProds" row of the
						// whole search gets FirstType "YES"; if an earlier page already marked
						// one, no row here is marked. For three rows where only the last two are
						// "otherProds", only the second is marked.
						if (hasother == false) {
							if (objalls.getResult().get(i).getType().equals("otherProds")) {
								ObjectOrder objectOrder = new ObjectOrder();
								objectOrder.setPRODUCTID(new Double(objalls.getResult().get(i).getProductId()).longValue());
								objectOrder.setPRODUCTNAME(objalls.getResult().get(i).getProdName());
								objectOrder.setBRANDNAME(objalls.getResult().get(i).getBrandName());
								if (objalls.getResult().get(i).getProductSpecId() != null
										&& !objalls.getResult().get(i).getProductSpecId().equals("")) {
									objectOrder.setPRODSPECID(
											new Double(objalls.getResult().get(i).getProductSpecId()).longValue());
								}
								objectOrder.setPRICE(objalls.getResult().get(i).getProdPrice());
								objectOrder.setPRODSPECNAME(objalls.getResult().get(i).getSpecName());
								objectOrder.setCountNo(objalls.getResult().get(i).getCountNo());
								objectOrder.setTHUMBPATH(objalls.getResult().get(i).getProdImgUrl());
								objectOrder.setFirstType("YES");
								hasother = true;
								data_list.add(objectOrder);
							} else {
								ObjectOrder objectOrder = new ObjectOrder();
								objectOrder.setPRODUCTID(new Double(objalls.getResult().get(i).getProductId()).longValue());
								objectOrder.setPRODUCTNAME(objalls.getResult().get(i).getProdName());
								objectOrder.setBRANDNAME(objalls.getResult().get(i).getBrandName());
								if (objalls.getResult().get(i).getProductSpecId() != null
										&& !objalls.getResult().get(i).getProductSpecId().equals("")) {
									objectOrder.setPRODSPECID(
											new Double(objalls.getResult().get(i).getProductSpecId()).longValue());
								}
								objectOrder.setPRICE(objalls.getResult().get(i).getProdPrice());
								objectOrder.setPRODSPECNAME(objalls.getResult().get(i).getSpecName());
								objectOrder.setCountNo(objalls.getResult().get(i).getCountNo());
								objectOrder.setTHUMBPATH(objalls.getResult().get(i).getProdImgUrl());
								data_list.add(objectOrder);
							}
						} else {
							ObjectOrder objectOrder = new ObjectOrder();
							objectOrder.setPRODUCTID(new Double(objalls.getResult().get(i).getProductId()).longValue());
							objectOrder.setPRODUCTNAME(objalls.getResult().get(i).getProdName());
							objectOrder.setBRANDNAME(objalls.getResult().get(i).getBrandName());
							if (objalls.getResult().get(i).getProductSpecId() != null
									&& !objalls.getResult().get(i).getProductSpecId().equals("")) {
								objectOrder.setPRODSPECID(
										new Double(objalls.getResult().get(i).getProductSpecId()).longValue());
							}
							objectOrder.setPRICE(objalls.getResult().get(i).getProdPrice());
							objectOrder.setPRODSPECNAME(objalls.getResult().get(i).getSpecName());
							objectOrder.setCountNo(objalls.getResult().get(i).getCountNo());
							objectOrder.setTHUMBPATH(objalls.getResult().get(i).getProdImgUrl());

							data_list.add(objectOrder);
						}

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			hideProgressDialog();
			if (appResultData != null && appResultData.getErrorCode().equals("0")) {
				AppModel.myorder_current_page++;
				loadfinish = true;
				// Rows are appended and the selection map is rebuilt from the select-all box, as
				// in MoreDataTask.
				AppModel.MyOrder.addAll(data_list);
				HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
				for (int i = 0; i < AppModel.MyOrder.size(); i++) {
					isSelected.put(new Integer(i), checkBoxAll.isChecked());// 初始化选中状态的Map

				}
				AdapterOrder.setIsSelected(isSelected);
				ViewUpdate(isSelected);
				mAdapter.notifyDataSetChanged();
				if (data_list.size() > 0) {
					linearserach.setVisibility(View.VISIBLE);
					mListView.setVisibility(View.VISIBLE);
					framelayoutbutton.setVisibility(View.VISIBLE);
					relative_addaddress.setVisibility(View.GONE);
					// A page whose combined other and suit counts are below the page size closes
					// the footer: 7 + 5 = 12 against 20 closes it.
					if (objalls.getOtherProdsCount() + objalls.getSuitProdsCount() < AppModel.OrderPageSize.intValue()) {
						mListView.stopLoadMore();
						mListView.CloseFooter();
					} else {

						mListView.VisibleFooter();
					}
				}
				// Once MyOrder holds at least the combined total, load-more stops and the end
				// message shows; with 12 rows and a total of 12 the footer reads "没有更多产品了".
				if(AppModel.MyOrder.size() >= (objalls.getOtherProdsCount() + objalls.getSuitProdsCount())){
					mListView.stopLoadMore();
					mListView.SetSeeMoreVisible(false);
					mListView.SetMoreMessVisible(true, "没有更多产品了");
				}else {
					mListView.SetSeeMoreVisible(true);
					mListView.SetMoreMessVisible(false, "没有更多产品了");
				}
				// onLoad runs only on success here, ending the pull indicators and updating the
				// refresh time label.
				onLoad();
			}
		}
	}

	/**
	 * Raw list position of the last long-pressed row, before the offset of 2 is applied.
	 */
	private int longClickPosition;
	/**
	 * Pop-up shown above a long-pressed row; the activity implements its IDialogOnclickInterface
	 * through leftOnclick and rightOnclick.
	 */
	private MyDialog myDialog;
	/**
	 * 监听listview滚动
	 */
	private final class ScrollListener implements AbsListView.OnScrollListener {

		/**
		 * First visible position seen during the last finger drag; it only changes while
		 * scrollFlag is true.
		 */
		private int lastVisibleItemPosition;
		private boolean scrollFlag = false;// 标记是否
		// 滑动

		@Override
		public void onScrollStateChanged(AbsListView absListView, int i) {
			// scrollFlag is true only while a finger drags the list; fling and idle states clear
			// it.
			if (i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) { // 当前为手指触摸滑动

				scrollFlag = true;
			} else {
				// 滑动状态停止
				scrollFlag = false;
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			Log.d("dc", "firstVisibleItem：" + firstVisibleItem + ":lastVisibleItemPosition:" + lastVisibleItemPosition);
			if (firstVisibleItem == 0) {
				Log.e("log", "滑到顶部");
			}
			// 当上次滑动的时候
			if (scrollFlag) {
				if (firstVisibleItem > lastVisibleItemPosition) {
					if (CommonUtils.isFastClick() == false) {
						if (linearserach.getVisibility() == View.VISIBLE) {
						}
					}

				}
				// 如果当前滑动位置小于上次滑动位置
				if (firstVisibleItem < lastVisibleItemPosition) {
					Log.d("dc", "下滑");
				}

				// 在同一次滑动中，第一个Item的位置不变
				if (firstVisibleItem == lastVisibleItemPosition) {
					// While dragging without a change of first position, this return skips the
					// icon and load checks below for this callback.
					return;
				}
				// 当前为最后一次滑动，将此次滑动的第一个Item位置设置为“上次滑动的第一个item位置”，以便于下次比较
				lastVisibleItemPosition = firstVisibleItem;
			}
			int lastItemid = mListView.getLastVisiblePosition();
			Log.d("CCC:totalItemCount  ", "" + totalItemCount);
			// The back-to-top icon shows once the last visible position passes 8.
			if (lastItemid > 8) {
				top_bottom_imageview.setVisibility(View.VISIBLE);
			} else {
				top_bottom_imageview.setVisibility(View.GONE);
			}
			// Load-more triggers when the last visible position is exactly 3 short of the item
			// total or equal to it: with 25 items, position 22 or 25 qualifies, but 23 or 24 does
			// not.
			if (lastItemid + 3 == totalItemCount || lastItemid == totalItemCount) {
				Log.d("CCC:totalItemCount  ", "" + totalItemCount);
				Log.d("CCC:lastItemid   ", "" + lastItemid);
				if (totalItemCount > 0) {
					int currentpage = AppModel.myorder_current_page;
					int nextpage = currentpage + 1;
					// A new load starts only while nextpage ≤ maxpage and no earlier load is
					// pending. loadfinish is cleared here and set back to true in
					// MoreDataTask.onPostExecute and MoreSearchDataTask.onPostExecute.
					if (nextpage <= maxpage) {
						if (loadfinish) {
							loadfinish = false;
							// The message goes through handler, created on the main thread with
							// the activity, so MoreDataTask.execute runs on the main thread as
							// AsyncTask requires.
							new Thread(new Runnable() {
								public void run() {
									handler.sendMessage(handler.obtainMessage(100, null));
								}
							}).start();
						}
					}
				}
			}
		}
	}

	/**
	 * Starts MoreDataTask for any message whatever its what value, so it always loads the full
	 * list, even when a keyword is set.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			MoreDataTask moreDataTask = new MoreDataTask();
			moreDataTask.execute();
		}
	};
	/**
	 * Receives replies for the AppController calls that were given mHandler. UPPDATE_RODUCT_COUNT
	 * only hides the progress dialog shown in onClick before UpdateProducts.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// 刷新
			case NO_NETWORK:
				// Reloads page 1 with the task that matches the current mode, search or full list.
				if (searchval == null) {
					RefreshDataTask refreshDataTask = new RefreshDataTask();
					refreshDataTask.execute();
				} else {
					RefreshSearchDataTask refreshSearchDataTask = new RefreshSearchDataTask();
					refreshSearchDataTask.execute();
				}
				break;

			case GlobalConstant.UPPDATE_RODUCT_COUNT:
				hideProgressDialog();
				AppResultData appResultData = (AppResultData) msg.obj;
				if (appResultData != null && appResultData.getErrorCode().equals("0")) {
					Log.d("DDD", "2162成功");
				}
				break;
			case 2168:
				hideProgressDialog();
				AppResultData appResultData1 = (AppResultData) msg.obj;
				if (appResultData1 != null && appResultData1.getErrorCode().equals("0")) {
					// This reload always uses RefreshDataTask, even in search mode, and only when
					// the network check passes.
					if(CheckNetWorkTools(mHandler)){
					RefreshDataTask refreshDataTask = new RefreshDataTask();
					refreshDataTask.execute();
					}
				}
				break;
			case 2:
				AppResultData appResultData4 = (AppResultData) msg.obj;
				if (appResultData4 != null && appResultData4.getErrorCode().equals("0")) {
					// 重新刷新,读取数据
					if (searchval != null) {
						RefreshSearchDataTask refreshSearchDataTask = new RefreshSearchDataTask();
						refreshSearchDataTask.execute();
					} else {
						RefreshDataTask refreshDataTask = new RefreshDataTask();
						refreshDataTask.execute();
					}
				}
				break;
			case 1:
				String jsonDelete = (String) msg.obj;
				break;
			case 3:
				if (CommonUtils.isFastClick() == false) {
					if (linearserach.getVisibility() == View.GONE) {
					}
				}
				break;
			case 4:
				if (CommonUtils.isFastClick() == false) {
				}
				break;
			}
		};
	};
	/**
	 * true blocks ordering: it starts true and only SetSendOrder(true) clears it, so until the
	 * first selection update the order button only shows a toast.
	 */
	public boolean booleanOrder = true;

	/**
	 * visible false greys the order button and sets booleanOrder true; true colors it and sets
	 * booleanOrder false, which onClick reads before opening WriteOrderActivity.
	 */
	public void SetSendOrder(Boolean visible) {
		if (visible == false) {
			btn_ordergo.setBackgroundColor(getResources().getColor(R.color.dark_gray));
			booleanOrder = true;
		} else {
			btn_ordergo.setBackgroundColor(getResources().getColor(R.color.order));
			booleanOrder = false;
		}
	}

	/**
	 * Records whether the current search has already produced its first "otherProds" row;
	 * MoreSearchDataTask and onMessageReceive set it, and onMessageReceive clears it for each new
	 * search.
	 */
	private Boolean hasother = false;

	/**
	 * Converts dp to pixels with the current density: 60 dp becomes 180 px at density 3.0.
	 */
	private int dp2px(int dip) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
	}

	/**
	 * Handles the first page of a search. An empty result or code 100006 shows a not-found toast
	 * and falls back to the full list; a success replaces MyOrder with the result and shows the
	 * keyword in the search header.
	 */
	@Override
	protected void onMessageReceive(Message msg, MessageHandler.MessageCode code, Object param) {
		switch (code) {
		case SearchOrder:
			ObjectOrderList objalls = new ObjectOrderList();
			AppResultData appResultData = (AppResultData) param;
			// maxpage and pagedatetime are updated from any parsed response, including an empty
			// one that is then rejected.
			ObjectOrderNew objall = RetrofitController.fromJson(appResultData, ObjectOrderNew.class);

			if (objall!=null) {
				// 得到分页总数
				maxpage = objall.getProdsCount();
				pagedatetime = objall.getQueryDateTime();
			}

			searchval = msg.getData().getString("keyword");
			// 没有找到搜索的项
			if (appResultData.getErrorCode().equals("100006") || (objall!=null&&objall.getResult().size()==0)) {
				// The keyword is read before the toast so it can name the term that found nothing;
				// searchval is cleared afterwards so the following reload fetches the full list.
				Toast.makeText(ActivityOrderManager.this, "没有找到“" + searchval + "”", Toast.LENGTH_LONG).show();
				searchval = null;
				searchval = null;
				textViewsshowearch.setText("");
				textViewsearch.setText("查找产品");
				headerView.findViewById(R.id.imageviewsearchtop).setVisibility(View.GONE);
				headerView.findViewById(R.id.imageviewsearchend).setVisibility(View.GONE);
				headerView.findViewById(R.id.imageviewsearch).setVisibility(View.VISIBLE);
				if (CheckNetWorkTools()) {
					RefreshDataTask refreshDataTask = new RefreshDataTask();
					refreshDataTask.execute();
				}
			} else {
				if (appResultData != null && appResultData.getErrorCode().equals("0")) {
					// Paging continues from the current counter value; it is not reset to 1 here.
					AppModel.myorder_current_page++;

					int i;
					// Resetting hasother lets this search mark its own first "otherProds" row with
					// FirstType "YES", the rule MoreSearchDataTask continues on later pages.
					hasother = false;

					searchval = msg.getData().getString("keyword");
					// This is the activity's data_list field; each task class declares its own
					// field of the same name.
					data_list = new ArrayList<ObjectOrder>();
					for (i = 0; i < objall.getResult().size(); i++) {
						if (hasother == false) {
							if ((objall.getResult().get(i).getType()).equals("otherProds") == true) {
								ObjectOrder objectOrder = new ObjectOrder();
								objectOrder.setPRODUCTID(new Double(objall.getResult().get(i).getProductId()).longValue());
								objectOrder.setPRODUCTNAME(objall.getResult().get(i).getProdName());
								objectOrder.setBRANDNAME(objall.getResult().get(i).getBrandName());
								if (objall.getResult().get(i).getProductSpecId() != null
										&& !objall.getResult().get(i).getProductSpecId().equals("")) {
									objectOrder.setPRODSPECID(
											new Double(objall.getResult().get(i).getProductSpecId()).longValue());
								}
								objectOrder.setPRICE(objall.getResult().get(i).getProdPrice());
								objectOrder.setPRODSPECNAME(objall.getResult().get(i).getSpecName());
								objectOrder.setCountNo(objall.getResult().get(i).getCountNo());
								objectOrder.setTHUMBPATH(objall.getResult().get(i).getProdImgUrl());
								objectOrder.setFirstType("YES");
								hasother = true;
								data_list.add(objectOrder);
							} else {
								ObjectOrder objectOrder = new ObjectOrder();
								objectOrder.setPRODUCTID(new Double(objall.getResult().get(i).getProductId()).longValue());
								objectOrder.setPRODUCTNAME(objall.getResult().get(i).getProdName());
								objectOrder.setBRANDNAME(objall.getResult().get(i).getBrandName());
								if (objall.getResult().get(i).getProductSpecId() != null
										&& !objall.getResult().get(i).getProductSpecId().equals("")) {
									objectOrder.setPRODSPECID(
											new Double(objall.getResult().get(i).getProductSpecId()).longValue());
								}
								objectOrder.setPRICE(objall.getResult().get(i).getProdPrice());
								objectOrder.setPRODSPECNAME(objall.getResult().get(i).getSpecName());
								objectOrder.setCountNo(objall.getResult().get(i).getCountNo());
								objectOrder.setTHUMBPATH(objall.getResult().get(i).getProdImgUrl());
								data_list.add(objectOrder);
							}
						} else {
							ObjectOrder objectOrder = new ObjectOrder();
							objectOrder.setPRODUCTID(new Double(objall.getResult().get(i).getProductId()).longValue());
							objectOrder.setPRODUCTNAME(objall.getResult().get(i).getProdName());
							objectOrder.setBRANDNAME(objall.getResult().get(i).getBrandName());
							if (objall.getResult().get(i).getProductSpecId() != null
									&& !objall.getResult().get(i).getProductSpecId().equals("")) {
								objectOrder.setPRODSPECID(
										new Double(objall.getResult().get(i).getProductSpecId()).longValue());
							}
							objectOrder.setPRICE(objall.getResult().get(i).getProdPrice());
							objectOrder.setPRODSPECNAME(objall.getResult().get(i).getSpecName());
							objectOrder.setCountNo(objall.getResult().get(i).getCountNo());
							objectOrder.setTHUMBPATH(objall.getResult().get(i).getProdImgUrl());
							data_list.add(objectOrder);
						}

					}
					if (data_list.size() > 0) {
						// 显示请删除层，显示取消层
						textViewsearch.setText("");
						textViewsshowearch.setText(""+searchval);
						imageviewsearchtop.setVisibility(View.VISIBLE);
						imageviewsearchend.setVisibility(View.VISIBLE);
						imageviewsearch.setVisibility(View.GONE);
					} else {
						// 显示请删除，隐藏取消
						textViewsearch.setText("查找产品");
						textViewsshowearch.setText("");
						imageviewsearchtop.setVisibility(View.GONE);
						imageviewsearchend.setVisibility(View.GONE);
						imageviewsearch.setVisibility(View.VISIBLE);
					}
					// MyOrder is replaced rather than appended to, and the selection map is then
					// rebuilt from the select-all box.
					AppModel.MyOrder.clear();
					AppModel.MyOrder.addAll(data_list);
					HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
					for (i = 0; i < AppModel.MyOrder.size(); i++) {
						isSelected.put(i, checkBoxAll.isChecked());// 初始化选中状态的Map

					}
					AdapterOrder.setIsSelected(isSelected);
					ViewUpdate(isSelected);
					mAdapter.notifyDataSetChanged();
					if (data_list.size() > 0) {
						mListView.setVisibility(View.VISIBLE);
						relative_addaddress.setVisibility(View.GONE);
						// Equality between row count and the combined other and suit totals ends
						// paging; 12 rows against 7 + 5 shows the end message.
						if ((AppModel.MyOrder.size()) == (objall.getOtherProdsCount() + objall.getSuitProdsCount())) {
							mListView.stopLoadMore();
							mListView.SetSeeMoreVisible(false);
							mListView.SetMoreMessVisible(true, "没有更多产品了");
						} else {
							mListView.SetSeeMoreVisible(true);
							mListView.SetMoreMessVisible(false, "没有更多产品了");
						}
					} else {
						mListView.setVisibility(View.GONE);
						relative_addaddress.setVisibility(View.VISIBLE);
					}
				}
			}
			break;

		}
	}

	/**
	 * Starts analytics page tracking under the umeng_transaction_shopping_list string; onPause
	 * ends the same page name.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_transaction_shopping_list));
	}

	/**
	 * Mirrors onResume, so each page start recorded there is closed by a matching end.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_transaction_shopping_list));

	}
}
