/*
 * Shows a tab bar over a ViewPager of ten list pages, with no presenter behind it. initData
 * measures the tab bar, hands that height to every page, fills the tabs and links them to the
 * pager. InformationScrollEvent messages from EventBus shift the app bar area by each event's
 * vertical amount.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.vellevan.lky4CustIntegClient.Adapter.ViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.EventBus.InformationScrollEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoFragment extends BaseMvpFragment {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.appbar)
    RelativeLayout mAppBarLayout;


    /**
     * Static, so every instance shares it and each initData call overwrites it.
     */
    public static int mTabLayoutHeight;


    @Override
    protected BasePresenter createPresenter() {
        // No presenter; all setup happens in initData.
        return null;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_infor, container, false);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // No layout pass has run yet, so the tab bar is measured here; that height is the one every
        // page receives.
        mTabLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mTabLayoutHeight = mTabLayout.getMeasuredHeight();

        ArrayList<String> tabTitles = new ArrayList<>();
        // Ten identical titles, each paired below with its own page, so tab count and page count
        // stay equal.
        for (int i = 0; i < 10; i++) {
            tabTitles.add("测试");
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(i)));
            fragments.add(InformationListFragment.getInstance(mTabLayoutHeight, "1"));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.setItems(fragments, tabTitles);

        mViewPager.setAdapter(adapter);
        // Links tab selection and pager swipes both ways, refilling the tabs from the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
    }


    @Subscribe
    public void onEventMainThread(InformationScrollEvent event) {
        // scrollBy moves the layout's content, not the view itself, and offsets add up over
        // successive events; a positive value moves the content up.
        mAppBarLayout.scrollBy(0, event.getScrollY());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }
}
