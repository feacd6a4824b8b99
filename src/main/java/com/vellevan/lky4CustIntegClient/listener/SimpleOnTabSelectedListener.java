package com.vellevan.lky4CustIntegClient.listener;

import android.support.design.widget.TabLayout;

/**
 * TabLayout listener with empty callbacks, so callers override only the ones they need.
 */
public class SimpleOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
