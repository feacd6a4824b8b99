package com.vellevan.commonlib.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * What every screen offers its presenter: a transformer that ends a request when the screen goes
 * away, and the call that a request has finished.
 */
public interface IBaseView {

    /**
     * Binds an Observable to the screen's life cycle: it is disposed when the screen is destroyed.
     */
    <T> LifecycleTransformer<T> bindToLife();

    /**
     * A request has finished (successfully or not): stop spinners and progress dialogs.
     */
    void loadComplete();
}
