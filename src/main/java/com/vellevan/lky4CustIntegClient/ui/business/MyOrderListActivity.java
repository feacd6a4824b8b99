/*
 * Hosts the user's orders as five tabs, each a MyOrderListFragment filtered by one status string,
 * with the tab bar and the ViewPager kept in step by listeners in both directions. It handles the
 * payment result returned to this activity and opens PaySuccessActivity on success. It also
 * listens on EventBus for order refresh events and switches to the tab that matches the event's
 * status. The back-to-top button broadcasts a ScrollToTopMessageEvent, and Umeng page timing is
 * started in onResume and ended in onPause.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.Adapter.ViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.TabEntity;
import com.vellevan.lky4CustIntegClient.listener.CustomTabEntity;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.manager.OrderManager;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.widgets.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderListActivity extends BaseAppCompatActivity{

    @BindView(R.id.tablayout_common)
    CommonTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    ViewPagerAdapter mPagerAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_search;

    /**
     * mFragments, mTabEntities, mTabTitle and mOrderStatus are parallel: index i gives the tab
     * title, the status filter and the fragment built from it.
     */
    private ArrayList<Fragment> mFragments=new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities=new ArrayList<>();
    private String[] mTabTitle = {"全部","待付款", "待收货", "待评价","退款售后"};

    /**
     * Each entry is passed unchanged to its fragment. A comma-separated entry such as "15,20"
     * gives a single tab two status codes.
     */
    public String[] mOrderStatus={
            "all",//全部
            "10",//待付款
            "15,20",//待收货
            "30",//待评价
            "50,60"//退款售后
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        AppManager.getInstance().addBaseStck(this);
        initView();
        // Registration follows initView, so the tab bar and pager exist before any event handler
        // touches them. onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tv_title.setText("我的订单");
        iv_search.setVisibility(View.VISIBLE);
        iv_search.setImageResource(R.drawable.company_search_icon);
        mPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 5 covers more than the four other pages, so every tab fragment stays alive
        // while the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
        List<String> titles=new ArrayList<>();
        // The loop length comes from mTabTitle, so mOrderStatus must have at least as many
        // entries.
        for (int i = 0; i < mTabTitle.length; i++) {
            titles.add(mTabTitle[i]);
            mFragments.add(MyOrderListFragment.getFragment(MyOrderListFragment.MY_ORDER, mOrderStatus[i]));
            mTabEntities.add(new TabEntity(mTabTitle[i]));
        }
        mPagerAdapter.setItems(mFragments,titles);
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setCurrentTab(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The "position" extra is offset by one. For example, 0 opens tab 1 and 3 opens tab 4. The
        // default -1, used when the extra is absent, leaves tab 0. The pager change reaches the
        // tab bar through onPageSelected.
        int position = getIntent().getIntExtra("position", -1);
        if(position>=0){
            mViewPager.setCurrentItem(position+1);
        }
    }


    @OnClick(R.id.rl_search)
    void search(){
        Intent intent=new Intent(this, MyOrderSearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_return)
    void back(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the default back handling, then removes the activity
        // from AppManager.
        finish();
        AppManager.getInstance().killBaseActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only payment requests with RESULT_OK are handled. pay_result "success" opens the success
        // screen, "cancel" shows the cancel toast, and any other value shows the failure toast.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT ) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");
                if (result.equals("success")){
                    paySuccess();
                    CustomToast.showToast(getString(R.string.pay_success));
                }else if (result.equals("cancel")){
                    CustomToast.showToast(getString(R.string.pay_cancel));
                }else {
                    CustomToast.showToast(getString(R.string.pay_failed));
                }
            }
        }
    }

    private void paySuccess() {
        Intent intent=new Intent(this,PaySuccessActivity.class);
        // The order id comes from OrderManager's shared mPayOrderId, not from the returned intent,
        // so it must be set before the payment starts.
        intent.putExtra("orderId", OrderManager.getInstance().mPayOrderId);
        startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(final OrderRefreshMessageEvent event) {
        // Maps status to tab: "50" to 4, "15" to 2, "30" to 3 and "all" to 0. Both the tab bar and
        // the pager are set explicitly. Any other status leaves the current tab unchanged.
        if(event.getOrderStaus().equals("50")){
            mTabLayout.setCurrentTab(4);
            mViewPager.setCurrentItem(4);
        }else if(event.getOrderStaus().equals("15")){
            mTabLayout.setCurrentTab(2);
            mViewPager.setCurrentItem(2);
        }else if(event.getOrderStaus().equals("30")){
            mTabLayout.setCurrentTab(3);
            mViewPager.setCurrentItem(3);
        }else if(event.getOrderStaus().equals("all")){
            mTabLayout.setCurrentTab(0);
            mViewPager.setCurrentItem(0);
        }else if(event.getOrderStaus().equals("10")){
        }
    }

    @OnClick(R.id.iv_back_top)
    void scrollTop(){
        // Broadcasts instead of calling a fragment, so every registered subscriber receives the
        // event and decides whether to react.
        EventBus.getDefault().post(new ScrollToTopMessageEvent(101));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same string resource, so the two calls
        // refer to one page name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_order));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_order));
    }
}
