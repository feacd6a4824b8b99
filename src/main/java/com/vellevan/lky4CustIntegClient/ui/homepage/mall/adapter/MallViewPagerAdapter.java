/*
 * Feeds a ViewPager one MallRecommendFragment per category of a RecommendBean, and titles each
 * page with its category name. The page count is the size of the bean's category collection, or 0
 * when the bean or that collection is null.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.RecommendBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment.MallRecommendFragment;

public class MallViewPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;

    private RecommendBean map;

    public MallViewPagerAdapter(FragmentManager fm, RecommendBean recommendBean) {
        super(fm);
        mFragmentManager = fm;
        this.map = recommendBean;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position. Each
        // fragment gets the whole bean plus its own index.
        return MallRecommendFragment.newInstance(map,position);
    }

    @Override
    public int getCount() {
        return map!=null && map.getCategroyMap()!=null ? map.getCategroyMap().size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles read, by position, the same category collection whose size getCount returns.
        return map!=null ? map.getCategroyMap().get(position).getCategoryNm() : "";
    }
}
