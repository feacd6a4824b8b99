package com.vellevan.lky4CustIntegClient.base;

/**
 * The MVP fragment base that the screens name: BaseRxFragment under the name its callers use
 * (presenter from createPresenter, initView/initData, lazy loading by visibility, checkNetwork).
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseRxFragment<P> {
}
