/*
 * Shows a paged, pull-to-refresh list of followed companies whose rows live in the
 * CompanyPresenter's mData list, which the adapter wraps directly. The activity starts each load:
 * a refresh on create, on pull-down and after popup actions, and loadMore when the adapter asks
 * for more. The presenter answers through the CompanyView callbacks: loadCompany redraws the rows,
 * loadComplete clears every spinner, loadAllComplete shows the end footer and noData shows the
 * empty view. Tapping a row opens that company's index page, and the row's more and head icons
 * open popups built from the same row data.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterMyFavCompany;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpActivity;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaLinearLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CompanyListFooterPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectCompanyFavList;
import com.vellevan.model.ObjectCompanyList;

public class MyFavCompanyActivity extends MvpActivity<CompanyPresenter> implements CompanyContract.CompanyView, SpringView.OnFreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.springView)
    SpringView mSpringView;

    @BindView(R.id.frameLayout)
    FrameLayout mFrameContent;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private AdapterMyFavCompany mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fav_company);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Registers this activity with AppManager; onBackPressed removes it again through
        // killBaseActivity.
        AppManager.getInstance().addBaseStck(this);
        // initView must run before loadData because it creates mAdapter, which presenter callbacks
        // such as loadCompany and loadComplete use. It also reads mPresenter.mData, so the
        // presenter must already exist at this point.
        initView();
        loadData();
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    private void initView() {
        tv_title.setText("我关注的企业");
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Pull-down events reach this activity's onRefresh.
        mSpringView.setListener(this);

        mRecyclerView.setLayoutManager(new NpaLinearLayoutManager(this));

        //更多数据的加载完成显示
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        loadMoreView.setLoadMoreEndText("没有更多企业了");

        //创建适配器
        mAdapter = new AdapterMyFavCompany(mPresenter.mData);
        mAdapter.setLoadMoreView(loadMoreView);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging is left to the presenter, which ends each request through loadComplete or
                // loadAllComplete.
                mPresenter.loadMore();
            }
        }, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);

        //添加适配器的事件监听器
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the end of mData are ignored, so a click reported for a row
                // without data never reaches mData.get.
                if(position < mPresenter.mData.size()){
                    if (view.getId() == R.id.imageview_more) {
                        //获取到企业信息
                        getCompanyMessage(mPresenter.mData.get(position));
                    }else if(view.getId() == R.id.image_head){
                        showCompanyInfo(mPresenter.mData.get(position));
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The company id is turned into a string by concatenating it with an empty string,
                // and true is passed on to showCompanyIndex.
                CompanyManager.
                        showCompanyIndex(MyFavCompanyActivity.this,mPresenter.mData.get(position).getCompanyId()+"",true);
            }
        });
    }

    /**
     * Runs only when CheckNetWorkTools passes, and copies just the id, default flag, logo and name
     * into an RsListBean for the footer popup. After either a default-company change or a removed
     * follow it shows progress and refreshes, so the list reloads and loadComplete later hides the
     * dialog.
     */
    public void getCompanyMessage(ObjectCompanyFavList.DataBean data){
        if(CheckNetWorkTools()){
            ObjectCompanyList.RsListBean companyInfo = new ObjectCompanyList.RsListBean();
            companyInfo.setCompId(data.getCompanyId());
            companyInfo.setIsDefaultComp(data.getIsDefaultCom());
            companyInfo.setCompLogo(data.getLogoUrl());
            companyInfo.setCompNm(data.getCompName());
            CompanyListFooterPopupWindow companyListFooterPopupWindow =
                    new CompanyListFooterPopupWindow(this, mFrameContent, new CompanyListFooterPopupWindow.DefaultCompanyChanged() {
                @Override
                public void onDefaultCompanyChanged() {
                    showProgressDialog(MyApplication.getContext());
                    mPresenter.refresh();
                }

                @Override
                public void onRemoveFav() {
                    showProgressDialog(MyApplication.getContext());
                    mPresenter.refresh();
                }
            });

            companyListFooterPopupWindow.showFootWindow(companyInfo);
        }
    }

    /**
     * Maps the followed-company row into an RsListBean for CompanyInfoPopupWindow, carrying the
     * industry names in the compTyDesc field. Choosing a company in the popup opens that company's
     * index page, and changeToList does nothing here.
     */
    private void showCompanyInfo(ObjectCompanyFavList.DataBean data) {
        ObjectCompanyList.RsListBean rsListBean = new ObjectCompanyList.RsListBean();
        rsListBean.setCompId(data.getCompanyId());
        rsListBean.setAccountEmail(data.getAccountEmail());
        rsListBean.setAccountMobile(data.getAccountMobile());
        rsListBean.setAddress(data.getAddress());
        rsListBean.setIntroduction(data.getIntroduction());
        rsListBean.setCompLogo(data.getLogoUrl());
        rsListBean.setCompNm(data.getCompName());
        rsListBean.setCompTyDesc(data.getIndustryNames());

        CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(this, mFrameContent, new OnCompanyChange() {
            @Override
            public void changeToCompany(String companyId) {
                CompanyManager.showCompanyIndex(MyFavCompanyActivity.this, companyId,true);
            }

            @Override
            public void changeToList() {

            }
        });
        companyInfoPopupWindow.showCompanyWindow(rsListBean);
    }

    /**
     * Without network no request is made and no dialog is shown; otherwise the dialog shown here
     * is hidden by loadComplete.
     */
    private void loadData() {
        if (checkNetwork()) {
            showProgressDialog(this);
            mPresenter.refresh();
        }
    }

    @OnClick(R.id.btnLeftMenu)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().killBaseActivity(this);
    }

    /**
     * Ends all three loading states together, because this one callback serves the first load,
     * pull-down refresh and load-more.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void loadAllComplete() {
        // Switches the footer to its end state, which shows the text set on loadMoreView in
        // initView.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        mAdapter.setEmptyView(EmptyView.getEmptyView(this,"您还未关注任何企业",R.drawable.fav_company));
    }

    @Override
    public void onRefresh() {
        if (checkNetwork()) {
            mPresenter.refresh();
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }


    @Override
    public void loadCompany() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // onResume and onPause both take the page name from one string resource, so each Umeng
        // page start has a matching end.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_fav_company));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_fav_company));
    }

    @OnClick(R.id.select_and_scroll_top)
    void scrollToTop(){
        // Bound to select_and_scroll_top; smoothly scrolls back to the first row.
        mRecyclerView.smoothScrollToPosition(0);
    }
}
