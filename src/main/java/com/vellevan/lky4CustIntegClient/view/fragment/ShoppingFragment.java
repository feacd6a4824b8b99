/*
 * Shows a paged list of companies with orders, backed by the shared list
 * AppModel.MyObjectAllCompanyOrder, and opens a company's order management screen when a row is
 * tapped. RefreshDataTask fetches page 1 and replaces the shared list; ScrollListener posts a
 * message to handler near the list end, which runs MoreDataTask to fetch the next page and append
 * it. Both tasks and ScrollListener share AppModel.myObjectAllCompany_current_page, maxpage and
 * the loadfinish gate. Page 1 is reloaded from initView, onResume, pull-to-refresh, a logout
 * message, a NO_NETWORK message and a return from the order screen with result 101. A row tap
 * loads company info through AppController.loadCompInfoForClient before starting
 * ActivityOrderManager.
 */
package com.vellevan.lky4CustIntegClient.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.Factory;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.lky4CustIntegClient.ActivityOrderManager;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterAllCompanyOrderList;
import com.vellevan.lky4CustIntegClient.CustomDialog;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.constant.StringConstants;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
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

public class ShoppingFragment extends BaseMainFragment implements PullToRefreshSwipeMenuListView.IXListViewListener,View.OnClickListener {

    private static final int SCANNIN_GREQUEST_CODE = 1;
    private static final String TAG = "ShoppingFragment";

    public static Boolean BooleaShowDialog = false;

    CustomDialog dialogs;

    private NetWorkUtil networkTools;

    private ObjectCompInfo objectCompInfo;

    /**
     * Cases 2 and 3 of mHandler read its compId to find the matching entry in
     * AppModel.MyObjectAllCompany and store this object there, so it must be set before those
     * messages arrive.
     */
    public ObjectAllCompany saveFavObjectAllCompany;

    /**
     * Set to 1 by onResume the first time the network check passes there.
     */
    private int firstoncreate=0;

    private Context mContext=null;
    private String userid;

    private PullToRefreshSwipeMenuListView mListView;

    private RelativeLayout relative_noshop;

    /**
     * Wraps AppModel.MyObjectAllCompanyOrder directly, so both tasks change that list and then
     * call notifyDataSetChanged instead of handing data to the adapter.
     */
    private AdapterAllCompanyOrderList mAdapter;

    /**
     * Created in onCreate; onRefresh uses it to delay the reload by one second.
     */
    private Handler myHandler;

    private View parentView;

    private String openid;

    private String userId;

    /**
     * Set just before a pull-to-refresh reload and cleared when RefreshDataTask finishes.
     */
    private Boolean booleanrefresh=false;
    private Boolean booleangotocompany=true;

    private ArrayList<ObjectAllCompanyOrder> data_list;

