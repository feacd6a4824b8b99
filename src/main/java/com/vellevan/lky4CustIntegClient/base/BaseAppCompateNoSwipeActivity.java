/*
 * Base activity without swipe-to-finish. It locks portrait orientation, shows and hides a progress
 * dialog, hides the soft keyboard, and shows a no-network banner with a retry button. Each
 * instance owns one handler, which it installs in the shared static notifyHandler on create and on
 * resume. A NO_NETWORK message to that handler re-shows the banner for the handler stored by
 * CheckNetWorkTools, and a successful retry sends NO_NETWORK to the stored handler. Subclasses
 * receive decoded messages through the empty onMessageReceive hooks.
 */
package com.vellevan.lky4CustIntegClient.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

/**
 * 基类Activity(没有滑动关闭对功能)
 */
public class BaseAppCompateNoSwipeActivity extends RxAppCompatActivity implements IView {
    public static final int Token_Error = 131001;//Token过期错误状态码
    /**
     * Used as a message code in two ways: it asks notifyHandler to show the banner, and it tells
     * the stored handler that the network is back.
     */
    public static final int NO_NETWORK = 530;

    /**
     * One static slot shared by every instance. Each onCreate and onResume sets it to that
     * instance's handler, and onDestroy clears it only while it still holds that instance's
     * handler, so senders must check it for null.
     */
    public static Handler notifyHandler;//通知更新
    public Handler actHandler; // 监听 handle
    /**
     * The handler this instance created. onResume reinstalls it, and onDestroy compares against
     * it.
     */
    protected Handler ownNotifyHandler;

    public RelativeLayout layout_no_network; // 无网络提示 布局
    public TextView btn_nonetwork; // 重新加载button
    private CustomProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Portrait is requested on every API level except 26 (Build.VERSION_CODES.O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //竖屏
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        notifyHandler = ownNotifyHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == NO_NETWORK && actHandler != null) {
                    showNoNetwork(actHandler);
                }
            }
        };


    }
    /**
     * Empty hooks for subclasses. BaseAppCompatActivity's mHandler calls both of them with the
     * MessageCode decoded from msg.what.
     */
    protected void onMessageReceive(MessageHandler.MessageCode code, Object param) {
    	
    }
    protected void onMessageReceive(Message msg, MessageHandler.MessageCode code, Object param) {
    	
    }
    
    /**
     * 隐藏键盘输入
     *
     * @param editText
     */
    public void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Sets the window to keep the soft keyboard hidden whenever the window receives focus, so
        // it does not reopen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 隐藏键盘输入
     *
     * @param editText
     */
    public void hideKeyBoard(ClearEditTextView editText) {
        InputUtils.hideSoftInput(this, editText);
    }


    /**
     * 显示dialog的方法
     */
    public void showProgressDialog(Context context) {
        if (progressDialog == null) {
            // The dialog is created once with this activity, not with the context argument.
            // Exceptions from show are swallowed.
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        try {
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * progressDialog消失方法
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The reference is always dropped, so the next show builds a new dialog.
        progressDialog = null;
    }

    /**
     * 网络检测
     */
    public Boolean CheckNetWorkTools() {
        NetWorkUtil networkTools = new NetWorkUtil(this);
        Boolean isConnected = true;
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            Toasts.showShort(MyApplication.getContext().getString(R.string.internet_no_connect));
            isConnected = false;
        }
        return isConnected;
    }

    public Boolean CheckNetWorkTools(Handler handler) {
        // Stored so that a later NO_NETWORK message to this instance's handler can re-show the
        // banner for the same caller.
        actHandler = handler;
        NetWorkUtil networkTools = new NetWorkUtil(this);
        Boolean isConnected = true;
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            showNoNetwork(handler);
            isConnected = false;
        }
        return isConnected;
    }

    public void showNoNetwork(final Handler mHandler) {
        hideProgressDialog();
        // Views are looked up once and cached, so the layout must contain both ids. The dialog is
        // hidden before the banner appears.
        if (layout_no_network == null) {
            layout_no_network = (RelativeLayout) findViewById(R.id.layout_no_network);
        }

        layout_no_network.setVisibility(View.VISIBLE);
        if (btn_nonetwork == null) {
            btn_nonetwork = (TextView) findViewById(R.id.btn_nonetwork);
        }
        // Replaces any earlier listener. A retry checks the network again; on success it hides the
        // banner and sends NO_NETWORK to the handler.
        btn_nonetwork.setOnClickListener(v -> {
            NetWorkUtil networkTools = new NetWorkUtil(this);
            if (!networkTools.checkNetConn()) {
                Toasts.showShort(MyApplication.getContext().getString(R.string.internet_no_connect));
            } else {
                layout_no_network.setVisibility(View.GONE);
                mHandler.sendEmptyMessage(NO_NETWORK);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this activity the target of notifyHandler again when it returns to the foreground.
        notifyHandler = ownNotifyHandler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static only if this instance installed it.
        if (notifyHandler == ownNotifyHandler) {
            notifyHandler = null;
        }
        actHandler = null;
        // Dismisses a dialog that is still showing at destroy time; the reference itself is kept.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
