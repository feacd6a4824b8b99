/*
 * Searches orders by keyword and shows them in a pull-to-refresh list that pages in further
 * results as the user scrolls or pulls up. A search starts from the keyboard's search action or
 * the top button, whose label flips between search and cancel as the field fills or empties.
 * RefreshDataTask fetches the first page and replaces the shared AppModel.MySearchTransOrder list
 * behind the adapter. MoreDataTask asks for orders after the last shown ID and appends them. Both
 * tasks set maxpage from the server's total, and the flags loadfinish and booleanloadmore keep a
 * second page load from starting while one runs or after the end was reached.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterOrderSearch;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.model.ObjectOrderSearch;
import com.vellevan.model.ObjectOrderSearchList;
import com.vellevan.model.ObjectSearchOrderSuccess;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as the list's refresh and load-more listener and as the click handler for the top button,
 * so both gestures and the button lead into the two tasks below.
 */
public class ActivityOrderSuccessSearch extends BaseAppCompatActivity implements PullToRefreshSwipeMenuListView.IXListViewListener, View.OnClickListener{
    private ClearEditText clearEditText;
    //自定义的下拉刷新listview
    private PullToRefreshSwipeMenuListView mListView;
    private AdapterOrderSearch mAdapter;
    private TextView textview_search;
    RelativeLayout layoutEmptyView;
    ImageView ivEmpty;
    private ArrayList<ObjectOrderSearch> data_list=new ArrayList<ObjectOrderSearch>();
    //查询的关键字
    private String searchvalue,parent;
    private String userid;
    /**
     * Passed to CheckNetWorkTools before a search or refresh; a NO_NETWORK message reaching it
     * starts a RefreshDataTask.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what) {
                case NO_NETWORK : //查出数据后
                    RefreshDataTask refreshDataTask=new RefreshDataTask();
                    refreshDataTask.execute();
                    break;

            }
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with AppManager so the cancel path in onClick can close this screen through
        // killBaseActivity.
        AppManager.getInstance().addBaseStck(this );
        setContentView(R.layout.activity_order_search);
        findViewById(R.id.iv_back).setOnClickListener(this);
        Intent intent = getIntent();
        userid = intent.getStringExtra("userid");
        parent=intent.getStringExtra("parent");
        clearEditText= (ClearEditText)findViewById(R.id.user_name);
        textview_search=(TextView)findViewById(R.id.tv_empty);
        layoutEmptyView= (RelativeLayout) findViewById(R.id.layout_empty_view);
        ivEmpty=(ImageView)findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.drawable.order_empty);
        // Returning false from onCreateActionMode aborts the selection action mode, so the field
        // never shows the cut/copy/paste toolbar.
        clearEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });

        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss=clearEditText.getText()+"";
                Log.d("DDD",ss);
                // A non-empty field labels the top button "搜索" (search), an empty one "取消"
                // (cancel); onClick reads this label to decide between searching and leaving. The
                // length here is untrimmed, so spaces alone still show search, and onClick then
                // rejects them after trimming.
                if (ss!=null&&  ss.length()>0){
                    ((TextView)findViewById(R.id.iv_back)).setText("搜索");
                }else{
                    ((TextView)findViewById(R.id.iv_back)).setText("取消");
                }
            }
        });
        clearEditText.setSingleLine(true);
        // Single-line plus IME_ACTION_SEARCH makes the keyboard's enter key show a search action,
        // which arrives as actionId in the listener below.
        clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearEditText.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    InputUtils.hideSoftInput(ActivityOrderSuccessSearch.this, clearEditText);
                    String edithvalue = clearEditText.getText().toString().trim();
                    // An empty keyword shows a toast and returns false, leaving the key event
                    // unconsumed; a valid one returns true even when the network check fails and
                    // no task starts.
                    if (edithvalue.length() < 1) {
                        Toast.makeText(ActivityOrderSuccessSearch.this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();;
                        return false;
                    } else {
                        searchvalue = edithvalue;
                        if (CheckNetWorkTools(mHandler)) {
                            showProgressDialog(ActivityOrderSuccessSearch.this);
                            RefreshDataTask refreshDataTask = new RefreshDataTask();
                            refreshDataTask.execute();
                        }

                        return true;
                    }
                }
                return false;

            }
        });
        // mListView is only assigned in initView, so this call must stay before the adapter and
        // listeners are set on it.
        initView();

        // The shared list is emptied before the adapter is built so results left over from an
        // earlier visit do not show before the first search finishes.
        AppModel.MySearchTransOrder.clear();
        mAdapter = new AdapterOrderSearch(this, AppModel.MySearchTransOrder,userid);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        // Both gestures are enabled; onRefresh and onLoadMore below are the callbacks they reach
        // through setXListViewListener.
        mListView.setPullLoadEnable(true);
        // 设置监听器
        mListView.setXListViewListener(this);
        mListView.setOnScrollListener(new ScrollListener());

    }
    private void initView() {
        mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                // The label set by the TextWatcher picks the branch: "搜索" runs the same validation
                // and search as the keyboard action, anything else hides the keyboard and closes
                // the screen.
                if (((TextView)findViewById(R.id.iv_back)).getText().equals("搜索")) {
                    // 先隐藏键盘
                    InputUtils.hideSoftInput(ActivityOrderSuccessSearch.this, clearEditText);
                    String edithvalue = clearEditText.getText().toString().trim();
                    if (edithvalue.length() < 1) {
                        Toast.makeText(ActivityOrderSuccessSearch.this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        searchvalue = edithvalue;
                        if (CheckNetWorkTools(mHandler)) {
                            showProgressDialog(ActivityOrderSuccessSearch.this);
                            RefreshDataTask refreshDataTask = new RefreshDataTask();
                            refreshDataTask.execute();
                        }
                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) clearEditText.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_IMPLICIT_ONLY);
                    AppManager.getInstance().killBaseActivity(ActivityOrderSuccessSearch.this);
                }
                break;
        }
    }

    /**
     * Holds its response and converted orders in its own fields so doInBackground and
     * onPostExecute share them without touching the activity's list until the UI thread applies
     * them; a new instance is built for each run because an AsyncTask executes only once.
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]>{
        AppResultData appResultData;
        ObjectOrderSearchList shop_list = new ObjectOrderSearchList();
        ArrayList<ObjectOrderSearch> data_list = new ArrayList<ObjectOrderSearch>();
        ObjectSearchOrderSuccess objectSearchOrderSuccess=new ObjectSearchOrderSuccess();
        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // Page 1 with a null fifth argument asks for the first page; MoreDataTask passes
                // the last shown order's ID in that position instead.
                Object obj = AppController.SearchOrderSuccessList(1, AppModel.PageSize, userid, searchvalue, null, AppModel.objectCompInfo);
                appResultData = (AppResultData) obj;
                if(appResultData!=null&&appResultData.getErrorCode().equals("0")) {
                    objectSearchOrderSuccess= RetrofitController.fromJson(appResultData,ObjectSearchOrderSuccess.class);
                    // data_list belongs to this task alone. Each run clears it and refills it
                    // with only the orders from the latest response.
                    data_list.clear();
                    // Converts each server order and its products into ObjectOrderSearch and
                    // PROD_LIST objects, turning numeric IDs and quantities into strings by
                    // concatenating with "".
                    for (int i=0;i<objectSearchOrderSuccess.getOrderList().size();i++){
                        ObjectOrderSearch objectOrderSearch=new ObjectOrderSearch();
                        objectOrderSearch.setID(objectSearchOrderSuccess.getOrderList().get(i).getOrderId()+"");
                        objectOrderSearch.setSTATUS(objectSearchOrderSuccess.getOrderList().get(i).getStatus());
                        ArrayList<ObjectOrderSearch.PROD_LIST> prod_list=new ArrayList<ObjectOrderSearch.PROD_LIST>();
                        for (int j=0;j<objectSearchOrderSuccess.getOrderList().get(i).getProdList().size();j++){
                            ObjectOrderSearch.PROD_LIST prod_list1=objectOrderSearch.new PROD_LIST();
                            prod_list1.setPRODUCT_ID(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductId()+"");
                            prod_list1.setPRODUCT_BRAND_NAME(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductBrandName());
                            prod_list1.setPRODUCT_IMAGE_URL(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductImageUrl());
                            prod_list1.setPRODUCT_MODEL_NAME(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductModelName());
                            prod_list1.setPRODUCT_NAME(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductName());
                            prod_list1.setPRODUCT_UNIT_PRICE(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductUnitPrice());
                            prod_list1.setPRODUCT_QUANTITY(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductQuantity()+"");
                            prod_list1.setSUBTOTAL(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getSubtotal());
                            prod_list.add(prod_list1);
                        }
                        objectOrderSearch.setPROD_LIST(prod_list);
                        data_list.add(objectOrderSearch);
                    }

                    // Page count is the total rounded up: with a total of 23 and a PageSize of 10,
                    // 23/10 gives 2, the remainder 3 is above 0, so maxpage becomes 3.
                    int allcount= objectSearchOrderSuccess.getOrderCount();
                    int  page=allcount /AppModel.PageSize;
                    if (allcount%AppModel.PageSize>0){
                        page=page+1;
                    }
                    maxpage=page;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // The return value is unused; onPostExecute works from the task's fields.
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // The progress dialog and refresh animation end first, whatever the outcome, so a
            // failed or thrown request still stops the spinner.
            hideProgressDialog();
            mListView.stopRefresh();
            if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                layoutEmptyView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                // A successful first page resets paging: both flags reopen loading and the current
                // page goes back to 1 before the shared list is replaced.
                booleanloadmore=true;
                loadfinish=true;
                AppModel.mySearchTransOrder_current_page=1;
                AppModel.MySearchTransOrder.clear();
                AppModel.MySearchTransOrder.addAll(data_list);
                mAdapter.notifyDataSetChanged();
                if (data_list.size()>0){
                    mListView.setVisibility(View.VISIBLE);
                    if (maxpage < 0) {
                        mListView.GoneFooter();
                    }
                }else {
                    mListView.setVisibility(View.GONE);
                }
                //判断是否显示更多信息
                if (AppModel.MySearchTransOrder.size() == objectSearchOrderSuccess.getOrderCount()) {
                    mListView.stopLoadMore();
                    mListView.SetSeeMoreVisible(false);
                    mListView.SetMoreMessVisible(true, "没有更多订单了");
                } else {
                    mListView.SetSeeMoreVisible(true);
                    mListView.SetMoreMessVisible(false, "没有更多订单了");
                    mListView.SetDescVisible(false);
                }
            }
            //没找到
            if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                mListView.setVisibility(View.GONE);
                textview_search.setText("没有找到关键字为“"+searchvalue+"”的订单");
                layoutEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Posts the delayed runnables for pull-to-refresh and load-more on the main thread.
     */
    private Handler myHandler = new Handler();
    @Override
    public void onRefresh() {
        // 这里处理网络获取数据
        if (CheckNetWorkTools(mHandler)) {
            // The refresh task starts one second after the pull gesture.
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RefreshDataTask refreshSearchDataTask=new RefreshDataTask();
                    refreshSearchDataTask.execute();
                    new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

                }
            }, 1000);
        } else {
            // Without a network the pull animation is stopped here, since no task will do it.
            mListView.stopRefresh();
        }

    }
    /**
     * Stays 0 until a search succeeds, so the scroll check nextpage <= maxpage (2 <= 0) blocks
     * loading before any results exist.
     */
    private int maxpage = 0;
    /**
     * True while no page load is running; it is cleared before a load starts and set again in
     * MoreDataTask.onPostExecute or by a successful refresh.
     */
    private boolean loadfinish = true;
    /**
     * Starts MoreDataTask for any message, whatever its what value; it is created with the
     * activity on the main thread, so a message sent from the scroll listener's worker thread
     * starts the task there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            MoreDataTask moreDataTask = new MoreDataTask();
            moreDataTask.execute();
        }
    };
    //加载更多
    private Boolean booleanloadmore = true;
    @Override
    public void onLoadMore() {
        if (CheckNetWorkTools()) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 执行加载更多操作
                    if (loadfinish == true) {
                        loadfinish = false;
                        MoreDataTask moreDataTask = new MoreDataTask();
                        moreDataTask.execute();
                    }
                }
            }, 500);
        } else {
            mListView.stopLoadMore();
        }

    }
    /**
     * Loads the next page after the last shown order and appends it to the shared list.
     */
    private class MoreDataTask extends AsyncTask<Void, Void, String[]>{
        AppResultData appResultData;
        ArrayList<ObjectOrderSearch> data_list = new ArrayList<ObjectOrderSearch>();
        ObjectSearchOrderSuccess objectSearchOrderSuccess=new ObjectSearchOrderSuccess();
        @Override
        protected String[] doInBackground(Void... params) {
            try {
                Log.d("CCC","执行加载新的一页:"+AppModel.mySearchTransOrder_current_page);
                // The next page is chosen by the last shown order's ID while the page argument
                // stays 1. With an empty list, get(-1) throws, the catch swallows it, and
                // appResultData stays null, so onPostExecute only reopens loading.
                Object obj = AppController.SearchOrderSuccessList(1, AppModel.PageSize, userid, searchvalue, AppModel. MySearchTransOrder.get(AppModel.MySearchTransOrder.size()-1).getID()+"", AppModel.objectCompInfo);
                appResultData=(AppResultData) obj;
                if(appResultData!=null&&appResultData.getErrorCode().equals("0")) {
                    objectSearchOrderSuccess= RetrofitController.fromJson(appResultData,ObjectSearchOrderSuccess.class);
                    data_list.clear();
                    for (int i=0;i<objectSearchOrderSuccess.getOrderList().size();i++){
                        ObjectOrderSearch objectOrderSearch=new ObjectOrderSearch();
                        objectOrderSearch.setID(objectSearchOrderSuccess.getOrderList().get(i).getOrderId()+"");
                        objectOrderSearch.setSTATUS(objectSearchOrderSuccess.getOrderList().get(i).getStatus());
                        ArrayList<ObjectOrderSearch.PROD_LIST> prod_list=new ArrayList<ObjectOrderSearch.PROD_LIST>();
                        for (int j=0;j<objectSearchOrderSuccess.getOrderList().get(i).getProdList().size();j++){
                            ObjectOrderSearch.PROD_LIST prod_list1=objectOrderSearch.new PROD_LIST();
                            prod_list1.setPRODUCT_ID(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductId()+"");
                            prod_list1.setPRODUCT_BRAND_NAME(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductBrandName());
                            prod_list1.setPRODUCT_IMAGE_URL(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductImageUrl());
                            prod_list1.setPRODUCT_MODEL_NAME(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductModelName());
                            prod_list1.setPRODUCT_NAME(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductName());
                            prod_list1.setPRODUCT_UNIT_PRICE(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductUnitPrice());
                            prod_list1.setPRODUCT_QUANTITY(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getProductQuantity()+"");
                            prod_list1.setSUBTOTAL(objectSearchOrderSuccess.getOrderList().get(i).getProdList().get(j).getSubtotal());
                            prod_list.add(prod_list1);
                        }
                        objectOrderSearch.setPROD_LIST(prod_list);
                        data_list.add(objectOrderSearch);
                    }
                    int allcount= objectSearchOrderSuccess.getOrderCount();
                    int  page=allcount /AppModel.PageSize;
                    if (allcount%AppModel.PageSize>0){
                        page=page+1;
                    }
                    maxpage=page;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // loadfinish is reset before the result is checked so that a failed request lets a
            // later scroll or pull try again.
            loadfinish = true;
            mListView.stopLoadMore();

            if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                Log.d("CCC","加了新的一页了");
                // The page counter is what ScrollListener compares against maxpage to decide
                // whether another page exists.
                AppModel.mySearchTransOrder_current_page++;
                for (int i = 0; i < data_list.size(); i++) {
                    // contains skips any order equal, by ObjectOrderSearch's equals, to one
                    // already shown, so an overlapping page does not duplicate rows.
                    if (!AppModel.MySearchTransOrder.contains(data_list.get(i))) {
                        AppModel.MySearchTransOrder.add(data_list.get(i));
                    }
                }
                mAdapter.notifyDataSetChanged();
                if (data_list.size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                }
                //判断是否显示更多信息
                if (AppModel.MySearchTransOrder.size() >= objectSearchOrderSuccess.getOrderCount()) {
                    // With both flags false, neither scrolling nor onLoadMore starts another page.
                    // RefreshDataTask sets both back to true.
                    booleanloadmore = false;
                    loadfinish = false;
                    mListView.stopLoadMore();
                    mListView.SetSeeMoreVisible(false);
                    mListView.SetMoreMessVisible(true, "没有更多订单了");
                } else {
                    mListView.SetSeeMoreVisible(true);
                    mListView.SetMoreMessVisible(false, "没有更多订单了");
                }
            }
            // On code 100006 load-more stops just as if the last page had been reached: both flags
            // go false and the no-more message shows.
            if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                booleanloadmore = false;
                loadfinish = false;
                mListView.stopLoadMore();
                mListView.SetSeeMoreVisible(false);
                mListView.SetMoreMessVisible(true, "没有更多订单了");
            }
        }
    }
    /**
     * Starts load-more when the list nears its bottom; the direction checks only log, and matter
     * only through the early return that skips the bottom check.
     */
    private final class ScrollListener implements AbsListView.OnScrollListener {

        private boolean scrollFlag = false;
        private int lastVisibleItemPosition;


        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // scrollFlag is true only while a finger drags the list; flings and idle states leave
            // it false and skip the direction block.
            scrollFlag = scrollState== AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL? true : false;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            Log.d("dc","firstVisibleItem：："+firstVisibleItem+":visibleItemCount:"+visibleItemCount+":totalItemCount:"+totalItemCount);
            if (firstVisibleItem == 1) {
                Log.e("log","滑到顶部");
            }
            if (scrollFlag) {
                if (firstVisibleItem > lastVisibleItemPosition && firstVisibleItem != 1) {
                    Log.e("log","滑到顶部");
                    Log.d("dc","上滑");
                }
                if (firstVisibleItem < lastVisibleItemPosition){
                    Log.d("dc","下滑");
                }
                // During a drag, an unchanged first visible item returns early, so the bottom
                // check below runs only when the first visible item has moved.
                if (firstVisibleItem == lastVisibleItemPosition) {
                    return;
                }
                lastVisibleItemPosition = firstVisibleItem;
            }
            int lastItemid = mListView.getLastVisiblePosition();

            // Fires when the last visible position is two short of totalItemCount or equal to it:
            // with totalItemCount 12, positions 10 and 12 trigger and 11 does not.
            if ((lastItemid + 2 == totalItemCount) || (lastItemid == totalItemCount)) {
                Log.d("CCC:totalItemCount  ",""+totalItemCount);
                Log.d("CCC:lastItemid   ",""+lastItemid);
                if (totalItemCount > 0) {
                    int currentpage = AppModel.mySearchTransOrder_current_page;
                    int nextpage = currentpage + 1;
                    // All three must hold: e.g. current page 1 and maxpage 3 give next page 2 <=
                    // 3, no load running, and the end not yet reached.
                    if (nextpage <= maxpage && loadfinish == true && booleanloadmore == true) {
                        // Cleared before the thread starts so further onScroll calls, which arrive
                        // many times per scroll, cannot queue a second load.
                        loadfinish = false;

                        // The worker thread only sends message 100 to handler, which starts
                        // MoreDataTask on the main thread.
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
