/*
 * Shows a list of companies with purchase orders, backed by the shared
 * AppModel.MyObjectAllCompanyOrder list that the adapter reads. RefreshDataTask fetches page 1 and
 * replaces that list, while MoreDataTask fetches the page after
 * AppModel.myObjectAllCompany_current_page and appends to it. Both build ObjectAllCompanyOrder
 * rows on a background thread and apply them in onPostExecute on the UI thread. Refreshes start
 * from onCreate, onResume, pull-to-refresh, a logout message, network recovery and a returned
 * order screen, while further pages start only from the scroll listener. Tapping a row loads that
 * company's info and opens ActivityOrderManager with request code 15.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.Factory;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterAllCompanyOrderList;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.constant.StringConstants;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.model.ObjectAllCompany;
import com.vellevan.model.ObjectAllCompanyOrder;
import com.vellevan.model.ObjectAllCompanyOrderList;
import com.vellevan.model.ObjectAllCompanyOrderParent;
import com.vellevan.model.ObjectBase;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ShoppingActivity extends BaseAppCompatActivity implements PullToRefreshSwipeMenuListView.IXListViewListener, View.OnClickListener {
	private static final String TAG = "ShoppingFragment"; 
	public static Boolean BooleaShowDialog = false;
    private int companyid;
    private String company;

	private RelativeLayout relative_noshop;
	private ObjectCompInfo objectCompInfo;
	private AdapterAllCompanyOrderList mAdapter;
	/**
	 * Set to 1 by the first onResume and never reset, so it tells a first resume from later ones.
	 */
	private int firstoncreate = 0;

	private PullToRefreshSwipeMenuListView mListView;
	private Context mContext = null;
	/**
	 * Set to true when a delayed pull-to-refresh starts its task, and set back to false when a
	 * RefreshDataTask finishes.
	 */
	private Boolean booleanrefresh = false;
	private Boolean booleangotocompany = true;
	
	private Handler myHandler;
	
	//判断是否有网络连接
	private NetWorkUtil networkTools;
	/**
	 * Holds the rows built by the latest MoreDataTask; RefreshDataTask builds its rows into its
	 * own field of the same name.
	 */
	private ArrayList<ObjectAllCompanyOrder> data_list;

	/**
	 * Created on the main thread, so the message posted from the scroll listener's worker thread
	 * is handled here on the UI thread. The message code is not checked: any message starts a
	 * MoreDataTask, or, when offline, stops the load-more indicator.
	 */
	private Handler handler = new Handler() {
		@SuppressWarnings({ "unused"})
		public void handleMessage(Message msg) {
			if(CheckNetWorkTools(mHandler,ShoppingActivity.this)){
				MoreDataTask  moreDataTask = new MoreDataTask();
				moreDataTask.execute();
			}else{
				//断网时，停止加载
				mListView.stopLoadMore();
			}
		}
	};

	 
	
	/**
	 * Set to the size of the last fetched purchase list, not to a page count; the scroll listener
	 * asks for the next page only while current page + 1 is at most this value.
	 */
	private int maxpage = 0;
	/**
	 * Guards against overlapping page loads: cleared by the scroll listener before a load starts,
	 * and set again at the start of either task's onPostExecute, whatever the result.
	 */
	private boolean loadfinish = true;
	public  Boolean booleandialog = true;
	private String userid;
	private String userId;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContext = this;
		myHandler = new Handler();
		userid = PreferenceUtils.getPrefString(mContext, "userid", null);
		setContentView(R.layout.fragment_shopping);
		initView();
	}
	public void initView() {
		((TextView) findViewById(R.id.tv_title)).setText("采购车");
		findViewById(R.id.iv_back).setOnClickListener(this);
		mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
		// The adapter shares the static AppModel list, so the tasks change the list in place and
		// then call notifyDataSetChanged instead of replacing the adapter.
		mAdapter = new AdapterAllCompanyOrderList(this, AppModel.MyObjectAllCompanyOrder);
		relative_noshop = (RelativeLayout)findViewById(R.id.relative_noshop);
		 
		mListView.setPullRefreshEnable(true);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mListView.setAdapter(mAdapter);
		mListView.SetSeeMoreVisible(false);
		mListView.setOnScrollListener(new ScrollListener());
		PreferenceUtils.getPrefString(mContext, "localUserIdTy", null);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions are one ahead of adapter indices, so a tap at position 1 reads
				// item 0.
				ObjectAllCompanyOrder objectAllCompanyOrder = mAdapter.getItem(position -1);
				int compid=CommonUtils.parseInt(objectAllCompanyOrder.getCompanyId());
					// Offline, the tap does nothing; online, the progress dialog stays up until
					// the company-info response arrives.
					if (CheckNetWorkTools()) {
						showProgressDialog(mContext);
						ReLoginDataTask(compid, objectAllCompanyOrder.getCompanyName());

					}
			}
		});

		// openid is only overwritten when the stored "localUserId" exists, so otherwise it keeps
		// its null default.
		if (SPUtils.with().getString("localUserId",null)!=null){
			openid=SPUtils.with().getString("localUserId",null);
		}

		// First load of page 1; the dialog is hidden in RefreshDataTask.onPostExecute.
		showProgressDialog(mContext);
		RefreshDataTask refreshDataTask = new RefreshDataTask();
		refreshDataTask.execute();
	}

    // 更新采购车界面
	  @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);

	        // Only a return from the order screen started in ReLoginDataTask (request 15) that
	        // reports 101 reloads page 1.
	        if (requestCode == 15 && resultCode == 101) {
	    		RefreshDataTask refreshDataTask = new RefreshDataTask();
	    		refreshDataTask.execute();
	        }
	    }

	private ObjectCompInfo objectCompInfos;
	/**
	 * Stores the chosen company id and name in fields, then requests that company's info with an
	 * inline handler. The id is sent as a string, e.g. 42 becomes "42".
	 */
	public void ReLoginDataTask(int cpyid, final String com){
		this.companyid=cpyid;
		this.company=com;
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only the company-info reply is acted on, and the progress dialog is hidden only
				// for that reply.
				if (msg.what == GlobalConstant.LOAD_COMP_INFO_FOR_CLIENT) {
					AppResultData result = (AppResultData) msg.obj;
						objectCompInfos = RetrofitController.fromJson(result, ObjectCompInfo.class);
					if(objectCompInfos!=null)
					{
						// Publishes the parsed info in the shared AppModel before opening the
						// order screen.
						AppModel.objectCompInfo =objectCompInfos;
						networkTools = new NetWorkUtil(mContext);
							Intent it = new Intent(mContext, ActivityOrderManager.class);
							Bundle mBundle = new Bundle();
						// Copies companyId into compId, so the screen that is opened can read the
						// id from either field.
						if(objectCompInfos.getCompanyId()!=null){
                            objectCompInfos.setCompId(objectCompInfos.getCompanyId());
                        }
							mBundle.putSerializable("objectCompInfo", objectCompInfos);
							it.putExtras(mBundle);
							// Request code 15 is what onActivityResult matches to decide on a
							// reload.
							startActivityForResult(it,15);
					}
					hideProgressDialog();
				}

			}
		};
		AppController.loadCompInfoForClient("" + companyid, handler);
	}


	
	
	
	
	/**
	 * Waits one second before refreshing; the network is checked both before posting and again
	 * when the delayed runnable runs, since it may have dropped in between.
	 */
	@Override
	public void onRefresh() {
		if(CheckNetWorkTools(mHandler,this)){
		myHandler.postDelayed(new Runnable() {
			public void run() {
				if(CheckNetWorkTools(mHandler,ShoppingActivity.this)){
						booleanrefresh = true;
						if(booleandialog){
						}
						RefreshDataTask refreshDataTask = new RefreshDataTask();
						refreshDataTask.execute();
				}
				// Stops both the refresh and load-more indicators whether or not a refresh was
				// started.
				onLoad();
			}
		}, 1000);
		}else{
			mListView.stopRefresh();
		}
	}

	/**
	 * Online this does nothing, because further pages are requested by ScrollListener; offline it
	 * only stops the load-more indicator.
	 */
	@Override
	public void onLoadMore() {
		if(CheckNetWorkTools(mHandler,this)){
		}else{
			mListView.stopLoadMore();
		}
	}

	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			onBackPressed();
			break;
		default:
			break;
		}
	}
	

	@Override
	public void onResume() {
		super.onResume();
		
		// Every resume with a network connection reloads page 1, so data changed on other screens
		// shows up when the user comes back.
		if(CheckNetWorkTools(mHandler,this)){/*如果无网络，不进度条*/
			if(myHandler != null){
				booleandialog = false;
				if(firstoncreate<=0){
				}else{
				}
				firstoncreate = 1;
			}
			RefreshDataTask refreshDataTask = new RefreshDataTask();
			refreshDataTask.execute();

			
		}
	}

	/**
	 * On a LoginOut message the list is reloaded from page 1 with the progress dialog shown, and
	 * booleangotocompany is cleared.
	 */
	@Override
	protected void onMessageReceive(MessageHandler.MessageCode code, Object param) {
		switch (code) {
		case LoginOut:
			booleangotocompany = false;
			showProgressDialog(mContext);

			RefreshDataTask refreshDataTask = new RefreshDataTask();
			refreshDataTask.execute();
			break;

		default:
			break;
		}

	}

	/*加载下一页采购企业列表*/
	private class MoreDataTask extends AsyncTask<Void, Void, String[]> {
		/**
		 * Kept on the task so onPostExecute can branch on the error code that doInBackground
		 * received.
		 */
		com.vellevan.retrofit.AppResultData appResultData;

		protected String[] doInBackground(Void... params) {
			try {

				// Asks for the page after the current one; the page counter itself is advanced
				// only in onPostExecute on success.
				Object response = AppController.GetAllCompanyOrderList(
						AppModel.myObjectAllCompany_current_page + 1, AppModel.PageSize, ObjectAllCompanyOrderList.class);
				Log.d("DDD", "企业列表肉容是:" + response);
				appResultData = (AppResultData) response;
				ObjectAllCompanyOrderParent objalls = RetrofitController.fromJson(appResultData,ObjectAllCompanyOrderParent.class);
				// Rows are built only when the error code is "0". Any exception here, such as a
				// null result, is caught and printed, leaving the previous data_list in place.
				if (appResultData != null && appResultData.getErrorCode().equals("0")){
					data_list = new ArrayList<ObjectAllCompanyOrder>();
					for (int i=0;i<objalls.getPurchaseList().size();i++){
						ObjectAllCompanyOrder objectAllCompanyOrder=new ObjectAllCompanyOrder();

						objectAllCompanyOrder.setCompanyName(objalls.getPurchaseList().get(i).getCompanyNm());
						// Formats the numeric company id without grouping or exponent and drops
						// trailing zeros, so 1234.0 becomes "1234" and 12.5 becomes "12.5".
						DecimalFormat df = new DecimalFormat("###################.###########");
						objectAllCompanyOrder.setCompanyId(df.format(objalls.getPurchaseList().get(i).getCompanyId()));

						objectAllCompanyOrder.setLogoUrl(objalls.getPurchaseList().get(i).getLogo());
						objectAllCompanyOrder.setIndList(objalls.getPurchaseList().get(i).getIndList());
						objectAllCompanyOrder.setDftStatusOrderCount(objalls.getPurchaseList().get(i).getDftStatusOrderCount());
						data_list.add(objectAllCompanyOrder);
					}
				}

				// Runs even when the error code is not "0", so maxpage follows whatever purchase
				// list the parse produced.
				maxpage = objalls.getPurchaseList().size();

			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		protected void onPostExecute(String[] result) {
			// Reset first so a later scroll can try again even when this load failed.
			loadfinish = true;

			// On "100010" the method returns before hideProgressDialog; the "0" branch below
			// appends rows, while any other code leaves the list unchanged.
			if (appResultData != null && appResultData.getErrorCode().equals("100010")) {
				Toast.makeText(mContext, "加载企业列表失败，请稍候重试", Toast.LENGTH_LONG).show();
				return;
			}else 	if (appResultData != null && appResultData.getErrorCode().equals("0")) {
				mListView.setFooterDividersEnabled(false);
				// The page counter only moves forward after a successful append, so a failed page
				// is requested again on the next scroll.
				AppModel.myObjectAllCompany_current_page++;
				AppModel.MyObjectAllCompanyOrder.addAll(data_list);
				mAdapter.notifyDataSetChanged();
					// A page shorter than AppModel.PageSize is treated as the last one: e.g. with
					// PageSize 10, a page of 7 rows hides the "see more" footer. An empty page
					// leaves the footer as it was.
					if (data_list.size() > 0) {
						if (data_list.size() < AppModel.PageSize) {
							mListView.stopLoadMore();
							mListView.SetSeeMoreVisible(false);
						} else {
							mListView.SetSeeMoreVisible(true);
						}
					}


			}
			hideProgressDialog();
		}
	}
	private long exitTime = 0;
	private String scope =null;


	


	/**
	 * Shows the back message only when more than 2000 ms have passed since it was last shown, and
	 * then records the time; a second call within 2 seconds does nothing.
	 */
	private void exitApp() {
		// 判断2次点击事件时间
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(mContext,
					StringConstants.BACK_MSG_STR, Toast.LENGTH_SHORT)
					.show();
			exitTime = System.currentTimeMillis();
		}
	}
	@Override
	public void onDestroy() { 
		super.onDestroy(); 
	} 
	  
	    
/**
 * Loads page 1 and replaces the shared list, resetting the page counter to 1 and switching between
 * the list and the empty view.
 */
public class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
	/**
	 * Shadows the activity's data_list, so a refresh never overwrites the rows a MoreDataTask is
	 * about to append.
	 */
	private ArrayList<ObjectAllCompanyOrder> data_list;
	com.vellevan.retrofit.AppResultData appResultData;
	@Override
	protected String[] doInBackground(Void... params) {
		try {
			// When offline nothing is fetched, appResultData stays null and onPostExecute only
			// hides the progress dialog.
			if(CheckNetWorkTools(mHandler,ShoppingActivity.this)){
				Object response = AppController.GetAllCompanyOrderList( 1, AppModel.PageSize, ObjectAllCompanyOrderList.class);
				Log.d("DDD", "企业列表肉容是:" + response);
				appResultData=(AppResultData)response;
				ObjectAllCompanyOrderParent objalls=RetrofitController.fromJson(appResultData, ObjectAllCompanyOrderParent.class);
				if (appResultData != null && appResultData.getErrorCode().equals("0")){
					data_list = new ArrayList<ObjectAllCompanyOrder>();
					for (int i=0;i<objalls.getPurchaseList().size();i++){
						ObjectAllCompanyOrder objectAllCompanyOrder=new ObjectAllCompanyOrder();

						objectAllCompanyOrder.setCompanyName(objalls.getPurchaseList().get(i).getCompanyNm());
						DecimalFormat df=new DecimalFormat("###################.###########");
						objectAllCompanyOrder.setCompanyId(df.format(objalls.getPurchaseList().get(i).getCompanyId()));
						objectAllCompanyOrder.setLogoUrl(objalls.getPurchaseList().get(i).getLogo());
						objectAllCompanyOrder.setIndList(objalls.getPurchaseList().get(i).getIndList());
						objectAllCompanyOrder.setDftStatusOrderCount(objalls.getPurchaseList().get(i).getDftStatusOrderCount());
					data_list.add(objectAllCompanyOrder);
				}
			}
				// The null check keeps a missing parse from throwing, but maxpage is then left at
				// its previous value.
				if(objalls!=null) {
					maxpage = objalls.getPurchaseList().size();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String[] result) {
		loadfinish = true;
		booleanrefresh = false;
		// A null result or error code skips every branch and only hides the dialog, leaving the
		// current list on screen.
		if(appResultData != null && appResultData.getErrorCode()!= null ){
		 	if (appResultData.getErrorCode().equals("100010")) {
				Toast.makeText(mContext, "加载企业列表失败，请稍候重试", Toast.LENGTH_LONG).show();
				hideProgressDialog();
				return;
			}else if (appResultData.getErrorCode().equals("0")) {
			mListView.setFooterDividersEnabled(false);
			// Clearing and refilling in place keeps the adapter's reference to the shared list
			// valid.
			AppModel.myObjectAllCompany_current_page = 1;
				AppModel.MyObjectAllCompanyOrder.clear();
				AppModel.MyObjectAllCompanyOrder.addAll(data_list);
			mAdapter.notifyDataSetChanged();
				// Zero rows show relative_noshop and hide the list; otherwise the list shows, with
				// the "see more" footer only when the page was full.
				if (data_list.size() > 0) {
					relative_noshop.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
					if (data_list.size() < AppModel.PageSize) {
						mListView.stopLoadMore();
						mListView.SetSeeMoreVisible(false);
					} else {
						mListView.SetSeeMoreVisible(true);
					}
				} else {
					relative_noshop.setVisibility(View.VISIBLE);
					mListView.SetSeeMoreVisible(false);
					mListView.setVisibility(View.GONE);
				}
			}else 	if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
				AppModel.MyObjectAllCompanyOrder.clear();
				if (AppModel.MyObjectAllCompanyOrder.size() == 0) {
					relative_noshop.setVisibility(View.VISIBLE);
					mListView.SetSeeMoreVisible(false);
					mListView.setVisibility(View.GONE);
				}
			}
		}

		hideProgressDialog();
	}
}
	private Boolean startMainactivity = true;
	

	
	
	
	
	  /**
	   * Watches scrolling to load the next page when the user nears the bottom of the list.
	   */
	  private final class ScrollListener implements AbsListView.OnScrollListener {

	        private int lastVisibleItemPosition;// 标记上次滑动位置
	        private boolean scrollFlag = false;// 标记是否滑动
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case SCROLL_STATE_TOUCH_SCROLL: // 触摸移动
					scrollFlag = true;
					break;
				default:
					scrollFlag = false;
					break;
				}
			}
	        // 当滚动的时候会一直调用此方法 第二个参数为：当前第一条展示的条目索引 第三个参数为：当前显示条数 第四个参数为：总条目数
	        @Override 
	        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	            // While a touch scroll is active and the first visible item has not changed, the
	            // method returns before the bottom check. Outside a touch scroll the bottom check
	            // always runs.
	            if (scrollFlag) {
	                if (firstVisibleItem > lastVisibleItemPosition) {// 上滑
	                }
	                if (firstVisibleItem < lastVisibleItemPosition) {// 下滑
	                }
	                if (firstVisibleItem == lastVisibleItemPosition) {// 不动
	                    return;
	                }
	                lastVisibleItemPosition = firstVisibleItem;// 记录该次滑动值
	            }
	        int lastItemid = mListView.getLastVisiblePosition();//查看可视界面最后显示的item索引
                           Log.d("CCC:totalItemCount  ", totalItemCount + "");
	                // Counts as the bottom when the last visible position is two below, or equal
	                // to, the total: e.g. with 12 items a last visible position of 10 or 12
	                // triggers loading, but 11 does not.
	                if ((lastItemid + 2 == totalItemCount || lastItemid == totalItemCount)
	                        && totalItemCount > 0) {// 到底部
	                	
	                	int currentpage  = AppModel.myObjectAllCompany_current_page;
                        int nextpage = currentpage + 1;//获取当前页的下一页
                        // Example: on page 1 with maxpage 10, nextpage 2 is allowed while no load
                        // is running; loadfinish is cleared at once so further scroll events do
                        // not queue more loads.
                        if (nextpage <= maxpage && loadfinish) {
                            loadfinish = false;
                            // Posts message 100 from a short-lived thread to the main-thread
                            // handler, which starts the MoreDataTask.
                            new Thread(() -> handler.sendMessage(handler.obtainMessage(100, null))).start();
                        }
                        
	                }
	           }
	        
	        }
	  

	private static final int SCANNIN_GREQUEST_CODE = 1;

	CustomDialog dialogs;
	private int ListFavCount = 0;
	public ObjectAllCompany saveFavObjectAllCompany;

	/**
	 * Handles messages sent by the network check and by other requests; every case runs on the UI
	 * thread.
	 */
	Handler mHandler = new Handler() {
		@Override 
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// When the network is back, hides the list, shows the progress dialog and reloads page
			// 1.
			case NO_NETWORK:
				if(CheckNetWorkTools(mHandler,ShoppingActivity.this)){
					mListView.setVisibility(View.GONE);
					showProgressDialog(ShoppingActivity.this);
					RefreshDataTask refreshDataTask = new RefreshDataTask();
					refreshDataTask.execute();
				}
				break;

			// Status "100000" marks success: every entry in AppModel.MyObjectAllCompany whose id
			// matches saveFavObjectAllCompany is replaced by that object, now flagged as
			// favourite.
			case 2://收藏
			{
				hideProgressDialog();
				String con = (String) msg.obj;
				ObjectBase ret = (ObjectBase)Factory.CreateInstance(AppController.ServerAPI.ObjBaseState, con);
				if(ret.status.equals("100000"))
				{
					for (int i=0;i<AppModel.MyObjectAllCompany.size();i++)
					{
						// Ids are compared as parsed ints, so the string forms of an id only need
						// to parse to the same number to match.
						int integ=CommonUtils.parseInt(AppModel.MyObjectAllCompany.get(i).getCompId());
						int tepointe=CommonUtils.parseInt(saveFavObjectAllCompany.getCompId());
						if(integ==tepointe){
							saveFavObjectAllCompany.setIsFav(true);
							AppModel.MyObjectAllCompany.set(i, saveFavObjectAllCompany);
							mAdapter.notifyDataSetChanged();
						}
					}
					CustomToast.showToast(mContext, "收藏成功", 2000);
				}
				
			}
				break;
				
			// Same as the case above, but clears the favourite flag.
			case 3://取消收藏
			{	
				hideProgressDialog();
				String con = (String) msg.obj;
				ObjectBase ret = (ObjectBase)Factory.CreateInstance(AppController.ServerAPI.ObjBaseState, con);
				if(ret.status.equals("100000"))
				{
					for (int i=0;i<AppModel.MyObjectAllCompany.size();i++)
					{
						int integ=CommonUtils.parseInt(AppModel.MyObjectAllCompany.get(i).getCompId());
						int tepointe=CommonUtils.parseInt(saveFavObjectAllCompany.getCompId());
						if(integ==tepointe){
							saveFavObjectAllCompany.setIsFav(false);
							AppModel.MyObjectAllCompany.set(i, saveFavObjectAllCompany);
							mAdapter.notifyDataSetChanged();
						}
					}
				CustomToast.showToast(mContext, "取消收藏成功", 2000);
				}
				
			}
				break;
			// On status "100000", a returned URL containing "qyid" is split on "qyid/", and the
			// text after the first occurrence is sent back to this handler as message 5.
			case 4:
				hideProgressDialog();
				String str= (String) msg.obj;
				ObjectBase ret =(ObjectBase)Factory.CreateInstance(AppController.ServerAPI.ObjBaseStateresultString, str);
				if(ret.status.equals("100000"))
				{
					String resultUrl =ret.object;
					if(resultUrl.contains("qyid"))
					{
						String qyid =resultUrl.split("qyid/")[1];
						Message ms = new Message();
						ms.what = 5;
						ms.obj = qyid;
						mHandler.sendMessage(ms);
					}
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Filled in initView from the stored "localUserId" when one exists.
	 */
	private String openid;


}
