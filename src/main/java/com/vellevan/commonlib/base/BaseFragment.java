package com.vellevan.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.lky4CustIntegClient.R;

import butterknife.ButterKnife;

/**
 * Base of the presenter-driven fragments. onCreateView inflates attachLayoutRes, binds the
 * ButterKnife fields, creates the presenter and calls initViews. isVisible follows the fragment's
 * user-visible hint (true for fragments that never get one); onVisible and onInvisible tell the
 * fragment when its page is shown or left.
 */
public abstract class BaseFragment<T extends IBasePresenter> extends RxBaseFragment implements IBaseView {

    protected final String TAG = getClass().getSimpleName();

    protected T mPresenter;
    protected Context mContext;
    protected View parentView;
    /** 当前页面是否可见 */
    protected boolean isVisible = true;

    public RelativeLayout layout_no_network; // 无网络提示 布局
    public TextView btn_nonetwork; // 重新加载button

    private CustomProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(attachLayoutRes(), container, false);
        ButterKnife.bind(this, parentView);
        mPresenter = createPresenter();
        initViews();
        return parentView;
    }

    /** The layout of the fragment. */
    protected abstract int attachLayoutRes();

    /** The presenter of the fragment (may be null). */
    protected abstract T createPresenter();

    /** Sets up the views; runs after the fields are bound and the presenter exists. */
    protected abstract void initViews();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /** The fragment's page has become the one shown (in a ViewPager). */
    protected void onVisible() {
    }

    /** The fragment's page is no longer the one shown. */
    protected void onInvisible() {
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    /**
     * 显示dialog的方法
     */
    public void showProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(getActivity());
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
     * True when the network is connected; otherwise shows the fragment's no-network panel (a toast
     * when its layout has none) and returns false. The panel's retry button calls
     * networkConnected once the network is back.
     */
    protected boolean checkNetWork() {
        boolean connected = NetworkUtils.isConnected(mContext);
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
        boolean connected = NetworkUtils.isConnected(mContext);
        if (!connected) {
            hideProgressDialog();
            Toasts.showShort(R.string.internet_no_connect);
        }
        return connected;
    }

    protected void showNoNetwork() {
        hideProgressDialog();
        if (parentView != null && layout_no_network == null) {
            layout_no_network = (RelativeLayout) parentView.findViewById(R.id.layout_no_network);
            btn_nonetwork = (TextView) parentView.findViewById(R.id.btn_nonetwork);
        }
        if (layout_no_network == null) {
            Toasts.showShort(R.string.internet_no_connect);
            return;
        }
        layout_no_network.setVisibility(View.VISIBLE);
        if (btn_nonetwork != null) {
            btn_nonetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isConnected(mContext)) {
                        layout_no_network.setVisibility(View.GONE);
                        networkConnected();
                    } else {
                        Toasts.showShort(R.string.internet_no_connect);
                    }
                }
            });
        }
    }

    /**
     * The network is back after a retry: the presenter loads again.
     */
    protected void networkConnected() {
        if (mPresenter != null) {
            mPresenter.networkConnected();
        }
    }

    @Override
    public void onDestroyView() {
        hideProgressDialog();
        progressDialog = null;
        layout_no_network = null;
        btn_nonetwork = null;
        super.onDestroyView();
    }
}
