/*
 * Fragment that inflates the shared favourites layout and creates a FavActivitiesPresenter bound
 * to itself; its view setup and load-complete callback take no action.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.activities;

import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;

public class FavActivitiesFragment extends BaseFragment<FavActivitiesPresenter> implements IFavActivitiesView {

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
    protected FavActivitiesPresenter createPresenter() {
        return new FavActivitiesPresenter(this);
    }
}
