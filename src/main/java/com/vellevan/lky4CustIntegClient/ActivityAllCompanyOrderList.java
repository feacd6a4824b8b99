/*
 * Shows the signed-in company user's purchase cart as a paged list of companies that hold orders,
 * and opens a company's order manager when an entry is tapped. The list adapter is bound to the
 * shared AppModel.MyObjectAllCompanyOrder list: RefreshDataTask fetches page 1 and replaces its
 * contents, while MoreDataTask fetches the next page and appends to it. The scroll listener starts
 * load-more by posting to handler, gated by loadfinish, maxpage and
 * AppModel.myObjectAllCompany_current_page, which both tasks update in onPostExecute. A tap runs
 * ReLoginDataTask, which loads that company's configuration into AppModel.objectCompInfo before
 * ActivityOrderManager starts.
 */
package com.vellevan.lky4CustIntegClient;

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

import com.pulltorefresh.RefreshTime;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.Factory;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.laikeyi.application.MyApplication;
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
import com.vellevan.model.ObjectCompanyConfigure;
import com.vellevan.model.ObjectFavCompanyList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

//公司用户
public class ActivityAllCompanyOrderList extends BaseAppCompatActivity implements PullToRefreshSwipeMenuListView.IXListViewListener, View.OnClickListener {
    private PullToRefreshSwipeMenuListView mListView;
    /**
     * Holds the same list object as AppModel.MyObjectAllCompanyOrder, so the tasks change that
     * list and then call notifyDataSetChanged instead of handing the adapter new data.
     */
    private AdapterAllCompanyOrderList mAdapter;
    private Handler myHandler;
    /**
     * 显示没有加入厂商
     */
    private RelativeLayout relative_noshop;
    private NetWorkUtil networkTools;
    private ObjectCompInfo objectCompInfo;
    /**
     * Decides whether the delayed refresh in onRefresh shows a progress dialog; the first onResume
     * with network sets it to false, so later pull-to-refresh gestures reload without a dialog.
     */
    public Boolean booleandialog = true;
    private ArrayList<ObjectAllCompanyOrder> data_list;
    CustomDialog dialogs;
    private String openid;
    private String userId;
    private String userid;
    /**
     * Moves from 0 to 1 on the first onResume that has network and is never reset in this class.
     */
    private int firstoncreate = 0;
    /**
     * True from the moment a delayed refresh starts its task until RefreshDataTask.onPostExecute
     * runs.
     */
    private Boolean booleanrefresh = false;
    /**
     * Starts true and is set to false only when a LoginOut message arrives.
     */
    private Boolean booleangotocompany = true;

    /**
     * Receives the message that ScrollListener posts from a worker thread, which moves load-more
     * onto the main thread; the message code is not checked, so any message starts a page fetch.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // When offline, only the footer spinner is stopped and loadfinish keeps whatever value
            // the scroll listener gave it.
            if (CheckNetWorkTools()) {

                MoreDataTask moreDataTask = new MoreDataTask();
                moreDataTask.execute();
            } else {
                mListView.stopLoadMore();
            }
        }
    };
    /**
     * Set to the number of entries in the last page returned by either task; ScrollListener only
     * asks for page N if N is at most this value.
     */
    private int maxpage = 0;
    /**
     * Guards against overlapping load-more requests: ScrollListener sets it to false before
     * posting, and both tasks set it back to true in onPostExecute.
     */
    private boolean loadfinish = true;
    private Boolean startMainactivity = true;
    private String scope = null;

    private static final int SCANNIN_GREQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myHandler = new Handler();
        // Reads the company user's id from shared preferences before the views are built, and
        // stays null when none is stored.
        userid = SPUtils.with().getString("userid", null);//（公司）用户id

