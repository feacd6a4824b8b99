package com.vellevan.commonlib.base;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Gives BaseFragment its bindToLife. It is declared here, in a class without type parameters, so
 * that fragments extending the raw BaseFragment still get a typed transformer.
 */
public abstract class RxBaseFragment extends RxFragment {

    /**
     * Binds an Observable to this fragment's life cycle: it is disposed when its view is
     * destroyed.
     */
    public <E> LifecycleTransformer<E> bindToLife() {
        return this.<E>bindToLifecycle();
    }
}
