/*
 * Lets the user edit an existing order and send it back to the server. initView fills a list of
 * products from AppModel.MyObjectOrderAboutList and fills the delivery details from
 * AppModel.MyorderAbout. Those details are copied into objectAddressold, which is the address that
 * gets submitted. Picking an address on another screen comes back through onMessageReceive, and
 * ShowAddress then overwrites both the header views and objectAddressold. Submitting calls
 * AppController.EditOrder with mHandler, which shows the outcome. On success it notifies the
 * screen named by the "parent" extra and closes this activity. When the order turns out to be
 * closed, RefreshDataTask reloads the address list in the background.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pulltorefresh.RefreshTime;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.Factory;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterEditOrder;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectAddressList;
import com.vellevan.model.ObjectAddressNew;
import com.vellevan.model.ObjectBase;
import com.vellevan.model.ObjectNotes;
import com.vellevan.model.ObjectOrder;
import com.vellevan.model.ObjectOrderAbout;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 编辑订单
 */
public class ActivityOrderEditSend extends BaseAppCompatActivity implements View.OnClickListener, PullToRefreshSwipeMenuListView.IXListViewListener {

    /**
     * List whose first row is headerView (the delivery address) and whose last row is bottomView
     * (the note field), with product rows between them.
     */
    private ListView mListView;
    private View headerView;
    private View bottomView;
    private AdapterEditOrder mAdapter;
    /**
     * Products being edited. The adapter shows this same list, UpdateMoneyCount sums it and
     * EditOrder sends it.
     */
    private ArrayList<ObjectOrder> objectOrders = new ArrayList<>();
    private String userid;
    private TextView textviewallmoney;
    private Button btn_ordergo;
    private Button btnaddaddress;
    private View relative_select;
    private LinearLayout relativeaddress;
    private RelativeLayout relate_addaddress;
    private TextView textview_name;
    private TextView textview_tel;
    private TextView textview_address;
    /**
     * Most recent address received from an address screen or from RefreshDataTask. ShowAddress
     * copies it into objectAddressold.
     */
    private ObjectAddress objectAddress;

    private EditText edit_descsss;

    /**
     * Runs on the main thread and receives the results of the AppController calls started in
     * onClick, told apart by msg.what.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String obj = (String) msg.obj;
                }
                break;
                // Edit result: the progress dialog is hidden first so that it closes whichever
                // branch matches, including when the result is null or the code is not recognised.
                case GlobalConstant.EDIT_ORDER: {
                    hideProgressDialog();
                    AppResultData appResultData = (AppResultData) msg.obj;
                    if (appResultData != null && appResultData.getErrorCode().equals("-100000")) {
                        Toast.makeText(ActivityOrderEditSend.this, "修改失败", Toast.LENGTH_LONG).show();
                    } else if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                        //发送订单成功之后通知 我的订单刷新界面
                        Message messageobj = new Message();
                        // Tells the screen whose name arrived in the "parent" extra that the edit
                        // succeeded, so it can refresh its order list.
                        messageobj.what = MessageHandler.MessageCode.EditorderSuccess.ordinal();
                        MessageHandler.SendMessage(parent, messageobj);
                        Toast.makeText(ActivityOrderEditSend.this, "修改成功", Toast.LENGTH_LONG).show();
                        // Closes this activity through AppManager, which registered it in
                        // onCreate. The planet fragment is then sent what=2.
                        AppManager.getInstance().killBaseActivity(ActivityOrderEditSend.this);
                        Message mssg = new Message();
                        mssg.what = 2;
                        // The fragment is optional, so the message is sent only when it exists.
                        if(AppManager.getInstance().planetFragment!=null)
                        AppManager.getInstance().planetFragment.mHandler.sendMessage(mssg);

                    } else if (appResultData != null && appResultData.getErrorCode().equals("112017")) {
                        // Per its toast, the other side has already read the order, so nothing
                        // changes and the user stays on this screen.
                        Toast.makeText(ActivityOrderEditSend.this, "对方已读，无法提交编辑", Toast.LENGTH_LONG).show();
                    } else if (appResultData != null && appResultData.getErrorCode().equals("112011")) {
                        Toast.makeText(ActivityOrderEditSend.this, "订单已关闭，无法提交编辑", Toast.LENGTH_LONG).show();
                        // Per its toast, the order is closed. The address list is reloaded, and
                        // that task's onPostExecute hides the dialog and redisplays the address.
                        RefreshDataTask refreshDataTask = new RefreshDataTask();
                        refreshDataTask.execute();
                    }
                    break;
                }

                // Expects msg.obj to be the raw response String. It is turned into an ObjectBase,
                // and status "100000" triggers the same address reload.
                case 2:
                    String response6 = (String) msg.obj;
                    ObjectBase objectBase = Factory.CreateInstance(AppController.ServerAPI.ObjBaseState, response6);
                    if (objectBase.status.equals("100000")) {
                        RefreshDataTask refreshDataTask = new RefreshDataTask();
                        refreshDataTask.execute();
                    }
                    break;
            }
        }
    };
    /**
     * Upper page limit used by ScrollListener: once the computed next page exceeds 5, no further
     * load starts.
     */
    private int maxpage = 5;
    /**
     * Lets only one page load run at a time. ScrollListener clears it and handler sets it again.
     */
    private boolean loadfinish = true;
    /**
     * Receives the background thread's message on the main thread, where adapter refresh and the
     * flag reset must happen.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            mAdapter.notifyDataSetChanged();
            loadfinish = true;
        }
    };
    private ObjectNotes objNotes;
    private FrameLayout framelayoutbutton;
    /**
     * Address that is actually submitted. It starts as the order's current delivery data and
     * ShowAddress replaces its fields when another address is chosen.
     */
    private ObjectAddress objectAddressold;
    private Handler myHandler;
    private String searchval;
    /**
     * Class name of the screen that opened this one. It is the target of the EditorderSuccess
     * message.
     */
    private String parent;

