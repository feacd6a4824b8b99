/*
 * Presenter that groups child presenters sharing its view and detaches them all together.
 */
package com.vellevan.lky4CustIntegClient.base;

import java.util.ArrayList;
import java.util.List;

public abstract class WrapperPresenter<T extends IView> extends BasePresenter<T> {
    private List<IPresenter> presenters = new ArrayList<>();
    @SafeVarargs
    public final <E extends BasePresenter<T>> void create(E... presenters){
        for (E presenter:presenters){
            presenter.attachView(mView);
            this.presenters.add(presenter);
        }
    }
    @Override
    public void detachView() {
        super.detachView();
        for (IPresenter presenter:presenters){
            presenter.detachView();
        }
    }

}
