/*
 * Base fragment offering a progress dialog, network checks and a no-network banner inside a given
 * view. onCreate installs a new handler in the shared static notifyHandler. A NO_NETWORK message
 * to that handler re-shows the banner in the view, and for the handler, last passed to
 * CheckNetWorkTools. A successful retry sends NO_NETWORK to that handler. onDestroyView clears the
 * cached views so the next view hierarchy is looked up afresh.
 */
package com.vellevan.lky4CustIntegClient.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

/**
 * fragment的基类
 */
public abstract class BaseMainFragment extends Fragment {
    public static final int Token_Error = 131001;//Token过期错误状态码
    public static final int NO_NETWORK = 530;

    /**
     * 日志标注
     */
    protected String TAG;

    public static Handler notifyHandler;//通知更新
    public Handler actHandler; // 监听 handle
    /**
     * The view last given to CheckNetWorkTools, in which notifyHandler re-shows the banner.
     */
    private View view;
    public RelativeLayout layout_no_network; // 无网络提示 布局
    public TextView btn_nonetwork; // 重新加载button
    private CustomProgressDialog progressDialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        // Each new fragment replaces the shared static, so the most recently created instance
        // receives messages sent to it.
        notifyHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == NO_NETWORK && actHandler != null) {
                    showNoNetwork(actHandler, view);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static is cleared unconditionally. Pending NO_NETWORK messages are removed from the
        // stored handler before it is released.
        notifyHandler = null;
        if (actHandler != null) {
            actHandler.removeMessages(NO_NETWORK);
            actHandler = null;
        }
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void RefrestData(Boolean isupdate) {

    }

    /**
     * 显示dialog的方法
     */
    public void showProgressDialog(Context context) {
        try {
            if (progressDialog == null) {
                // The dialog is created once with the host activity. A BadTokenException from show
                // is logged rather than thrown.
                progressDialog = CustomProgressDialog.createDialog(getActivity());
            }
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * progressDialog消失方法
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * 网络检测
     */
    public Boolean CheckNetWorkTools() {
        NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
        Boolean isConnected = true;
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            Toasts.showShort(MyApplication.getContext().getString(R.string.internet_no_connect));
            isConnected = false;
        }
        return isConnected;
    }

    /**
     * Returns false when offline even if view is null; the banner is only shown when a view is
     * given.
     */
    public Boolean CheckNetWorkTools(Handler handler, View view) {
        actHandler = handler;
        this.view = view;
        NetWorkUtil networkTools = new NetWorkUtil(getActivity());
        Boolean isConnected = true;
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            if (view != null) {
                showNoNetwork(handler, view);
            }
            isConnected = false;
        }
        return isConnected;
    }

    public void showNoNetwork(final Handler mHandler, View parentView) {
        hideProgressDialog();
        // Cached views are only looked up when parentView is non-null, and nothing is shown if the
        // layout cannot be found. Each call replaces the button listener.
        if (layout_no_network == null && parentView != null) {
            layout_no_network = (RelativeLayout) parentView.findViewById(R.id.layout_no_network);
        }

        if (layout_no_network != null) {
            layout_no_network.setVisibility(View.VISIBLE);
            if (btn_nonetwork == null) {
                btn_nonetwork = (TextView) parentView.findViewById(R.id.btn_nonetwork);
            }
            btn_nonetwork.setOnClickListener(v -> {
                NetWorkUtil networkTools = new NetWorkUtil(getActivity());
                if (!networkTools.checkNetConn()) {
                    Toasts.showShort(MyApplication.getContext().getString(R.string.internet_no_connect));
                } else {
                    layout_no_network.setVisibility(View.GONE);
                    mHandler.sendEmptyMessage(NO_NETWORK);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgressDialog();
        progressDialog = null;
        // Cleared along with the view so that showNoNetwork looks the ids up in the next view
        // hierarchy, not in a destroyed one.
        layout_no_network = null;
        btn_nonetwork = null;
    }
}
