package com.vellevan.commonlib.base;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Gives BaseActivity its bindToLife. It is declared here, in a class without type parameters, so
 * that screens extending the raw BaseActivity still get a typed transformer.
 */
public abstract class RxBaseActivity extends RxAppCompatActivity {

    /**
     * Binds an Observable to this screen's life cycle: it is disposed when the screen is
     * destroyed.
     */
    public <E> LifecycleTransformer<E> bindToLife() {
        return this.<E>bindToLifecycle();
    }
}
