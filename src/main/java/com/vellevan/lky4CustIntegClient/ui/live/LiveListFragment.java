/*
 * Fragment version of the live list: it loads the list straight away through LiveListPresenter,
 * with no category tabs, sharing or socket updates. All category callbacks of LiveView are no-ops.
 * Pull-to-refresh and item clicks work as in the activity, except that login is checked for live
 * items only.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Implements the full LiveView contract, but only the load and refresh callbacks do anything.
 */
public class LiveListFragment extends BaseMvpFragment<LiveListPresenter> implements LiveContract.LiveView, SpringView.OnFreshListener {
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView_live)
    RecyclerView mRecyclerView;

    @Override
    protected LiveListPresenter createPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_live_list, container, false);
    }

    @Override
    protected void initData() {
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        mPresenter.init(getActivity());
        if(checkNetwork(parentView)) {
            showProgressDialog(getActivity());
            mPresenter.refresh();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mPresenter.mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveListEntity entity = mPresenter.mList.get(position);
                // Only STATUS_LIVING needs login here. A live-review item opens without login,
                // unlike in LiveListActivity.
                if(entity.getStatus() != LiveListEntity.STATUS_LIVING || UserManager.checkUserLogin()) {
                    mPresenter.getLiveVideoDetail(entity.getVideoId());
                } else {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Stops the refresh animation at once when offline, since no load will finish it.
        if(checkNetwork(parentView)) {
            mPresenter.refresh();
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void loadComplete() {
        // Ends the progress dialog and the refresh animation after any load.
        hideProgressDialog();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void noData() {

    }

    @Override
    public void getMainCategory(List<InformationTab> list) {

    }

    @Override
    public void getSubCategory(List<InformationTab> list) {
    }

    @Override
    public void getParentCategoryId(String parentCid, String subCid) {

    }


    //通过反射清空 mChildFragmentManager
    @Override
    public void onDetach() {
        super.onDetach();
        // Reaches a private field of the support Fragment class by name. If the library in use
        // lacks that field, the NoSuchFieldException is rethrown unchecked and detaching crashes.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            // Sets this fragment's own child manager field to null after super.onDetach has run.
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
