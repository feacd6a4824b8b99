/*
 * Shows a list of finance products with three picker filters (amount, term and area), an ad banner
 * on top and a share action. onCreate builds the three OptionsPickerViews. Each picker confirms a
 * choice by updating its filter label and asking the presenter to apply the filter. onCreate then
 * shows a progress dialog and requests the product list. The list comes back through the
 * FinanceView callback getFinanceList, which hides the dialog, fills the adapter and rebuilds the
 * banner from the returned ad list. The adapter, pickers and filter labels are shared fields that
 * must exist before the listeners set in bindListener can fire.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.finance.FinanceFilter;
import com.vellevan.lky4CustIntegClient.ui.finance.FinanceListWrapper;
import com.vellevan.lky4CustIntegClient.ui.finance.adapter.FinanceAdapter;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;
import com.vellevan.lky4CustIntegClient.ui.finance.contract.FinanceView;
import com.vellevan.lky4CustIntegClient.ui.finance.presenter.FinancePresenter;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * 企融易
 */

public class FinanceActivity extends BaseActivity<FinancePresenter> implements View.OnClickListener, FinanceView {

    @BindView(R.id.iv_right)
    ImageView iv_share;
    @BindView(R.id.tv_title)
    protected TextView tv_title;
    @BindView(R.id.tv_filter_money)
    protected TextView tv_filter_money;
    @BindView(R.id.tv_filter_deadline)
    protected TextView tv_filter_deadline;
    @BindView(R.id.tv_filter_area)
    protected TextView tv_filter_area;
    @BindView(R.id.rv_finance)
    protected RecyclerView rv_finance;
    @BindView(R.id.b_banner)
    protected Banner banner;

    /**
     * Built once in initData and shown from onClick. Each picker is given a presenter option list
     * when built, and its confirmed row is looked up again by index in that same presenter list.
     */
    OptionsPickerView<FinanceFilter> areaFilterView;
    OptionsPickerView<FinanceFilter> deadlineFilterView;
    OptionsPickerView<FinanceFilter> moneyFilterView;

