/*
 * Base support-library fragment with the same progress dialog and no-network overlay as the
 * activity base, but the overlay views are found inside a root View that the caller supplies.
 * CheckNetWorkTools(Handler, View) stores both arguments and, when offline, calls showNoNetwork.
 * The retry button checks again and, once connected, hides the overlay and sends NO_NETWORK to the
 * stored handler. The no-argument CheckNetWorkTools only shows a toast. onDestroyView dismisses
 * the dialog and drops the cached overlay views, so the next view is searched afresh.
 */
package com.vellevan.lky4CustIntegClient.view.activity.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

import java.util.List;

public abstract class BaseMainFragment extends Fragment {

    /**
     * Root view from the last CheckNetWorkTools(Handler, View) call; notifyHandler searches it for
     * the overlay views.
     */
    private View view;
    public static final int Token_Error = 131001;

    public static final int NO_NETWORK = 530;

    //无网络提示框
    public RelativeLayout layout_no_network;

    public TextView btn_nonetwork;

    public Handler actHandler;

    /**
     * Shared by all instances; it points at the most recently created fragment's handler, and the
     * onDestroy of any fragment clears it.
     */
    public static Handler notifyHandler;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 公共Handler处理，收到无网络消息时显示无网络界面
         */
        notifyHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == NO_NETWORK) {
                    // Only works after a CheckNetWorkTools(Handler, View) call, which sets both
                    // actHandler and view.
                    if (actHandler != null) {
                        showNoNetwork(actHandler, view);
                    }
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        notifyHandler = null;
    }

    /**
     * 取得Activity状态
     */
    public static Boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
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

    public abstract void RefrestData(Boolean isRefrest);


    /**
     * 显示短时提示
     */
    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 进度条处理
     */
    private CustomProgressDialog progressDialog = null;

    public void showProgressDialog(final Context context) {

        // Built once with the first context passed in; later calls reuse it regardless of their
        // context argument.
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
    public Boolean CheckNetWorkTools() {

        Boolean bl = true;
        // Uses the application context rather than the activity; when offline it only shows a
        // toast and leaves the overlay alone.
        NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            bl = false;

            CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
        }

        return bl;
    }

    /**
     * 网络无法连接时进行的处理
     */
    public Boolean CheckNetWorkTools(Handler handler, View view) {
        // Handler and view are stored before the check, so they are kept even when the network is
        // up.
        actHandler = handler;
        Boolean bl = true;
        this.view = view;
        NetWorkUtil networkTools = new NetWorkUtil(getActivity());
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            bl = false;
            showNoNetwork(handler, view);

        }
        return bl;
    }

    /**
     * 设置无网络界面现显示
     */
    public void showNoNetwork(final Handler mHandler, View view){
        hideProgressDialog();
        if(layout_no_network == null){
            // Searched inside the given view and cached until onDestroyView; while the cache is
            // set, a different view passed in is not searched.
            layout_no_network = (RelativeLayout)view.findViewById(R.id.layout_no_network);
        }
        layout_no_network.setVisibility(View.VISIBLE);

        //无网络重新链接
        if(btn_nonetwork == null){
            btn_nonetwork = (TextView)view.findViewById(R.id.btn_nonetwork);
        }
        // Each call replaces the listener, so a click notifies only the latest mHandler.
        btn_nonetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkUtil networkTools = new NetWorkUtil(getActivity());
                // Still offline: the no-connection string is shown through CustomToast and the
                // overlay remains.
                if (!networkTools.checkNetConn()) {
                    CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
                }else{
                    layout_no_network.setVisibility(View.GONE);

                    mHandler.sendEmptyMessage(NO_NETWORK);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgressDialog();
        // Clearing the cache makes the next showNoNetwork look up the views in the new view
        // hierarchy instead of keeping references to the destroyed one.
        layout_no_network = null;
        btn_nonetwork = null;
    }
}
