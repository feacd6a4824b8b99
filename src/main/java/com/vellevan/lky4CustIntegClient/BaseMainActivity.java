/*
 * Base activity that turns Handler messages into onMessageReceive callbacks, shows and hides a
 * reusable progress dialog, and manages a "no network" overlay with a retry button. A network
 * check that is given a handler stores it. When the retry button finds the network back, it hides
 * the overlay and sends NO_NETWORK to that handler so the caller can reload. The static
 * notifyHandler points at the most recently created or resumed instance, so outside code can post
 * NO_NETWORK to show the overlay on the front screen. On destroy the activity leaves the
 * AppManager stack and drops its handlers and dialog.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.Controller.MessageHandler;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

import java.util.List;

public class BaseMainActivity extends Activity {

    private CustomProgressDialog progressDialog = null;
    /**
     * One code with two roles: it asks the notify handler to show the overlay, and it tells the
     * caller's handler that connectivity returned.
     */
    public static final int NO_NETWORK = 530;
    public static final int Token_Error = 131001;
    public RelativeLayout layout_no_network;
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (null != msg) {
                // msg.what must be a valid ordinal of MessageCode; an out-of-range value throws
                // here.
                MessageHandler.MessageCode message = MessageHandler.MessageCode.values()[msg.what];
                onMessageReceive(message, msg.obj);
                // Message.getData creates an empty Bundle when none is set, so the three-argument
                // callback also runs for every message, after the two-argument one.
                if (msg.getData() != null) {
                    onMessageReceive(msg, message, msg.obj);
                }
            }
        }

        ;
    };
    public Handler actHandler;
    public static Handler notifyHandler;
    private Handler ownNotifyHandler;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static and reassigned by every onCreate and onResume, so it points at the most recently
        // resumed activity. Only the owning activity's onDestroy clears it.
        notifyHandler=ownNotifyHandler=new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only NO_NETWORK is handled, and only once CheckNetWorkTools(Handler) has stored
                // a target handler.
                if(msg.what==NO_NETWORK){
                    if(actHandler!=null) {
                        showNoNetwork(actHandler);
                    }
                }
            }
        };
    }

    /**
     * Takes the top activity of the first running task and compares its fully qualified class name
     * with className exactly; every other case returns false.
     */
    public static Boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            Log.d("AAA name:", className + " " + cpn.getClassName());
            if (className.equals(cpn.getClassName())) {
                Log.d("AAA", "charting在前面是否是返回true");
                return true;
            }
        }
        Log.d("AAA", "charting在前面返回false");
        return false;
    }

    protected void onMessageReceive(MessageHandler.MessageCode messageCode, Object param) {
    }

    protected void onMessageReceive(Message msg, MessageHandler.MessageCode messageCode, Object param) {
    }

    public void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void hideKeyBoard(ClearEditTextView editText) {
        InputUtils.hideSoftInput(this, editText);
    }

    public Boolean CheckNetWorkTools() {
        NetWorkUtil networkTools = new NetWorkUtil(this);
        // On failure any progress dialog is dismissed before the toast, so callers can simply
        // return.
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            Toast.makeText(this, "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    public Boolean CheckNetWorkTools(final Handler handler) {
        // The handler is stored even when the network is up, so a later NO_NETWORK sent to
        // notifyHandler can show the overlay for it.
        actHandler = handler;
        NetWorkUtil networkTools = new NetWorkUtil(this);
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            showNoNetwork(handler);
            return false;
        } else {
            // layout_no_network is only looked up inside showNoNetwork, so before the first outage
            // there is nothing to hide.
            if (layout_no_network != null) {
                layout_no_network.setVisibility(View.GONE);
            }
            return true;
        }
    }

    public void showProgressDialog(Context context) {
        // The dialog is created once per activity, with the context from the first call, and
        // reused afterwards.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(context);
        }
        try {
            // Nothing is shown once the activity is finishing, and exceptions from show are
            // ignored.
            if (!isFinishing())
                progressDialog.show();
        } catch (Exception e) {
        }
    }

    public void hideProgressDialog() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    public TextView btn_nonetwork;

    protected void onResume() {
        super.onResume();
        // Takes back the static slot whenever this activity returns to the front.
        notifyHandler=ownNotifyHandler;
    }

    protected void onDestroy() {
        // Leaving the AppManager stack here keeps class lookups there from finding this destroyed
        // activity.
        AppManager.getInstance().removeBaseActivity(this);
        super.onDestroy();
        // Clears the static handler only if it still belongs to this activity, so destroying a
        // background screen leaves the front one attached.
        if (notifyHandler == ownNotifyHandler) {
            notifyHandler=null;
        }
        actHandler=null;
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showNoNetwork(final Handler mHandler) {
        hideProgressDialog();
        // The current layout must contain layout_no_network and btn_nonetwork, or the calls below
        // fail on null.
        if (layout_no_network == null) {
            layout_no_network = (RelativeLayout) findViewById(R.id.layout_no_network);
        }
        // Setting even a null click listener makes the overlay clickable, so taps on it do not
        // reach the views beneath.
        layout_no_network.setOnClickListener(null);
        layout_no_network.setVisibility(View.VISIBLE);

        if (btn_nonetwork == null) {
            btn_nonetwork = (TextView) findViewById(R.id.btn_nonetwork);
        }
        // Each call installs a new listener, so the retry always reports to the handler from the
        // latest call.
        btn_nonetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkUtil networkTools = new NetWorkUtil(BaseMainActivity.this);
                if (!networkTools.checkNetConn()) {
                    Toast.makeText(BaseMainActivity.this, "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
                } else {
                    layout_no_network.setVisibility(View.GONE);
                    // The caller's handler hears back only when the connection is restored;
                    // otherwise the overlay stays and a toast is shown.
                    mHandler.sendEmptyMessage(NO_NETWORK);
                }
            }
        });
    }

}