    /**
     * Receives the message sent from ScrollListener's worker thread and starts MoreDataTask on the
     * handler's own thread, because the task is started from here and not from the worker thread.
     * Any message does this, whatever its what value.
     */
    private Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {

            if(CheckNetWorkTools(mHandler,parentView)) {
                MoreDataTask task = new MoreDataTask();
                task.execute();
            }else{

                // Without network no task runs, so the load-more footer is stopped here instead of
                // in a task.
                mListView.stopLoadMore();

            }

        }
    };
    /**
     * Holds the size of the last fetched purchase list and caps the next page number
     * ScrollListener may request.
     */
    private int maxpage=0;
    /**
     * Closed by ScrollListener just before it asks for a page and reopened in onPostExecute of
     * either task, so scrolling cannot queue a second next-page request while one is pending.
     */
    private boolean loadfinish=true;
    /**
     * Cleared by onResume once the network check passes.
     */
    public Boolean booleandialog = true;
    private Boolean startMainactivity=true;
    private String scope=null;

    private int ListFavCount=0;
    /**
     * Handles result messages by their what value and is also passed to CheckNetWorkTools. Cases 2
     * to 4 parse a server response string from msg.obj.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    hideProgressDialog();
                    String response = (String) msg.obj;
                    ObjectBase objectBase = Factory.CreateInstance(AppController.ServerAPI.ObjBaseState, response);
                    // Only status "100000" updates the list and shows the toast; any other status
                    // just hides the dialog.
                    if (objectBase.status.equals("100000")) {
                        for (int i = 0; i < AppModel.MyObjectAllCompany.size(); i++) {
                            // Ids are compared as parsed ints, so every entry whose id matches is
                            // replaced, not just the first.
                            int compid = CommonUtils.parseInt(AppModel.MyObjectAllCompany.get(i).getCompId());
                            int tcompid = CommonUtils.parseInt(saveFavObjectAllCompany.getCompId());
                            if (compid == tcompid) {
                                saveFavObjectAllCompany.setIsFav(true);
                                AppModel.MyObjectAllCompany.set(i, saveFavObjectAllCompany);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        CustomToast.showToast(mContext, "收藏成功", 2000);
                    }
                    break;
                }
                case 3: {
                    hideProgressDialog();
                    String response = (String) msg.obj;
                    ObjectBase objectBase = Factory.CreateInstance(AppController.ServerAPI.ObjBaseState, response);
                    // Same matching as case 2, but the stored object is marked as not a favourite.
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
                        CustomToast.showToast(mContext, "取消收藏成功", 2000);
                    }
                    break;
                }
                case 4: {
                    hideProgressDialog();
                    String response = (String) msg.obj;
                    // This parser yields a string in objectBase.object rather than a model.
                    ObjectBase objectBase = Factory.CreateInstance(AppController.ServerAPI.ObjBaseStateresultString, response);
                    if (objectBase.status.equals("100000")) {
                        String result = objectBase.object;
                        if (result.contains("qyid")) {
                            // Takes the text after the first "qyid/", so "x/qyid/42" yields "42",
                            // which is sent on as a what 5 message.
                            String qyid = result.split("qyid/")[1];
                            Message ms = new Message();
                            ms.what = 5;
                            ms.obj = qyid;
                            mHandler.sendMessage(ms);
                        }
                    }
                    break;
                }
                // Message NO_NETWORK hides the list and, when online, reloads page 1 behind a progress
                // dialog.
                case NO_NETWORK:
                    if(CheckNetWorkTools(mHandler,parentView)) {
                        mListView.setVisibility(View.GONE);
                        showProgressDialog(getActivity());
                        RefreshDataTask task = new RefreshDataTask();
                        task.execute();
                    }
                    break;


                default:
                    break;
            }
        }
    };

    /**
     * Caches the activity as mContext and reads the saved userid before any view is built, because
     * initView and the handlers use mContext.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        myHandler=new Handler();
        userid= PreferenceUtils.getPrefString(mContext,"userid",null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment keeps the root in parentView for later network
        // checks.
        parentView = inflater.inflate(R.layout.fragment_shopping, null);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams =getActivity(). getWindow().getAttributes();
            // On KitKat and later the translucent status flag is OR-ed into the window's current
            // flags, so other flags already set stay set.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);

        }
        initView();
        return parentView;
    }

    /**
     * Wires the list to the shared adapter and its listeners, then starts the first page-1 load
     * behind a progress dialog.
     */
    public void initView() {

        mListView = (PullToRefreshSwipeMenuListView) parentView.findViewById(R.id.listView);
        relative_noshop= (RelativeLayout) parentView.findViewById(R.id.relative_noshop);
        // Pull-down calls onRefresh and pull-up calls onLoadMore through the listener set below.
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);

        mListView.setXListViewListener(this);


        mAdapter=new AdapterAllCompanyOrderList(getActivity(), AppModel.MyObjectAllCompanyOrder);
        mListView.setAdapter(mAdapter);
        // The see-more footer stays hidden until a full page arrives in one of the tasks.
        mListView.SetSeeMoreVisible(false);

        // Next-page loading is driven by this listener rather than by onLoadMore.
        mListView.setOnScrollListener(new ScrollListener());

        PreferenceUtils.getPrefString(mContext,"localUserIdTy",null);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
                // The click position is one ahead of the adapter index, so position 1 maps to item
                // 0.
                final ObjectAllCompanyOrder localViewTag = (ObjectAllCompanyOrder)mAdapter.getItem(position - 1);
                // The company id string was built by the tasks' DecimalFormat, so it holds digits
                // without grouping separators before it is parsed here.
                int compid= CommonUtils.parseInt(localViewTag.getCompanyId());
                if(CheckNetWorkTools()) {
                    showProgressDialog(mContext);
                    // The dialog shown here is hidden by the handler in ReLoginDataTask once
                    // company info is returned.
                    ReLoginDataTask(compid,localViewTag.getCompanyName());

                }

            }

        });


        if(PreferenceUtils.getPrefString(mContext, "localUserId", null)!=null){
            openid = PreferenceUtils.getPrefString(mContext, "localUserId", null);

        }

        // The dialog is hidden in RefreshDataTask.onPostExecute on every path except the early
        // return, which hides it itself.
        showProgressDialog(mContext);
        RefreshDataTask task = new RefreshDataTask();
        task.execute();




    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 15 is the one ReLoginDataTask uses to start ActivityOrderManager; result
        // 101 reloads page 1 without a dialog.
        if (requestCode == 15 && resultCode== 101) {
            RefreshDataTask task = new RefreshDataTask();
            task.execute();

        }


    }
    /**
     * Last company info loaded by ReLoginDataTask; it is also stored in AppModel.objectCompInfo
     * and passed to the order screen.
     */
    private ObjectCompInfo objectCompInfos;
    private int companyid;
    private String company;
    /**
     * 加载企业信息后进入订单管理页面
     */
    public void ReLoginDataTask(int companyid,String company) {
            // Runs on the calling thread and only starts the request; the screen change happens
            // later in the local handler when the result arrives.
            this.companyid = companyid;
            this.company = company;
        // This local handler shadows the mHandler field and handles only LOAD_COMP_INFO_FOR_CLIENT from
        // loadCompInfoForClient.
        Handler mHandler = new Handler()
        {
            //重写handleMessage方法,根据msg中what的值判断是否执行后续操作
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Other message types are ignored, so only the company-info reply can start the
                // order screen.
                if(msg.what==GlobalConstant.LOAD_COMP_INFO_FOR_CLIENT) {
                    AppResultData result = (AppResultData) msg.obj;
                    objectCompInfos = RetrofitController.fromJson(result, ObjectCompInfo.class);
                    // When the reply does not parse, no screen is opened, but the dialog is still
                    // hidden below.
                    if (objectCompInfos != null) {
                        AppModel.objectCompInfo=objectCompInfos;
                        networkTools = new NetWorkUtil(mContext);
                        Intent it = new Intent(mContext, ActivityOrderManager.class);
                        Bundle mBundle = new Bundle();
                        if(objectCompInfos.getCompanyId()!=null){
                            // Copies companyId into compId so code reading either field gets the
                            // same id.
                            objectCompInfos.setCompId(objectCompInfos.getCompanyId());
                        }
                        mBundle.putSerializable("objectCompInfo", objectCompInfos);
                        it.putExtras(mBundle);
                        // Starting for result lets onActivityResult reload the list when the order
                        // screen returns 101.
                        startActivityForResult(it, 15);

                    }
                    hideProgressDialog();
                }
            }
        };
        // The int id is sent as its decimal string, for example 42 becomes "42".
        AppController.loadCompInfoForClient(companyid + "", mHandler);

    }
    @Override
    public void onRefresh() {

        // Checked twice: once to start the one-second delay and again when it runs, since the
        // network may drop during the delay. Offline, only the refresh spinner is stopped.
        if(CheckNetWorkTools(mHandler,parentView)) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CheckNetWorkTools(mHandler, parentView)) {
                        booleanrefresh = true;
                        if (booleandialog) {
                        }
                        RefreshDataTask task = new RefreshDataTask();
                        task.execute();
                    }

                    // Runs whether or not the second check passed, so both spinners stop about one
                    // second after the pull, not when the data arrives.
                    onLoad();
                }
            }, 1000);
        }else{
            mListView.stopRefresh();

        }

    }

    @Override
    public void onLoadMore() {




        // Online, pulling up does nothing here; the next page comes from ScrollListener. Offline,
        // the footer is stopped.
        if(CheckNetWorkTools(mHandler,parentView)) {

        }else{
            mListView.stopLoadMore();

        }

    }


    /**
     * Stops both the header and footer spinners together.
     */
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
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            default:
                break;
        }
    }

    /**
     * Reloads page 1 on each resume while online. On first display this follows the load started
     * in initView, so two page-1 tasks run and each replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(CheckNetWorkTools(mHandler,parentView)) {

            if (myHandler != null) {

                booleandialog = false;
                if (firstoncreate <= 0) {
                    firstoncreate = 1;

                }

            }
            RefreshDataTask task = new RefreshDataTask();
            task.execute();

        }

    }

    /**
     * A LoginOut message clears booleangotocompany and reloads page 1 behind a progress dialog;
     * other codes are ignored.
     */
    protected void onMessageReceive(MessageHandler.MessageCode code, Object param) {
        switch (code) {
            case LoginOut://注销成功
                booleangotocompany=false;
                showProgressDialog(mContext);
                RefreshDataTask task = new RefreshDataTask();
                task.execute();
                break;
            default:
                break;

        }

    }




    private long exitTime = 0;
    /**
     * 提示再按一次退出客户端
     */
    private void exitApp() {

        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(mContext, StringConstants.BACK_MSG_STR, Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Fetches the page after AppModel.myObjectAllCompany_current_page and appends it to
     * AppModel.MyObjectAllCompanyOrder.
     */
    private class MoreDataTask extends AsyncTask<Void,Void,String[]> {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes these writes
         * visible to the main thread, which is why the String[] result is not used.
         */
        AppResultData appResultData;
        ArrayList<ObjectAllCompanyOrder> data_list;

        @Override
        protected String[] doInBackground(Void... voids) {
            Object response;
            try {


                // Asks for the page after the current one with the shared page size; the reply is
                // cast to AppResultData.
                response = AppController.GetAllCompanyOrderList(AppModel.myObjectAllCompany_current_page + 1, AppModel.PageSize,  ObjectAllCompanyOrderList.class);
                Log.d("DDD", "企业列表肉容是:" + response);
                appResultData = (AppResultData) response;

                // The reply is parsed before its error code is checked; any exception here is
                // logged and leaves data_list null.
                ObjectAllCompanyOrderParent objalls = RetrofitController.fromJson(appResultData, ObjectAllCompanyOrderParent.class);
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    data_list = new ArrayList<ObjectAllCompanyOrder>();
                    for (int i = 0; i < objalls.getPurchaseList().size(); i++) {
                        ObjectAllCompanyOrder objectAllCompanyOrder = new ObjectAllCompanyOrder();
                        objectAllCompanyOrder.setCompanyName(objalls.getPurchaseList().get(i).getCompanyNm());
                        // The numeric id is formatted without grouping and without trailing
                        // fractional zeros, so 12345.0 becomes "12345" and 1.5 stays "1.5".
                        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
                        objectAllCompanyOrder.setCompanyId(decimalFormat.format(objalls.getPurchaseList().get(i).getCompanyId()));
                        objectAllCompanyOrder.setLogoUrl(objalls.getPurchaseList().get(i).getLogo());
                        objectAllCompanyOrder.setIndList(objalls.getPurchaseList().get(i).getIndList());
                        objectAllCompanyOrder.setDftStatusOrderCount(objalls.getPurchaseList().get(i).getDftStatusOrderCount());
                        data_list.add(objectAllCompanyOrder);
                    }
                }
                // Set from this reply's list size whatever the error code; a null parse result
                // throws here and lands in the catch.
                maxpage = objalls.getPurchaseList().size();
            } catch (Exception e) {
                e.printStackTrace();

            }

            return null;

        }

        @Override
        protected void onPostExecute(final String[] result) {

            // Reopened on every outcome, so a failed or empty page does not block later scroll
            // loads.
            loadfinish = true;
            if (appResultData != null&& appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(mContext, "加载企业列表失败，请稍候重试", Toast.LENGTH_LONG).show();
            } else {
                if (appResultData != null&& appResultData.getErrorCode().equals("0")) {
                    mListView.setFooterDividersEnabled(false);
                    // The page counter only advances on error code "0", so a failed page is asked
                    // for again on the next scroll.
                    AppModel.myObjectAllCompany_current_page++;
                    AppModel.MyObjectAllCompanyOrder.addAll(data_list);
                    mAdapter.notifyDataSetChanged();
                    if (data_list.size()>0) {
                        // A page shorter than PageSize ends paging: with PageSize 10 and 7 rows
                        // returned, the "no more" text replaces the see-more footer. An empty page
                        // leaves the footer as it was.
                        if (data_list.size() < AppModel.PageSize) {
                            mListView.stopLoadMore();
                            mListView.SetSeeMoreVisible(false);
                            mListView.SetMoreCompanyMessVisible(true, "没有更多企业了");
                        } else {
                            mListView.setPullLoadEnable(true);
                            mListView.SetSeeMoreVisible(true);
                            mListView.SetMoreCompanyMessVisible(false, "没有更多企业了");
                        }
                    }
                }

                hideProgressDialog();
            }
        }
    }

    /**
     * Fetches page 1 and, on error code "0", resets the page counter to 1 and replaces the shared
     * list, switching between the list and the empty view.
     */
    public class RefreshDataTask extends AsyncTask<Void,Void,String[]> {
        private ArrayList<ObjectAllCompanyOrder> data_list;
        AppResultData appResultData;
        @Override
        protected String[] doInBackground(Void... voids) {


            Object response;
            try {
                if(CheckNetWorkTools(mHandler,parentView)) {

                    response = AppController.GetAllCompanyOrderList(1, AppModel.PageSize, ObjectAllCompanyOrderList.class);
                    Log.d("DDD", "企业列表肉容是:" + response);
                    // A null reply leaves appResultData null, so onPostExecute changes nothing but
                    // hides the dialog.
                    if (response != null) {
                        appResultData = (AppResultData) response;

                    }
                    ObjectAllCompanyOrderParent objalls = RetrofitController.fromJson(appResultData, ObjectAllCompanyOrderParent.class);
                    if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                        data_list = new ArrayList<ObjectAllCompanyOrder>();
                        for (int i = 0; i < objalls.getPurchaseList().size(); i++) {
                            ObjectAllCompanyOrder objectAllCompanyOrder = new ObjectAllCompanyOrder();
                            objectAllCompanyOrder.setCompanyName(objalls.getPurchaseList().get(i).getCompanyNm());
                            DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
                            objectAllCompanyOrder.setCompanyId(decimalFormat.format(objalls.getPurchaseList().get(i).getCompanyId()));
                            objectAllCompanyOrder.setLogoUrl(objalls.getPurchaseList().get(i).getLogo());
                            objectAllCompanyOrder.setIndList(objalls.getPurchaseList().get(i).getIndList());
                            objectAllCompanyOrder.setDftStatusOrderCount(objalls.getPurchaseList().get(i).getDftStatusOrderCount());
                            data_list.add(objectAllCompanyOrder);
                        }
                    }


                    // Here maxpage is only updated when the reply parsed.
                    if(objalls!=null) {
                        maxpage=objalls.getPurchaseList().size();
                    }
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
        }

        @Override
        protected void onPostExecute(final String[] result) {

            // Reopens the scroll gate and ends the pull-to-refresh state before the reply is
            // checked.
            loadfinish = true;
            booleanrefresh=false;
            // A reply with no error code skips straight to hiding the dialog.
            if(appResultData!=null&&appResultData.getErrorCode()!=null){
                if (appResultData.getErrorCode().equals("100010")) {
                    Toast.makeText(mContext, "加载企业列表失败，请稍候重试", Toast.LENGTH_LONG).show();
                    hideProgressDialog();
                    return;
                }
                if (appResultData.getErrorCode().equals("0")) {
                    mListView.setFooterDividersEnabled(false);
                    // The counter is reset before the list is replaced, so the next scroll load
                    // asks for page 2.
                    AppModel.myObjectAllCompany_current_page = 1;
                    AppModel.MyObjectAllCompanyOrder.clear();
                    AppModel.MyObjectAllCompanyOrder.addAll(data_list);
                    mAdapter.notifyDataSetChanged();

                    // An empty page 1 shows relative_noshop and hides the list; a non-empty one
                    // does the reverse.
                    if (data_list.size() > 0) {
                        relative_noshop.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        // Same end-of-data rule as MoreDataTask: fewer than PageSize rows shows
                        // the "no more" text.
                        if (data_list.size() < AppModel.PageSize) {
                            mListView.stopLoadMore();
                            mListView.SetSeeMoreVisible(false);
                            mListView.SetMoreCompanyMessVisible(true, "没有更多了");
                        } else {
                            mListView.setPullLoadEnable(true);
                            mListView.SetSeeMoreVisible(true);
                            mListView.SetMoreCompanyMessVisible(false, "没有更多了");
                        }
                    }else{
                        relative_noshop.setVisibility(View.VISIBLE);
                        mListView.SetSeeMoreVisible(false);
                        mListView.setVisibility(View.GONE);

                    }



                }else   if (appResultData != null&& appResultData.getErrorCode().equals("100006")) {

                    // For error code "100006" the shared list is emptied and the empty view shown.
                    AppModel.MyObjectAllCompanyOrder.clear();
                    relative_noshop.setVisibility(View.VISIBLE);
                    mListView.SetSeeMoreVisible(false);
                    mListView.setVisibility(View.GONE);


                }
            }


            hideProgressDialog();
        }
    }

    /**
     * Starts a next-page load when the list is scrolled near its end, using the touch-scroll state
     * to skip repeated callbacks at the same position.
     */
    private final class ScrollListener implements AbsListView.OnScrollListener {
        private int lastVisibleItemPosition;// 标记上次滑动位置
        private boolean scrollFlag = false;// 标记是否滑动

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            switch (scrollState) {
                // 当不滚动时
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    // Any state other than a finger drag turns scroll tracking off, so onScroll
                    // then goes straight to the end-of-list check.
                    scrollFlag = false;
                    break;
                // 开始滚动
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    scrollFlag = true;
                    break;
                // 用户甩了一下而且手指离开屏幕
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    scrollFlag = false;
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            // During a drag, a callback with the same first visible row returns early; otherwise
            // the new row is recorded and the end-of-list check runs.
            if (scrollFlag) {
                if (firstVisibleItem > lastVisibleItemPosition) {// 上滑
                }
                if (firstVisibleItem < lastVisibleItemPosition) {// 下滑
                }
                if (firstVisibleItem == lastVisibleItemPosition) {// 不动
                    return;
                }
                lastVisibleItemPosition = firstVisibleItem;
            }

            int lastItemid = mListView.getLastVisiblePosition();
            Log.d("CCC:totalItemCount  ", totalItemCount+"");
            // This fires once the last visible position is at most two below totalItemCount.
            // With totalItemCount 12 that is position 10 or later. The totalItemCount > 0 test
            // keeps an empty list from starting a load.
            if ((lastItemid + 2 >= totalItemCount) && totalItemCount > 0) {
                int currentpage= AppModel.myObjectAllCompany_current_page;
                int nextpage=currentpage+1;
                // Starts a load only when the next page is within maxpage and no load is pending;
                // with current page 1 and maxpage 10, page 2 is allowed and the gate closes.
                if (nextpage<=maxpage&&loadfinish) {
                    loadfinish = false;
                    // The worker thread only sends a message; the handler starts MoreDataTask on
                    // its own thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                         /*
                         * 将线程中需要更新UI主线程中的任务post到应用程序默认关联主线程的
                         * Looper的消息队列中就可以了
                         * 利用handle的handleMessage函数实现主线程更新
                         */
                            Message msg =  handler.obtainMessage(100, null);
                            handler.sendMessage(msg);
                        }
                    }).start();
                }
            }
        }
    }
    @Override
    public void RefrestData(Boolean isupdate) {

    }

}
