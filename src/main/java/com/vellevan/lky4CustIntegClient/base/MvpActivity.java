package com.vellevan.lky4CustIntegClient.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * MVP activity on BaseAppCompatActivity: the presenter is made in onCreate (before the subclass
 * sets its content, which runs after super.onCreate) and detached in onDestroy.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseAppCompatActivity {
    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    /**
     * Checks the network; without it the no-network banner of the layout is shown, and a
     * successful retry calls the presenter's networtConnected.
     */
    protected boolean checkNetwork() {
        return CheckNetWorkTools(presenterHandler, this);
    }

    private Handler presenterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NO_NETWORK && mPresenter != null) {
                mPresenter.networtConnected();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
