/*
 * Shows the user's favorited questions as a pull-to-refresh, paged list whose rows can be opened
 * or removed. The fragment forwards gestures to FavQuestionPresenter and redraws when the
 * presenter calls back through IFavQuestionView. A resume or a pull starts a first-page load,
 * scrolling to the end asks for the next page, and the delete button sends a removal request. The
 * presenter owns the rows the adapter shows, so most callbacks only refresh the adapter or change
 * its load-more and empty states.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.ui.question.adapter.AdapterMyQuestionList;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class FavQuestionFragment extends BaseFragment<FavQuestionPresenter>  implements IFavQuestionView {

    @BindView(R.id.rv_fav)
    RecyclerView mRecyclerView;

    private AdapterMyQuestionList mAdapter;
    @BindView(R.id.sv_fav)
    SpringView mSpringView;

    /**
     * Stores type in the fragment's arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static FavQuestionFragment getInstance(int type){
        FavQuestionFragment f =  new FavQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }
    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_fav;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list from the first page each time the screen resumes while online and
        // visible; loadComplete hides the dialog shown here.
        if (checkNetWork() && isVisible) {
            showProgressDialog();
            mPresenter.getData();
        }
    }

    @Override
    protected void initViews() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if(checkNetWork()) {
                    mPresenter.getData();
                } else {
                    // No request is sent, so no loadComplete will arrive; the pull indicator has
                    // to be stopped here.
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        });

        // The adapter is handed the presenter's own list, which the presenter fills and clears in
        // place, so loadDataSuccess only needs notifyDataSetChanged.
        mAdapter = new AdapterMyQuestionList(mPresenter.getmList());
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getContext());
        mAdapter.setLoadMoreView(loadMoreView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the presenter's list directly, so it has to match the adapter's
                // row order.
                ObjectHuDong item = mPresenter.getmList().get(position);
                if(view.getId() == R.id.btnDelete){
                    if(CheckNetWorkTools()){
                        showProgressDialog();
                        mPresenter.deleteFavItem(item.getQuestionId(), position);
                    }
                }else if(view.getId() == R.id.item_view){
                    Intent intent = new Intent(getActivity(), QuestionActivity.class);
                    intent.putExtra("questionId", item.getQuestionId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected FavQuestionPresenter createPresenter() {
        return new FavQuestionPresenter(this);
    }



    @Override
    public void loadDataSuccess() {

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void noData() {
        View emptyView = EmptyView.getEmptyView(MyApplication.getContext(), "您还未收藏任何互动", R.drawable.collection_empty);
        mAdapter.setEmptyView(emptyView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllData() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void deleteItem(int position) {
        hideProgressDialog();
        // remove changes the shared list, so the size check below sees the new count and swaps in
        // the empty view once the last row is gone.
        mAdapter.remove(position);
        if(mPresenter.getmList().size() == 0){
            noData();
        }
    }

}
