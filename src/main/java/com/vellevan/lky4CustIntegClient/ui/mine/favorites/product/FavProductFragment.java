/*
 * Shows the user's favorited products with pull-to-refresh, paged load-more and per-row delete,
 * with FavProductPresenter doing the fetching. The adapter is built on the presenter's own list
 * object, so the presenter fills or clears that list and then tells the fragment through
 * loadDataSuccess, noData, loadAllData or deleteProduct. loadComplete is the single point that
 * stops every progress indicator after any reply.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.product;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectProduct;

public class FavProductFragment extends BaseFragment<FavProductPresenter> implements IFavProductView {


    @BindView(R.id.rv_fav)
    RecyclerView mRecyclerView;

    @BindView(R.id.sv_fav)
    SpringView mSpringView;

    private AdapterProduct mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_fav;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded each time the fragment resumes while visible and online; the progress
        // dialog stays up until the presenter calls loadComplete.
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
                // Without a network the refresh animation is stopped at once, since no request
                // will arrive to end it.
                if (checkNetWork())
                    mPresenter.getData();
                else
                    mSpringView.onFinishFreshAndLoad();
            }
        });

        // The adapter holds the same list instance as the presenter. If setList swaps the
        // presenter's list, the adapter keeps showing the old one.
        mAdapter = new AdapterProduct(mPresenter.getList(), true);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getContext());
        mAdapter.setLoadMoreView(loadMoreView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerView.setAdapter(mAdapter);


        // Each load-more request makes the presenter advance one page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        }, mRecyclerView);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // The position indexes the presenter's list, which is the adapter's data. The
                // dialog shown for delete is hidden by loadComplete when the reply arrives.
                if (view.getId() == R.id.btn_delete) {
                    showProgressDialog();

                    mPresenter.deleteProduct(mPresenter.getList().get(position), position);
                } else if (view.getId() == R.id.layout_product) {

                    ProductManager.getInstance().showProductDetail(mPresenter.getList().get(position).getCompanyId() + "", mPresenter.getList().get(position).getProductName(),
                            mPresenter.getList().get(position).getProductId() + "", getActivity());

                }
            }
        });

    }

    @Override
    protected FavProductPresenter createPresenter() {
        return new FavProductPresenter(this);
    }

    @Override
    public void loadDataSuccess() {

        // A full refresh is used because a reply may have appended a page or cleared the list on
        // page 1.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void deleteProduct(int position) {

        // The bounds check skips positions that no longer exist, such as after a reload emptied
        // the list before the delete reply came back. adapter.remove removes from the shared list
        // and notifies the view itself.
        if (position >= 0 && position < mPresenter.getList().size())
            mAdapter.remove(position);
        if (mPresenter.getList().size() == 0) {
            noData();
        }
    }

    @Override
    public void loadAllData() {
        // Tells the adapter there are no more pages, so it stops requesting load-more.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        // The adapter shows this empty view while the list has no items.
        View emptyView = EmptyView.getEmptyView(MyApplication.getContext(), "您还未收藏任何产品", R.drawable.collection_empty);
        mAdapter.setEmptyView(emptyView);

        mAdapter.notifyDataSetChanged();

    }
}
