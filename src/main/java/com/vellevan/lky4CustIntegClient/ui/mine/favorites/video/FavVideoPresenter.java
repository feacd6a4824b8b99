/*
 * Presenter for the favorite-video screen; it holds the IFavVideoView it was built with.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.video;

import com.vellevan.commonlib.base.IBasePresenter;

public class FavVideoPresenter implements IBasePresenter {
    private IFavVideoView mView;

    public FavVideoPresenter(IFavVideoView view){
        mView = view;
    }
    @Override
    public void getData() {
    }

    public void getVideoList() {
    }

    @Override
    public void networkConnected() {

    }
}
