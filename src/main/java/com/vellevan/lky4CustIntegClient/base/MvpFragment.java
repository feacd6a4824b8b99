package com.vellevan.lky4CustIntegClient.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * MVP fragment on BaseMainFragment for screens that build their own view in onCreateView. The
 * presenter is made in onCreate and detached with the view.
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseMainFragment {
    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    /**
     * Checks the network; without it the no-network banner of view is shown, and a successful
     * retry calls the presenter's networtConnected.
     */
    protected boolean checkNetwork(View view) {
        return CheckNetWorkTools(handler, view);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NO_NETWORK && mPresenter != null) {
                mPresenter.networtConnected();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