    /**
     * userid and parent must be read before initView, and registering with AppManager lets
     * killBaseActivity close this screen later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_send);
        Intent it = getIntent();
        // userid is null when the preference has never been stored. It is passed on as-is to the
        // address screens and to the server calls.
        userid = PreferenceUtils.getPrefString(this, "userid", null);
        parent = it.getStringExtra("parent");
        AppManager.getInstance().addBaseStck(this);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * The header and footer are added before setAdapter, which older ListView versions require.
     * AppModel.MyorderAbout and MyObjectOrderAboutList must already be filled before this screen
     * starts.
     */
    private void initView() {
        mListView = (ListView) findViewById(R.id.listView);
        //顶部
        headerView = getLayoutInflater().inflate(R.layout.view_ordersendtop, null);
        //底部
        bottomView = getLayoutInflater().inflate(R.layout.view_ordersendbottom, null);
        mListView.addHeaderView(headerView);
        mListView.addFooterView(bottomView);
        ((TextView) findViewById(R.id.tv_title)).setText("编辑订单");
        btn_ordergo = (Button) findViewById(R.id.btn_ordergo);
        btn_ordergo.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        // These views live inside the inflated header, so they are looked up on headerView rather
        // than on the activity.
        relative_select = (View) headerView.findViewById(R.id.layoutaddress);
        relate_addaddress = (RelativeLayout) headerView.findViewById(R.id.relate_addaddress);
        textview_name = (TextView) headerView.findViewById(R.id.textview_name);
        textview_name.setOnClickListener(this);

        textview_name.setText(AppModel.MyorderAbout.getDeliverUserName());
        textview_tel = (TextView) headerView.findViewById(R.id.textview_tel);
        textview_tel.setOnClickListener(this);
        textview_tel.setText(AppModel.MyorderAbout.getDeliverMobileNo());
        objectAddressold = new ObjectAddress();
        textview_address = (TextView) headerView.findViewById(R.id.textview_address);
        textview_address.setOnClickListener(this);
        // The postcode is shown only in the label. objectAddressold stores it separately in
        // setZipCode.
        textview_address.setText(AppModel.MyorderAbout.getDeliverAddress() + " （邮编：" + AppModel.MyorderAbout.getDeliverZipCode() + "）");
        btnaddaddress = (Button) findViewById(R.id.btnaddaddress);
        btnaddaddress.setOnClickListener(this);
        textviewallmoney = (TextView) findViewById(R.id.textviewallmoney);
        findViewById(R.id.imageviews).setOnClickListener(this);
        findViewById(R.id.relativeLayout).setOnClickListener(this);
        relativeaddress = (LinearLayout) headerView.findViewById(R.id.relativeaddress);
        framelayoutbutton = (FrameLayout) findViewById(R.id.framelayoutbutton);
        // Copies each product into an ObjectOrder. Long.parseLong throws NumberFormatException
        // when a product id is not numeric, which stops onCreate.
        for (int i = 0; i < AppModel.MyObjectOrderAboutList.size(); i++) {
            ObjectOrderAbout.products products1 = AppModel.MyObjectOrderAboutList.get(i);
            ObjectOrder objectOrdersign = new ObjectOrder();
            objectOrdersign.setId(products1.getId());
            objectOrdersign.setPRODUCTID(Long.parseLong(products1.getProductId()));
            objectOrdersign.setPRODUCTNAME(products1.getProductName());
            objectOrdersign.setBRANDNAME(products1.getProdcutBrandName());
            objectOrdersign.setPRODSPECNAME(products1.getProductModelName());
            objectOrdersign.setPRICE(products1.getProdcutUnitPrice());
            objectOrdersign.setQueryOrderId(products1.getQueryOrderId());
            objectOrdersign.setOrderCount(products1.getProdcutQuantity());
            objectOrdersign.setFilePath(products1.getProductImageUrl());
            objectOrdersign.setMark(products1.getMark());
            objectOrders.add(objectOrdersign);
        }
        // The id of objectAddressold is not set here. It gets one only when ShowAddress runs, and
        // changeConsAddrUsedTime later reads it.
        objectAddressold.setMobileNum(AppModel.MyorderAbout.getDeliverMobileNo());
        objectAddressold.setDetailAddr(AppModel.MyorderAbout.getDeliverAddress());
        objectAddressold.setConsigneeName(AppModel.MyorderAbout.getDeliverUserName());
        objectAddressold.setZipCode(AppModel.MyorderAbout.getDeliverZipCode());
        mAdapter = new AdapterEditOrder(this, objectOrders);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Runs after the list is filled, so the first total covers every copied product.
        UpdateMoneyCount();
        //留言
        edit_descsss = (EditText) bottomView.findViewById(R.id.edit_descsss);
        // Only the content of the first order note is shown for editing.
        if (AppModel.MyorderAbout.getOrderNotes() != null && AppModel.MyorderAbout.getOrderNotes().size() > 0) {
            String textdescs = ((ObjectOrderAbout.orderNotes) AppModel.MyorderAbout.getOrderNotes().get(0)).getContent();
            Log.d("EEE", textdescs);
            edit_descsss.setText("" + textdescs);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ordergo:
                // Submitting needs a consignee name. Without one the tap does nothing and gives no
                // message.
                if (objectAddressold == null || objectAddressold.getConsigneeName() == null) {
                } else {
                    Double.parseDouble(textviewallmoney.getText().toString().replace(',', '.'));
                    if (CheckNetWorkTools()) {
                        showProgressDialog(this);
                        //提交编辑后的订单
                        AppController.EditOrder(objectOrders, mHandler, userid, objectAddressold, objNotes, AppModel.MyorderAbout.getOrderId(), edit_descsss.getText().toString());
                        AppController.changeConsAddrUsedTime(mHandler, objectAddressold.getId());
                    }
                }
                break;
            case R.id.iv_back:
                AppManager.getInstance().killBaseActivity(this);
                break;
            // Opens address management and passes this class name as "parent", so replies can be
            // routed back to onMessageReceive.
            case R.id.btnaddaddress:
                if (CheckNetWorkTools()) {
                    Intent it = new Intent(this, ActivityAddressMgr.class);
                    it.putExtra("id", userid);
                    it.putExtra("parent", getClass().getName().toString());
                    startActivity(it);
                }
                break;
            case R.id.imageviews:
                IntentToAddressManager();
                break;
            case R.id.textview_name:
                IntentToAddressManager();
                break;
            case R.id.textview_tel:
                IntentToAddressManager();
                break;
            case R.id.textview_address:
                IntentToAddressManager();
                break;
            case R.id.relativeLayout:
                IntentToAddressManager();
                break;
        }
    }

