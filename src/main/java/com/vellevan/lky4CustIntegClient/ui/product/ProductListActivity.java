/*
 * Shows one category's products in a RecyclerView that switches between a one-column list and a
 * two-column card grid. The presenter holds the product list and the current sort, price
 * direction, address filter and layout type. The two adapters are both built from the presenter's
 * list, and only one is attached at a time. Tab clicks write new values to the presenter and then
 * call updateFilter, which restyles the tabs and refreshes the data. The presenter reports back
 * through the IProductView callbacks, which update both adapters and end the pull-to-refresh and
 * load-more states.
 */
package com.vellevan.lky4CustIntegClient.ui.product;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.UrlUtils;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.cache.WxtCache;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ProductCardAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.bean.ProductBean;
import com.vellevan.lky4CustIntegClient.ui.product.iview.IProductView;
import com.vellevan.lky4CustIntegClient.ui.product.presenter.ProductListPresenter;
import com.vellevan.lky4CustIntegClient.ui.wxt.view.AddressPopupWindow;
import com.vellevan.lky4CustIntegClient.widget.decoration.ProductCardDecoration;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectProduct;

import java.util.Map;

/**
 * <p>
 * 产品列表
 * </p>
 */

public class ProductListActivity extends BaseActivity<ProductListPresenter> implements IProductView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Anchor for the sort and address popups. The API 24 branch of sort() also reads its screen
     * position and height.
     */
    @BindView(R.id.layout_tab)
    View mTabView;
    @BindView(R.id.tv_sort)
    TextView mTextSort;
    @BindView(R.id.tv_sales)
    TextView mTextSales;
    @BindView(R.id.tv_price)
    TextView mTextPrice;
    @BindView(R.id.tv_filter)
    TextView mTextFilter;
    @BindView(R.id.iv_layout_change)
    ImageView mImageChange;
    /**
     * Dimming layer shown while the address popup is open and hidden again by that popup's dismiss
     * listener.
     */
    @BindView(R.id.layout_popup_bg)
    View mLayoutPopupBg;
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.color_text_999999)
    int colorGray;
    /**
     * Arrow icons for the sort tab. updateFilter sets the select version when sort type 1 to 3 is
     * active and the unselect version when sales or price is active.
     */
    @BindDrawable(R.drawable.icon_rank_down_select)
    Drawable downSelect;
    @BindDrawable(R.drawable.icon_rank_down_unselect)
    Drawable downUnSelect;
    /**
     * Filter tab icons. updateFilter picks the select version when the address code is non-zero.
     */
    @BindDrawable(R.drawable.icon_filter_select)
    Drawable filterSelect;
    @BindDrawable(R.drawable.icon_filter_unselect)
    Drawable filterUnSelect;
    @BindDrawable(R.drawable.icon_product_list)
    Drawable productList;//列表切换按钮的列表图标
    @BindDrawable(R.drawable.icon_product_card)
    Drawable productCard;//列表切换按钮的卡片图标

    /**
     * Price tab icons. updateFilter shows priceDown for sub type 1, priceUp for any other sub
     * type, and pirceUnselect when sort type 1 to 4 is active.
     */
    @BindDrawable(R.drawable.icon_product_price_up)
    Drawable priceUp;
    @BindDrawable(R.drawable.icon_product_price_down)
    Drawable priceDown;
    @BindDrawable(R.drawable.icon_product_price_unselect)
    Drawable pirceUnselect;

    /**
     * List-mode adapter. Its item clicks index into mPresenter.getList(), so positions must match
     * that list.
     */
    private AdapterProduct mAdapter;
    /**
     * Card-mode adapter. It is the one attached when the screen first opens.
     */
    private ProductCardAdapter mCardAdapter;
    /**
     * Last first-visible position seen while scrolling. changeLayout restores it after an adapter
     * swap, and a pull-to-refresh resets it to 0.
     */
    private int firstVisibleItemPosition = 0;
    /**
     * Spacing for the two-column grid. It is attached only while the card adapter is shown.
     */
    ProductCardDecoration itemDecoration;

    @Override
    public void loadDataSuccess() {
        // Page 1 means a fresh query after a refresh or a filter change, so the view jumps back to
        // the top instead of keeping the old scroll offset.
        if (mPresenter.getCurrentPage() == 1) {
            mRecyclerView.scrollToPosition(0);
        }
        // Both adapters are notified, even the detached one, so either shows current data when
        // changeLayout swaps it in.
        mAdapter.notifyDataSetChanged();
        mCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        // Only the attached adapter is notified. If neither adapter is attached, nothing happens.
        if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().equals(mAdapter)) {
            mAdapter.notifyDataSetChanged();
        } else if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().equals(mCardAdapter)) {
            mCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadAllData() {
        // Both adapters switch their footer to the end state, which shows the "no more products"
        // text set in initAdapter and initCardAdapter.
        mAdapter.loadMoreEnd();
        mCardAdapter.loadMoreEnd();
    }

    @Override
    public void loadComplete() {
        // Runs once a request finishes, whether it succeeded or not. It clears the progress
        // dialog, the load-more footer and the spring view's refresh animation together.
        hideProgressDialog();

        mAdapter.loadMoreComplete();
        mCardAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * <p> 返回当前Activity的布局ID</p>
     *
     * @return layoutID
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_product_new_list;
    }

    /**
     * <p> 当前Activity的布局初始化</p>
     */
    @Override
    protected void initViews() {
        //加载数据，初始化控件
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        iv_right.setImageResource(R.drawable.share_title);
        iv_right.setVisibility(View.VISIBLE);

        // A missing categoryId becomes 0 and a missing fromMall becomes false. Both must be on the
        // presenter before getData runs.
        mPresenter.setCategoryId(getIntent().getIntExtra("categoryId", 0));//分类ID
        mPresenter.setFromMall(getIntent().getBooleanExtra("fromMall", false));//是否从商城进入
        // With no network, no data or address list is requested, and the progress dialog is never
        // shown.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.getData();
            mPresenter.loadAddress();
        }
        //刷新
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the saved position keeps a later layout switch from scrolling to a row
                // that may no longer exist after the reload.
                mPresenter.refresh();
                firstVisibleItemPosition = 0;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this check covers both the
                // list and the card layouts.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                }
            }
        });
        initAdapter();
        initCardAdapter();
    }

    //列表
    private void initAdapter() {
        // The empty view, load-more footer and listeners are set up here, but this adapter is only
        // attached by changeLayout.
        mAdapter = new AdapterProduct(mPresenter.getList());
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(this);
        customLoadMoreView.setLoadMoreEndText("没有更多产品了");
        mAdapter.setLoadMoreView(customLoadMoreView);

        View notDataView = EmptyView.getEmptyView(ProductListActivity.this, "未找到相关的产品数据", R.drawable.search_empty, "", null, null);
        mAdapter.setEmptyView(notDataView);

        //设置上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Both adapters send load-more to the same presenter call, so paging goes on the
                // same way after a layout switch.
                mPresenter.loadMore();
            }
        }, mRecyclerView);
        //设置点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Company ID, product name and product ID come from the presenter's list at the
                // clicked position. The name is passed through Html.fromHtml, so any markup is
                // stripped to plain text before it is sent on.
                ProductManager.getInstance().showProductDetail("" + mPresenter.getList().get(position).getCompanyId(), "" + Html.fromHtml(mPresenter.getList().get(position).getProductName()).toString(), "" + mPresenter.getList().get(position).getProductId(), ProductListActivity.this);
            }
        });
    }

    //卡片
    private void initCardAdapter() {
        itemDecoration = new ProductCardDecoration();
        // The card grid is the starting layout: a two-column GridLayoutManager with the decoration
        // and the card adapter attached at once.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mCardAdapter = new ProductCardAdapter(mPresenter.getList());
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(this);
        customLoadMoreView.setLoadMoreEndText("没有更多产品了");
        mCardAdapter.setLoadMoreView(customLoadMoreView);
        View notDataView = EmptyView.getEmptyView(ProductListActivity.this, "未找到相关的产品数据", R.drawable.search_empty, "", null, null);
        mCardAdapter.setEmptyView(notDataView);//无数据 显示空页面

        mRecyclerView.setAdapter(mCardAdapter);//设置适配器
        mRecyclerView.addItemDecoration(itemDecoration);//设置卡片布局item的分割线


        mCardAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        }, mRecyclerView);
        mCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same detail call as the list adapter, so both layouts open the same product for
                // the same position.
                ProductManager.getInstance().showProductDetail("" + mPresenter.getList().get(position).getCompanyId(), "" + Html.fromHtml(mPresenter.getList().get(position).getProductName()).toString(), "" + mPresenter.getList().get(position).getProductId(), ProductListActivity.this);
            }
        });
    }

    /**
     * <p> 当前Activity的Presenter工厂方法</p>
     *
     * @return Presenter
     */
    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter(this);
    }

    /**
     * Restyles the sort, sales, price and filter tabs from the presenter's current values, then
     * shows the progress dialog and refreshes. Every sort or filter change therefore reloads from
     * page 1.
     */
    private void updateFilter() {
        //排序的选中设置
        if (mPresenter.getSortTy() <= 3) {//综合、促销、热销
            mTextSort.setTextColor(colorPrimary);
            mTextSort.setCompoundDrawablesWithIntrinsicBounds(null, null, downSelect, null);
            mTextSales.setTextColor(colorGray);
            mTextPrice.setTextColor(colorGray);
            mTextPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pirceUnselect, null);

            if (mPresenter.getSortTy() == 1) {
                mTextSort.setText(getResources().getString(R.string.string_product_sort_all));
            } else if (mPresenter.getSortTy() == 2) {
                mTextSort.setText(getResources().getString(R.string.string_product_sort_promotion));
            } else if (mPresenter.getSortTy() == 3) {
                mTextSort.setText(getResources().getString(R.string.string_product_sort_hot));
            }
        } else if (mPresenter.getSortTy() == 4) {//销量
            mTextSort.setTextColor(colorGray);
            mTextSort.setCompoundDrawablesWithIntrinsicBounds(null, null, downUnSelect, null);
            mTextSales.setTextColor(colorPrimary);
            mTextPrice.setTextColor(colorGray);
            mTextPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, pirceUnselect, null);
        } else if (mPresenter.getSortTy() == 5) {//价格
            mTextSort.setTextColor(colorGray);
            mTextSales.setTextColor(colorGray);
            mTextPrice.setTextColor(colorPrimary);
            mTextSort.setCompoundDrawablesWithIntrinsicBounds(null, null, downUnSelect, null);

            // Sub type 1 shows the down arrow and every other value shows the up arrow. For
            // example, after prices() turns 2 into 1, the down arrow is shown.
            if (mPresenter.getSubTy() == 1) {
                mTextPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, priceDown, null);
            } else {
                mTextPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, priceUp, null);

            }
        }
        //地址的选中设置
        if (mPresenter.getAddrCd() == 0) {
            mTextFilter.setTextColor(colorGray);
            mTextFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, filterUnSelect, null);
        } else {
            mTextFilter.setTextColor(colorPrimary);
            mTextFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, filterSelect, null);
        }
        //刷新数据
        showProgressDialog();
        mPresenter.refresh();
    }

    @OnClick(R.id.iv_right)
    void share() {
        String title = getIntent().getStringExtra("title");
        // Title and description for the share sheet both include the category title from the
        // intent.
        String titleDetail = String.format("【万选通产品分类】%1$s", title);
        String content = String.format("点击查看【%1$s】分类下的产品", title);

        int categoryId = getIntent().getIntExtra("categoryId", 0);
        // The configured share URL template is filled one "@" at a time, in this order: category
        // ID, URL-encoded title, industry ID. The order of the replaceFirst calls must match the
        // placeholders in the template.
        String url = WxtClient.getConfig("app_category_product_list_share").replaceFirst("@", String.format("%1$s", categoryId)).replaceFirst("@", UrlUtils.UrlEncode(title)).replaceFirst("@", IndustryCache.getInstance().getIndustryId());
        ShareWindow.getInstance().showShareWindow(url, getWindow().getDecorView(), titleDetail, content, false, null, "", 1);
        // Sets the content type on the share window after it is shown, with an empty content ID.
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.ProductDetailList,"");
    }

    @OnClick(R.id.tv_sort)//排序
    void sort() {
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(this).inflate(R.layout.popup_product_sort, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup takes focus and ignores outside touches, so it closes only through one of the
        // four click handlers below.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        // On API level 24 the popup is placed by hand: x is 0 and y is the tab's screen top plus
        // its height, which puts it just below the tab. Other versions use showAsDropDown on the
        // same anchor.
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            mTabView.getLocationOnScreen(location);
            popupWindow.showAtLocation(mTabView, Gravity.NO_GRAVITY, 0, location[1] + mTabView.getHeight());

        } else {
            popupWindow.showAsDropDown(mTabView);
        }

        //init popup Window 初始化
        TextView textSortAll = (TextView) view.findViewById(R.id.tv_sort_all);
        ImageView imgSortAll = (ImageView) view.findViewById(R.id.iv_sort_select_all);

        TextView textSortPromotion = (TextView) view.findViewById(R.id.tv_sort_promotion);
        ImageView imgSortPromotion = (ImageView) view.findViewById(R.id.iv_sort_select_promotion);

        TextView textSortHot = (TextView) view.findViewById(R.id.tv_sort_hot);
        ImageView imgSortHot = (ImageView) view.findViewById(R.id.iv_sort_select_hot);
        // A check mark and the primary color go on the current sort option. When sales (4) or
        // price (5) is active, no option is marked.
        if (mPresenter.getSortTy() == 1) {
            imgSortAll.setVisibility(View.VISIBLE);
            imgSortPromotion.setVisibility(View.GONE);
            imgSortHot.setVisibility(View.GONE);

            textSortAll.setTextColor(colorPrimary);
            textSortPromotion.setTextColor(colorGray);
            textSortHot.setTextColor(colorGray);
        } else if (mPresenter.getSortTy() == 2) {
            imgSortAll.setVisibility(View.GONE);
            imgSortPromotion.setVisibility(View.VISIBLE);
            imgSortHot.setVisibility(View.GONE);

            textSortAll.setTextColor(colorGray);
            textSortPromotion.setTextColor(colorPrimary);
            textSortHot.setTextColor(colorGray);
        } else if (mPresenter.getSortTy() == 3) {
            imgSortAll.setVisibility(View.GONE);
            imgSortPromotion.setVisibility(View.GONE);
            imgSortHot.setVisibility(View.VISIBLE);

            textSortAll.setTextColor(colorGray);
            textSortPromotion.setTextColor(colorGray);
            textSortHot.setTextColor(colorPrimary);
        } else {
            imgSortAll.setVisibility(View.GONE);
            imgSortPromotion.setVisibility(View.GONE);
            imgSortHot.setVisibility(View.GONE);

            textSortAll.setTextColor(colorGray);
            textSortPromotion.setTextColor(colorGray);
            textSortHot.setTextColor(colorGray);
        }

        // Each option handler sets its sort type, dismisses the popup and only then calls
        // updateFilter, so the progress dialog does not appear under the popup.
        view.findViewById(R.id.layout_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //综合排序点击设置
                mPresenter.setSortTy(1);
                popupWindow.dismiss();
                updateFilter();
            }
        });
        view.findViewById(R.id.layout_promotion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //促销排序点击设置
                mPresenter.setSortTy(2);
                popupWindow.dismiss();
                updateFilter();
            }
        });
        view.findViewById(R.id.layout_hot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //热销排序点击设置
                mPresenter.setSortTy(3);
                popupWindow.dismiss();
                updateFilter();
            }
        });
        // The transparent area of the popup only dismisses it. The sort type stays the same and
        // nothing is refreshed.
        view.findViewById(R.id.view_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @OnClick(R.id.tv_sales)//销量
    void sales() {
        mPresenter.setSortTy(4);
        updateFilter();
    }

    @OnClick(R.id.tv_price)//价格
    void prices() {
        // Sort type 5 is set first so that updateFilter takes the price branch.
        mPresenter.setSortTy(5);//先设置
        //此处进行升降序的判断，升序还是降序
        mPresenter.setSubTy(mPresenter.getSubTy() == 2 ? 1 : 2);
        updateFilter();
    }

    @OnClick(R.id.tv_filter)//过滤
    void filter() {
        // The popup opens only when an address list is already cached. Otherwise the tap does
        // nothing.
        if (WxtCache.allAdress != null && WxtCache.allAdress.size() > 0) {
            // The current address code is passed in so the popup can start from the selection in
            // effect.
            AddressPopupWindow popupWindow = new AddressPopupWindow(this, WxtCache.allAdress, mPresenter.getAddrCd());
            popupWindow.showAtLocation(mTabView, Gravity.RIGHT, 0, 0);
            mLayoutPopupBg.setVisibility(View.VISIBLE);

            popupWindow.setOnAddressSelect(new AddressPopupWindow.OnAddressSelect() {
                @Override
                public void addressSelectCode(Map<String, Object> address) {
                    // The code is set only when the map has "addressCode", and its value must be
                    // an Integer for this cast. updateFilter runs either way, so any selection
                    // triggers a refresh.
                    if (address.containsKey("addressCode"))
                        mPresenter.setAddrCd((Integer) address.get("addressCode"));
                    updateFilter();
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Hiding the dimming layer here covers both a selection and a plain dismissal.
                    mLayoutPopupBg.setVisibility(View.GONE);
                }
            });
        }
    }

    @OnClick(R.id.iv_layout_change)//切换布局样式
    void changeLayout() {
        // PRODUCT_ONE_LINE is the list layout and PRODUCT_TWO_LINE the card layout. The layout
        // manager and decoration change before the adapter is swapped. The decoration exists only
        // in card mode, so it is added here and removed in the other branch.
        if (mPresenter.getLayoutType() == ProductBean.PRODUCT_ONE_LINE) {//当前类型是列表时
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mRecyclerView.addItemDecoration(itemDecoration);

            // The presenter's list is updated for the new layout type before the matching adapter
            // is attached.
            mPresenter.updateList(ProductBean.PRODUCT_TWO_LINE);
            mRecyclerView.setAdapter(mCardAdapter);
            // Returns to the row that was first visible before the swap, so the user keeps their
            // place.
            mRecyclerView.scrollToPosition(firstVisibleItemPosition);

            mPresenter.setLayoutType(ProductBean.PRODUCT_TWO_LINE);
            mImageChange.setImageDrawable(productList);
        } else {//当前类型为卡片样式时
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Removing the grid decoration keeps the card spacing out of the one-column list.
            mRecyclerView.removeItemDecoration(itemDecoration);

            mPresenter.updateList(ProductBean.PRODUCT_ONE_LINE);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(firstVisibleItemPosition);

            mPresenter.setLayoutType(ProductBean.PRODUCT_ONE_LINE);
            // The button shows the icon of the layout it would switch to next: card in list mode,
            // list in card mode.
            mImageChange.setImageDrawable(productCard);
        }
    }

    @OnClick(R.id.iv_close)
    void back() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes this activity from the app's activity manager after normal back handling, so the
        // back arrow and the system back key take the same path.
        AppManager.getInstance().killBaseActivity(this);
    }

    @OnClick(R.id.layout_action_bar)
    void clickTitle() {
        // Tapping the title bar scrolls smoothly back to the first product in the current layout.
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts analytics session and page tracking. The same page name string is ended in
        // onPause, so the two calls stay paired.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_category_product));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_category_product));
    }
}
