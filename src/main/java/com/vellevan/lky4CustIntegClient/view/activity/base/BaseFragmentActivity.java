/*
 * Base activity that requests portrait orientation except on API 26, keeps one reusable progress
 * dialog, and shows a no-network overlay. A caller passes its own Handler to CheckNetWorkTools. If
 * the connection check fails, the dialog is hidden and showNoNetwork reveals layout_no_network and
 * sets btn_nonetwork to check again. Once a retry finds a connection, the overlay is hidden and
 * NO_NETWORK is sent to that caller Handler so the caller can react. The static notifyHandler is
 * set in onCreate and cleared in onDestroy; posting NO_NETWORK to it shows the overlay again for
 * the stored actHandler.
 */
package com.vellevan.lky4CustIntegClient.view.activity.base;

import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

import java.util.List;

public abstract class BaseFragmentActivity extends FragmentActivity {

    public static final int Token_Error = 131001;

    /**
     * Message code used two ways: posted to notifyHandler to show the overlay, and sent to the
     * caller Handler to report that the retry succeeded.
     */
    public static final int NO_NETWORK = 530;

    private CustomProgressDialog progressDialog = null;

    //无网络提示框
    public RelativeLayout layout_no_network;

    public TextView btn_nonetwork;

    /**
     * Handler from the last CheckNetWorkTools call; until that call it is null, so notifyHandler
     * ignores NO_NETWORK.
     */
    public Handler actHandler;

    /**
     * Static, so only the most recently created instance can be reached through it, and the
     * onDestroy of any instance clears it.
     */
    public static Handler notifyHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 (O) the orientation is left unlocked; every other version is locked to
        // portrait.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        /**
         * 公共Handler处理，收到无网络消息时显示无网络界面
         */
        notifyHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == NO_NETWORK) {
                    if (actHandler != null) {
                        showNoNetwork(actHandler);
                    }
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();

        notifyHandler = null;
    }

    /**
     * 取得Activity状态
     */
    public static Boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is fetched, so the result is true only when className equals the fully
        // qualified class name of that task's top activity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            Log.d("AAA name:" , className + " " + cpn.getClassName());
            if (className.equals(cpn.getClassName())) {
                Log.d("AAA" , "charting在前面是否是返回true" );
                return true;
            }
        }
        Log.d("AAA" , "charting在前面返回false" );
        return false;
    }


    /**
     * Uses the framework FragmentManager rather than the support one, so the fragment must be an
     * android.app.Fragment.
     */
    protected void addFragment (int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }


    /**
     * 进度条处理
     */
    public void showProgressDialog(final Context context) {

        // Created once with the first context passed in and reused after that; later calls show
        // that same dialog whatever context they pass.
        if(progressDialog == null){
            progressDialog = CustomProgressDialog.createDialog(context);

        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    ///////////////////////NO NetWorkt Action//////////////////////////
    /**
     * 网络无法连接时进行的处理
     */
    public Boolean CheckNetWorkTools(Handler handler) {
        // Stored so that a later NO_NETWORK on notifyHandler can show the overlay again with this
        // same handler.
        actHandler = handler;
        Boolean bl = true;
        NetWorkUtil networkTools = new NetWorkUtil(this);
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            bl = false;
            showNoNetwork(handler);
        }
        return bl;
    }


    /**
     * 设置无网络界面现显示
     */
    public void showNoNetwork(final Handler mHandler){
        hideProgressDialog();
        // The views are looked up once and cached, so the activity's layout must contain both
        // layout_no_network and btn_nonetwork.
        if(layout_no_network == null){
            layout_no_network = (RelativeLayout) findViewById(R.id.layout_no_network);
        }
        layout_no_network.setVisibility(View.VISIBLE);

        //无网络重新链接
        if(btn_nonetwork == null){
            btn_nonetwork = (TextView) findViewById(R.id.btn_nonetwork);
        }
        // Each call replaces the listener, so a click notifies only the most recent mHandler.
        btn_nonetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkUtil networkTools = new NetWorkUtil(BaseFragmentActivity.this);
                // Connectivity is checked again at click time; if it is still down, a long toast
                // appears and the overlay stays visible.
                if (!networkTools.checkNetConn()) {
                    Toast.makeText(BaseFragmentActivity.this, "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
                }else{
                    layout_no_network.setVisibility(View.GONE);

                    mHandler.sendEmptyMessage(NO_NETWORK);
                }
            }
        });
    }

}
