/*
 * Lists products for the infoId in the intent, under a header image loaded from imgUrl. The
 * "category" extra decides both the display type given to each product and the share link and
 * title. initViews builds an empty adapter, wires load-more to the presenter and asks for the
 * first page. The presenter answers through initProds, which tags the products and replaces the
 * data, and through noMoreData at the end of the list. Sharing fills the configured URL template
 * with the stored industry id and the presenter's info id.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter.MallProdListAdapter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter.MallProdPresenter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallProdView;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public class MallProdListActivity extends BaseActivity<MallProdPresenter> implements MallProdView {

    public static final String SPECIAL_PROD = "special_prod";
    public static final String BEST_PROD = "best_prod";
    public static final String FIND_PROD = "find_prod";

    @BindView(R.id.title_name)
    ImageView titleName;
    @BindView(R.id.prod_recycler)
    RecyclerView prodRecycler;

    private MallProdListAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private String category;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_mall_prod_list;
    }

    @Override
    protected void initViews() {
        AppManager.getInstance().addBaseStck(this);
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());

        category = getIntent().getStringExtra("category");
        int infoId = getIntent().getIntExtra("infoId", 0);
        // The adapter starts with no data; initProds fills it.
        adapter = new MallProdListAdapter(null);
        mLayoutManager = new LinearLayoutManager(this);
        prodRecycler.setAdapter(adapter);
        prodRecycler.setLayoutManager(mLayoutManager);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(MyApplication.mContext);
        customLoadMoreView.setLoadMoreEndText("没有更多产品了");
        adapter.setLoadMoreView(customLoadMoreView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // setLoadMore is called on the presenter before getData so the fetch is made as a
                // load-more request. With no network the adapter is told the load failed instead.
                if (CheckNetWork()) {
                    mPresenter.setLoadMore();
                    mPresenter.getData();
                } else {
                    adapter.loadMoreFail();
                }
            }
        }, prodRecycler);

        String imgUrl = getIntent().getStringExtra("imgUrl");
        GlideUtil.loadImageView(this, imgUrl, titleName);
        // The info id is stored on the presenter before the first getData, and share reads it back
        // from there.
        mPresenter.setInfoId(infoId);

        if (CheckNetWork())
            mPresenter.getData();

    }

    @Override
    protected MallProdPresenter createPresenter() {
        return new MallProdPresenter(this);
    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void initProds(List<ObjectProduct> prods) {
        // Types are set before setNewData so the adapter already has them when it binds rows.
        setType(prods);
        adapter.setNewData(prods);
    }

    @Override
    public void noMoreData() {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }


    /**
     * 按分类给产品设置Type
     */
    private void setType(List<ObjectProduct> data) {
        for (ObjectProduct objectProduct : data) {
            if (category.equalsIgnoreCase(SPECIAL_PROD)) {
                objectProduct.setType(1);
            } else if (category.equalsIgnoreCase(BEST_PROD)) {
                objectProduct.setType(2);
            } else if (category.equalsIgnoreCase(FIND_PROD)) {
                objectProduct.setType(1);
            }
        }
    }


    @OnClick(R.id.img_back)
    void onBack() {
        AppManager.getInstance().killBaseActivity(this);
    }

    @OnClick(R.id.img_toTop)
    void scrollToTop() {
        prodRecycler.smoothScrollToPosition(0);
    }

    @OnClick(R.id.img_share)
    void share() {
        String shareUrl;
        String title;
        String content;
        if (category.equalsIgnoreCase(SPECIAL_PROD)) {
            // Only the special category uses the special-price share config. Every other category
            // uses the chosen-share config.
            shareUrl = WxtClient.getConfig("app_mall_special_price_share");//特价精品
        } else {
            shareUrl = WxtClient.getConfig("app_mall_special_chosen_share");//商城优选
        }
        //替换URL
        shareUrl = shareUrl.replaceFirst("@", SPUtils.with().getString("industry_id", "")).replaceFirst("@", mPresenter.getInfoId() + "");

        //标题
        if (category.equalsIgnoreCase(SPECIAL_PROD)) {
            title = ChannelUtil.getShareTitle() + "商城-特价精品";
        } else {
            title = ChannelUtil.getShareTitle() + "商城-商城优选 ";
        }

        //内容
        if (category.equalsIgnoreCase(SPECIAL_PROD)) {
            content = "优品汇商城提供了大量的精选商品，优惠多多，惊喜多多，赶紧来看看吧！";
        } else {
            content = "优品汇商城提供了大量的精选商品，优惠多多，惊喜多多，赶紧来看看吧！";
        }

        // The share window is anchored on contentView, and the arguments after the content are
        // passed as fixed values.
        ShareWindow.getInstance().showShareWindow(shareUrl, findViewById(R.id.contentView), title, content, false,null,"",1);
        // The share is tagged with the Homepage content type and an empty content id.
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.Homepage, "");
    }

}