        initView();
    }


    /**
     * Builds the list, clears the shared order list so entries from an earlier screen do not show,
     * then starts the first refresh.
     */
    public void initView() {
        setContentView(R.layout.activity_allcompany_order);
        ((TextView) findViewById(R.id.tv_title)).setText("采购车");

        findViewById(R.id.iv_back).setOnClickListener(this);

        mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
        relative_noshop = (RelativeLayout) findViewById(R.id.relative_noshop);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        AppModel.MyObjectAllCompanyOrder.clear();
        mAdapter = new AdapterAllCompanyOrderList(this, AppModel.MyObjectAllCompanyOrder);
        mListView.setAdapter(mAdapter);

        mListView.setOnScrollListener(new ScrollListener());
        PreferenceUtils.getPrefString(this, "localUserIdTy",
                null);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The click position is shifted down by one to get the adapter index, so position
                // 0 is treated as a row that is not an order entry.
                ObjectAllCompanyOrder objectAllCompanyOrder = mAdapter.getItem(arg2 - 1);
                // The id was stored as a plain decimal string by the load tasks, so it parses back
                // to an int here.
                int compid = CommonUtils.parseInt(objectAllCompanyOrder.getCompanyId());
                if (CheckNetWorkTools()) {
                    showProgressDialog(ActivityAllCompanyOrderList.this);
                    ReLoginDataTask reLoginDataTask = new ReLoginDataTask(compid);
                    reLoginDataTask.execute();
                }
            }
        });


        // The intent extra is only a fallback; a stored "localUserId" preference, when present,
        // replaces it.
        openid = getIntent().getStringExtra("openid");

        if (PreferenceUtils.getPrefString(this, "localUserId",
                null) != null) {
            openid = PreferenceUtils.getPrefString(this, "localUserId",
                    null);
        }
        // Loads the first page through the same delayed path that a pull-down gesture uses.
        onRefresh();//显示厂商列表
    }

    /**
     * Waits one second before loading, then checks the network again, because the state can change
     * during the delay.
     */
    @Override
    public void onRefresh() {
        if (CheckNetWorkTools(mHandler)) {

            // onResume normally runs before this second has passed and clears booleandialog, so
            // this first delayed refresh usually shows no dialog of its own.
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CheckNetWorkTools()) {
                        booleanrefresh = true;
                        if (booleandialog) {
                            showProgressDialog(ActivityAllCompanyOrderList.this);
                        }
                        RefreshDataTask refreshDataTask = new RefreshDataTask();
                        refreshDataTask.execute();
                    }
                    // Saves the refresh time as month-day hour:minute so that the header can show
                    // when the list was last reloaded.
                    SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                    RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));
                    // Runs right after the task has started rather than when it ends, so the pull
                    // header collapses before the new data arrives.
                    onLoad();
                }
            }, 1000);
        } else {
            mListView.stopRefresh();
        }
    }

    /**
     * Paging is driven by ScrollListener rather than by this callback; here the footer spinner is
     * only stopped when there is no network.
     */
    @Override
    public void onLoadMore() {
        if (!CheckNetWorkTools()) {
            mListView.stopLoadMore();
        }
    }

    /**
     * Shows the saved refresh time in the header and ends both the refresh and load-more
     * indicators.
     */
    private void onLoad() {
        mListView.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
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
                finish();
                break;
        }
    }

    /**
     * Reloads page 1 every time the screen comes back to the front, so order counts changed on
     * other screens show up here; it always shows a dialog, unlike the delayed refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (CheckNetWorkTools(mHandler)) {
            if (myHandler != null) {
                // From here on, refreshes started through onRefresh run without a progress dialog.
                booleandialog = false;

                if (firstoncreate <= 0) {
                    firstoncreate = 1;
                }
            }
            showProgressDialog(this);
            RefreshDataTask refreshDataTask = new RefreshDataTask();
            refreshDataTask.execute();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            Log.d("CVC", "已加载完成");
        }
    }

    /**
     * On logout the list is fetched again without a progress dialog, so the server's not-logged-in
     * reply (100006) can empty it.
     */
    @Override
    protected void onMessageReceive(MessageHandler.MessageCode code, Object param) {
        switch (code) {
            case LoginOut: {
                booleangotocompany = false;
                RefreshDataTask refreshDataTask = new RefreshDataTask();
                refreshDataTask.execute();
                break;
            }
        }
    }

    private long exitTime = 0;

    /**
     * Back must be pressed twice within 2000 ms. exitTime starts at 0, so the first press always
     * falls into the toast branch; a second press 1500 ms later finishes the activity, and one
     * 2500 ms later shows the toast again.
     */
    private void exitApp() {

        if ((System.currentTimeMillis() - exitTime) > 2000) {//如果两次按键时间间隔大于2000毫秒，则不退出
            Toast.makeText(this, StringConstants.BACK_MSG_STR, Toast.LENGTH_SHORT)
                    .show();//Toast提示用户再次按键
            exitTime = System.currentTimeMillis();//更新exitTime
        } else {
            finish();
            finish();//否则退出程序
        }

    }

    /**
     * Handles server replies delivered as response strings in msg.obj and the no-network retry;
     * cases 2 and 3 read saveFavObjectAllCompany, so it must be set before those messages arrive.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A favourite was added: on status "100000", each entry of
                // AppModel.MyObjectAllCompany with the same numeric id is replaced by
                // saveFavObjectAllCompany marked as a favourite.
                case 2: {
                    hideProgressDialog();
                    String response = (String) msg.obj;
                    ObjectBase objectBase = Factory.CreateInstance(AppController.ServerAPI.ObjBaseState, response);
                    // Any status other than "100000" closes the dialog without changing the list
                    // or showing a message.
                    if (objectBase.status.equals("100000")) {
                        for (int i = 0; i < AppModel.MyObjectAllCompany.size(); i++) {
                            int compid = CommonUtils.parseInt(AppModel.MyObjectAllCompany.get(i).getCompId());
                            int tcompid = CommonUtils.parseInt(saveFavObjectAllCompany.getCompId());
                            if (compid == tcompid) {
                                saveFavObjectAllCompany.setIsFav(true);
                                AppModel.MyObjectAllCompany.set(i, saveFavObjectAllCompany);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        CustomToast.showToast(ActivityAllCompanyOrderList.this, "收藏成功", 2000);
                    }
                    break;
                }
                // The same as case 2, but the matching entries are marked as not being favourites.
                case 3: {
                    hideProgressDialog();
                    String response = (String) msg.obj;
                    ObjectBase objectBase = Factory.CreateInstance(AppController.ServerAPI.ObjBaseState, response);
                    if (objectBase.status.equals("100000")) {
                        for (int i = 0; i < AppModel.MyObjectAllCompany.size(); i++) {
                            int compid = CommonUtils.parseInt(AppModel.MyObjectAllCompany.get(i).getCompId());
                            int tcompid = CommonUtils.parseInt(saveFavObjectAllCompany.getCompId());
                            if (compid == tcompid) {
                                saveFavObjectAllCompany.setIsFav(false);
                                AppModel.MyObjectAllCompany.set(i, saveFavObjectAllCompany);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        CustomToast.showToast(ActivityAllCompanyOrderList.this, "取消收藏成功", 2000);
                    }
                    break;
                }
                // The reply object is a string; when it holds "qyid/", the text after it is sent
                // on as a what=5 message to this same handler.
                case 4: {
                    hideProgressDialog();
                    String response = (String) msg.obj;
                    ObjectBase objectBase = Factory.CreateInstance(AppController.ServerAPI.ObjBaseStateresultString, response);
                    if (objectBase.status.equals("100000")) {
                        String result = objectBase.object;
                        if (result.contains("qyid")) {
                            // split keeps the piece between the first and second "qyid/", so
                            // "a/qyid/42" gives "42"; a string that contains "qyid" but not
                            // "qyid/" leaves no element at index 1.
                            String qyid = result.split("qyid/")[1];
                            Message ms = new Message();
                            ms.what = 5;
                            ms.obj = qyid;
                            mHandler.sendMessage(ms);
                        }
                    }
                    break;
                }
                // Once the network check passes again, the list is hidden and page 1 is reloaded;
                // RefreshDataTask shows the list again if rows come back.
                case NO_NETWORK: {
                    if (CheckNetWorkTools(mHandler)) {
                        mListView.setVisibility(View.GONE);
                        showProgressDialog(MyApplication.getContext());
                        RefreshDataTask refreshDataTask = new RefreshDataTask();
                        refreshDataTask.execute();
                    }
                    break;
                }


            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新列表数据
     */
    public class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        /**
         * This field shadows the activity's data_list; doInBackground fills it and onPostExecute
         * reads it, and it stays null unless the error code is "0".
         */
        private ArrayList<ObjectAllCompanyOrder> data_list;
        AppResultData appResultData;

        @Override
        protected String[] doInBackground(Void... params) {

            try {
                // Any failure here, including a null parse result, is caught below and leaves the
                // fields as they were, so onPostExecute decides what to show from appResultData
                // alone.
                if (CheckNetWorkTools()) {
                    // Refresh always requests page 1 and, on success, resets the load-more page
                    // counter to 1.
                    Object response = AppController.GetAllCompanyOrderList(1, AppModel.PageSize, ObjectAllCompanyOrderList.class);

                    Log.d("DDD", "企业列表肉容是:" + response);
                    appResultData = (AppResultData) response;
                    ObjectAllCompanyOrderParent objalls = RetrofitController.fromJson(appResultData, ObjectAllCompanyOrderParent.class);


                    if (appResultData != null && appResultData.getErrorCode().equals("0")) {

                        data_list = new ArrayList<>();
                        // Each server entry is copied into the list item type that the adapter
                        // displays.
                        for (int i = 0; i < objalls.getPurchaseList().size(); i++) {
                            ObjectAllCompanyOrder objectAllCompanyOrder = new ObjectAllCompanyOrder();
                            objectAllCompanyOrder.setCompanyName(objalls.getPurchaseList().get(i).getCompanyNm());
                            // With no grouping and up to 11 fraction digits, an id held as the
                            // double 1234567890.0 is written as "1234567890" instead of
                            // "1.23456789E9".
                            DecimalFormat decimalFormat=new DecimalFormat("###################.###########");//避免以科学计数法输出企业id
                            objectAllCompanyOrder.setCompanyId(decimalFormat.format(objalls.getPurchaseList().get(i).getCompanyId()));
                            objectAllCompanyOrder.setLogoUrl(objalls.getPurchaseList().get(i).getLogo());
                            objectAllCompanyOrder.setIndList(objalls.getPurchaseList().get(i).getIndList());
                            objectAllCompanyOrder.setDftStatusOrderCount(objalls.getPurchaseList().get(i).getDftStatusOrderCount());
                            data_list.add(objectAllCompanyOrder);
                        }
                    }
                    // This is set from the entry count even when the error code is not "0".
                    maxpage = objalls.getPurchaseList().size();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; the results go to onPostExecute through this task's
            // fields.
            return null;
        }

        /**
         * Only the codes "100010", "0" and "100006" change anything on screen; a null reply or any
         * other code only ends the dialog and the loading flags.
         */
        @Override
        protected void onPostExecute(String[] result) {
            hideProgressDialog();
            loadfinish = true;
            booleanrefresh = false;
            if (appResultData != null && appResultData.getErrorCode() != null) {
                if (appResultData != null && appResultData.getErrorCode().equals("100010")) {
                    Toast.makeText(ActivityAllCompanyOrderList.this, "加载企业列表失败，请稍候重试", Toast.LENGTH_LONG).show();
                } else if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    mListView.setFooterDividersEnabled(false);
                    // A successful refresh resets paging, so the next load-more asks for page 2.
                    AppModel.myObjectAllCompany_current_page = 1;

                    AppModel.MyObjectAllCompanyOrder.clear();
                    AppModel.MyObjectAllCompanyOrder.addAll(data_list);
                    mAdapter.notifyDataSetChanged();

                    if (data_list.size() > 0) {
                        relative_noshop.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        // A short first page means there is nothing more to load: if PageSize is
                        // 10 and 7 rows arrive, the footer is hidden.
                        if (data_list.size() < AppModel.PageSize) {
                            mListView.stopLoadMore();
                            mListView.SetSeeMoreVisible(false);
                        }
                    } else {
                        relative_noshop.setVisibility(View.VISIBLE);
                        mListView.SetSeeMoreVisible(false);
                        mListView.setVisibility(View.GONE);
                    }
                } else if (appResultData != null && appResultData.getErrorCode().equals("100006")) { //未登录

                    // Not logged in: the shared list is emptied without notifying the adapter, and
                    // the empty view is shown in place of the list.
                    AppModel.MyObjectAllCompanyOrder.clear();
                    relative_noshop.setVisibility(View.VISIBLE);
                    mListView.SetSeeMoreVisible(false);
                    mListView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 加载更多列表数据
     */

    private class MoreDataTask extends AsyncTask<Void, Void, String[]> {
        ObjectFavCompanyList shop_list_fav = null;
        AppResultData appResultData;
        /**
         * Filled only when the error code is "0"; onPostExecute appends it to the shared list.
         */
        ArrayList<ObjectAllCompanyOrder> data_list;

        @Override
        protected String[] doInBackground(Void... params) {

            // No network check is made here, because the handler that started this task has
            // already checked.
            try {
                // Requests the page after AppModel.myObjectAllCompany_current_page. That value only
                // advances after a successful load-more.
                Object response = AppController.GetAllCompanyOrderList(AppModel.myObjectAllCompany_current_page + 1, AppModel.PageSize, ObjectAllCompanyOrderList.class);
                Log.d("DDD", "企业列表肉容是:" + response);
                appResultData = (AppResultData) response;
                ObjectAllCompanyOrderParent objalls = RetrofitController.fromJson(appResultData, ObjectAllCompanyOrderParent.class);

                if (appResultData != null && appResultData.getErrorCode().equals("0")) {

                    data_list = new ArrayList<>();

                    for (int i = 0; i < objalls.getPurchaseList().size(); i++) {
                        ObjectAllCompanyOrder objectAllCompanyOrder = new ObjectAllCompanyOrder();
                        objectAllCompanyOrder.setCompanyName(objalls.getPurchaseList().get(i).getCompanyNm());
                        DecimalFormat decimalFormat=new DecimalFormat("###################.###########");//避免以科学计数法输出企业id
                        objectAllCompanyOrder.setCompanyId(decimalFormat.format(objalls.getPurchaseList().get(i).getCompanyId()));
                        objectAllCompanyOrder.setLogoUrl(objalls.getPurchaseList().get(i).getLogo());
                        objectAllCompanyOrder.setIndList(objalls.getPurchaseList().get(i).getIndList());
                        objectAllCompanyOrder.setDftStatusOrderCount(objalls.getPurchaseList().get(i).getDftStatusOrderCount());
                        data_list.add(objectAllCompanyOrder);
                    }
                }

                // Updates the page limit from this page's entry count even when the error code is
                // not "0".
                maxpage = objalls.getPurchaseList().size();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The page counter only advances on error code "0", so a failed load-more asks for the
         * same page again the next time.
         */
        @Override
        protected void onPostExecute(String[] result) {
            hideProgressDialog();
            loadfinish = true;
            if (appResultData != null && appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(ActivityAllCompanyOrderList.this, "加载企业列表失败，请稍候重试", Toast.LENGTH_LONG).show();
            } else {
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {

                    mListView.setFooterDividersEnabled(false);
                    // For example, with the current page at 1 this task asked for page 2, and the
                    // counter becomes 2 only now, after the rows have been appended.
                    AppModel.myObjectAllCompany_current_page += 1;
                    AppModel.MyObjectAllCompanyOrder.addAll(data_list);

                    mAdapter.notifyDataSetChanged();

                    // A full page shows the "see more" footer again; an empty page leaves the
                    // footer as it was.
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
    }

    private int ListFavCount = 0;

    //滚动监听
    private final class ScrollListener implements AbsListView.OnScrollListener {
        /**
         * Holds the first visible position from the last drag callback that changed it, so a drag
         * can tell which way the list moved.
         */
        private int lastVisibleItemPosition;// 标记上次滑动位置

        private boolean scrollFlag = false;// 标记是否滑动

        /**
         * scrollFlag is true only while a finger drags the list; a fling or a stop sets it to
         * false.
         */
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

            // i = 0, 列表已停止滚动
            // i = 1, 手指在屏幕上拖动列表
            // i = 2, 手指离开屏幕后列表仍在惯性滚动
            scrollFlag = i == SCROLL_STATE_TOUCH_SCROLL;// 当停止滚动时为false

        }

        /**
         * While dragging, a callback with the same first visible position returns early and skips
         * the load-more check; otherwise the check runs on every scroll callback.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            if (firstVisibleItem == 0) {
                Log.e("log", "滑到顶部");
            }
            if (scrollFlag) {
                if (firstVisibleItem > lastVisibleItemPosition) {
                }
                if (firstVisibleItem < lastVisibleItemPosition) {
                    Log.d("dc", "下滑");
                }
                if (firstVisibleItem == lastVisibleItemPosition) {
                    return;
                }
                lastVisibleItemPosition = firstVisibleItem;
            }
            // getLastVisiblePosition counts every row the list view holds, including rows outside
            // the adapter.
            int lastItemid = (mListView.getLastVisiblePosition());    //最后一个条目的id
            Log.d("CCC:totalItemCount  ", totalItemCount + "");
            // The trigger fires when the last visible position is two less than the total or equal
            // to it: with 12 rows, position 10 or 12 qualifies, but 11 does not.
            if ((lastItemid + 2 == totalItemCount || lastItemid == totalItemCount) && totalItemCount > 0) {
                int currentpage = AppModel.myObjectAllCompany_current_page;
                int nextpage = currentpage + 1;
                // With current page 1 and maxpage 10, page 2 may be requested; once the current
                // page reaches maxpage, nothing more is asked for.
                if (nextpage <= maxpage) {
                    if (loadfinish) {
                        // Set before posting, so further scroll callbacks do not queue more
                        // requests until a task's onPostExecute sets it back to true.
                        loadfinish = false;
                        // The message is posted from a new thread to handler, which was created on
                        // the main thread, so MoreDataTask is created and started on the main
                        // thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handler.sendMessage(handler.obtainMessage(100, null));
                            }
                        }).start();
                    }
                }
            }
        }
    }

    /**
     * The company whose favourite state is being changed; mHandler cases 2 and 3 read it and write
     * it back into AppModel.MyObjectAllCompany.
     */
    public ObjectAllCompany saveFavObjectAllCompany;

    /**
     * Loads the tapped company's configuration and opens its order manager; it runs after a tap
     * only while the network is available.
     */
    private class ReLoginDataTask extends AsyncTask<Void, Void, String[]> {
        private ObjectCompInfo objectCompInfo;
        AppResultData appResultData;
        private int companyid;

        public ReLoginDataTask(int companyid) {
            this.companyid = companyid;
        }

        @Override
        protected String[] doInBackground(Void... params) {

            try {
                if (CheckNetWorkTools()) {
                    // Fetches the configuration for the company id parsed from the tapped list
                    // item.
                    Object obj = AppController.GetCompInfoForClient(companyid);
                    appResultData = (AppResultData) obj;
                    if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                        objectCompInfo = new ObjectCompInfo();

                        ObjectCompanyConfigure objectCompanyConfigure = RetrofitController.fromJson(appResultData, ObjectCompanyConfigure.class);
                        // The server's companyId is copied into both compId and companyId, and
                        // onPostExecute checks compId to decide whether the load worked.
                        objectCompInfo.setCompId(objectCompanyConfigure.getCompanyId());
                        objectCompInfo.setCompanyId(objectCompanyConfigure.getCompanyId());
                        objectCompInfo.setPackageOwner(objectCompanyConfigure.getPackageOwner());
                        objectCompInfo.setSkinId(objectCompanyConfigure.getSkinId());
                        objectCompInfo.setStyleId(objectCompanyConfigure.getStyleId());
                        objectCompInfo.setLangCode(objectCompanyConfigure.getLangCode());
                    }

                }
                // Written even when the fetch failed, so AppModel.objectCompInfo then becomes null
                // rather than keeping the previous company.
                AppModel.objectCompInfo = objectCompInfo;

                networkTools = new NetWorkUtil(ActivityAllCompanyOrderList.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            hideProgressDialog();
            // Opens the order manager only when the configuration was built; a network failure, an
            // error code or an exception all lead to the failure toast.
            if (objectCompInfo != null && objectCompInfo.compId != null) {
                Intent it = new Intent(ActivityAllCompanyOrderList.this, ActivityOrderManager.class);
                Bundle mBundle = new Bundle();
                // Passed as a Serializable extra under the key "objectCompInfo" so that
                // ActivityOrderManager gets the company configuration.
                mBundle.putSerializable("objectCompInfo", objectCompInfo);
                it.putExtras(mBundle);
                startActivity(it);
            } else {
                CustomToast.showToast(ActivityAllCompanyOrderList.this, "操作失败，请稍侯重试", 2000);
            }
        }
    }

    /**
     * A static flag shared by every instance of this class; no code in this class reads or sets
     * it.
     */
    public static Boolean BooleaShowDialog = false;
}
