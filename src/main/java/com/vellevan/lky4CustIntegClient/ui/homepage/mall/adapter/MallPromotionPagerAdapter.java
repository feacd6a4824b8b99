package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.fragment.MallPromotionFragment;

import java.util.List;

/**
 * One promotion page per tab of a mall promotion column, each built from its BannerBean; the tab
 * shows the bean's title.
 */
public class MallPromotionPagerAdapter extends FragmentPagerAdapter {

    private List<BannerBean> list;

    public MallPromotionPagerAdapter(FragmentManager fm, List<BannerBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return MallPromotionFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}
