/*
 * Favorite-video screen that inflates the shared favorite list layout and creates a
 * FavVideoPresenter bound to itself.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.video;

import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;

public class FavVideoFragment extends BaseFragment<FavVideoPresenter> implements IFavVideoView {

    @Override
    public void loadComplete() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_fav;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected FavVideoPresenter createPresenter() {
        return new FavVideoPresenter(this);
    }
}
