/*
 * Shows the company visit history in a pull-to-refresh list and acts as the CompView for
 * CompPresenter. The list adapter shares the presenter's objCompList, so the presenter fills the
 * data and this view redraws it, switches between list and empty state, and shows the end-of-list
 * footer. Pulling down calls refresh and pulling up calls loadMore. Tapping a row opens the
 * company page; tapping its picture opens a popup whose choice ends the activity with the company
 * id. The fragment is registered with EventBus from onCreateView to onDestroy to handle
 * scroll-to-top.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevan.lky4CustIntegClient.Adapter.AdapterAllCompany;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpFragment;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.model.ObjectCompanyList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryCompFragment extends MvpFragment<CompPresenter> implements HistoryContract.CompView, PullToRefreshSwipeMenuListView.IXListViewListener, AdapterAllCompany.onCompanyItemClickListener,OnCompanyChange {

    @BindView(R.id.listview_comp)
    com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView listview_comp;
    private AdapterAllCompany adapter;
    private View parentView;
    @BindView(R.id.view_popupWindow)
    View view_popupWindow;
    /**
     * True once the last page has been shown, which blocks onLoadMore; separate from the
     * presenter's flag, which is about replies being handled.
     */
    private boolean loadComplet;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.layout_empty_view)
    RelativeLayout relative_empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_history_comp, container, false);
        ButterKnife.bind(this, parentView);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // The first page is requested only when the network check passes; otherwise the list stays
        // empty until a refresh.
        if(checkNetwork(parentView)){
            mPresenter.loadHistoryCompany();
        }
        return parentView;
    }

    private void initView() {
        listview_comp.setPullRefreshEnable(true);
        listview_comp.setPullLoadEnable(true);
        listview_comp.setXListViewListener(this);
        // Passes the presenter's list by reference; notifyDataSetChanged in loadCompanyList then
        // shows whatever the presenter added.
        adapter = new AdapterAllCompany(this, mPresenter.objCompList, getActivity(),false);
        listview_comp.setAdapter(adapter);

        listview_comp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // One is subtracted from the list position to index the data, so position 1 opens the
            // first company.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //企业详情
                CompanyManager.showCompanyIndex(getActivity(), mPresenter.objCompList.get(position - 1).getCompId()+"", true);
            }
        });

        ivEmpty.setImageResource(R.drawable.footprint_empty);
        tvEmpty.setText(R.string.company_history_empty);
    }

    /**
     * Stores the end state and shows or hides the no-more-companies footer; passing false lets
     * paging resume.
     */
    private void showFooter(boolean loadComplete) {
        loadComplet = loadComplete;
        listview_comp.stopLoadMore();
        listview_comp.SetSeeMoreVisible(loadComplete);
        listview_comp.SetMoreMessVisible(loadComplete, "没有更多企业了");
    }

    @Override
    protected CompPresenter createPresenter() {
        return new CompPresenter(this);
    }

    @Override
    public void onRefresh() {
        // Offline, only the pull animation is stopped and the list is left as it is.
        if (checkNetwork(parentView)) {
            // The footer is reset first so a list that had reached its end can page again after
            // the refresh.
            showFooter(false);
            mPresenter.refresh();
        } else {
            listview_comp.stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Ignored once the last page has been shown; the presenter adds its own check on top.
        if (!loadComplet) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onMoreClick(View view, ObjectCompanyList.RsListBean data) {

    }

    @Override
    public void onPicClick(ObjectCompanyList.RsListBean data) {
        // A new popup is built on each tap, anchored to view_popupWindow, and this fragment
        // receives the company the user picks.
        CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(getActivity(), view_popupWindow,this);
        companyInfoPopupWindow.showCompanyWindow(data);
    }

    @Override
    public void loadCompanyList() {
        // Called by the presenter after each page is added; both the refresh and load-more
        // animations are stopped because either one could have started the request.
        listVisible(true);
        adapter.notifyDataSetChanged();
        listview_comp.stopLoadMore();
        listview_comp.stopRefresh();
    }

    @Override
    public void loadComplete() {
        // End-of-data handler that can run twice for one reply.
        showFooter(true);
        hideProgressDialog();
    }

    @Override
    public void noData() {
        listVisible(false);
    }

    private void listVisible(boolean visible){
        if(visible){
            relative_empty.setVisibility(View.GONE);
            listview_comp.setVisibility(View.VISIBLE);
        }else{
            relative_empty.setVisibility(View.VISIBLE);
            listview_comp.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeToCompany(String companyId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        intent.putExtras(bundle);
        // Result code 2 with a companyId extra carries the chosen company back to whoever started
        // the history activity.
        getActivity().setResult(2, intent);
        getActivity().finish();
    }

    @Override
    public void changeToList() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreateView; EventBus would otherwise keep a reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void scollToTop(ScrollToTopMessageEvent event){
        listview_comp.smoothScrollToPosition(0);
    }
}
