/*
 * Shows a paged company list for the infoId and queryType taken from the intent, under a header
 * image loaded from imgUrl. The presenter fills it through changeData, signals the last page with
 * noMoreData and stops the SpringView spinner through loadComplete. Pull-to-refresh, a changed
 * default company and a restored network all reload through presenter.getData. The adapter is
 * built on the first changeData and after that only has its data replaced. Tapping an item opens
 * the company index, the head image opens an info popup and the more icon opens a footer popup.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterCompany;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter.MallCompanyPresenter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallCompanyView;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CompanyListFooterPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectCompanyList;

import java.util.List;

public class MallCompanyActivity
        extends BaseActivity<MallCompanyPresenter> implements SpringView.OnFreshListener, MallCompanyView {

    private AdapterCompany adapterCompany;

    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.layout_share)
    View viewShare;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_name)
    ImageView titleName;

    private int infoId;
    private String queryType;

    @Override
    public void loadComplete() {
        springView.onFinishFreshAndLoad();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_mall_company;
    }

    @Override
    protected void initViews() {
        // The activity is registered with AppManager, so onBack can close it through
        // killBaseActivity.
        AppManager.getInstance().addBaseStck(this);
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        springView.setListener(this);

        String imgUrl = getIntent().getStringExtra("imgUrl");
        // A missing infoId becomes 0 and a missing queryType stays null. Both go to loadCompany
        // here, and to setInfoId again when the network comes back.
        infoId = getIntent().getIntExtra("infoId", 0);
        queryType = getIntent().getStringExtra("queryType");
        GlideUtil.loadImageView(this, imgUrl, titleName);

        // With no network nothing is loaded now, and the list stays empty until networtConnected
        // loads it.
        if (CheckNetWork())
            mPresenter.loadCompany(infoId, queryType);
    }

    @Override
    protected MallCompanyPresenter createPresenter() {
        return new MallCompanyPresenter(this);
    }

    @OnClick(R.id.img_back)
    void onBack() {
        AppManager.getInstance().killBaseActivity(this);
    }

    @Override
    public void changeData(final List<ObjectCompanyList.RsListBean> listBeen) {
        // The first call creates the layout manager, the adapter, the load-more view and all three
        // listeners. Later calls only swap the data through setNewData.
        if (adapterCompany == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapterCompany = new AdapterCompany(listBeen, true);
            CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(this);
            // This text appears when the adapter is told there are no more pages.
            customLoadMoreView.setLoadMoreEndText("没有更多企业了");
            adapterCompany.setLoadMoreView(customLoadMoreView);
            recyclerView.setAdapter(adapterCompany);
            adapterCompany.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Child clicks are routed by view id: the more icon opens the footer popup and
                    // the head image opens the info popup, and other child ids are ignored.
                    if (view.getId() == R.id.imageview_more) {
                        onMoreClick(listBeen.get(position));
                    } else if (view.getId() == R.id.image_head) {
                        onPicClick(listBeen.get(position));
                    }
                }
            });

            adapterCompany.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Load-more is skipped without a network, and the adapter shows it as failed.
                    if (CheckNetWorkTools()) {
                        mPresenter.loadMore();
                    } else {
                        adapterCompany.loadMoreFail();
                    }
                }
            }, recyclerView);

            adapterCompany.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The numeric company id becomes a string by concatenation before it is passed
                    // with true to showCompanyIndex.
                    CompanyManager.showCompanyIndex(MallCompanyActivity.this, listBeen.get(position).getCompId() + "", true);
                }
            });

        } else {
            adapterCompany.setNewData(listBeen);
        }
    }

    @Override
    public void noMoreData() {
        // Stops the refresh spinner as well. The null check covers an end signal that arrives
        // before any list was shown.
        springView.onFinishFreshAndLoad();
        if (adapterCompany != null)
            adapterCompany.loadMoreEnd();
    }

    public void onMoreClick(final ObjectCompanyList.RsListBean data) {
        // Without a network no popup opens at all.
        if (CheckNetWorkTools()) {
            CompanyListFooterPopupWindow companyListFooterPopupWindow = new CompanyListFooterPopupWindow(this,
                    viewShare, new CompanyListFooterPopupWindow.DefaultCompanyChanged() {
                @Override
                public void onDefaultCompanyChanged() {
                    // Changing the default company reloads the list so the change shows.
                    // onRemoveFav does nothing here.
                    refresh();
                }

                @Override
                public void onRemoveFav() {

                }
            });
            companyListFooterPopupWindow.showFootWindow(data);
        }
    }

    public void onPicClick(ObjectCompanyList.RsListBean data) {
        //查看公司信息
        CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(this, viewShare, new OnCompanyChange() {
            @Override
            public void changeToCompany(String companyId) {
                CompanyManager.showCompanyIndex(MallCompanyActivity.this, companyId, true);
            }

            @Override
            public void changeToList() {

            }
        });
        companyInfoPopupWindow.showCompanyWindow(data);
    }

    private void refresh() {
        // Without a network the refresh does nothing, so the spinner stays until something else
        // stops it.
        if (CheckNetWorkTools()) {
            mPresenter.getData();
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    protected void networtConnected() {
        super.networtConnected();
        if (CheckNetWork()) {
            // infoId and queryType are set on the presenter again before getData, so the reload
            // uses the same query as the first load.
            mPresenter.setInfoId(infoId, queryType);
            mPresenter.getData();
        }
    }
}
