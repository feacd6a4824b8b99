/*
 * Shows the detail screen for one order: delivery contact, product lines and a merged,
 * newest-first list of notes, with actions to post a note, open an order menu and start a chat
 * with the seller. onCreate reads userid, orderid and companyName from the intent and resets the
 * shared AppModel collections. initView then binds the header views and an adapter over
 * AppModel.MyObjectAboutList, and starts RefreshDataTask. That task runs the blocking server calls
 * off the main thread, and its onPostExecute republishes the results into AppModel and fills the
 * header. mHandler is the single return path for note and cancel results and for the chat chain 6
 * → 100010 → ReLoginDataTask → getImUserId → ChatActivity.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pulltorefresh.RefreshTime;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.GlobalSetting;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.Controller.OpenCompanyLogic;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.bean.IMUsersItem;
import com.vellevan.laikeyi.appendplug.im.IMCountListener;
import com.vellevan.laikeyi.appendplug.im.IMMsgListener;
import com.vellevan.laikeyi.appendplug.im.MainService;
import com.vellevan.laikeyi.appendplug.im.MainStatic;
import com.vellevan.laikeyi.appendplug.im.bean.IMChatMsgBean;
import com.vellevan.laikeyi.appendplug.im.bean.IMRecentContactsBean;
import com.vellevan.laikeyi.appendplug.login.bean.UserBean;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterOrderAboutTwo;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.view.AddPopWindow;
import com.vellevan.model.ObjectAbout;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectCompanyConfigure;
import com.vellevan.model.ObjectCompanyName;
import com.vellevan.model.ObjectNotes;
import com.vellevan.model.ObjectOrderAbout;
import com.vellevan.model.ObjectOrderAboutNew;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.model.ObjectUserMessage;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RetrofitController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityOrderAboutTwo extends BaseAppCompatActivity implements View.OnClickListener, PullToRefreshSwipeMenuListView.IXListViewListener, IMMsgListener, IMCountListener {

    /**
     * Used only by bindService. On connect it casts the binder to MainService.MyBinder and calls
     * getService without keeping the returned service. On disconnect it only logs.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("AAA", "onServiceDisconnected()");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MainService.MyBinder binder = (MainService.MyBinder) service;
            binder.getService();
        }
    };

    /**
     * Wraps AppModel.MyObjectAboutList itself rather than a copy, so that static list must be
     * rebuilt before notifyDataSetChanged is called.
     */
    private AdapterOrderAboutTwo mAdapter;
    /**
     * Holds the order from the last successful RefreshDataTask. It is replaced in onPostExecute
     * and also exposed through the getter and setter below.
     */
    private ObjectOrderAbout objectOrderAbout;

    public ObjectOrderAbout getObjectOrderAbout() {
        return objectOrderAbout;
    }

    public void setObjectOrderAbout(ObjectOrderAbout objectOrderAbout) {
        this.objectOrderAbout = objectOrderAbout;
    }

    /**
     * Stays "0" until an order loads, and the iv_right click opens the popup only when the value
     * is not "0". After a load it holds the server status string, for example "1", "4", "7" or
     * "10".
     */
    private String status = "0";
    private String userid;
    private String orderid;
    /**
     * Static, so it is shared by every instance of this screen. Only the ReLoginDataTask
     * constructor writes it, and only when the company info it receives has a non-null name.
     */
    private static String companyNames;
    private TextView textview_orderid, textview_suretime, textview_changetime, textview_createtime, textview_orderanswerid, textview_closetime;
    private TextView textview_tel, textview_name, textview_address;
    private TextView textviewedit, textviewallmoney;
    private TextView textViewsearch;
    private EditText edit_mark;
    private Button btn_request, btn_delete, btn_ordergo;
    private ImageView iv_user, imageviews, imageview_status;
    private ScrollView sv;
    private Handler myHandler;
    private ArrayList<TextView> arrayListTextView = new ArrayList<TextView>();
    private ArrayList<TextView> arrayListTextView2 = new ArrayList<TextView>();
    private ArrayList<ObjectOrderAbout.products> data_list = new ArrayList<ObjectOrderAbout.products>();
    /**
     * Holds the merged order notes and seller notes, sorted newest first. doInBackground replaces
     * the contents on the worker thread, and onPostExecute reads them on the main thread.
     */
    private ArrayList<ObjectNotes> objectNotesList = new ArrayList<>();
    private LinearLayout linearserach;
    private FrameLayout framelayoutbutton;
    private String companyName;
    /**
     * Company configuration of the order's provider. RefreshDataTask and ReLoginDataTask assign it
     * on worker threads. Message 6 checks it for null so that no chat is opened before a load has
     * filled it.
     */
    private ObjectCompInfo objectCompInfo;
    private ObjectUserMessage objectUserMessage;
    private IMRecentContactsBean contactsBean;
    /**
     * Built with the no-argument Handler constructor on the thread that creates the activity, so
     * handleMessage runs on the main thread. It receives AppController results keyed by
     * GlobalConstant codes and the screen's own codes 3, 6 and 100010. AddPopWindow is handed this
     * same handler in onClick.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AppResultData appResultData = null;

            switch (msg.what) {
                // Error code "0" ends the screen. Code "112011" means the order is already closed,
                // so the screen shows a toast and reloads instead. Any other code only hides the
                // dialog, with no message. In every case a live planetFragment gets what = 2.
                case GlobalConstant.DeleteOrderByOrderId:  //取消订单
                    hideProgressDialog();
                    appResultData = (AppResultData) msg.obj;
                    if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                        Toast.makeText(ActivityOrderAboutTwo.this, "取消订单成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else if (appResultData != null && appResultData.getErrorCode().equals("112011")) {
                        hideProgressDialog();
                        Toast.makeText(ActivityOrderAboutTwo.this, "订单已关闭，无法取消订单", Toast.LENGTH_LONG).show();
                        RefreshDataTask refreshDataTask = new RefreshDataTask();
                        refreshDataTask.execute();
                    }
                    if (AppManager.getInstance().planetFragment != null) {
                        Message msgs = new Message();
                        msgs.what = 2;
                        AppManager.getInstance().planetFragment.mHandler.sendMessage(msgs);
                    }
                    break;
                // On success the input is cleared and the order is reloaded so the new note shows
                // up. The dialog shown here stays up until RefreshDataTask's onPostExecute hides
                // it.
                case GlobalConstant.AddNOTES:  //新增留言
                    appResultData = (AppResultData) msg.obj;
                    if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                        edit_mark.setText("");
                        showProgressDialog(ActivityOrderAboutTwo.this);
                        RefreshDataTask refreshDataTask = new RefreshDataTask();
                        refreshDataTask.execute();
                    } else {
                        hideProgressDialog();
                        Toast.makeText(ActivityOrderAboutTwo.this, "发送留言失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                // Lets code that holds mHandler, such as the popup, raise the progress dialog on
                // the main thread.
                case 3:  //启动progressDialog
                    showProgressDialog(ActivityOrderAboutTwo.this);
                    break;
                case 1:
                    String resultstr = (String) (msg.obj);
                    break;
                // First step of opening a chat. It needs objectCompInfo from a finished load. It
                // copies the company id and package owner into MainStatic, then checks the package
                // owner on a worker thread. If no "userid" preference is stored, the flow stops
                // here and message 100010 is never sent.
                case 6:
                    if (objectCompInfo == null) {
                        hideProgressDialog();
                        Toasts.showShort("打开会话失败");
                        break;
                    }
                    MainStatic.blackStatus = "";
                    IMRecentContactsBean recordContactItem = new IMRecentContactsBean();
                    recordContactItem.setUSERJID(MainStatic.ConpanyID);
                    MainStatic.ConpanyID = objectCompInfo.compId;
                    MainStatic.Packageowner = objectCompInfo.packageOwner + "";
                    if (PreferenceUtils.getPrefString(ActivityOrderAboutTwo.this, "userid", null) != null)
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                OpenCompanyLogic openCompanyLogic = new OpenCompanyLogic();
                                GlobalSetting.pack_ower = openCompanyLogic.verifyPackowner(MainStatic.ConpanyID, PreferenceUtils.getPrefString(ActivityOrderAboutTwo.this, "userid", null), MainStatic.Packageowner);
                                mHandler.sendEmptyMessage(100010);
                            }
                        }).start();
                    recordContactItem.setCOMPNAME(PreferenceUtils.getPrefString(ActivityOrderAboutTwo.this, "compFullNmForIm", null));
                    break;

                // Second step of the chat flow. It runs only when the network check passes.
                // ReLoginDataTask refreshes the company configuration for the current
                // objectCompInfo, and its onPostExecute hides the dialog.
                case 100010: //验证配置信息
                    if (CheckNetWorkTools()) {
                        ReLoginDataTask reload = new ReLoginDataTask(objectCompInfo);
                        reload.execute();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private String searchval;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the two icon entries held by SPUtils before a new order is shown. RefreshDataTask
        // writes fresh icon paths, under the same keys, through PreferenceUtils.
        SPUtils.with().put("comIdicon", (String) null);
        SPUtils.with().put("usericon", (String) null);
        setContentView(R.layout.activity_order_about_two);
        Intent it = this.getIntent();
        userid = it.getStringExtra("userid");
        orderid = it.getStringExtra("orderid");
        companyName = it.getStringExtra("companyName");
        // These AppModel members are static and outlive this screen. Resetting them before
        // initView makes the adapter start empty instead of showing the previous order.
        AppModel.MyObjectOrderAboutList.clear();
        AppModel.MyorderAbout = new ObjectOrderAbout();
        AppModel.MyNotesList = new ArrayList<>();
        initView();
    }

    private ListView mListView;
    private View headerView;

    private void initView() {
        textviewedit = (TextView) findViewById(R.id.tv_edit);
        // The edit action is hidden and stays hidden; nothing in this screen shows it again.
        textviewedit.setVisibility(View.GONE);
        textviewedit.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        //========头部=========
        mListView = (ListView) findViewById(R.id.listView);
        // The header is inflated without a parent and added before setAdapter, which older
        // platform versions require for ListView headers. The order fields below are found inside
        // this header, not in the activity layout.
        headerView = getLayoutInflater().inflate(R.layout.activity_order_about_top, null);
        mListView.addHeaderView(headerView);
        textview_orderid = (TextView) headerView.findViewById(R.id.textview_orderid);
        textview_suretime = (TextView) headerView.findViewById(R.id.textview_suretime);
        textview_changetime = (TextView) headerView.findViewById(R.id.textview_changetime);
        textview_createtime = (TextView) headerView.findViewById(R.id.textview_createtime);
        textview_orderanswerid = (TextView) headerView.findViewById(R.id.textview_orderanswerid);
        textview_closetime = (TextView) headerView.findViewById(R.id.textview_closetime);
        //发送留言
        btn_ordergo = (Button) findViewById(R.id.btn_ordergo);
        btn_ordergo.setOnClickListener(this);

        textview_tel = (TextView) headerView.findViewById(R.id.textview_tel);
        textview_name = (TextView) headerView.findViewById(R.id.textview_name);
        textview_address = (TextView) headerView.findViewById(R.id.textview_address);
        //==========
        findViewById(R.id.iv_back).setOnClickListener(this);
        edit_mark = (EditText) findViewById(R.id.edit_mark);
        iv_user = (ImageView) findViewById(R.id.iv_right);
        iv_user.setImageResource(R.drawable.head_right_defaut_more);
        iv_user.setVisibility(View.VISIBLE);
        iv_user.setOnClickListener(this);

        imageview_status = (ImageView) findViewById(R.id.imageview_status);
        linearserach = (LinearLayout) findViewById(R.id.linearserach);
        framelayoutbutton = (FrameLayout) findViewById(R.id.framelayoutbutton);

        // The first load starts as soon as the views are bound, with the progress dialog shown.
        // RefreshDataTask's onPostExecute is what hides it.
        mAdapter = new AdapterOrderAboutTwo(this, AppModel.MyObjectAboutList);
        mListView.setAdapter(mAdapter);
        mListView.setClickable(false);
        mListView.setFocusableInTouchMode(false);
        showProgressDialog(this);
        RefreshDataTask refreshDataTask = new RefreshDataTask();
        refreshDataTask.execute();
    }

    /**
     * When another screen reports that the order was edited, the details are reloaded if the
     * network is available. Every other message code is ignored.
     */
    @Override
    protected void onMessageReceive(MessageHandler.MessageCode code, Object param) {
        switch (code) {
            case EditorderSuccess:
                if (CheckNetWorkTools()) {
                    showProgressDialog(this);
                    RefreshDataTask rt = new RefreshDataTask();
                    rt.execute();
                }
                break;
        }
    }


    /**
     * Tracks whether the user is dragging the list. scrollFlag is true only in
     * SCROLL_STATE_TOUCH_SCROLL; fling and idle clear it.
     */
    private final class ScrollListener implements AbsListView.OnScrollListener {

        /*记录最后显示的item的index*/
        private int lastVisibleItemPosition;
        private boolean scrollFlag = false;// 标记是否滑动

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

            if (i == SCROLL_STATE_TOUCH_SCROLL) {// 当屏幕停止滚动时为0；当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1；由于用户的操作，屏幕产生惯性滑动时为2
                scrollFlag = true;
            } else {
                scrollFlag = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            Log.d("dc", "firstVisibleItem：" + firstVisibleItem + ":lastVisibleItemPosition:" + lastVisibleItemPosition);
            if (firstVisibleItem == 0) {
                Log.e("log", "滑到顶部");
            }
            // Only drag movements are tracked. For example, with lastVisibleItemPosition 5, a drag
            // that brings firstVisibleItem to 3 logs "下滑", scrolls the view content to y = 20 and
            // records 3. A later drag to 4 only records 4.
            if (scrollFlag) {// 滑动中...
                if (firstVisibleItem > lastVisibleItemPosition) {
                }

                if (firstVisibleItem < lastVisibleItemPosition) {
                    Log.d("dc", "下滑");
                    mListView.scrollTo(0, 20);

                }

                if (firstVisibleItem != lastVisibleItemPosition) {// 记录当前第一个可见项
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        }
    }

    /**
     * Asks the server for the IM user id behind a package owner and opens ChatActivity with it. An
     * empty owner returns at once, with no toast. A non-OK result code is ignored, and only an OK
     * result with an empty id shows the failure toast.
     */
    private void getImUserId(String packOwner) {
        if (TextUtils.isEmpty(packOwner)) {
            return;
        }

        JSONObject param = new JSONObject();
        try {
            param.put("packageOwnerId", packOwner);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataManager.getInstance().getDataFromServer("CompInfoSearchService/loadUserImIdInfos.do", param.toString(),
                new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {
                        if (code == DataManager.RESULT_OK) {
                            String imIserId = RetrofitController.GetJsonString(result, "imUserId");
                            if (!TextUtils.isEmpty(imIserId)) {
                                ChatActivity.start(ActivityOrderAboutTwo.this,imIserId);
                            } else {
                                Toasts.showShort("打开会话失败");
                            }
                        }
                    }
                });
    }


    private void onLoad() {
    }


    /**
     * Binding only makes conn call getService once the service connects.
     */
    private void bindService() {
        Intent intent = new Intent(this, MainService.class);
        // BIND_AUTO_CREATE creates MainService if it is not already running, and keeps it alive
        // while this binding exists.
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }
    /**
     * 消息通知
     *
     * @param msgBean
     * @param type
     */
    @Override
    public void handleMsg(IMChatMsgBean msgBean, String type) {

    }

    @Override
    public void onCountChange(int count) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageviewsearch:
                // isFastDoubleClick suppresses a second tap that follows too quickly, so only one
                // search screen is opened. All three search targets send the same extras: the user
                // id and this class name as "parent".
                if (!CommonUtils.isFastDoubleClick()) {  //防止重复点击
                    Intent it = new Intent(this, ActivityOrderSearch.class);
                    it.putExtra("id", userid);
                    it.putExtra("parent", getClass().getName().toString());
                    startActivity(it);
                }
                break;
            case R.id.textViewsearch:
                if (!CommonUtils.isFastDoubleClick()) {  //防止重复点击
                    Intent it = new Intent(this, ActivityOrderSearch.class);
                    it.putExtra("id", userid);
                    it.putExtra("parent", getClass().getName().toString());
                    startActivity(it);
                }
                break;
            case R.id.relative_search:
                if (!CommonUtils.isFastDoubleClick()) {  //防止重复点击
                    Intent it = new Intent(this, ActivityOrderSearch.class);
                    it.putExtra("id", userid);
                    it.putExtra("parent", getClass().getName().toString());
                    startActivity(it);
                }
                break;
            case R.id.btn_ordergo:
                // The blank check uses the trimmed text, but the untrimmed text is sent. The
                // result comes back to mHandler as GlobalConstant.AddNOTES, which clears the input
                // and reloads.
                String mark = edit_mark.getText().toString();
                if (mark.trim().length() == 0) {
                    Toast.makeText(ActivityOrderAboutTwo.this, "不能发送空白留言", Toast.LENGTH_LONG).show();
                } else {
                    if (CheckNetWorkTools()) {
                        showProgressDialog(ActivityOrderAboutTwo.this);
                        AppController.AddNoteById(mHandler, orderid, userid, mark, 1);
                    }
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_right:
                // The order menu is offered only after a load has set status. The popup receives
                // mHandler together with the ids and status, so it can post messages back to this
                // screen.
                if (!status.equals("0")) {
                    AddPopWindow addPopWindow = new AddPopWindow(this, userid, orderid, mHandler, status);
                    addPopWindow.showPopupWindow(v);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Does not reload the order. After a one-second delay it only saves the current time,
        // formatted as month-day hour:minute in the default locale, through RefreshTime, then
        // calls the empty onLoad.
        if (CheckNetWorkTools()) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                    String time = df.format(new Date());
                    RefreshTime.setRefreshTime(getApplicationContext(), time);
                    onLoad();
                }
            }, 1000);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // After a one-second delay it only calls the empty onLoad; no further data is requested.
        if (CheckNetWorkTools()) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLoad();
                }
            }, 1000);
        }
    }

    /**
     * dp 转 px
     */
    private int dp2px(int dp) {
        // Scales by the display density, and the int cast truncates. For example, at density 1.5,
        // 10 dp becomes 15.0 and then 15, and 3 dp becomes 4.5 and then 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Loads everything for the order with blocking AppController calls in doInBackground. The
     * outcome travels through shop_list, not the String[] result, which is always null. A null
     * shop_list means failure, and onPostExecute shows the error toast.
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        AppResultData appResultData;
        ObjectOrderAbout shop_list = new ObjectOrderAbout();
        ArrayList<ObjectNotes> tempobjectNotesList = new ArrayList<>();

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // The current user's profile is fetched first so the user's logo path is stored
                // under "usericon". A missing or empty logo stores null instead.
                Object objs = AppController.GetUserMessage(userid);
                AppResultData result = (AppResultData) objs;
                ObjectUserInfo objectUserInfo = RetrofitController.fromJson(result, ObjectUserInfo.class);
                if (objectUserInfo.getLogoUrl() != null && objectUserInfo.getLogoUrl().length() > 0) {
                    String path = AppModel.app_url_profix + objectUserInfo.getLogoUrl();
                    PreferenceUtils.setPrefString(ActivityOrderAboutTwo.this, "usericon", path);
                } else {
                    PreferenceUtils.setPrefString(ActivityOrderAboutTwo.this, "usericon", null);
                }
                Object response = AppController.GetOrderListAbout(orderid);
                appResultData = (AppResultData) response;
                // Only error code "0" builds an order. Any other response sets shop_list to null,
                // the same as an exception.
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {

                    ObjectOrderAboutNew objectOrderAboutNew = RetrofitController.fromJson(appResultData, ObjectOrderAboutNew.class);
                    //从api得到的数据,保存在自定义的objectOrderAbout中
                    ObjectOrderAbout.createTime ct = shop_list.new createTime();
                    ct.setTime(objectOrderAboutNew.getCreateTime() + "");
                    shop_list.setCreateTime(ct);
                    ObjectOrderAbout.lastUpdateTime lt = shop_list.new lastUpdateTime();
                    lt.setTime(objectOrderAboutNew.getLastUpdateTime() + "");
                    shop_list.setLastUpdateTime(lt);
                    shop_list.setDeliverAddress(objectOrderAboutNew.getDeliverAddress());
                    shop_list.setDeliverMobileNo(objectOrderAboutNew.getDeliverMobileNo());
                    shop_list.setDeliverUserName(objectOrderAboutNew.getDeliverUserName());
                    shop_list.setDeliverZipCode(objectOrderAboutNew.getDeliverZipCode());
                    shop_list.setOrderId(objectOrderAboutNew.getOrderId() + "");
                    shop_list.setProviderCompanyId(objectOrderAboutNew.getProviderCompanyId() + "");
                    shop_list.setProviderCompanyName(objectOrderAboutNew.getProviderCompanyName());
                    shop_list.setStatus(objectOrderAboutNew.getStatus());
                    shop_list.setReadMark(objectOrderAboutNew.getReadMark());
                    shop_list.setTotalPrice(objectOrderAboutNew.getTotalPrice());
                    // The confirm time is set only when it is positive. An unconfirmed order keeps
                    // a null orderConformTime, and onPostExecute then leaves the confirm-time line
                    // untouched.
                    if(objectOrderAboutNew.getOrderConformTime()>0) {
                        ObjectOrderAbout.orderConformTime lts = shop_list.new orderConformTime();
                        lts.setTime(objectOrderAboutNew.getOrderConformTime() + "");
                        shop_list.setOrderConformTime(lts);
                    }
                    //从api得到的数据,保存在自定义的objectOrderAbout中
                    ArrayList<ObjectOrderAbout.products> productsArrayList = new ArrayList<>();
                    ObjectOrderAbout.products productsnew;

                    // Copies each product field by field. A null product list throws here and
                    // takes the catch path.
                    for (int z = 0; z < objectOrderAboutNew.getProducts().size(); z++) {
                        productsnew = shop_list.new products();
                        productsnew.setProductId(objectOrderAboutNew.getProducts().get(z).getProductId() + "");
                        productsnew.setProdcutBrandName(objectOrderAboutNew.getProducts().get(z).getProdcutBrandName());
                        productsnew.setProductName(objectOrderAboutNew.getProducts().get(z).getProductName());
                        productsnew.setProdcutQuantity(objectOrderAboutNew.getProducts().get(z).getProdcutQuantity());
                        productsnew.setProdcutUnitPrice(objectOrderAboutNew.getProducts().get(z).getProdcutUnitPrice());
                        productsnew.setProductImageUrl(objectOrderAboutNew.getProducts().get(z).getProductImageUrl());
                        productsnew.setQueryOrderId(objectOrderAboutNew.getProducts().get(z).getQueryOrderId() + "");
                        productsnew.setId(objectOrderAboutNew.getProducts().get(z).getId() + "");
                        // Mark and model name are copied only when not null. Otherwise they keep
                        // whatever a new products object starts with.
                        if (objectOrderAboutNew.getProducts().get(z).getMark() != null)
                            productsnew.setMark(objectOrderAboutNew.getProducts().get(z).getMark() + "");
                        if (objectOrderAboutNew.getProducts().get(z).getProductModelName() != null)
                            productsnew.setProductModelName(objectOrderAboutNew.getProducts().get(z).getProductModelName());
                        productsArrayList.add(productsnew);
                    }
                    shop_list.setProducts(productsArrayList);
                    // The provider's configuration is fetched only for a positive company id.
                    // objectCompInfo is replaced only when that call returns "0", so after a
                    // failed call it still holds the result of any earlier load.
                    if (objectOrderAboutNew != null && objectOrderAboutNew.getProviderCompanyId() > 0) {
                        Object obj = AppController.GetCompInfoForClient(objectOrderAboutNew.getProviderCompanyId());
                        AppResultData appResultData = (AppResultData) obj;
                        if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                            objectCompInfo = new ObjectCompInfo();
                            ObjectCompanyConfigure objectCompanyConfigure = RetrofitController.fromJson(appResultData, ObjectCompanyConfigure.class);
                            objectCompInfo.setCompId(objectCompanyConfigure.getCompanyId());
                            objectCompInfo.setCompanyId(objectCompanyConfigure.getCompanyId());
                            objectCompInfo.setPackageOwner(objectCompanyConfigure.getPackageOwner());
                            objectCompInfo.setSkinId(objectCompanyConfigure.getSkinId());
                            objectCompInfo.setStyleId(objectCompanyConfigure.getStyleId());
                            objectCompInfo.setLangCode(objectCompanyConfigure.getLangCode());
                            objectCompInfo.setCompanyName(companyName);
                        }
                        // The intent's companyName is used as is. When it is null or empty, the
                        // short company name is fetched with the company id and package owner.
                        if (objectCompInfo != null && (companyName == null || companyName.equals(""))) //企业简称
                        {
                            Object objComapny = AppController.getCompanyName(objectCompInfo.getCompId(), objectCompInfo.getPackageOwner() + "");
                            AppResultData appResultData1 = (AppResultData) objComapny;
                            if (appResultData1 != null && appResultData1.getErrorCode().equals("0")) {
                                ObjectCompanyName objectCompanyName = RetrofitController.fromJson(appResultData1, ObjectCompanyName.class);
                                objectCompInfo.setCompanyName(objectCompanyName.getCompanyNm());
                            }
                        }
                    }
                    // Notes from two sources go into one temporary list. Every order note is
                    // labelled "我 - ", followed by its user name unless that name is null or the
                    // text "null".
                    tempobjectNotesList.clear();
                    if (objectOrderAboutNew.getOrderNotes() != null && objectOrderAboutNew.getOrderNotes().size() > 0) {

                        for (int j = 0; j < objectOrderAboutNew.getOrderNotes().size(); j++) {

                            ObjectNotes objectNotes = new ObjectNotes();
                            if (objectOrderAboutNew.getOrderNotes().get(j).getUserName() != null && !objectOrderAboutNew.getOrderNotes().get(j).getUserName().equals("null"))
                                objectNotes.setName("我 - " + objectOrderAboutNew.getOrderNotes().get(j).getUserName());
                            else
                                objectNotes.setName("我 - ");
                            objectNotes.setType(objectOrderAboutNew.getOrderNotes().get(j).getRole());
                            objectNotes.setContes(objectOrderAboutNew.getOrderNotes().get(j).getContent());
                            if (objectOrderAboutNew.getOrderNotes().get(j).getCreateTime() != null)
                                objectNotes.setCreatetime(objectOrderAboutNew.getOrderNotes().get(j).getCreateTime());
                            tempobjectNotesList.add(objectNotes);
                        }
                    }
                    // Cleared before the seller notes are scanned, so a non-null "comIdicon"
                    // afterwards means a seller note in this response had a usable logo.
                    PreferenceUtils.setPrefString(ActivityOrderAboutTwo.this, "comIdicon", null);
                    if (objectOrderAboutNew.getNotesList() != null && objectOrderAboutNew.getNotesList().size() > 0) {

                        for (int i = 0; i < objectOrderAboutNew.getNotesList().size(); i++) {

                            ObjectNotes objectNotes = new ObjectNotes();
                            objectNotes.setType(objectOrderAboutNew.getNotesList().get(i).getRole()); //B = 客户
                            // Role "B" marks the customer's own notes. Every other role is
                            // labelled as the seller, and its logo, if longer than 4 characters
                            // and not the text "null", becomes "comIdicon". Each later seller note
                            // overwrites the value, so the last seller note in the list decides
                            // the icon.
                            if (objectNotes.getType().equals("B")) {
                                objectNotes.setName("我 - " + objectOrderAboutNew.getNotesList().get(i).getUserName() + "");
                            } else {
                                objectNotes.setName("卖家 - " + objectOrderAboutNew.getNotesList().get(i).getUserName() + "");
                                if (objectOrderAboutNew.getNotesList().get(i).getLogourl() != null && !objectOrderAboutNew.getNotesList().get(i).getLogourl().equals("null") && !objectOrderAboutNew.getNotesList().get(i).getLogourl().equals(null) && objectOrderAboutNew.getNotesList().get(i).getLogourl().length() > 4) {
                                    String path = AppModel.app_url_profix + objectOrderAboutNew.getNotesList().get(i).getLogourl();
                                    PreferenceUtils.setPrefString(ActivityOrderAboutTwo.this, "comIdicon", path);
                                } else {
                                    PreferenceUtils.setPrefString(ActivityOrderAboutTwo.this, "comIdicon", null);
                                }
                            }
                            objectNotes.setContes(objectOrderAboutNew.getNotesList().get(i).getContent());
                            if (objectOrderAboutNew.getNotesList().get(i).getCreateTime() != null)
                                objectNotes.setCreatetime(objectOrderAboutNew.getNotesList().get(i).getCreateTime());
                            tempobjectNotesList.add(objectNotes);
                        }
                    }
                    // Sorts ascending by createtime compared as Double, then reverses. For
                    // example, times 100, 300 and 200 sort to 100, 200, 300 and end as 300, 200,
                    // 100, newest first.
                    Collections.sort(tempobjectNotesList, new Comparator<ObjectNotes>() {
                        @Override
                        public int compare(ObjectNotes o1, ObjectNotes o2) {
                            return new Double(o1.getCreatetime()).compareTo(new Double(o2.getCreatetime()));
                        }
                    });
                    // 按创建时间降序
                    Collections.reverse(tempobjectNotesList);
                    // The field is filled only after the temporary list is complete, so it never
                    // holds a half-built merge.
                    objectNotesList.clear();
                    objectNotesList.addAll(tempobjectNotesList);
                    // Used only when no seller note supplied a logo. It looks up the profile for
                    // the stored "compId" preference and builds the path on a fixed host prefix
                    // instead of app_url_profix, with the same length and "null" checks.
                    if (PreferenceUtils.getPrefString(ActivityOrderAboutTwo.this, "comIdicon", null) == null) {
                        objs = AppController.GetUserMessage(PreferenceUtils.getPrefString(ActivityOrderAboutTwo.this, "compId", null));
                        result = (AppResultData) objs;
                        objectUserInfo = RetrofitController.fromJson(result, ObjectUserInfo.class);
                        if (objectUserInfo != null && objectUserInfo.getLogoUrl() != null && !objectUserInfo.getLogoUrl().equals("null") && !objectUserInfo.getLogoUrl().equals(null) && objectUserInfo.getLogoUrl().length() > 4) {
                            String path = "http://shop-server.example" + objectUserInfo.getLogoUrl();
                            PreferenceUtils.setPrefString(ActivityOrderAboutTwo.this, "comIdicon", path);
                        } else {
                            PreferenceUtils.setPrefString(ActivityOrderAboutTwo.this, "comIdicon", null);
                        }
                    }
                } else {
                    shop_list = null;
                }
            } catch (Exception e) {
                // Any exception in the chain ends the load. onPostExecute then shows the failure
                // toast.
                e.printStackTrace();
                shop_list = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // Runs on the main thread and hides the dialog before anything else. On failure only
            // the toast appears, and the views keep whatever an earlier load put there.
            hideProgressDialog();
            if (shop_list == null) {
                Toast.makeText(ActivityOrderAboutTwo.this, "加载订单详情失败，请稍候重试", Toast.LENGTH_LONG).show();
            } else {
                objectOrderAbout = new ObjectOrderAbout();
                objectOrderAbout = shop_list;
                AppModel.MyorderAbout = objectOrderAbout;
                AppModel.MyObjectOrderAboutList.clear();
                if (shop_list.getProducts() != null && shop_list.getProducts().size() > 0)
                    AppModel.MyObjectOrderAboutList.addAll(shop_list.getProducts());
                // MyNotesList is replaced only when there are notes. An order without notes leaves
                // it as it was; onCreate resets it to empty.
                if (objectNotesList != null && objectNotesList.size() > 0) {
                    AppModel.MyNotesList.clear();
                    AppModel.MyNotesList.addAll(objectNotesList);
                }
                // Rebuilds the adapter's list with products first and then notes, each tagged by
                // type and numbered by its index inside its group. The last item of each group
                // gets position -1. For example, 3 products and 2 notes give 0, 1, -1 and then 0,
                // -1, and a single product gives -1.
                AppModel.MyObjectAboutList.clear();
                if (shop_list.getProducts() != null && shop_list.getProducts().size() > 0) {
                    for (int i = 0; i < shop_list.getProducts().size(); i++) {
                        ObjectAbout objabout = new ObjectAbout();
                        objabout.setProducts(shop_list.getProducts().get(i));
                        objabout.setTypes("products");
                        objabout.setPosition(i);
                        if (i == shop_list.getProducts().size() - 1)
                            objabout.setPosition(-1);
                        AppModel.MyObjectAboutList.add(objabout);
                    }
                }
                if (objectNotesList != null && objectNotesList.size() > 0) {
                    for (int i = 0; i < objectNotesList.size(); i++) {
                        ObjectAbout objabout = new ObjectAbout();
                        objabout.setObjnotes(objectNotesList.get(i));
                        objabout.setTypes("notes");
                        objabout.setPosition(i);
                        if (i == objectNotesList.size() - 1)
                            objabout.setPosition(-1);
                        AppModel.MyObjectAboutList.add(objabout);
                    }
                }
                mAdapter.notifyDataSetChanged();
                textview_name.setText(objectOrderAbout.getDeliverUserName());
                textview_tel.setText(objectOrderAbout.getDeliverMobileNo());
                textview_address.setText(objectOrderAbout.getDeliverAddress() + " （邮编：" + objectOrderAbout.getDeliverZipCode() + "）");
                textview_orderid.setText("订单编号：" + orderid);
                textview_orderid.setVisibility(View.VISIBLE);
                // The timestamp was stored as a string and is parsed back to long here. Formatting
                // errors inside the try are only logged, so the line keeps its previous text.
                if (objectOrderAbout.getOrderConformTime() != null && objectOrderAbout.getOrderConformTime().getTime() != null) {
                    long time = Long.parseLong(objectOrderAbout.getOrderConformTime().getTime().toString());
                    try {
                        Date d = CommonUtils.longToDate(time, "yyyy-MM-dd HH:mm:ss");
                        textview_suretime.setText("确认时间：" + CommonUtils.dateToString(d, "yyyy-MM-dd HH:mm:ss"));
                    } catch (Exception e) {
                        Log.d("EEE", e.toString());
                    }
                }
                if (objectOrderAbout.getCreateTime() != null && objectOrderAbout.getCreateTime().getTime() != null) {
                    long time = Long.parseLong(objectOrderAbout.getCreateTime().getTime().toString());
                    try {
                        Date d = CommonUtils.longToDate(time, "yyyy-MM-dd HH:mm:ss");
                        textview_createtime.setText("创建时间：" + CommonUtils.dateToString(d, "yyyy-MM-dd HH:mm:ss"));
                    } catch (Exception e) {
                        Log.d("EEE", e.toString());
                    }
                }
                // queryId is never set by the conversion in doInBackground, so this line is filled
                // only if ObjectOrderAbout provides a value of its own.
                if (objectOrderAbout.getQueryId() != null) {
                    textview_orderanswerid.setText("询价单号：" + objectOrderAbout.getQueryId());
                }
                // The status picks the badge and the time lines to show: "1" pending, "4"
                // confirmed, "7" cancelled with lastUpdateTime as the cancel time, and "10" closed
                // with lastUpdateTime as the close time. Any other value leaves the badge and the
                // time lines as they were.
                status = objectOrderAbout.getStatus();

                if (status != null) {
                    if (status.equals("1")) {//待确认
                        imageview_status.setImageResource(R.drawable.status_pending);
                        textview_createtime.setVisibility(View.VISIBLE);
                    }
                    if (status.equals("4")) {//已确认
                        imageview_status.setImageResource(R.drawable.status_confirmed);
                        textview_suretime.setVisibility(View.VISIBLE);
                        textview_createtime.setVisibility(View.VISIBLE);
                    }
                    if (status.equals("7")) {//已取消
                        imageview_status.setImageResource(R.drawable.status_cancelled);

                        long time = Long.parseLong(objectOrderAbout.getLastUpdateTime().getTime().toString());
                        try {
                            Date ds = CommonUtils.longToDate(time, "yyyy-MM-dd HH:mm:ss");
                            textview_changetime.setText("取消时间：" + CommonUtils.dateToString(ds, "yyyy-MM-dd HH:mm:ss"));
                            textview_changetime.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Log.d("EEE", e.toString());
                        }


                        textview_createtime.setVisibility(View.VISIBLE);
                    }
                    if (status.equals("10")) {//已关闭
                        imageview_status.setImageResource(R.drawable.status_closed);

                        long timed = Long.parseLong(objectOrderAbout.getLastUpdateTime().getTime().toString());
                        try {
                            Date ds = CommonUtils.longToDate(timed, "yyyy-MM-dd HH:mm:ss");
                            textview_closetime.setText("关闭时间：" + CommonUtils.dateToString(ds, "yyyy-MM-dd HH:mm:ss"));
                            textview_closetime.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Log.d("EEE", e.toString());
                        }


                        textview_createtime.setVisibility(View.VISIBLE);
                    }
                }

            }

        }
    }


    public class InitTask extends AsyncTask<Void, Void, UserBean> {

        @Override
        protected UserBean doInBackground(Void... params) {

            return null;
        }

        @Override
        protected void onPostExecute(UserBean result) {
            super.onPostExecute(result);
        }
    }

    /**
     * 重新获取企业配置与包所有者，然后打开会话
     */
    private class ReLoginDataTask extends AsyncTask<Void, Void, String[]> {
        /**
         * A copy of the company info taken when the task is created. The company id for both
         * requests comes from this copy, even though doInBackground replaces the objectCompInfo
         * field.
         */
        ObjectCompInfo objectCompInfoold;

        /**
         * Runs on the caller's thread, which for message 100010 is the main thread. It records the
         * company name in the static companyNames before any network work starts.
         */
        public ReLoginDataTask(ObjectCompInfo objectCompInfo) {
            this.objectCompInfoold = objectCompInfo;
            if(objectCompInfoold!=null&&objectCompInfoold.getCompanyName()!=null)
                companyNames=objectCompInfoold.getCompanyName();
        }

        AppResultData appResultData;
        IMUsersItem recordContactItem;
        String packowner;

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // The company id string is converted with CommonUtils.parseInt. On "0" it rebuilds
                // objectCompInfo without a company name and updates MainStatic.Packageowner.
                // MainStatic.ConpanyID is updated only when the returned id is non-empty.
                Object obj = AppController.GetCompInfoForClient(CommonUtils.parseInt(objectCompInfoold.getCompanyId()));
                appResultData = (AppResultData) obj;
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {


                    objectCompInfo = new ObjectCompInfo();
                    ObjectCompanyConfigure objectCompanyConfigure = RetrofitController.fromJson(appResultData, ObjectCompanyConfigure.class);
                    objectCompInfo.setCompId(objectCompanyConfigure.getCompanyId());
                    objectCompInfo.setCompanyId(objectCompanyConfigure.getCompanyId());
                    if (objectCompanyConfigure.getCompanyId() != null && !objectCompanyConfigure.getCompanyId().equals(""))
                        MainStatic.ConpanyID = objectCompanyConfigure.getCompanyId();
                    MainStatic.Packageowner = "" + objectCompanyConfigure.getPackageOwner();
                    objectCompInfo.setPackageOwner(objectCompanyConfigure.getPackageOwner());
                    objectCompInfo.setSkinId(objectCompanyConfigure.getSkinId());
                    objectCompInfo.setStyleId(objectCompanyConfigure.getStyleId());
                    objectCompInfo.setLangCode(objectCompanyConfigure.getLangCode());
                }

                // Runs even when the configuration call failed, using the stored "userid"
                // preference. If anything in the try throws, packowner stays null.
                packowner = OpenCompanyLogic.getPackageOwner(PreferenceUtils.getPrefString(MyApplication.getContext(), "userid", null), objectCompInfoold.getCompanyId());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A null or empty packowner makes getImUserId return without a message. The dialog is
         * hidden as soon as getImUserId returns, not when its server callback arrives.
         */
        @Override
        protected void onPostExecute(String[] result) {
            getImUserId(packowner);
            hideProgressDialog();

        }


    }

}
