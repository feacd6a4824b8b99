/*
 * Base activity that adds swipe-to-finish on top of BaseAppCompateNoSwipeActivity, with its own
 * progress dialog and no-network banner. onCreate sets up the swipe helper and installs a handler
 * in the shared notifyHandler. That handler re-shows the banner for the handler last passed to
 * CheckNetWorkTools. The banner's retry button either messages that handler or calls the
 * networkConnect hook. mHandler decodes message codes for the onMessageReceive hooks.
 */
package com.vellevan.lky4CustIntegClient.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.Controller.MessageHandler;
import com.vellevan.commonlib.swipeback.SwipeBackLayout;
import com.vellevan.commonlib.swipeback.Utils;
import com.vellevan.commonlib.swipeback.app.SwipeBackActivityBase;
import com.vellevan.commonlib.swipeback.app.SwipeBackActivityHelper;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

/**
 * Activity基类
 */
public class BaseAppCompatActivity extends BaseAppCompateNoSwipeActivity implements SwipeBackActivityBase {
    /**
     * 日志标注
     */
    protected String TAG;

    // 监听 handle（与父类字段分开）
    public Handler actHandler;
    /**
     * Set in onCreate. onPostCreate and the swipe methods dereference it, so they need onCreate to
     * have run first.
     */
    private SwipeBackActivityHelper mHelper;
    /**
     * Separate from the parent's private dialog; only this class's show and hide methods touch it.
     */
    private CustomProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        TAG = getClass().getSimpleName();
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();

        // Runs after super.onCreate, so it replaces the handler the parent just stored in
        // notifyHandler and ownNotifyHandler. It reads this class's actHandler, not the parent's
        // field.
        notifyHandler = ownNotifyHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == NO_NETWORK && actHandler != null) {
                    showNoNetwork(actHandler, MyApplication.getContext());
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Falls back to the swipe helper's lookup when the activity's own hierarchy lacks the id.
        // Before onCreate sets mHelper, only the normal lookup is used.
        if (v == null && mHelper != null) {
            return mHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    /**
     * 显示dialog的方法
     */
    @Override
    public void showProgressDialog(Context context) {
        // The dialog is built once and reused; the isShowing check stops a second show.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(context);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * progressDialog消失方法
     */
    @Override
    public void hideProgressDialog() {
        // The reference is dropped only after a visible dialog is dismissed. Any exception from
        // dismiss is swallowed.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
        }
    }


    /**
     * 网络检测
     */
    @Override
    public Boolean CheckNetWorkTools() {
        // Returns true unless the device is offline. When offline it hides the dialog and shows a
        // toast, without showing the banner.
        NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
        Boolean isConnected = true;
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
            isConnected = false;
        }
        return isConnected;
    }

    public Boolean CheckNetWorkTools(Handler handler, Context context) {
        // Stored so that a later NO_NETWORK message to notifyHandler can re-show the banner for
        // this same handler.
        actHandler = handler;
        NetWorkUtil networkTools = new NetWorkUtil(context);
        Boolean isConnected = true;
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            showNoNetwork(handler, context);
            isConnected = false;
        }
        return isConnected;
    }

    public void showNoNetwork(final Handler mHandler, final Context context) {
        hideProgressDialog();
        // Views are looked up once and cached, so the current layout must contain both ids. Each
        // call replaces the click listener.
        if (layout_no_network == null) {
            layout_no_network = (RelativeLayout) findViewById(R.id.layout_no_network);
        }

        layout_no_network.setVisibility(View.VISIBLE);
        if (btn_nonetwork == null) {
            btn_nonetwork = (TextView) findViewById(R.id.btn_nonetwork);
        }
        btn_nonetwork.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NetWorkUtil networkTools = new NetWorkUtil(context);
                if (!networkTools.checkNetConn()) {
                    CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
                } else {
                    layout_no_network.setVisibility(View.GONE);
                    // Here NO_NETWORK tells the caller's handler that the network is back.
                    mHandler.sendEmptyMessage(NO_NETWORK);
                }
            }
        });
    }

    /**
     * 检测网络是否连接
     */
    public Boolean checkNetworkConnect() {
        // Follows the same banner flow as showNoNetwork, but a successful retry calls
        // networkConnect instead of sending a message.
        NetWorkUtil networkTools = new NetWorkUtil(MyApplication.getContext());
        Boolean isConnected = true;
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            hideProgressDialog();
            if (layout_no_network == null) {
                layout_no_network = (RelativeLayout) findViewById(R.id.layout_no_network);
            }
            layout_no_network.setVisibility(View.VISIBLE);
            if (btn_nonetwork == null) {
                btn_nonetwork = (TextView) findViewById(R.id.btn_nonetwork);
            }
            btn_nonetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetWorkUtil networkTools = new NetWorkUtil(MyApplication.getContext());
                    if (!networkTools.checkNetConn()) {
                        CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
                    } else {
                        layout_no_network.setVisibility(View.GONE);
                        networkConnect();
                    }
                }
            });
            isConnected = false;
        }
        return isConnected;
    }

    /**
     * Empty hook for subclasses, called when a retry from checkNetworkConnect finds the network.
     */
    protected void networkConnect() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actHandler != null) {
            // Drops pending NO_NETWORK messages before releasing the handler.
            actHandler.removeMessages(NO_NETWORK);
            actHandler = null;
        }
    }

    /**
     * Bound to the thread that constructs the activity. msg.what indexes MessageCode.values()
     * directly, so it must be a valid ordinal; for example, what 0 gives the first constant. Both
     * hooks run, the second only when getData() is non-null.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                MessageHandler.MessageCode code = MessageHandler.MessageCode.values()[msg.what];
                onMessageReceive(code, msg.obj);
                if (msg.getData() != null) {
                    onMessageReceive(msg, code, msg.obj);
                }
            }
        }
    };

}
