/*
 * Shows the signed-in user's saved delivery addresses so one can be picked for the screen that
 * opened this one. On create it reads the user id from shared preferences and reads "parent" and
 * "addressid" from the intent, then starts RefreshDataTask. The task fetches the list on a worker
 * thread into data_list, then copies it into MyAddress, the list the adapter shows, on the UI
 * thread and switches between the list and the add-address panel. Tapping a row marks it checked,
 * sets result code 15 and goes back. The back key posts that checked address, or a no-address
 * notice, to the parent through MessageHandler. An updateSelect message, such as after the add
 * button's management screen, reloads the list.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.pulltorefresh.RefreshTime;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.Factory;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterAddressSelect;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.view.MyDialog;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectAddressList;
import com.vellevan.model.ObjectBase;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityAddressSelect extends BaseAppCompatActivity implements View.OnClickListener, PullToRefreshSwipeMenuListView.IXListViewListener, MyDialog.IDialogOnclickInterface {
    private PullToRefreshSwipeMenuListView mListView;
    private AdapterAddressSelect mAdapter;
    /**
     * Filled only inside doInBackground, then copied into MyAddress in onPostExecute, so the
     * adapter's list changes only on the UI thread.
     */
    private ArrayList<ObjectAddress> data_list = new ArrayList<>();
    private String parent;
    private String userid;
    private String type;
    private int addressid = 0;
    private RelativeLayout relative_addaddress;
    private int longClickPosition;
    private int selectPosition;
    private MyDialog myDialog;
    private View currentItemView;
    /**
     * The adapter keeps this same list object, so it must be changed with clear and addAll, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<ObjectAddress> MyAddress = new ArrayList<ObjectAddress>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_address_select);
        if (MyAddress != null) {
            MyAddress.clear();
        }
        // Must run before the task starts, because onPostExecute uses mListView, mAdapter and
        // relative_addaddress.
        initView();
        Intent it = getIntent();
        // Null if no user id is stored; it is passed as is to the address request and to the
        // management screen.
        userid = SPUtils.with().getString("userid", null);
        parent = it.getStringExtra("parent");
        addressid = it.getIntExtra("addressid", 0);
        // Without a network nothing is loaded and the list stays empty until a refresh or an
        // updateSelect message.
        if (CheckNetWorkTools()) {
            showProgressDialog(this);
            RefreshDataTask rt = new RefreshDataTask();
            rt.execute();
        }
    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("选择收货地址");
        findViewById(R.id.iv_back).setOnClickListener(this);
        relative_addaddress = (RelativeLayout) findViewById(R.id.relative_addaddress);
        findViewById(R.id.btn_add).setOnClickListener(this);
        mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
        mAdapter = new AdapterAddressSelect(MyAddress, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        // There is no paging; the footer stays closed and onLoadMore only resets the list state.
        mListView.CloseFooter();
        mListView.stopLoadMore();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the pull-to-refresh header, so row positions are shifted by one:
                // tapping the third address gives i = 3 and reads MyAddress.get(2).
                if (i > 0) {
                    ObjectAddress objectAddress = MyAddress.get(i - 1);
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("objaddress", objectAddress);
                    it.putExtras(bundle);
                    it.putExtra("parent", ActivityAddressSelect.this.getClass().getName());
                    ActivityAddressSelect.this.setResult(15, it);
                    // Leaves exactly the tapped row checked, so onKeyDown reports at most one
                    // address to the parent.
                    for (int j = 0; j < MyAddress.size(); j++) {
                        if (j == (i - 1)) {
                            MyAddress.get(i - 1).setCkeckable(true);
                        } else {
                            MyAddress.get(j).setCkeckable(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    ActivityAddressSelect.this.onBackPressed();
                }
            }
        });
        mListView.stopLoadMore();
    }

    @Override
    public void leftOnclick() {

    }

    @Override
    public void rightOnclick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                //进入地址列表管理页面
                if (CheckNetWorkTools()) {
                    Intent it = new Intent(this, ActivityAddressMgr.class);
                    it.putExtra("id", userid);
                    it.putExtra("parent", getClass().getName());
                    it.putExtra("type", "select");
                    startActivity(it);
                }
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Stamps the stored last-refresh time on the header, stops its spinner and closes the footer.
     */
    private void onLoad() {

        mListView.setRefreshTime(RefreshTime.getRefreshTime(this.getApplicationContext()));
        mListView.stopRefresh();
        mListView.CloseFooter();
    }

    @Override
    public void onRefresh() {
        if (CheckNetWorkTools()) {
            RefreshDataTask refreshDataTask = new RefreshDataTask();
            refreshDataTask.execute();
            // After one second, stores the current time as month-day hour:minute and shows it on
            // the header.
            mHandler.postDelayed(() -> {
                SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                RefreshTime.setRefreshTime(this.getApplicationContext(), df.format(new Date()));
                onLoad();
            }, 1000);
        }
        // Runs at once too, even offline, so the pull header never stays spinning.
        onLoad();
    }

    @Override
    public void onLoadMore() {
        onLoad();
    }

    /**
     * Case 2 parses a status reply and reloads on "100000", otherwise only hides the progress
     * dialog; case 3 shows progress and reloads.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    String jString1 = (String) msg.obj;
                    break;
                case 2:
                    String jString2 = (String) msg.obj;
                    ObjectBase objectBase = Factory.CreateInstance(AppController.ServerAPI.ObjBaseState, jString2);
                    if (objectBase.status.equals("100000")) {
                        RefreshDataTask rt = new RefreshDataTask();

                        rt.execute();
                    } else {
                        hideProgressDialog();
                    }
                    break;
                case 3:
                    showProgressDialog(ActivityAddressSelect.this);
                    RefreshDataTask rt = new RefreshDataTask();
                    rt.execute();
                    break;
            }
        }
    };

    /**
     * dp --> px
     *
     * @param dp
     * @return
     */
    private int dp2px(int dp) {
        // Multiplies by screen density and truncates, e.g. 10 dp at density 2.0 gives 20 px, and
        // at density 1.5 gives 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * 刷新数据
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        /**
         * Each task instance is executed once, so every reload builds a new task and starts with
         * an empty shop_list.
         */
        ObjectAddressList shop_list = new ObjectAddressList();
        AppResultData appResultData;

        @Override
        protected String[] doInBackground(Void... params) {
            // 异步加载数据
            try {
                // Blocking network call, allowed here because doInBackground runs off the UI
                // thread.
                Object response = AppController.GetAddressListSelect(userid);
                Log.d("DDD", "肉容是:" + response);
                appResultData = ((AppResultData) response);
                // A null response throws here; the catch swallows it, appResultData stays null and
                // onPostExecute shows the failure toast.
                if (appResultData.getErrorCode().equals("0")) {
                    List<ObjectAddress> arrayListObjectAddress = RetrofitController.fromJsonToList(appResultData, ObjectAddress.class);
                    shop_list.setObjaddress(arrayListObjectAddress);
                }
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    data_list.clear();
                    for (int i = 0; i < shop_list.size(); i++) {
                        data_list.add(shop_list.getObjectAddressListList(i));
                    }
                }
                //地址表为空时
                if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                    data_list.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result travels through appResultData and data_list, not through the return
            // value.
            return null;
        }

        // 更新列表数据，用户操作完成
        @Override
        protected void onPostExecute(String[] result) {
            hideProgressDialog();
            onLoad();
            // Every checked flag is cleared after a reload, so a stale choice is never sent back;
            // an empty success shows the add-address panel.
            if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                MyAddress.clear();
                MyAddress.addAll(data_list);
                for (int i = 0; i < MyAddress.size(); i++) {
                    MyAddress.get(i).setCkeckable(false);
                }
                mAdapter.notifyDataSetChanged();
                mListView.stopRefresh();
                if (data_list.size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                    mListView.CloseFooter();
                    relative_addaddress.setVisibility(View.GONE);
                } else {
                    mListView.setVisibility(View.GONE);
                    relative_addaddress.setVisibility(View.VISIBLE);
                }

            } else if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                MyAddress.clear();
                MyAddress.addAll(data_list);
                mAdapter.notifyDataSetChanged();
                mListView.setVisibility(View.GONE);
                relative_addaddress.setVisibility(View.VISIBLE);

            } else {
                Toast.makeText(ActivityAddressSelect.this, "加载收货地址列表失败，请稍候重试", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onMessageReceive(MessageHandler.MessageCode msgCode, Object messageObj) {
        switch (msgCode) {
            // Reloads with a progress dialog when the address list has changed elsewhere.
            case updateSelect:
                if (CheckNetWorkTools()) {
                    showProgressDialog(this);
                    RefreshDataTask rt = new RefreshDataTask();
                    rt.execute();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 means a held back key is handled only once.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            for (int i = 0; i < MyAddress.size(); i++) {
                if (MyAddress.get(i).isCkeckable()) {
                    Message msg = new Message();
                    // The message code is sent as the enum's ordinal and is routed to the screen
                    // named by the "parent" extra.
                    msg.what = MessageHandler.MessageCode.updateSelect.ordinal();
                    msg.obj = MyAddress.get(i);
                    MessageHandler.SendMessage(parent, msg);
                }
            }
            // With no addresses left, the parent is told there is none instead of getting a
            // selection.
            if (MyAddress.size() == 0) {
                Message msg = new Message();
                msg.what = MessageHandler.MessageCode.noAddress.ordinal();
                MessageHandler.SendMessage(parent, msg);
            }
            finish();
            // Returning true stops the default back handling, since finish has already been
            // called.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
