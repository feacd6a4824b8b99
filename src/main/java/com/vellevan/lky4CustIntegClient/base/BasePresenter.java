package com.vellevan.lky4CustIntegClient.base;

/**
 * Presenter base of the MVP screens (MvpActivity, MvpFragment, BaseMvpFragment): holds the view
 * between attachView and detachView. Requests that finish after detachView must check mView for
 * null.
 */
public abstract class BasePresenter<T extends IView> implements IPresenter<T> {
    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Called when the user retries from the no-network banner and the network is back. Does
     * nothing unless a presenter overrides it.
     */
    protected void networtConnected() {
    }
}
