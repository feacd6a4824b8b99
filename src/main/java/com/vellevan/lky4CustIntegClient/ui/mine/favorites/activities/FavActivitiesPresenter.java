/*
 * Presenter that keeps the IFavActivitiesView handed to it; its data-load and network-reconnect
 * callbacks take no action.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.activities;

import com.vellevan.commonlib.base.IBasePresenter;

public class FavActivitiesPresenter implements IBasePresenter {

    private IFavActivitiesView mView;

    public FavActivitiesPresenter(IFavActivitiesView view) {
        mView = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {

    }
}
