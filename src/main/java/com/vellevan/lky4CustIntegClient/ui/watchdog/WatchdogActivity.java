/*
 * Shows a three-tab screen with one fragment per tab. The pager adapter supplies both the
 * fragments and the tab labels, so the tab strip and the pages stay in step. onCreate binds the
 * views, tints the status bar white and runs the init hooks, and initViews connects the tab strip
 * to the pager.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.watchdog.fragments.FodderManagerFragment;
import com.vellevan.lky4CustIntegClient.ui.watchdog.fragments.PigManagerFragment;
import com.vellevan.lky4CustIntegClient.ui.watchdog.fragments.WatchdogManageFragment;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;

public class WatchdogActivity extends BaseActivity<IBasePresenter> implements View.OnClickListener {

    @BindView(R.id.tl_tabs)
    TabLayout tl_tabs;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;

    /**
     * Starts the screen with no extras and no result expected, so any context is enough.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WatchdogActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_watchdog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tl_tabs and vp_pager from the layout; any code that reads those fields must run
        // after this call.
        ButterKnife.bind(this);
        StatusBarUtil.setColorNoTranslucent(this, Color.WHITE);
        initData();
        initViewState();
    }

    private void initViewState() {

    }

    private void initData() {

    }


    @Override
    protected void initViews() {
        // The adapter builds its pages through the activity's support FragmentManager, so the page
        // fragments follow this activity's lifecycle.
        vp_pager.setAdapter(new WatchdogPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates one tab per adapter page and names it from getPageTitle, so
        // the adapter has to be set before this call.
        tl_tabs.setupWithViewPager(vp_pager);
    }

    @Override
    protected IBasePresenter createPresenter() {
        // This screen makes no presenter calls, so no presenter is created.
        return null;
    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.iv_back)
    void onBack() {
        // The back icon uses the normal back handling.
        onBackPressed();
    }


    private static class WatchdogPagerAdapter extends FragmentPagerAdapter {

        /**
         * Entry i is the label for page i from getItem, so the array length has to match getCount.
         */
        private String[] titles = {"视频管理", "饲料兽药管理", "生猪管理"};

        public WatchdogPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            BaseFragment fragment;
            // Position 2 and any position outside 0..2 both return the last page's fragment.
            switch (position) {

                case 0:
                    fragment = WatchdogManageFragment.newInstance();
                    break;
                case 1:
                    fragment = FodderManagerFragment.newInstance();
                    break;
                case 2:
                default:
                    fragment = PigManagerFragment.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at three pages; raising this without adding a title would make getPageTitle
            // throw ArrayIndexOutOfBoundsException.
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // There is no bounds check; the pager only asks for positions 0 to getCount() - 1.
            return titles[position];
        }
    }

}
