package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.CommunityFragment;

import java.util.List;

/**
 * The community home's pages (recommended and nearby posts), one CommunityFragment each, in the
 * order of the list. The tabs above them carry their own labels, so no page titles.
 */
public class CommunityViewPagerAdapter extends FragmentPagerAdapter {

    private List<CommunityFragment> fragments;

    public CommunityViewPagerAdapter(FragmentManager fm, List<CommunityFragment> fragments) {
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
