/*
 * Hosts a PurchaseListFragment in layout_content in single-page mode. Back closes the screen with
 * result code 10001 so the caller can react.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.PurchaseListFragment;

/**
 * 购物车Activity
 */
public class ShoppingCarActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_car);
        ButterKnife.bind(this);

        FragmentManager fm = getSupportFragmentManager();
        // A list the manager restored into the container is kept.
        if (fm.findFragmentById(R.id.layout_content) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            PurchaseListFragment purchaseListFragment = new PurchaseListFragment();
            Bundle mBundle = new Bundle();
            // The flag travels in the fragment's arguments, which the fragment manager keeps when
            // it restores the fragment.
            mBundle.putBoolean("isOnePage", true);
            purchaseListFragment.setArguments(mBundle);
            ft.add(R.id.layout_content, purchaseListFragment);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The screen finishes with result 10001, not the default cancelled result, and skips
        // super.onBackPressed.
        setResult(10001);
        finish();
    }

}
