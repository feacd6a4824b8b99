/*
 * Post-login screen that shows a newcomer's gift: a greeting, the gift title and, if there are
 * any, the reward coupons in a list. Data comes from the launching intent and is read once in
 * initView. Tapping a coupon child view opens that coupon's detail. The "my coupon" link opens the
 * coupon list, and both it and the close icon finish this screen.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.adapter.GiftCouponAdapter;
import com.vellevan.lky4CustIntegClient.login.bean.UserGiftBean;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponUseDetailActivity;

public class NewUserGiftActivity extends Activity {

    @BindView(R.id.tv_gift_user)
    TextView tvGiftUser;
    @BindView(R.id.tv_gift_desc)
    TextView tvGiftDesc;
    @BindView(R.id.rv_gift_coupon)
    RecyclerView rvGiftCoupon;
    @BindView(R.id.tv_my_coupon)
    TextView tvMyCoupon;

    private GiftCouponAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21 the content is laid out behind a transparent status bar; older versions keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_new_user_gift);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        final String userName = getIntent().getStringExtra("username");
        // With an empty or missing name the greeting keeps the layout's own text.
        if (!TextUtils.isEmpty(userName)) {
            tvGiftUser.setText("Hi," + userName + "，恭喜您获得");
        }
        // The "userGift" extra is required: if it is absent the cast yields null and getTitle
        // throws.
        final UserGiftBean userGiftBean = (UserGiftBean) getIntent().getSerializableExtra("userGift");
        tvGiftDesc.setText(userGiftBean.getTitle());

        // A null or empty reward list hides both the list and the "my coupon" link, so nothing
        // invites the user to coupons that do not exist.
        if (userGiftBean.getActivityRewardDetails() != null && userGiftBean.getActivityRewardDetails().size() > 0) {
            mAdapter = new GiftCouponAdapter(userGiftBean.getActivityRewardDetails());
            rvGiftCoupon.setLayoutManager(new LinearLayoutManager(this));
            rvGiftCoupon.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The element at the clicked position is cast to CouponInfo; its id is turned
                    // into a string by concatenation, so 42 becomes "42".
                    String couponId = ((CouponInfo) userGiftBean.getActivityRewardDetails().get(position)).getId()+"";
                    CouponUseDetailActivity.start(NewUserGiftActivity.this, couponId);
                }
            });
        } else {
            rvGiftCoupon.setVisibility(View.GONE);
            tvMyCoupon.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_my_coupon)
    void myCoupon() {
        Intent intent = new Intent(this, CouponListActivity.class);
        startActivity(intent);
        // Finishing after starting the list means back from the list skips this gift screen.
        finish();
    }

    @OnClick(R.id.iv_close)
    void close() {
        finish();
    }
}
