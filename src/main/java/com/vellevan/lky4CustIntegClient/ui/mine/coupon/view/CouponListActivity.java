/*
 * Hosts the coupon wallet screen: two tabbed pages in a ViewPager driven by a SlidingTabLayout,
 * under a title bar whose right-hand text opens a usage dialog. No presenter is created here; each
 * page fragment loads its own data.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

import java.util.ArrayList;

public class CouponListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.tv_edit)
    TextView textRight;

    @BindView(R.id.tab_card_bag)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_card_bag)
    ViewPager mViewPager;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initViews() {
        textTitle.setText(getString(R.string.me_card_bag));
        textRight.setText(getString(R.string.use_introduction));
        textRight.setVisibility(View.VISIBLE);
        initViewpager();
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadComplete() {

    }

    private void initViewpager() {
        fragmentList.add(new CouponListFragment());
        fragmentList.add(new ShoppingListFragment());

        // With only two pages, a limit of 3 keeps both fragments alive while the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(3);
        // Titles pair with fragmentList by position: the first title labels CouponListFragment and
        // the second labels ShoppingListFragment.
        mTabLayout.setViewPager(mViewPager,
                new String[] { "企业券" ,  "平台券"},
                this, fragmentList);
        // Callers choose the opening tab through the "page" extra; without that extra, the first
        // tab shows.
        mTabLayout.setCurrentTab(getIntent().getIntExtra("page", 0));
    }

    @OnClick(R.id.tv_edit)
    void useIntroduce() {
        // The right-hand title text, made visible in initViews, is the only way into this dialog.
        new CouponUseIntroduceDialog().show(this);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }
}
