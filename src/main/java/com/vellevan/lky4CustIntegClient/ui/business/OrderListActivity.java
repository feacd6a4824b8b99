/*
 * Shows a single order list screen. It sets a light status bar with a white color and reads the
 * bindUserId extra. It then adds a MyOrderListFragment built with ORDER and "30" for that user
 * into layout_container. The back icon finishes the activity.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;

public class OrderListActivity extends BaseActivity {
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_list_single;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        String userId = getIntent().getStringExtra("bindUserId");
        MyOrderListFragment myOrderListFragment =MyOrderListFragment.getAgentFragment(MyOrderListFragment.ORDER,"30",userId);
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so this check avoids stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // This uses add, not replace, and runs only while layout_container holds no fragment.
            transaction.add(R.id.layout_container, myOrderListFragment);
            transaction.commit();
        }
    }

    /**
     * Wired through OrderListActivity_ViewBinding, which calls back on a click.
     */
    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadComplete() {

    }
}
