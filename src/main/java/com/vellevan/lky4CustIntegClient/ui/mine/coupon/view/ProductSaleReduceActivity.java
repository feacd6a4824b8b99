/*
 * Lists, in a two-column grid, the products a coupon can be combined with, under a header showing
 * the coupon's description and validity dates. The CouponInfo comes from the "coupon" intent
 * extra. initViews requests the first page from the presenter, whose mDatas list backs the
 * adapter, and each load-more repeats the same request. Presenter callbacks end the loading state:
 * loadDataSuccess after a page, loadAllData when nothing more remains, and loadComplete to drop
 * the progress dialog.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ProductCardAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract.ProductSaleReduceView;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.presenter.ProductSaleReducePresenter;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widget.decoration.ItemDecorationMeRecommend;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.model.ObjectProduct;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 可使用商品界面
 */

public class ProductSaleReduceActivity extends BaseActivity<ProductSaleReducePresenter> implements ProductSaleReduceView{


    @BindView(R.id.title_name)
    TextView textTitle;
    @BindView(R.id.rcv_product)
    RecyclerView mRecycleView;
    private ProductCardAdapter mAdapter;
    /**
     * Read once from the serialized "coupon" extra in initViews and used by the header and by
     * every product request, so initViews needs the extra to be present.
     */
    private CouponInfo mCouponInfo;
    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_product_sale_reduce;
    }

    @Override
    protected void initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.statusBarLightModeHasTheme(this);
            ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        }
        textTitle.setText("凑单");
        mCouponInfo = (CouponInfo) getIntent().getSerializableExtra("coupon");
        // Without network no request is made and no dialog is shown, but the adapter and header
        // are still built. The first argument is the fixed string "2", which load-more also sends.
        if (CheckNetWorkTools()) {
            showProgressDialog();
            mPresenter.getCouponProduct("2", mCouponInfo.getId() + "", mCouponInfo.getCoupon_style());
        }
        // intData must run before initHeaderView and initListener, because both use mAdapter.
        intData();
        initHeaderView();
        initListener();
    }

    private void intData() {
        // The adapter holds the presenter's mDatas, so rows the presenter adds appear after
        // notifyDataSetChanged.
        mAdapter  = new ProductCardAdapter(mPresenter.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.addItemDecoration(new ItemDecorationMeRecommend(getResources().getDimensionPixelSize(R.dimen.x_ui_px_10_0), 0, 2));//分割线
        mRecycleView.setAdapter(mAdapter);
    }

    private void initHeaderView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_product_sale_reduce_header , null , false);
        mAdapter.setHeaderView(headView);
        TextView textInfo = headView.findViewById(R.id.tv_coupon_info);
        // The header text is the description followed by the start and end dates in parentheses,
        // each shortened by getTime. A date that fails to parse shows as empty.
        String couponInfoStr = mCouponInfo.getDesc() + "(" + getTime(mCouponInfo.getCouponStartDate()) + "-" + getTime(mCouponInfo.getCouponEndDate()) + ")";
        textInfo.setText(couponInfoStr);
    }

    /**
     * Parses a yyyy-MM-dd string and formats it as yyyy.MM.dd, then removes the current year
     * together with its dot. Dates in the current year therefore show only month and day, while
     * other years keep the full form. On a ParseException it prints the stack trace and returns an
     * empty string.
     */
    private String getTime(String time){
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
            Date d = sdf.parse(time);
            String y = new SimpleDateFormat("yyyy.").format(new Date());
            result = sdf2.format(d).replace(y, "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void initListener() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more sends the same arguments as the first request, so any paging
                // position has to be kept by the presenter.
                mPresenter.getCouponProduct("2", mCouponInfo.getId() + "", mCouponInfo.getCoupon_style());
            }
        }, mRecycleView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is an ObjectProduct.
                ObjectProduct objectProduct = (ObjectProduct) mAdapter.getData().get(position);
                if (objectProduct != null) {
                    ProductManager.getInstance().showProductDetail(objectProduct.getCompanyId()+"" , objectProduct.getProductName() ,objectProduct.getProductId()+"" ,ProductSaleReduceActivity.this);
                }
            }
        });
    }

    @Override
    protected ProductSaleReducePresenter createPresenter() {
        return new ProductSaleReducePresenter(this);
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @Override
    public void loadDataSuccess() {
        mAdapter.loadMoreComplete();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadAllData() {
        mAdapter.loadMoreEnd();
    }
}
