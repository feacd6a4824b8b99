/*
 * Shows one coupon's details above a two-column grid of the products the coupon applies to. start
 * passes the coupon id, and initViews reads it and asks the presenter for the coupon detail. It
 * then builds the adapter over the presenter's own mDatas list and attaches the header. When the
 * detail arrives in getCouponDetail, its type, company id and style are stored and reused for
 * every product page request, and the follow state is fetched. The follow button's behaviour
 * depends on collectedCompany, which presenter callbacks and a sticky EventBus event keep in step.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.EventBus.CompanyFavEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ProductCardAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.contract.CouponUseView;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.presenter.CouponUseDetailPresenter;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widget.decoration.ItemDecorationMeRecommend;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectProduct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives presenter callbacks through CouponUseView and pull-to-refresh through
 * SpringView.OnFreshListener.
 */
public class CouponUseDetailActivity extends BaseActivity<CouponUseDetailPresenter> implements CouponUseView, SpringView.OnFreshListener {

    @BindView(R.id.rcv_use_coupon)
    RecyclerView mRecycleView;
    @BindView(R.id.title_name)
    TextView textTitle;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.view_line)
    View viewLine;
    private ProductCardAdapter mAdapter;
    private TextView mCouponPrice; // 优惠券面额
    private TextView tvCompany;
    private TextView mName;
    private TextView tvCouponName;
    private TextView tvTime;
    private TextView mTitleProduct;
    private ImageView ivShop;
    private String couponId;
    /**
     * compId, couponStyle and type are all copied from the fetched CouponInfo. Before it arrives
     * they are null, null and 0, so any product request sent earlier carries those values.
     */
    private String couponStyle;
    private int type; //1品牌  2 平台通用
    private String compId;
    /**
     * Stays 0 until the follow state is known, and while it is 0 clicks on tvCompany do nothing. 1
     * means not followed and 2 means followed.
     */
    private int collectedCompany;//判断是否关注过企业

    /**
     * Ends every loading indicator the screen may show: the progress dialog, the adapter's
     * load-more footer and the SpringView refresh. One callback therefore serves the first load, a
     * refresh and paging.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }


    /**
     * The id travels as the "couponId" extra, the same key initViews reads back.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent(mContext, CouponUseDetailActivity.class);
        intent.putExtra("couponId", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coupon_use_detail;
    }

    @Override
    protected void initViews() {
        //注册eventbus
        EventBus.getDefault().register(this);
        // The EventBus registration just above is paired with unregister in onDestroy. Because
        // cancleFav subscribes as sticky, a CompanyFavEvent posted earlier is delivered as soon as
        // the screen registers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.statusBarLightModeHasTheme(this);
            ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        }
        textTitle.setText(getString(R.string.use_detail));
        viewLine.setVisibility(View.GONE);
        couponId = getIntent().getStringExtra("couponId");
        // Order matters here: intData creates mAdapter, and initHeaderView and initListener both
        // use it, so running them first would hit a null adapter.
        intData();
        initHeaderView();
        initListener();
    }

    private void intData() {
        // The presenter gets the id as a field as well as a call argument.
        mPresenter.couponId = couponId;
        // Without network nothing is requested and no dialog is shown, but the adapter, grid and
        // header are still set up below.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.getCouponDetail(couponId);
        }
        // The adapter is built over the presenter's mDatas list. The presenter fills that list,
        // and the view redraws through notifyDataSetChanged or the load-more calls.
        mAdapter = new ProductCardAdapter(mPresenter.mDatas);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.addItemDecoration(new ItemDecorationMeRecommend(getResources().getDimensionPixelSize(R.dimen.x_ui_px_10_0), 0, 2));//分割线
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(this));
    }

    private void initHeaderView() {
        // The coupon info is a separate layout attached as the adapter's header, so it scrolls
        // with the products. Its views are looked up here because they are not part of the
        // activity layout bound with @BindView.
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_coupon_use_detail_header, null, false);
        mAdapter.setHeaderView(headView);
        mCouponPrice = headView.findViewById(R.id.tv_coupon_price);
        tvCompany = headView.findViewById(R.id.tv_company);
        ivShop = headView.findViewById(R.id.iv_shop);
        mName = headView.findViewById(R.id.tv_name);
        tvCouponName = headView.findViewById(R.id.tv_coupon_name);
        tvTime = headView.findViewById(R.id.tv_time);
        mTitleProduct = headView.findViewById(R.id.tv_product_describle);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/impact.ttf");
        mCouponPrice.setTypeface(typeFace);
        //关注企业
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With collectedCompany at 1, a click asks the presenter to follow the company,
                // and success arrives in colectCompanySuccess. At 2 it opens the company's page.
                // At 0 nothing happens.
                if (collectedCompany == 1) {
                    showProgressDialog();
                    mPresenter.collectCompany(compId);
                } else if (collectedCompany == 2) {
                    CompanyManager.showCompanyIndex(CouponUseDetailActivity.this, "" + compId, true);
                }
            }
        });
    }

    private void initListener() {
        mSpringView.setListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page request is posted 500 ms later and reuses type, compId and couponStyle
                // from the last getCouponDetail.
                mRecycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.loadMoreData(type + "", compId, couponId, couponStyle);
                    }
                }, 500L);
            }
        }, mRecycleView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is an ObjectProduct.
                ObjectProduct objectProduct = (ObjectProduct) mAdapter.getData().get(position);
                if (objectProduct != null) {
                    ProductManager.getInstance().showProductDetail(objectProduct.getCompanyId() + "", objectProduct.getProductName(), objectProduct.getProductId() + "", CouponUseDetailActivity.this);
                }

            }
        });
    }

    @Override
    protected CouponUseDetailPresenter createPresenter() {
        return new CouponUseDetailPresenter(this);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    public void onRefresh() {
        // A refresh only re-requests the coupon detail; its getCouponDetail callback then reloads
        // the products and the follow state. Offline, the pull indicator is closed at once so it
        // does not stay open.
        if (CheckNetWork()) {
            mPresenter.getCouponDetail(couponId);
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void loadCouponInfo() {
        mTitleProduct.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void collectCompanyCheck(boolean isCollectedCompany) {
        if (isCollectedCompany) {
            collectedCompany = 2;
            tvCompany.setText("进入企业");
        } else {
            collectedCompany = 1;
            tvCompany.setText("关注企业");
        }

    }

    @Override
    public void colectCompanySuccess(int point) {
        CustomToast.showToast("关注成功");
        collectedCompany = 2;
        tvCompany.setText("进入企业");
        BonusPointHelper.getInstance().showBonusDialog(this, point, "关注成功", new BonusPointHelper.OnDialogDismiss() {
            @Override
            public void dialogDismiss() {

            }
        });
    }

    @Override
    public void noData() {
        if (type == 1) {
            mTitleProduct.setText("本企业所有产品均适用");
        } else if (type == 2) {
            mTitleProduct.setText("万选通平台所有产品均适用");
        }
    }

    @Override
    public void getCouponDetail(CouponInfo mData) {
        // A null detail leaves every field and header view as it was.
        if (mData != null) {
            type = mData.getStatus();
            compId = mData.getCompany_id();
            couponStyle = mData.getCoupon_style();
            // Product loading needs type, compId and couponStyle, and the follow check needs
            // compId, so both start only once the detail is stored.
            mPresenter.loadData(type + "", compId, couponId, couponStyle);
            mPresenter.isCollectCompany(compId);
            // Type 1 shows the company button, the logo and the company's full name. Any other
            // type shows a fixed coupon name, and the company views are not made visible here.
            if (type == 1) {
                tvCompany.setVisibility(View.VISIBLE);
                ivShop.setVisibility(View.VISIBLE);
                mName.setText(mData.getFull_name());
                CommonUtils.setGlideImage(UrlUtil.getImageUrl(mData.getLogoUrl()), ivShop);
            } else {
                mName.setText("购物满减券");
            }
            // The name joins the style description and the description with a middle dot when both
            // are non-empty. Otherwise it uses whichever one is present, and it is left unchanged
            // when both are empty.
            if (!TextUtils.isEmpty(mData.getCouponStyleDesc()) && !TextUtils.isEmpty(mData.getDesc())) {
                tvCouponName.setText(mData.getCouponStyleDesc() + "·" + mData.getDesc());
            } else if (!TextUtils.isEmpty(mData.getCouponStyleDesc())) {
                tvCouponName.setText(mData.getCouponStyleDesc());
            } else if (!TextUtils.isEmpty(mData.getDesc())) {
                tvCouponName.setText(mData.getDesc());
            }

            tvTime.setText("有效期:" + DateUtil.getYYHHmm(mData.getStart_time_s()) + "至" + DateUtil.getYYHHmm(mData.getEnd_time_s()));
            // The discount price is turned into a string before CommonUtil.subZeroAndDot shapes
            // it, and the yuan sign is put in front.
            mCouponPrice.setText("¥" + CommonUtil.subZeroAndDot(mData.getDiscount_price() + ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void cancleFav(CompanyFavEvent event) {
        if (event != null && event.isCancaleCompanyFav()) {
            collectedCompany = 1;
            tvCompany.setText("关注企业");
        }
    }
}
