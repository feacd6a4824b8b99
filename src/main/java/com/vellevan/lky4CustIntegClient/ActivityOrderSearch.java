/*
 * Lets the user type a product-name keyword, searches orders for it on a background task, then
 * hands the result to the screen named by the "parent" extra and closes. onCreate reads the user
 * id, parent name and company info from the launching intent. The keyboard search key and the
 * top-left button both check the trimmed keyword, store it in searchvalue and, once
 * CheckNetWorkTools passes, start RefreshDataTask. On a success code the task posts a SearchOrder
 * message with the result and keyword through MessageHandler. Cancelling or pressing back hides
 * the keyboard, sends what=50 to planetFragment's handler when that fragment is set, and closes
 * through AppManager.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectOrder;
import com.vellevan.model.ObjectOrderList;
import com.vellevan.retrofit.AppResultData;

import java.util.ArrayList;

public class ActivityOrderSearch extends BaseAppCompatActivity implements View.OnClickListener {

    private ObjectCompInfo objectCompInfo;
    /**
     * Filled from the intent extras "id" and "parent": userid goes into the search request, and
     * parent names the MessageHandler receiver of the results.
     */
    private String userid, parent;
    private ClearEditText clearEditText;
    /**
     * Last accepted keyword. It is set before each task starts, and RefreshDataTask reads it both
     * for the query and for the keyword bundle, so it must be assigned first.
     */
    private String searchvalue;
    private ClearEditText clearedittext;
    private ArrayList<ObjectOrder> data_list = new ArrayList<ObjectOrder>();

    /**
     * Passed to CheckNetWorkTools. When a NO_NETWORK message arrives it starts a RefreshDataTask
     * with the current searchvalue, and no progress dialog is shown for that run.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NO_NETWORK) {
                ActivityOrderSearch.RefreshDataTask refreshDataTask = new ActivityOrderSearch.RefreshDataTask();
                refreshDataTask.execute();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is what lets the later killBaseActivity calls close this screen.
        AppManager.getInstance().addBaseStck(this);
        // 设置根布局的参数
        setContentView(R.layout.activity_order_search);
        this.findViewById(R.id.iv_back).setOnClickListener(this);
        Intent it = getIntent();
        userid = it.getStringExtra("id");
        parent = it.getStringExtra("parent");
        // Handed unchanged to SearchOrderList; it is null if the launcher did not supply the
        // extra.
        objectCompInfo = (ObjectCompInfo) it.getSerializableExtra("objectCompInfo");
        clearEditText = (ClearEditText) findViewById(R.id.user_name);

        clearEditText.setHint("输入产品名称");
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            // The button label set here also acts as a mode switch, because onClick compares it to
            // "搜索". Typed text therefore turns a tap into a search, and empty text turns it into a
            // close.
            @Override
            public void afterTextChanged(Editable s) {
                String ss = clearEditText.getText() + "";

                Log.d("DDD", 	ss);
                // 有输入时按钮显示搜索，否则显示取消
                if (ss != null && ss.length() > 0) {
                    ((TextView) ActivityOrderSearch.this
                            .findViewById(R.id.iv_back)).setText("搜索");
                } else {
                    ((TextView) ActivityOrderSearch.this
                            .findViewById(R.id.iv_back)).setText("取消");
                }
            }
        });
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so selecting text in the field opens no copy/paste menu.
        clearEditText.setCustomSelectionActionModeCallback(
                new ActionMode.Callback() {

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }
                }
        );
        // A single-line text field with the search IME action makes the keyboard show a search
        // key, which the listener below handles.
        clearEditText.setSingleLine(true);
        clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled. Other actions return false so default
                // handling applies. A blank keyword such as "   " trims to empty, shows a toast
                // and also returns false.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String edithvalue = clearEditText.getText().toString().trim();
                    if (edithvalue.length() < 1) {
                        Toast.makeText(ActivityOrderSearch.this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        searchvalue = edithvalue;
                        //收起键盘
                        InputUtils.hideSoftInput(ActivityOrderSearch.this, clearEditText);
                        // Without a network the task is left to mHandler's NO_NETWORK path.
                        // Otherwise the progress dialog is shown here and hidden in onPostExecute.
                        if (CheckNetWorkTools(mHandler)) {
                            showProgressDialog(ActivityOrderSearch.this);
                            ActivityOrderSearch.RefreshDataTask refreshDataTask = new ActivityOrderSearch.RefreshDataTask();
                            refreshDataTask.execute();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            左上角
            case R.id.iv_back:
                // The label reads "搜索" only while the field has text (see afterTextChanged). Any
                // other label, normally "取消", closes the screen.
                if (((TextView) this.findViewById(R.id.iv_back)).getText().equals("搜索")) {
                    String edithvalue = clearEditText.getText().toString().trim();
                    if (edithvalue.length() < 1) {
                        Toast.makeText(this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        searchvalue = edithvalue;
                        //收起键盘
                        InputUtils.hideSoftInput(ActivityOrderSearch.this, clearEditText);
                        if (CheckNetWorkTools(mHandler)) {
                            showProgressDialog(ActivityOrderSearch.this);
                            ActivityOrderSearch.RefreshDataTask refreshDataTask = new ActivityOrderSearch.RefreshDataTask();
                            refreshDataTask.execute();
                        }
                    }
                } else {
                    hideKeyBoard(clearEditText);
//                隐藏停留微软键盘
                    InputMethodManager imm = (InputMethodManager) clearEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(clearEditText.getWindowToken(), 0);
                    // planetFragment is notified with what=50 before this screen closes, and only
                    // if AppManager currently holds that fragment.
                    if (AppManager.getInstance().planetFragment != null) {
                        Message msg = new Message();
                        msg.what = 50;
                        AppManager.getInstance().planetFragment.mHandler.sendMessage(msg);
                    }
                    AppManager.getInstance().killBaseActivity(ActivityOrderSearch.this);
                }
                break;
            default:
                break;
        }
    }

    //     捕获返回键，隐藏软键盘并关闭界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back keys are consumed here; other keys get the default handling. Only the first back
        // press (repeat count 0) closes the screen, the same way as cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            hideKeyBoard(clearEditText);
            InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(clearEditText.getWindowToken(), 0);
            if (AppManager.getInstance().planetFragment != null) {
                Message msg = new Message();
                msg.what = 50;
                AppManager.getInstance().planetFragment.mHandler.sendMessage(msg);
            }
            AppManager.getInstance().killBaseActivity(ActivityOrderSearch.this);
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the order search off the UI thread. doInBackground returns null on every path, so the
     * result travels to onPostExecute in the appResultData field rather than as a return value.
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        ObjectOrderList shop_list = null;
        AppResultData appResultData;

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // Requests page 1 of AppModel.OrderPageSize orders using the stored user id,
                // keyword and company info. Any exception is printed and leaves appResultData
                // null, which onPostExecute reports as a failure.
                Object objd = AppController.SearchOrderList(1, AppModel.OrderPageSize, userid, searchvalue, objectCompInfo);
                appResultData = (AppResultData) objd;
                if (appResultData != null) {
                    if (appResultData.getErrorCode().equals("0")) {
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
            // Outcome by error code: "100010" or a null result shows a failure toast and keeps the
            // screen open. "0" and "100006" forward the result to parent and close the screen. Any
            // other code only dismisses the progress dialog.
            if (appResultData == null || appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(ActivityOrderSearch.this, "搜索订单失败，请稍候重试", Toast.LENGTH_LONG).show();
            } else {
                if (appResultData != null && (appResultData.getErrorCode().equals("0") || appResultData.getErrorCode().equals("100006"))) {
                    Message msgc = new Message();
                    msgc.what = MessageHandler.MessageCode.SearchOrder.ordinal();
                    msgc.obj = appResultData;
                    Bundle bundle = new Bundle();
                    // The keyword travels in the message data alongside the result object, so the
                    // receiver gets both the orders and the term that produced them.
                    bundle.putString("keyword", searchvalue);
                    msgc.setData(bundle);
                    // parent selects the receiving handler. The screen closes right after sending,
                    // so only the parent shows the results.
                    MessageHandler.SendMessage(parent, msgc);
                    AppManager.getInstance().killBaseActivity(ActivityOrderSearch.this);
                }
            }
        }
    }

}