    /**
     * Network and double-click checks run before starting the address selection screen, so a quick
     * second tap does not open it twice.
     */
    private void IntentToAddressManager() {
        if (!CheckNetWorkTools())
            return;
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        if (CheckNetWorkTools()) {
            Intent it = new Intent(this, ActivityAddressSelect.class);
            it.putExtra("id", userid);
            it.putExtra("parent", getClass().getName().toString());
            startActivity(it);
        }
    }

    /*
    * 下拉刷新和上拉加载
    * */
    private void onLoad() {
    }


    @Override
    public void onRefresh() {
        if(!CheckNetWorkTools())return;
        // After one second it records the refresh time in "MM-dd HH:mm" form. onLoad has an empty
        // body, so nothing else happens.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));
                onLoad();
            }
        }, 1000);
        onLoad();
    }

    @Override
    public void onLoadMore() {
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //加载更多后结束动画
                onLoad();
            }
        }, 1000);
    }

    /**
     * Converts dp to pixels with the display density. At density 2.0, 10 dp gives 20 px, and any
     * fraction is truncated by the int cast.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    //接受地址
    @Override
    protected void onMessageReceive(Message msg, MessageHandler.MessageCode code, Object param) {
        switch (code) {
            case DefaultAddress:
                objectAddress = (ObjectAddress) msg.obj;
                ShowAddress();
                break;
            case updateSelect:
                objectAddress = (ObjectAddress) msg.obj;
                ShowAddress();
                break;
        }
    }

    //显示收货地址内容
    private void ShowAddress() {
        if (objectAddress != null) {
            relate_addaddress.setVisibility(View.GONE);
            relative_select.setVisibility(View.VISIBLE);
            textview_name.setText(objectAddress.getConsigneeName());
            textview_address.setText(objectAddress.getProvince() + objectAddress.getCity() + objectAddress.getCounty() + objectAddress.getDetailAddr() + " （邮编：" + objectAddress.getZipCode() + "）");
            // The mobile number is used when it is non-empty, and the phone number otherwise.
            if (objectAddress.getMobileNum() != null && objectAddress.getMobileNum().length() > 0) {
                objectAddressold.setMobileNum(objectAddress.getMobileNum());
            } else {
                objectAddressold.setMobileNum(objectAddress.getTelNum());
            }
            textview_tel.setText(objectAddressold.getMobileNum());
            // Province, city, county and detail are joined with no separator. The postcode stays
            // in its own field.
            objectAddressold.setDetailAddr(objectAddress.getProvince() + objectAddress.getCity() + objectAddress.getCounty() + objectAddress.getDetailAddr());
            objectAddressold.setConsigneeName(objectAddress.getConsigneeName());
            objectAddressold.setZipCode(objectAddress.getZipCode());
            objectAddressold.setId(objectAddress.getId());
        }
    }

    /**
     * Sums count times price for each product whose price is present and whose count is above
     * zero. For example, 2 × "12.50" plus 1 × "3" shows 28.00. A price that is not numeric throws
     * from parseDouble.
     */
    public void UpdateMoneyCount() {
        double allmoney = 0;
        for (int i = 0; i < objectOrders.size(); i++) {
            ObjectOrder orders = objectOrders.get(i);
            if (orders.getPRICE() != null && orders.getOrderCount() > 0)
                allmoney = allmoney + orders.getOrderCount() * Double.parseDouble(orders.getPRICE());
        }
        // %.2f uses the default locale, so the decimal separator can be a comma.
        textviewallmoney.setText(String.format("%.2f", allmoney));
        SetOrderSend(true);
    }

    //设置发送订单按钮的颜色
    public void SetOrderSend(Boolean visible) {
        if (!visible) {
            btn_ordergo.setBackgroundColor(getResources().getColor(R.color.dark_gray));
        } else {
            btn_ordergo.setBackgroundColor(getResources().getColor(R.color.order));
        }
    }


    /**
     * Logs the scroll direction and starts a page load when the last visible row is five rows from
     * the end.
     */
    private final class ScrollListener implements AbsListView.OnScrollListener {
        private boolean scrollFlag = false;
        private int lastVisibleItemPosition;// 上次记录的第一个可见item的位置

        public void onScrollStateChanged(AbsListView absListView, int i) {
            // 手指触摸滑动时
            scrollFlag = i == SCROLL_STATE_TOUCH_SCROLL;

        }

        /***
         * firstVisibleItem 第一个可见的item
         * visibleItemCount 可见的item个数
         * totalItemCount 总共的item个数
         * */
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            Log.d("dc","firstVisibleItem："+firstVisibleItem+":visibleItemCount:"+visibleItemCount+":totalItemCount:"+totalItemCount);
            if(firstVisibleItem==1){
                Log.e("log","滑到顶部");
            }

            if (scrollFlag) {// 滑动
                if (firstVisibleItem > lastVisibleItemPosition && firstVisibleItem!=1) {// 上滑
                    Log.e("log","滑到顶部");
                    Log.d("dc","上滑");
                }
                if (firstVisibleItem < lastVisibleItemPosition) {// 下滑
                    Log.d("dc","下滑");
                }
                // While dragging, a scroll that does not change the first visible row returns
                // before the load check.
                if (firstVisibleItem == lastVisibleItemPosition) {// 不动
                    return;
                }
                lastVisibleItemPosition = firstVisibleItem;// 记录位置
            }
            int lastItemid = mListView.getLastVisiblePosition();
            // Fires only on an exact match. For example, with 20 rows in total it fires when row
            // 15 is the last one visible.
            if ((lastItemid + 5) == totalItemCount) {
                if (totalItemCount > 0) {
                    //当前页数
                    int nextpage;
                    int currentpage;
                    // Rounds the page count up. If PageSize were 10, 25 rows would give page 3 and
                    // next page 4, which is still within maxpage.
                    if (totalItemCount % AppModel.PageSize == 0) {
                        currentpage = totalItemCount / AppModel.PageSize;
                    } else {
                        currentpage = totalItemCount / AppModel.PageSize + 1;
                    }
                    nextpage = currentpage + 1;
                    if (nextpage > maxpage) {
                        return;
                    }
                    if (!loadfinish) {
                        return;
                    }
                    // Cleared before the thread starts, so scroll events that arrive before
                    // handler runs start no second load.
                    loadfinish = false;
                    new Thread(new Runnable() {
                        public void run() {
                            // handler ignores the message code and only refreshes the adapter and
                            // sets loadfinish again.
                            handler.sendMessage(handler.obtainMessage(100, null));
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * 异步获取收货地址列表
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {

        AppResultData appResultData;

        @Override
        protected String[] doInBackground(Void... params) {
            ObjectAddressList shop_list = new ObjectAddressList();
            Object response = null;
            try {
                // objectAddress is replaced by an empty ObjectAddress before the request. When the
                // reply is neither "0" nor "100006", that empty object is what ShowAddress
                // receives.
                objectAddress = new ObjectAddress();
                response = AppController.GetAddressListSelect(userid);
                Log.d("DDD", "肉容是:" + response);
                appResultData = (AppResultData) response;
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    List<ObjectAddressNew> objalls = RetrofitController.fromJsonToList(appResultData, ObjectAddressNew.class);
                    ObjectAddress objectA = null;
                    ArrayList<ObjectAddress> arrayListObjectAddress = new ArrayList<>();
                    for (int i = 0; i < objalls.size(); i++) {
                        objectA = new ObjectAddress();
                        objectA.setId(objalls.get(i).getId());
                        objectA.setProvince(objalls.get(i).getProvince());
                        objectA.setCity(objalls.get(i).getCity());
                        objectA.setCounty(objalls.get(i).getCounty());
                        objectA.setDetailAddr(objalls.get(i).getDetailAddr());
                        objectA.setZipCode(objalls.get(i).getZipCode());
                        objectA.setConsigneeName(objalls.get(i).getConsigneeName());
                        objectA.setMobileNum(objalls.get(i).getMobileNum());
                        objectA.setTelNum(objalls.get(i).getTelNum());
                        // The default flag is parsed only when the server sent one, and otherwise
                        // keeps its initial value.
                        if(objalls.get(i).getDefaultInd()!=null){
                            objectA.setDefaultInd(CommonUtils.parseInt(objalls.get(i).getDefaultInd()));
                        }
                        objectA.setAccountId(objalls.get(i).getAccountId());
                        arrayListObjectAddress.add(objectA);
                    }
                    shop_list.setObjaddress(arrayListObjectAddress);
                    // The first returned address is chosen, whatever its default flag.
                    if (arrayListObjectAddress.size() > 0)
                        objectAddress = shop_list.getObjectAddressListList(0);
                } else if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                    // For "100006", null makes ShowAddress leave the current display and the
                    // submitted address as they were.
                    objectAddress = null;
                }
            } catch (Exception e) {
                // An exception is only printed, leaving whatever objectAddress held at that point.
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String[] result) {
            // Runs on the main thread, so the dialog and views can be updated here. The null
            // result is unused.
            hideProgressDialog();
            ShowAddress();
        }
    }

}
