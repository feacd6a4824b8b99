package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.DynamicFragment;

import java.util.List;

/**
 * The pages of a personal page (posts, and replies on the own page), one DynamicFragment each, in
 * the order of the list. The sliding tab layout gets its titles from the caller.
 */
public class DynamicViewPagerAdapter extends FragmentPagerAdapter {

    private List<DynamicFragment> fragments;

    public DynamicViewPagerAdapter(FragmentManager fm, List<DynamicFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
