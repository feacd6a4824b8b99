/*
 * Shows the user's delivery addresses in a pull-to-refresh swipe-menu list, where the user can set
 * a default address, delete one, open one for editing by tapping it, or add one while fewer than
 * ten exist. requestAddressList loads the list: its handler refills data_list, which the adapter
 * reads directly. It runs from onResume, a pull refresh, the add-screen result, the
 * AddAddressSuccess message and successful server replies. Swipe-menu buttons, the long-press
 * dialog callbacks and the confirmation dialogs send set-default and delete requests through
 * AppController with myHandler, whose reply cases reload the list. When opened with type "select",
 * leaving the screen sends an updateSelect message toward the activity named by parent.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pulltorefresh.RefreshTime;
import com.swipemenulistview.SwipeMenuCreator;
import com.swipemenulistview.SwipeMenuItem;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterAddressMgr;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.view.MyDialog;
import com.vellevan.model.ObjectAddress;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

public class ActivityAddressMgr extends BaseAppCompatActivity implements View.OnClickListener,
        PullToRefreshSwipeMenuListView.IXListViewListener, MyDialog.IDialogOnclickInterface {

    /**
     * Built over data_list itself, so the list must be changed in place (clear, addAll) and
     * followed by notifyDataSetChanged rather than reassigned.
     */
    private AdapterAddressMgr mAdapter;
    private ArrayList<ObjectAddress> data_list = new ArrayList<>();
    private PullToRefreshSwipeMenuListView mListView;
    /**
     * Plain main-thread handler used to delay pull refreshes by one second and passed to the
     * network checks inside the swipe-menu confirmations.
     */
    private Handler mHandler;
    private Button mBtnAdd;
    /**
     * List position of the last long-pressed row; leftOnclick and rightOnclick subtract one from
     * it to index data_list, matching the offset used by item clicks.
     */
    private int selectPosition;
    private int longClickPosition;
    private MyDialog myDialog;
    private View currentItemView;
    /**
     * Read from stored preferences in onCreate and passed to the add screen under the "id" extra.
     */
    private String userid;
    /**
     * When equal to "select", the back button and back key notify the parent activity before
     * leaving.
     */
    private String type;
    private String parent;

    @BindView(R.id.layout_empty_view)
    RelativeLayout layoutEmptyView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_mgr);
        // Binding must precede initView, which sets text and images on the bound tvEmpty and
        // ivEmpty fields.
        ButterKnife.bind(this);
        initView();
        // Clears the shared address cache whose size onClick checks against the ten-address limit.
        if (AppModel.MyAddress != null) {
            AppModel.MyAddress.clear();
        }
        //获取上个页面传过来的参数
        Intent it = getIntent();
        userid = SPUtils.with().getString("userid", null);
        parent = it.getStringExtra("parent");
        type = it.getStringExtra("type");
        // The dialog shown here is hidden by requestAddressList's handler once the load started in
        // onResume replies.
        showProgressDialog(this);
        findViewById(R.id.title).setOnClickListener(view -> mListView.smoothScrollToPosition(0));
    }

    /**
     * Starts an asynchronous load through AppController.GetAddressList, creating a new Handler on
     * each call to receive the reply on the main thread; every reply hides the progress dialog
     * first.
     */
    private void requestAddressList() {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                hideProgressDialog();
                // Only LOAD_CONS_ADDR_LIST replies touch the UI. Error code 100006 swaps the list
                // for the empty-state view and leaves data_list untouched; any other reply,
                // including a null result, takes the else branch.
                if (msg.what == GlobalConstant.LOAD_CONS_ADDR_LIST) {
                    AppResultData appResultData = (AppResultData) msg.obj;
                    if (null != appResultData && appResultData.getErrorCode().equals("100006")) {
                        mListView.setVisibility(View.GONE);
                        layoutEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mListView.setVisibility(View.VISIBLE);
                        layoutEmptyView.setVisibility(View.GONE);
                        // Clearing before addAll makes each reload replace the rows instead of
                        // appending to them.
                        data_list.clear();
                        List<ObjectAddress> list = RetrofitController.fromJsonToList(appResultData, ObjectAddress.class);
                        // When parsing yields null, the list stays cleared; the adapter is notified
                        // and the button style follows either way.
                        if (list != null) {
                            data_list.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        // Ten or more rows turn the add button gray and fewer turn it red, e.g. 10
                        // gives gray and 9 gives red.
                        changeBtnStyle(data_list.size());
                    }
                }
                if (msg.what == 2103) {
                }
            }
        };
        AppController.GetAddressList(handler);
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("收货地址管理");
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtnAdd = (Button) findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener(this);
        // 定义控件
        mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
        mAdapter = new AdapterAddressMgr(data_list, this);
        mListView.setAdapter(mAdapter);

        mListView.setPullRefreshEnable(true); // 是否需要下拉刷新
        mListView.setXListViewListener(this);

        mHandler = new Handler();
        // Load-more is enabled but its footer is closed at once; onLoadMore only ends the loading
        // state through onLoad.
        mListView.setPullLoadEnable(true);// 上接加载功能
        mListView.CloseFooter();  //关闭加载更多
        mListView.stopLoadMore();
        tvEmpty.setText(R.string.empty_address);
        ivEmpty.setImageResource(R.drawable.address_empty);
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = menu -> {
            if (menu.getViewType() == 2) {
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(170,
                        170, 170)));
                // set item width
                openItem.setWidth(dp2px(90));
                // set item title
                openItem.setTitle("设为默认");
                // set item title fontsize
                openItem.setTitleSize(15);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }

            SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
            deleteItem.setBackground(new ColorDrawable(Color.rgb(223, 52, 53)));
            deleteItem.setWidth(dp2px(60));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(15);
            deleteItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(deleteItem);
        };
        // set creator
        mListView.setMenuCreator(creator);
        // step 2. listener item click event
        mListView.setOnMenuItemClickListener((position, menu, index) -> {
            // Here position indexes data_list directly, with no one-row offset.
            ObjectAddress objectAddress = data_list.get(position);
            switch (index) {
                case 0:
                    // On a type 1 row, index 0 is the only button, delete, so it asks for
                    // confirmation; on other rows index 0 is set-default, which is sent
                    // immediately.
                    if (menu.getViewType() == 1) {
                        AlertDialogs.getInstance().showConfirmDialog(this, "确定删除？", "", "取消", "确定", () -> {
                            AlertDialogs.getInstance().dismissConfirmDialog();
                            // Network is checked only after the user confirms; myHandler's
                            // DEL_CONSIGNEE_ADDR case handles the reply.
                            if (CheckNetWorkTools(mHandler)) {
                                showProgressDialog(this);
                                AppController.DeleteAddressById(myHandler, objectAddress.getId());
                            }
                        }, () -> AlertDialogs.getInstance().dismissConfirmDialog());
                    } else {
                        showProgressDialog(this);
                        AppController.SetAddressDefault(myHandler, objectAddress.getId() + "");
                    }
                    break;
                // Index 1 exists only on type 2 rows, where it is the delete button.
                case 1:
                    AlertDialogs.getInstance().showConfirmDialog(this, "确定删除？", "", "取消", "确定", () -> {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                        if (CheckNetWorkTools(mHandler)) {
                            showProgressDialog(this);
                            AppController.DeleteAddressById(myHandler, objectAddress.getId());
                        }
                    }, () -> AlertDialogs.getInstance().dismissConfirmDialog());
                    break;
            }
        });

        mListView.setOnSwipeListener(new PullToRefreshSwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                // swipe start
                Log.d("SSS", "");
            }

            @Override
            public void onSwipeEnd(int position) {
                Log.d("SSS", "");
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("EEES", "点中" + i);
                //跳转到编辑收货地址页面
                if (i > 0 && CheckNetWorkTools(myHandler)) {
                    ObjectAddress objectAddress = data_list.get(i - 1);
                    Intent it = new Intent(ActivityAddressMgr.this, ActivityAddressEdit.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("objaddress", objectAddress);
                    it.putExtras(bundle);
                    it.putExtra("parent", getClass().getName());
                    startActivity(it);
                }
            }
        });

        // Highlights the pressed row in blue and records its position for the dialog callbacks,
        // then shows myDialog anchored to the row.
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            selectPosition = position;
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            view.setBackgroundColor(getResources().getColor(R.color.blue));
            currentItemView = view;
            longClickPosition = position;
            /** 获取Dialog界面的参数对象 */
            DisplayMetrics dm = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            // With BOTTOM gravity, y is the distance up from the screen's bottom edge, so the
            // dialog's bottom sits at the row's top; e.g. a 1920px-high display and a row top at
            // 600 give y = 1320.
            params.y =  display.getHeight() - location[1];
            myDialog.getWindow().setAttributes(params);
            myDialog.setCanceledOnTouchOutside(true);  //点击对话框外可以隐藏
            myDialog.show();
            // Returning true consumes the long press so the item click listener does not also
            // fire.
            return true;
        });
        mListView.stopLoadMore();

        // Created after the long-press listener is registered; that listener reads myDialog only
        // when a press occurs, by which time it exists.
        myDialog = new MyDialog(this, R.style.MyDialogStyle);
    }

    private void changeBtnStyle(int dataSize) {
        if (dataSize >= 10) {
            // Ten matches the cap onClick enforces before opening the add screen.
            mBtnAdd.setBackground(getResources().getDrawable(R.drawable.btn_save_gray));
        } else {
            mBtnAdd.setBackground(getResources().getDrawable(R.drawable.btn_save_red));
        }
    }

    @Override
    public void leftOnclick() {
        myDialog.dismiss();
        showProgressDialog(this);
        ObjectAddress objectAddress = data_list.get(selectPosition - 1);
        if (CheckNetWorkTools(myHandler)) {
            AppController.SetAddressDefault(myHandler, objectAddress.getId() + "");
        }
    }

    @Override
    public void rightOnclick() {
        myDialog.dismiss();
        AlertDialogs.getInstance().dismissConfirmDialog();
        showProgressDialog(this);
        ObjectAddress objectAddress = data_list.get(selectPosition - 1);
        if (CheckNetWorkTools(myHandler)) {
            AppController.DeleteAddressById(myHandler, objectAddress.getId());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //添加新的收货地址
            case R.id.btn_add:
                // The limit counts AppModel.MyAddress, which onCreate clears, not data_list.
                if (AppModel.MyAddress.size() >= 10) {
                    Toast.makeText(this, "您的收货地址已满", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent it = new Intent(this, ActivityAddressAdd.class);
                it.putExtra("id", userid);
                it.putExtra("parent", getClass().getName());
                if (CheckNetWorkTools()) {
                    // Request code 11 pairs with onActivityResult, which reloads only when the add
                    // screen returns result code 16.
                    startActivityForResult(it, 11);
                }
                break;
            case R.id.iv_back:
                // Sends updateSelect's ordinal as the message code to the parent activity's
                // handler, but only if AppManager finds that activity.
                if (type != null && type.equals("select")) {
                    Message msg = new Message();
                    msg.what = MessageHandler.MessageCode.updateSelect.ordinal();
                    if (AppManager.getInstance().getBaseActivity(parent) != null) {
                        ((BaseAppCompatActivity) AppManager.getInstance().getBaseActivity(parent)).mHandler.sendMessage(msg);
                    }
                }
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //新增收货地址成功返回刷新
        if (requestCode == 11 && resultCode == 16) {
            //重新刷新列表
            if (CheckNetWorkTools(myHandler)) {
                showProgressDialog(this);
                requestAddressList();
            }
        }
    }

    /**
     * Ends the pull-refresh state, stamps the refresh time and closes the load-more footer.
     */
    private void onLoad() {
        mListView.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        mListView.stopRefresh();
        mListView.CloseFooter();
    }

    @Override
    public void onRefresh() {
        if (CheckNetWorkTools(myHandler)) {
            // The reload starts after 1000 ms, and onLoad runs right after the request is issued,
            // so the refresh indicator stops before the reply arrives.
            mHandler.postDelayed(() -> {
                requestAddressList();
                onLoad();
            }, 1000);
        } else {
            mListView.stopRefresh();
            onLoad();
        }
    }

    @Override
    public void onLoadMore() {
        onLoad();
    }

    /**
     * dp2px
     *
     * @param dp dp
     * @return px
     */
    private int dp2px(int dp) {
        // Converts using the screen density and truncates, e.g. 90dp at density 2.0 gives 180px
        // and 15dp at 1.5 gives 22px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }

    @Override
    protected void onMessageReceive(final MessageHandler.MessageCode whichMessage, Object arg) {
        switch (whichMessage) {
            // Another screen's AddAddressSuccess message reloads the list when the network is
            // available.
            case AddAddressSuccess:
                if (CheckNetWorkTools(myHandler)) {
                    showProgressDialog(this);
                    requestAddressList();
                }
                break;
        }
    }

    /**
     * Receives network-check messages and the replies to set-default and delete requests;
     * successful replies reload the list through requestAddressList.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Hides the list and reloads if the network is now available; requestAddressList's
                // handler makes the list visible again.
                case NO_NETWORK:
                    if (CheckNetWorkTools(myHandler)) {
                        mListView.setVisibility(View.GONE);
                        showProgressDialog(ActivityAddressMgr.this);
                        requestAddressList();
                    }
                    break;
                case 1://不正常的请求

                    String text = (String) msg.obj;
                    break;
                case GlobalConstant.SAVE_DEFAULT_CONS_ADDR:
                    AppResultData appResultData = (AppResultData) msg.obj;
                    // Reloads only on error code "0"; the progress dialog is hidden in every case.
                    if (appResultData.getErrorCode() != null && appResultData.getErrorCode().equals("0")) {
                        requestAddressList();
                    }
                    hideProgressDialog();
                    break;
                case GlobalConstant.DEL_CONSIGNEE_ADDR:
                    AppResultData appselect = (AppResultData) msg.obj;
                    // Any non-null error code shows a success or failure toast and then reloads; a
                    // null code skips both.
                    if (appselect.getErrorCode() != null) {
                        if (appselect.getErrorCode().equals("0")) {
                            Toasts.showShort("删除成功");
                        } else {
                            Toasts.showShort("删除失败");
                        }
                        if (CheckNetWorkTools(myHandler)) {
                            requestAddressList();
                        }
                    }
                    hideProgressDialog();
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first back-key event (repeat count 0), select mode sends updateSelect through
        // MessageHandler.SendMessage by parent name before finishing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (type != null && type.equals("select")) {
                Message msg = new Message();
                msg.what = MessageHandler.MessageCode.updateSelect.ordinal();
                MessageHandler.SendMessage(parent, msg);
            }
            this.finish();
        }
        // Every back-key event is reported as handled, so the default back handling never runs;
        // other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Reloads on each resume, so edits made on the edit screen appear on return, and starts
        // the analytics page that onPause ends.
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_address_list));
        if (CheckNetWorkTools(myHandler)) {
            requestAddressList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_address_list));
    }
}
