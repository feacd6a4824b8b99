/*
 * Hosts the pig-price information list. It sets the title from a string resource and, when the
 * network check passes and the container is still empty, adds one PriceInfoFragment in detail
 * mode, which loads and pages the list itself. The activity has no presenter of its own.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;

public class PriceInfoActivity extends BaseActivity {
  @BindView(R.id.tv_title) TextView mTextTitle;

  @Override protected int attachLayoutRes() {
    return R.layout.activity_price_info;
  }

  @Override protected IBasePresenter createPresenter() {
    return null;
  }

  @Override protected void initViews() {
    mTextTitle.setText(getResources().getString(R.string.string_pig_info));
    // Without a network the container stays empty, and nothing here adds the fragment later.
    // A fragment the manager restored into the container is kept.
    if(CheckNetWork() && getSupportFragmentManager().findFragmentById(R.id.layout_price_info_container) == null){
      FragmentManager mFragmentManager=  getSupportFragmentManager();
      FragmentTransaction trans=  mFragmentManager.beginTransaction();
      trans.add(R.id.layout_price_info_container,PriceInfoFragment.getInstance(PriceInfoFragment.FRAGMENT_DETAIL));
      trans.commit();
    }
  }

  /**
   * The back icon goes through onBackPressed, so it behaves the same as the system back key.
   */
  @OnClick(R.id.iv_back) void back() {
    onBackPressed();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  @Override public void loadComplete() {

  }
}
