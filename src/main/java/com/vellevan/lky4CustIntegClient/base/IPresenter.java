/*
 * Contract a presenter uses to bind to its view and to release it.
 */
package com.vellevan.lky4CustIntegClient.base;

public interface IPresenter<T extends IView> {
    void attachView(T view);
    void detachView();
}
