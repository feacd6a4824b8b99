/*
 * Shows a category browser with two lists: a vertical list of top-level categories and a
 * three-column staggered grid of the selected category's sections. The fragment owns the views and
 * passes work to CategoryPresenter, which fetches the data and owns both adapters and their
 * backing lists. The fragment wires those adapters into its RecyclerViews only after the
 * presenter's initData has built them. The "fromMall" argument switches the presenter's flag and
 * is passed on to the product list and search screens. An EventBus subscription scrolls the grid
 * back to its top on request.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.model.CategorySectionEntity;
import com.vellevan.lky4CustIntegClient.ui.product.ProductListActivity;
import com.vellevan.lky4CustIntegClient.ui.search.WxtSearchActivity;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分类显示
 */

public class CategoryFragment extends BaseMvpFragment<CategoryPresenter> implements HomeContract.CategoryView {

    /**
     * Vertical list of top-level category titles; a tap on a row chooses which sections load into
     * the detail grid.
     */
    @BindView(R.id.recycler_category_main)
    RecyclerView recycler_category_main;

    /**
     * Three-column grid of section headers and subcategory entries for the selected title.
     */
    @BindView(R.id.recycler_category_detail)
    RecyclerView recycler_category_detail;

    /**
     * Header bar; it is padded by the status bar height and clicking it scrolls the grid to the
     * top.
     */
    @BindView(R.id.title)
    RelativeLayout title;

    /**
     * True when the fragment was opened with the "fromMall" argument; kept so it can be passed to
     * the product list and search activities.
     */
    private boolean fromMall;

    @Override
    protected CategoryPresenter createPresenter() {
        return new CategoryPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so ScrollToTopMessageEvent reaches
        // onEventMainThread only while the fragment exists.
        EventBus.getDefault().register(this);
        title.setPadding(0, UIUtils.getStatusBarHeight(), 0, 0);
        // The flag and category id must reach the presenter before requestCategoryTitle, because
        // the title request sends the flag and its response uses the id to pick the initial
        // selection.
        if (getArguments() != null){
            fromMall = getArguments().getBoolean("fromMall", false);
            if (fromMall){
                mPresenter.setFlag(1);
            }
        }
        if (getArguments() != null && getArguments().containsKey("categoryId")){
            mPresenter.setCategoryId(getArguments().getInt("categoryId"));
        }
        // initData creates adapterTitle and adatperCategory; the setAdapter calls below read those
        // fields, so they would be null if this call came later.
        mPresenter.initData(getActivity());
        // The progress dialog is shown only when a request is actually sent; the presenter's
        // callback hides it through loadComplete.
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
            mPresenter.requestCategoryTitle();
        }

        recycler_category_main.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler_category_main.setAdapter(mPresenter.adapterTitle);
        recycler_category_detail.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_category_detail.setAdapter(mPresenter.adatperCategory);
        // A tap on title position n asks the presenter to select it and jumps the grid to its
        // first row for the new sections; if n is already selected, the presenter only calls
        // loadComplete to close the dialog.
        recycler_category_main.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CheckNetWorkTools()) {
                    showProgressDialog(MyApplication.getContext());
                    mPresenter.selectCategoryTitle(position);
                    recycler_category_detail.scrollToPosition(0);

                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Called by the presenter after each response, and when the current title is tapped again, to
     * close the progress dialog.
     */
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    public void noData() {
    }

    /**
     * Headers carry no category, so only non-header entries open ProductListActivity with that
     * entry's name and id.
     */
    @Override
    public void goToDetailActivity(CategorySectionEntity sectionEntity) {
        if (sectionEntity != null && !sectionEntity.isHeader) {
            Intent intent = new Intent(getActivity(), ProductListActivity.class);
            intent.putExtra("title", sectionEntity.t.getCategoryName());
            intent.putExtra("categoryId", sectionEntity.t.getId());
            if (fromMall){
                intent.putExtra("fromMall", true);
            }
            startActivity(intent);
        }
    }

    @OnClick(R.id.title)
    void backTotop(){
        recycler_category_detail.smoothScrollToPosition(0);
    }

    @OnClick(R.id.search)
    void search(){
        Intent intent = new Intent(getActivity(), WxtSearchActivity.class);
        intent.putExtra("fromMall", fromMall);
        // Opens search with request code 100; "fromMall" is always put into the intent, true or
        // false.
        startActivityForResult(intent, 100);
    }

    /**
     * Does nothing while the fragment is not visible, so a posted event scrolls only a grid the
     * user can see.
     */
    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        if (!isVisible){
            return;
        }
        recycler_category_detail.smoothScrollToPosition(0);
    }

    /**
     * After detaching, sets the support Fragment's private mChildFragmentManager field to null
     * through reflection; a missing or inaccessible field is rethrown as a RuntimeException.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause under the same string resource, so
        // MobclickAgent can time each visit to this page.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_category_home)); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_category_home));
    }
}
