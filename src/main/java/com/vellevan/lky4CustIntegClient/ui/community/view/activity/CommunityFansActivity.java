/*
 * Shows a user's friend, following and fan lists as three swipeable tabs for the user id passed
 * in, opening on the tab the caller picked. start() packs the tab index and user id into the
 * Intent. initViews() reads them back, then intViewPager() builds one CommunityFansFragment per
 * list and hands the pages, with their titles, to the tab layout.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.CommunityFansFragment;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

import java.util.ArrayList;

public class CommunityFansActivity extends BaseActivity {


    @BindView(R.id.tab_card_fans)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_fans)
    ViewPager mViewPager;

    private int checkType;
    private String uId;

    /**
     * type is the tab to open: 0 for 互粉, 1 for 关注 and 2 for 粉丝, which is the order intViewPager()
     * adds the pages in.
     */
    public static void start(Context mContext, int type, String userId) {
        Intent intent = new Intent(mContext, CommunityFansActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", userId);
        mContext.startActivity(intent);
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadComplete() {

    }

    /**
     * Pages go in as friends, then follow, then fans, the same order as the title array passed
     * next to them, and checkType is used as an index into this order.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_fans;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        // A missing type extra falls back to 0, which is the first tab.
        checkType = getIntent().getIntExtra("type", 0);
        uId = getIntent().getStringExtra("id");
        intViewPager();
    }

    private void intViewPager() {
        fragmentList.add(CommunityFansFragment.newInstance(CommunityFansFragment.COMMUNITY_FRIENDS, uId));
        fragmentList.add(CommunityFansFragment.newInstance(CommunityFansFragment.COMMUNITY_FOLLOW, uId));
        fragmentList.add(CommunityFansFragment.newInstance(CommunityFansFragment.COMMUNITY_FANS, uId));
        // With only three pages, a limit of 3 keeps every page alive once it is created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager, new String[]{"互粉", "关注", "粉丝"}, this, fragmentList);
        // start() never sets a page extra, so for that caller this selects tab 0. The two calls
        // below run after it and settle the final tab from checkType.
        mTabLayout.setCurrentTab(getIntent().getIntExtra("page", 0));
        mViewPager.setCurrentItem(checkType);
        mTabLayout.setCurrentTab(checkType);

    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }
}
