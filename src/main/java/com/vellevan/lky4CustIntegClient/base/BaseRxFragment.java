/*
 * Base Rx fragment that pairs with a presenter and defers initData until the fragment is both
 * created and visible. It also offers the same dialog and no-network banner helpers as the other
 * bases. onCreate creates the presenter and installs a handler in the shared static notifyHandler.
 * checkNetwork uses an internal handler, so a successful retry calls the presenter's
 * networtConnected. onDestroyView detaches the presenter and clears the cached views.
 */
package com.vellevan.lky4CustIntegClient.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

public abstract class BaseRxFragment<P extends BasePresenter> extends RxFragment{
    public static final int Token_Error = 131001;//Token过期错误状态码
    public static final int NO_NETWORK = 530;

    public static Handler notifyHandler;//通知更新
    public Handler actHandler; // 监听 handle
    public RelativeLayout layout_no_network; // 无网络提示 布局
    public TextView btn_nonetwork; // 重新加载button
    private View view;
    private CustomProgressDialog progressDialog = null;

    /**
     * Set from createPresenter in onCreate. The retry handler calls it without a null check, so
     * createPresenter must return non-null whenever checkNetwork is used.
     */
    protected P mPresenter;
    protected View parentView;
    /**
     * Defaults to true, so a fragment that is never given a visibility hint loads as soon as its
     * view exists.
     */
    protected boolean isVisible = true;//当前页面是否可见
    /**
     * Set when the view was built while hidden, marking initData as still owed.
     */
    private boolean isPrepared = false;//是否可以开始加载数据
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        notifyHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == NO_NETWORK && actHandler != null) {
                    showNoNetwork(actHandler, BaseRxFragment.this.view);
                }
            }
        };
    }

    protected abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.parentView = this.initView(inflater,container);
        ButterKnife.bind(this,parentView);

        // Example: a pager sets the hint to false first, so isPrepared becomes true here. When the
        // hint later turns true, onVisible finds parentView set and runs initData once.
        if (isVisible){
            this.initData();
        }else {
            isPrepared = true;
        }
        return parentView;
    }

    /**
     * 初始化view
     * @param inflater 用于生成view
     * @param container 用于inflate,可能为null
     * @return view
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    /**
     * 定义该Fragment需要初始化的数据
     */
    protected abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is read back from getUserVisibleHint after the super call rather than taken
        // from the argument.
        if(getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
    /**
     * 当前fragment可见时回调
     */
    protected void onVisible(){
        // Runs only when a deferred load is pending and the view exists, then clears the flag so
        // initData is not repeated.
        if (parentView != null && isPrepared){
            initData();
            isPrepared = false;
        }
    }

    /**
     * 当前fragment不可见时回调
     */
    protected void onInvisible(){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached along with the view, and the banner views are cleared so the
        // next view hierarchy is searched afresh.
        if (mPresenter!=null){
            mPresenter.detachView();//解绑View
        }
        layout_no_network = null;
        btn_nonetwork = null;
        hideProgressDialog();
        progressDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notifyHandler = null;
    }

    protected boolean checkNetwork(View view){
        return CheckNetWorkTools(handler,view);
    }
    /**
     * Bound to the thread that constructs the fragment. It turns a NO_NETWORK reconnect message
     * into a presenter call.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NO_NETWORK){
                mPresenter.networtConnected();
            }
        }
    };

    /**
     * 显示dialog的方法
     */
    public void showProgressDialog(Context context) {
        try {
            if (progressDialog == null) {
                // The dialog is created once with the host activity. A BadTokenException from show
                // is logged, not thrown.
                progressDialog = CustomProgressDialog.createDialog(getActivity());
            }
            progressDialog.show();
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
        // Always dropped, so the next show builds a new dialog.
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
            CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
            isConnected = false;
        }
        return isConnected;
    }

    public Boolean CheckNetWorkTools(Handler handler, View view) {
        actHandler = handler;
        // Stored so that notifyHandler can re-show the banner in this view for the same handler.
        this.view = view;
        NetWorkUtil networkTools = new NetWorkUtil(getActivity());
        Boolean isConnected = true;
        if (!networkTools.checkNetConn()) {
            hideProgressDialog();
            showNoNetwork(handler, view);
            isConnected = false;
        }
        return isConnected;
    }

    public void showNoNetwork(final Handler mHandler, View parentView) {
        hideProgressDialog();
        // Views are cached on first use, so parentView must be non-null at that point and must
        // contain both ids. Each call replaces the listener.
        if (layout_no_network == null) {
            layout_no_network = (RelativeLayout) parentView.findViewById(R.id.layout_no_network);
        }

        layout_no_network.setVisibility(View.VISIBLE);
        if (btn_nonetwork == null) {
            btn_nonetwork = (TextView) parentView.findViewById(R.id.btn_nonetwork);
        }
        btn_nonetwork.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NetWorkUtil networkTools = new NetWorkUtil(getActivity());
                if (!networkTools.checkNetConn()) {
                    CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
                } else {
                    layout_no_network.setVisibility(View.GONE);
                    mHandler.sendEmptyMessage(NO_NETWORK);
                }
            }
        });
    }
}
