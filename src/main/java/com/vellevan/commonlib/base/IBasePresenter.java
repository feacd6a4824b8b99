package com.vellevan.commonlib.base;

/**
 * The presenter behind a BaseActivity or BaseFragment.
 */
public interface IBasePresenter {

    /** Loads the screen's data (the first page). */
    void getData();

    /** The network is back after the screen showed its no-network panel: load again. */
    void networkConnected();
}
