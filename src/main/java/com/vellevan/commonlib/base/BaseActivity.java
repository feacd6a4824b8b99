package com.vellevan.commonlib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.lky4CustIntegClient.R;

import butterknife.ButterKnife;

/**
 * Base of the presenter-driven screens. onCreate sets the layout from attachLayoutRes, binds the
 * ButterKnife fields, creates the presenter and then calls initViews. A layout that includes the
 * no-network panel (layout_no_network with its retry button btn_nonetwork) gets it shown by
 * CheckNetWork; a successful retry calls networtConnected, which by default asks the presenter
 * to load again.
 */
public abstract class BaseActivity<T extends IBasePresenter> extends RxBaseActivity implements IBaseView {

    protected T mPresenter;

    public RelativeLayout layout_no_network; // 无网络提示 布局
    public TextView btn_nonetwork; // 重新加载button

    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(attachLayoutRes());
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        initViews();
    }

    /** The layout of the screen. */
    protected abstract int attachLayoutRes();

    /** The presenter of the screen (may be null for screens without one). */
    protected abstract T createPresenter();

    /** Sets up the views; runs after the fields are bound and the presenter exists. */
    protected abstract void initViews();

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    /**
     * 显示dialog的方法
     */
    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        try {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            // the window is gone
        }
    }

    /**
     * progressDialog消失方法
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // the window is gone
        }
    }

    /**
     * True when the network is connected; otherwise shows the no-network panel and returns
     * false.
     */
    protected boolean CheckNetWork() {
        boolean connected = NetworkUtils.isConnected(this);
        if (!connected) {
            showNoNetwork();
        }
        return connected;
    }

    /**
     * True when the network is connected; otherwise tells the user with a toast and returns
     * false.
     */
    public boolean CheckNetWorkTools() {
        boolean connected = NetworkUtils.isConnected(this);
        if (!connected) {
            hideProgressDialog();
            Toasts.showShort(getString(R.string.internet_no_connect));
        }
        return connected;
    }

    /**
     * Shows the layout's no-network panel (a toast when the layout has none). Its retry button
     * hides the panel and calls networtConnected once the network is back.
     */
    protected void showNoNetwork() {
        hideProgressDialog();
        if (layout_no_network == null) {
            layout_no_network = (RelativeLayout) findViewById(R.id.layout_no_network);
        }
        if (btn_nonetwork == null) {
            btn_nonetwork = (TextView) findViewById(R.id.btn_nonetwork);
        }
        if (layout_no_network == null) {
            Toasts.showShort(getString(R.string.internet_no_connect));
            return;
        }
        layout_no_network.setVisibility(View.VISIBLE);
        if (btn_nonetwork != null) {
            btn_nonetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isConnected(BaseActivity.this)) {
                        layout_no_network.setVisibility(View.GONE);
                        networtConnected();
                    } else {
                        Toasts.showShort(getString(R.string.internet_no_connect));
                    }
                }
            });
        }
    }

    /**
     * The network is back after a retry: the presenter loads again.
     */
    protected void networtConnected() {
        if (mPresenter != null) {
            mPresenter.networkConnected();
        }
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        progressDialog = null;
        super.onDestroy();
    }
}
