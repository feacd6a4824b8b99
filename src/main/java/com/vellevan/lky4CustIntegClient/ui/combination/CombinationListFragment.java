/*
 * Shows one category of a custom page as a paged 12-column grid fed by CombinationPresenter. The
 * first page is requested once the list exists, and the adapter's load-more callback requests the
 * following pages. contentLoaded replaces the list on the first page and appends after that;
 * loadComplete closes a pending load as failed. An item tap posts a tracking record, then opens
 * the image or hands the item to AdHelper.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.sbActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.tracking.FunctionCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.ModuleCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.SectionCode;
import com.vellevan.lky4CustIntegClient.ui.tracking.SubFunctionCode;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class CombinationListFragment extends BaseFragment<CombinationPresenter> implements CombinationView {
    /**
     * Bundle key for the category id; the page id is stored under the literal key "customPageId".
     */
    public static final String PARAMS_CATEGORY_ID = "categoryId";
    private int categoryId;
    @BindView(R.id.rv_combination_list)
    RecyclerView rv_combination_list;

    private CombinationListAdapter mAdapter;
    private int customPageId;

    public static CombinationListFragment newInstance(int customPageId, int categoryId) {
        Bundle args = new Bundle();
        args.putInt(PARAMS_CATEGORY_ID, categoryId);
        args.putInt("customPageId", customPageId);
        CombinationListFragment fragment = new CombinationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_combination_list;
    }

    @Override
    protected void initViews() {
        // The adapter has to exist before initData starts a request whose results it receives, and
        // before bindListener attaches to it.
        initList();
        initData();
        bindListener();
    }

    private void bindListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Combination.Item item = mAdapter.getItem(position);
            if (item != null && item.content != null) {
                // The tracking record is posted before navigating, with the info id formatted as a
                // string.
                record(String.format("%1$s", item.content.getInfo_id()));
                if (item.content.getD_type() == 0) {
                    String imageUrl = UrlUtil.getImageUrl(item.content.getInfo_img_url());
                    sbActivity.start(getContext(), imageUrl);
                } else {
                    AdHelper.adClick(getContext(), item.content, 5);
                }
            }
        });

        // Reuses the stored ids; the presenter's own page counter decides which page is fetched.
        mAdapter.setOnLoadMoreListener(() -> {
            mPresenter.loadContent(customPageId, categoryId);
        });
    }

    private void record(String itemId) {
        JSONObject record = new JSONObject();
        record.put("functionCode", FunctionCode.INDEX.getName());
        record.put("itemId", itemId);
        record.put("moduleCode", ModuleCode.CUSTOM_PAGE.getName());
        record.put("sectionCode", SectionCode.CLICK.getName());
        record.put("subFunctionCode", SubFunctionCode.CONTENT.getName());
        // Sent as JSON text with no callback, so its outcome is not observed here.
        DataManager.getInstance().getDataWithMessage("stat/trackUserRecord.do", record.toJSONString(), null);
    }

    private void initList() {
        mAdapter = new CombinationListAdapter();
        rv_combination_list.setAdapter(mAdapter);
        // 12 columns let spans of 12, 6, 4 and 3 give rows of one, two, three or four items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getSpanCount(position);
            }
        });
        rv_combination_list.setLayoutManager(gridLayoutManager);

    }

    private void initData() {
        if (getArguments() != null) {
            customPageId = getArguments().getInt("customPageId");
            categoryId = getArguments().getInt(PARAMS_CATEGORY_ID);
            // Without arguments nothing is requested and both ids stay 0.
            mPresenter.loadContent(customPageId, categoryId);
        }
    }

    @Override
    public void loadComplete() {
        // A page still loading here failed (contentLoaded ends a delivered one); the fail footer
        // asks again on a tap.
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void detailLoaded(Combination combination) {

    }

    @Override
    public void contentLoaded(List<Combination.Item> combination) {
        if (CollectionsUtil.isEmpty(combination)) {
            // A null or empty list stops further load-more requests; the presenter sends null on
            // its no-data code.
            mAdapter.loadMoreEnd(true);
        } else {
            // isFirst is read before the presenter increments its page, so page 1 replaces the
            // data and page 2 onward appends.
            if (mPresenter.isFirst()) {
                mAdapter.setNewData(combination);
            } else {
                mAdapter.addData(combination);
            }
            // Marks this page done so that the next scroll to the end can request another.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCouponSuccess(CouponInfo couponInfo) {

    }


    @Override
    protected CombinationPresenter createPresenter() {
        return new CombinationPresenter(this);
    }
}