    /**
     * Starts the screen with no extras; onCreate loads the list from scratch.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FinanceActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_finance;
    }

    /**
     * Views are bound before initData because initData reads the filter labels and the banner.
     * bindListener runs last because it attaches listeners to financeAdapter, which initViews must
     * already have created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initData();
        initViewState();
        bindListener();
    }

    private void initViewState() {

    }

    private void bindListener() {
        tv_filter_deadline.setOnClickListener(this);
        tv_filter_money.setOnClickListener(this);
        tv_filter_area.setOnClickListener(this);
        iv_share.setImageDrawable(UIUtils.getDrawable(R.drawable.share_title));
        tv_title.setText("企融易");
        iv_share.setVisibility(View.VISIBLE);

        // The clicked position indexes the adapter's current data, so the detail screen opens for
        // the product shown in that row.
        financeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FinanceBase finance = financeAdapter.getData().get(position);
            FinanceDetailActivity.start(this, finance.productID);
        });

        financeAdapter.setOnLoadMoreListener(() -> {
        }, rv_finance);
    }

    private void initData() {
        // On confirm, options1 is the chosen row of this single-column picker and indexes the list
        // passed to setPicker below. A filter key of -1 leaves the label unselected and any other
        // key selects it. The progress dialog stays up until the filtered list arrives in
        // getFinanceList.
        moneyFilterView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            FinanceFilter financeFilter = mPresenter.getProductLimitDta().get(options1);
            tv_filter_money.setSelected(financeFilter.getFilterKey() != -1);
            tv_filter_money.setText(financeFilter.getFilterValue());
            showProgressDialog();
            mPresenter.setProductLimit(financeFilter.getFilterKey());
        })
                .setCancelColor(Color.parseColor("#8992A2"))
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(Color.parseColor("#079CF2"))
                .build();
        moneyFilterView.setPicker(mPresenter.getProductLimitDta());

        areaFilterView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            FinanceFilter financeFilter = mPresenter.getProvinceLimitData().get(options1);
            tv_filter_area.setSelected(financeFilter.getFilterKey() != -1);
            tv_filter_area.setText(financeFilter.getFilterValue());
            showProgressDialog();
            // Unlike the amount and term pickers, the area picker passes the filter's display
            // value to the presenter, not its key.
            mPresenter.setProvinceLimit(financeFilter.getFilterValue());
        })
                .setCancelColor(Color.parseColor("#8992A2"))
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(Color.parseColor("#079CF2"))
                .build();
        areaFilterView.setPicker(mPresenter.getProvinceLimitData());

        deadlineFilterView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            FinanceFilter financeFilter = mPresenter.getProductTimeLimitData().get(options1);
            tv_filter_deadline.setSelected(financeFilter.getFilterKey() != -1);
            tv_filter_deadline.setText(financeFilter.getFilterValue());
            showProgressDialog();
            mPresenter.setProductTimeLimit(financeFilter.getFilterKey());
        })
                .setCancelColor(Color.parseColor("#8992A2"))
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(Color.parseColor("#079CF2"))
                .build();
        deadlineFilterView.setPicker(mPresenter.getProductTimeLimitData());

        // First load: the dialog shown here is hidden in getFinanceList. The banner auto-scrolls
        // every 5000 ms.
        showProgressDialog();
        banner.setDelayTime(5000);
        mPresenter.getFinanceProductList();
    }

    /**
     * Creates the adapter, its empty view and the banner image loader. The filter labels start
     * unselected to match the unfiltered first load.
     */
    @Override
    protected void initViews() {
        tv_filter_money.setSelected(false);
        tv_filter_deadline.setSelected(false);
        tv_filter_area.setSelected(false);
        financeAdapter = new FinanceAdapter(0);
        financeAdapter.setLoadMoreView(new CustomLoadMoreView(this));
        View emptyView = EmptyView.getEmptyView(this, "暂时没有数据", 0);
        emptyView.setBackground(null);
        financeAdapter.setEmptyView(emptyView);
        rv_finance.setAdapter(financeAdapter);

        // Banner paths are the URL strings built in refreshBanner, which is why they are cast to
        // String. Glide.with(this activity) ties each load to the activity's lifecycle.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(FinanceActivity.this).load((String) path).centerCrop().into(imageView);
            }
        });

        // The banner spans the full screen width and its height is 29.6% of that width. For a
        // screen 1080 px wide: (int)(1080 × 0.296) = (int)319.68 = 319 px. Skipped when the banner
        // has no layout params yet.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        if (layoutParams != null) {
            int screenWidth = UIUtils.getScreenWidth(this);
            layoutParams.width = screenWidth;
            layoutParams.height = (int) (screenWidth * .296);
            banner.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected FinancePresenter createPresenter() {
        return new FinancePresenter(this);
    }

    @OnClick(R.id.iv_back)
    void onBack() {
        onBackPressed();
    }

    /**
     * Opens the picker for the tapped filter label; any other view id falls through with no
     * action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_filter_money:
                moneyFilterView.show();
                break;

            case R.id.tv_filter_deadline:
                deadlineFilterView.show();
                break;

            case R.id.tv_filter_area:
                areaFilterView.show();
                break;

        }
    }

    /**
     * Shares the URL read from the client config under this key, with fixed title and content
     * text, anchored on the window's decor view.
     */
    @OnClick(R.id.iv_right)
    public void share() {
        String title = "万选通-企融易-产品列表";
        String content = "企业贷款真容易";
        String shareUrl = WxtClient.getConfig("app_guhu_product_list_share");
        ShareWindow.getInstance().showShareWindow(shareUrl, getWindow().getDecorView(), title, content, false, null, "", 1);
    }

    /**
     * Created in initViews; bindListener and getFinanceList both work on this one instance.
     */
    FinanceAdapter financeAdapter;

    @Override
    public void loadComplete() {

    }

    /**
     * Each response replaces the whole list through setNewData and is followed at once by
     * loadMoreEnd, so the results are shown as one complete page. A null response only dismisses
     * the progress dialog and leaves the previous list and banner as they were.
     */
    @Override
    public void getFinanceList(FinanceListWrapper financeList) {
        hideProgressDialog();
        if (financeList != null) {
            financeAdapter.setNewData(financeList.records);
            financeAdapter.loadMoreEnd();
            refreshBanner(financeList.topAdList);
        }
    }

    private void refreshBanner(final List<AdBean> topAdList) {
        // The banner is hidden when CollectionsUtil reports the ad list empty. Otherwise it is
        // shown and rebuilt from the ads.
        if (CollectionsUtil.isEmpty(topAdList)) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // Lists.transform gives a lazy view that maps each ad to its image URL, and a null ad
            // maps to null. Lists.newLinkedList below copies that view into a real list, so the
            // banner does not rerun the mapping each time it reads an item.
            List<String> imageUrls = Lists.transform(topAdList, new Function<AdBean, String>() {
                @NullableDecl
                @Override
                public String apply(@NullableDecl AdBean input) {
                    return input == null ? null : UrlUtil.getImageUrl(input.getInfo_img_url());
                }
            });

            banner.setImages(Lists.newLinkedList(imageUrls)).start();

            // Banner positions follow the order of topAdList, so the clicked position picks the ad
            // whose image was shown.
            banner.setOnBannerListener(position -> {
                AdBean adBean = topAdList.get(position);
                AdHelper.adClick(this, adBean, 1);
            });
        }
    }

    /**
     * Opens the loan info screen with an empty product id, so it is not tied to any listed
     * product.
     */
    @OnClick(R.id.iv_finance_bottom)
    void recom(){
        LoanInfoActivity.start(this, "");
    }
}
