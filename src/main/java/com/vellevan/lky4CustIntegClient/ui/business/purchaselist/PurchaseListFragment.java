/*
 * Runs the purchase cart screen. It shows the presenter's shops and products in a RecyclerView
 * with pull-to-refresh and paging, and turns taps on rows, checkboxes, counts, coupons and the
 * bottom button into presenter calls. Nearly every selection or count change is followed by
 * loadOrderCost(false), so the total and coupon text are recomputed. The presenter's results
 * arrive through the PurchaseListView methods implemented here. The bottom button switches between
 * ordering and deleting, and that mode is held only in the edit button's text. EventBus events
 * trigger refreshes and scroll-to-top, so the fragment registers in initViews and unregisters in
 * onDestroy.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.PurchaseProductDataEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.business.bean.RequestOrderCost;
import com.vellevan.lky4CustIntegClient.ui.business.makeorder.MakeOrderActivity;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.adapter.AdapterPurchase;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean.PurchaseBean;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean.PurchaseProductBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.activity.MallActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListPopupWindow;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 采购车
 */
public class PurchaseListFragment extends BaseFragment<PurchaseListPresenter> implements PurchaseListView, SpringView.OnFreshListener {
    //<editor-fold desc="Variable and Parameter">
    //商城入口按钮
    @BindView(R.id.btn_01)
    CustomTextView btnMall;
    //标题
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    //标题返回
    @BindView(R.id.iv_back)
    ImageView mImageBack;
    //编辑按钮
    @BindView(R.id.tv_edit)
    TextView mTextEdit;
    //刷新加载更多
    @BindView(R.id.sv_purchase)
    SpringView mSpringView;
    //采购车列表
    @BindView(R.id.rv_purchase)
    RecyclerView mRecyclerView;
    //全选
    @BindView(R.id.iv_purchase_select_all)
    ImageView mImageSelectAll;
    //结算
    @BindView(R.id.tv_commit_purchase)
    TextView mTextCommit;
    //总计
    @BindView(R.id.tv_total_price)
    TextView mTextTotalPrice;
    /**
     * Shows the coupon summary built in loadCostAndCoupon; it is empty when both discounts are
     * "0.00".
     */
    @BindView(R.id.tv_coupon_detail)
    TextView mTextCoupon;
    //空布局
    @BindView(R.id.layout_empty_view)
    View mEmptyView;
    //空布局图片
    @BindView(R.id.iv_empty)
    ImageView mEmptyImage;
    //空布局文字
    @BindView(R.id.tv_empty)
    TextView mEmptyText;
    //采购车整体布局
    @BindView(R.id.layout_purchase_list)
    View mLayoutPurchase;
    //标题下的灰色线条
    @BindView(R.id.view_title_divider)
    View mViewDivider;
    //底部布局
    @BindView(R.id.layout_bottom)
    View mLayoutBottom;
    //适配器
    private AdapterPurchase mAdapter;
    //是否全选
    private boolean selectAll = false;
    //已选商品的数量形如(3)
    private String selectCount = "(0)";
    //</editor-fold>

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy; purchaseChange and scrollToTop receive events
        // only while the fragment is registered.
        EventBus.getDefault().register(this);

        // showTitle reads getArguments(), so the fragment must be created with an arguments
        // Bundle.
        showTitle();
        mSpringView.setListener(this);
        // Rows come from the list returned by the presenter's getmData; after presenter work, this
        // fragment redraws them with its notify calls.
        mAdapter = new AdapterPurchase(mPresenter.getmData(), mContext);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(mContext);
        customLoadMoreView.setLineVisible(false);
        // This text appears in the footer once loadPurchaseComplete calls loadMoreEnd.
        customLoadMoreView.setLoadMoreEndText("已显示全部");
        mAdapter.setLoadMoreView(customLoadMoreView);
        mAdapter.setOnLoadMoreListener(
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Asks the presenter for the next page; the RecyclerView passed below is
                        // the one the adapter watches for scrolling to the end.
                        mPresenter.loadMore();
                    }
                },
                mRecyclerView
        );

        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        /*关闭条目局部刷新时的数据更新动画
         * */
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mAdapter);

        /*采购车中店铺,商品点击事件*/
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //店铺Id and 商品Id
                if (view.getId() == R.id.layout_header) {
                    if (CheckNetWorkTools()) {
                        // A tap on a shop header opens that shop's page, using the companyId of
                        // the row at the tapped position.
                        CompanyManager.showCompanyIndex(getActivity(), "" + ((PurchaseBean.PurchaseListBean) adapter.getData().get(position)).getCompanyId(), true);
                    }
                    //全部选择
                } else if (view.getId() == R.id.iv_purchase_select) {
                    if (CheckNetWorkTools()) {
                        // Toggles the tapped shop's selection in the presenter, then recomputes
                        // the cost while the progress dialog shows.
                        mPresenter.itemStatusChange(position);
                        showProgressDialog();
                        mPresenter.loadOrderCost(false);
                    }
                    //领取优惠券
                } else if (view.getId() == R.id.tv_discount) {
                    if (CheckNetWorkTools()) {
                        // Joins the shop's product ids with commas; for ids 12 and 34 the loop
                        // gives "12,34,".
                        String products = "";
                        for (PurchaseProductBean productBean : mPresenter.getmData().get(position).getProducts()) {
                            products += productBean.getProductId() + ",";

                        }
                        // Strips the trailing comma, so "12,34," becomes "12,34"; a shop with no
                        // products keeps "".
                        if (products.endsWith(",")) products = products.substring(0, products.length() - 1);
                        // Hands the coupon popup the shop id as a string, the joined product ids
                        // and the shop name.
                        new CouponListPopupWindow(getContext(), CouponListPopupWindow.CouponType.CouponPurchase, mPresenter.getmData().get(position).getCompanyId() + "", products, mPresenter.getmData().get(position).getCompanyNm());
                    }
                }
            }
        });
        /*采购车中商品的选择数量的增减、选择、删除*/
        mAdapter.setmListener(new AdapterPurchase.OnPurchaseOperateListener() {
            @Override
            public void deleteProduct(int productId, long productModelId) {
                if (CheckNetWorkTools()) {
                    // Asks for confirmation first; both buttons dismiss the dialog, and only
                    // doConfirm starts the delete.
                    AlertDialogs.getInstance().showOrderDeleteConfirmDialog(getActivity(), "确认要删除该产品吗？", "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
                                @Override
                                public void doConfirm() {
                                    AlertDialogs.getInstance().dismissConfirmDialog();
                                    showProgressDialog();
                                    // The deleteSuccess callback reloads the whole list and cost.
                                    mPresenter.deleteOneProduct(productId, productModelId);
                                }
                            },
                            new AlertDialogs.ConcelClickListener() {
                                @Override
                                public void doCancel() {
                                    AlertDialogs.getInstance().dismissConfirmDialog();
                                }
                            });
                }
            }

            @Override
            public void selectProduct() {
                // Unlike the row handlers above, this path does not check the network before
                // calling the presenter.
                mPresenter.selectAll();
                showProgressDialog();
                mPresenter.loadOrderCost(false);
            }

            @Override
            public void updateProductCount(int productId, int countNo, long productModelId) {
                showProgressDialog();
                // The count update and the cost reload are both started here, one after the other,
                // without waiting for the update to finish.
                mPresenter.updateSingleProdCountOfPurchase(productId, countNo, productModelId);
                mPresenter.loadOrderCost(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed fragment and keep calling
        // its subscriber methods.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // isVisible comes from the base class; onResume reads it, so a hidden fragment does not
        // reload.
        isVisible = !hidden;
        if (!hidden) loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, but only while the fragment is showing and a user is logged in.
        if (isVisible && UserManager.checkUserLogin()) {
            loadData();
        }
    }

    @Subscribe
    public void purchaseChange(PurchaseProductDataEvent event) {
        // Any purchase product change reloads the list and cost, without the progress dialog that
        // loadData would show.
        onRefresh();
    }

    @Override
    protected PurchaseListPresenter createPresenter() {
        return new PurchaseListPresenter(this);
    }

    /**
     * 获取采购车列表成功
     */
    @Override
    public void loadPurchaseSuccess() {
        // Shows again the bottom bar and edit button that noPurchase hides.
        mLayoutBottom.setVisibility(View.VISIBLE);
        mTextEdit.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mAdapter.loadMoreComplete();
        mAdapter.notifyDataSetChanged();
        // Each successful page load also recomputes the total and coupon text.
        mPresenter.loadOrderCost(false);
    }

    @Override
    public void loadPurchaseComplete() {
        // Marks paging as finished, so the footer shows "已显示全部".
        mAdapter.loadMoreEnd();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_purchase_list;
    }

    @Override
    public void loadComplete() {
        // Closes both the progress dialog and the pull-to-refresh animation, whichever one started
        // the load.
        hideProgressDialog();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void noPurchase() {
        // The null check skips the redraw if the adapter has not been created yet.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mLayoutBottom.setVisibility(View.GONE);
        mTextEdit.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        // Switches to the empty-cart state, hiding the bottom bar and the edit button.
        mEmptyImage.setImageResource(R.drawable.vehicle_empty);
        mEmptyText.setText("您的采购车为空");
        // 判断是否显示入口按钮
        mPresenter.checkIfMallOpen();
    }

    @Override
    public void deleteSuccess() {
        // After a delete, reloads everything with the progress dialog.
        loadData();
    }

    @Override
    public void updateItem(int position) {
        // Redraws one row; because change animations are off, it updates without a cross-fade.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void selectAll(boolean select) {
        // Acts only when the state differs, which keeps the selectAll field and the image's
        // selected state equal.
        if (select != selectAll) {
            selectAll = select;
            mImageSelectAll.setSelected(select);
        }
    }

    @Override
    public void showSelectNumber(int number) {
        // For number 3 this gives "(3)"; edit() reuses the value when it switches modes.
        selectCount = "(" + number + ")";
        // The mode is read from the edit button: "完成" means delete mode, so the button reads
        // "删除(3)"; otherwise it reads "下订单(3)".
        if (mTextEdit.getText().toString().equals("完成")) {
            mTextCommit.setText("删除" + selectCount);
        } else {
            mTextCommit.setText("下订单" + selectCount);
        }

    }

    @Override
    public void loadCostSuccess(RequestOrderCost paramter) {
        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
        // The cost object goes to MakeOrderActivity as the "param" extra; putExtra accepts it only
        // because RequestOrderCost is Serializable or Parcelable.
        intent.putExtra("param", paramter);
        startActivity(intent);
    }

    /**
     * 获取全选图片的选中状态
     *
     * @return
     */
    @Override
    public boolean getSelectAll() {
        // Reads the image's selected state, not the selectAll field; both selectAll methods keep
        // the two equal.
        return mImageSelectAll.isSelected();
    }

    /**
     * 购物车总金额
     *
     * @param allPrice
     */
    @Override
    public void loadCostAndCoupon(String allPrice, String companyCoupon, String platformCoupon) {
        mTextTotalPrice.setText(ProductManager.getInstance().getSpannableProductPrice(allPrice, 20, 15));
        String couponDes = "";
        // Both coupon strings must be non-null. With company "5.00" and platform "3.00" the text
        // becomes "优惠减5.00,跨店减3.00"; with only platform "3.00" it becomes "跨店减3.00", with no
        // leading comma.
        if (!companyCoupon.equals("0.00")) {
            couponDes = "优惠减" + companyCoupon;
        }
        if (!platformCoupon.equals("0.00")) {
            couponDes += (TextUtils.isEmpty(couponDes) ? "" : ",") + "跨店减" + platformCoupon;
        }
        mTextCoupon.setText(couponDes);
    }

    @Override
    public void showMall(String hasMall) {
        // Shows the mall button only for the exact text "true"; null, empty or any other value
        // hides it.
        if (!TextUtils.isEmpty(hasMall) && hasMall.equals("true")) {
            btnMall.setVisibility(View.VISIBLE);
        } else {
            btnMall.setVisibility(View.GONE);
        }

    }

    /**
     * 当前公司可领取优惠券列表
     *
     * @param list
     */
    @Override
    public void loadCompanyCouponList(List<CouponInfo> list) {

    }

    /* 刷新分页 */
    @Override
    public void onRefresh() {
        // When offline, the refresh animation is still ended so the pull indicator does not stay
        // open.
        if (checkNetWork()) {
            mPresenter.refresh();
            mPresenter.loadOrderCost(false);
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // When offline, nothing happens and no dialog appears; when online, onRefresh checks the
        // network again before calling the presenter.
        if (checkNetWork()) {
            showProgressDialog();
            onRefresh();
        }
    }

    /**
     * 全选
     */
    @OnClick(R.id.iv_purchase_select_all)
    void selectAll() {
        // Flips the local flag, pushes it to every item through renewAll, updates the image,
        // recomputes the cost and redraws all rows.
        selectAll = !selectAll;
        mPresenter.renewAll(selectAll);
        mImageSelectAll.setSelected(selectAll);
        mPresenter.loadOrderCost(false);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 编辑
     */
    @OnClick(R.id.tv_edit)
    void edit() {
        // The edit mode exists only as this label: "编辑" means order mode and "完成" means delete
        // mode; showSelectNumber and commit depend on these exact texts.
        if (mTextEdit.getText().toString().equals("编辑")) {
            mTextEdit.setText("完成");
            // Keeps the current count in the label, for example "删除(2)", together with the delete
            // colours.
            mTextCommit.setText("删除" + selectCount);
            mTextCommit.setTextColor(getResources().getColor(R.color.white));
            mTextCommit.setBackgroundColor(getResources().getColor(R.color.color_text_df3636));
        } else {
            mTextEdit.setText("编辑");
            mTextCommit.setText("下订单" + selectCount);
            mTextCommit.setTextColor(getResources().getColor(R.color.color_text_460f0f));
            mTextCommit.setBackgroundColor(getResources().getColor(R.color.color_fdd016));
        }
    }

    /**
     * 结算
     */
    @OnClick(R.id.tv_commit_purchase)
    void commit() {
        // With nothing selected, a toast is shown and no request or dialog follows.
        int count = mPresenter.getSelectCount();
        if (count == 0) {
            CustomToast.showToast("您还没有选择产品哦");
            return;
        }
        // Chooses between ordering and deleting by the button text that edit and showSelectNumber
        // set.
        if (mTextCommit.getText().toString().contains("下订单")) {
            showProgressDialog();
            // Passes true, while every other cost reload in this fragment passes false.
            mPresenter.loadOrderCost(true);
        } else {
            String messdailog;
            // A single product gets its own message; with count 3 the text becomes "确认要删除这3种产品吗？".
            if (count == 1) {
                messdailog = "确认要删除该产品吗？";
            } else {
                messdailog = "确认要删除这" + count + "种产品吗？";
            }
            AlertDialogs.getInstance().showOrderDeleteConfirmDialog(getActivity(), messdailog, "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
                        @Override
                        public void doConfirm() {
                            AlertDialogs.getInstance().dismissConfirmDialog();
                            showProgressDialog();
                            // Deletes all selected products in the presenter once the user
                            // confirms.
                            mPresenter.deleteSelectProduct();
                        }
                    },
                    new AlertDialogs.ConcelClickListener() {
                        @Override
                        public void doCancel() {
                            AlertDialogs.getInstance().dismissConfirmDialog();
                        }
                    });
        }
    }

    /**
     * 返回前一页
     */
    @OnClick(R.id.iv_back)
    void back() {
        // Closes the hosting activity through the app's activity manager.
        AppManager.getInstance().killBaseActivity(getActivity());
    }

    /**
     * 跳转商城
     */
    @OnClick(R.id.btn_01)
    void goMall() {
        // Starts the mall screen from the fragment's context.
        mContext.startActivity(new Intent(mContext, MallActivity.class));
    }

    @OnClick(R.id.title)
    void scollTotop() {
        // A tap on the title view scrolls the list back to its first row.
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Subscribe
    public void scrollToTop(ScrollToTopMessageEvent event) {
        // 105: 采购车列表的滚动类型
        if (event.getScrollType() == 105) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 标题的显示
     */
    private void showTitle() {
        Bundle bundle = getArguments();
        // getArguments() must be non-null here. When isOnePage is true, the fragment stands as its
        // own page: the back arrow shows, the divider is hidden and the list margins are cleared.
        if (bundle.getBoolean("isOnePage")) {
            mImageBack.setVisibility(View.VISIBLE);
            mViewDivider.setVisibility(View.GONE);
            // The cast requires the parent of mLayoutPurchase to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayoutPurchase.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            mLayoutPurchase.setLayoutParams(lp);
        } else {
            mImageBack.setVisibility(View.GONE);
        }
        mTextTitle.setText("采购车");
        // A TextView in touch mode accepts focus only if it is focusable in touch mode, so this
        // line lets the requestFocus call below succeed.
        mTextTitle.setFocusableInTouchMode(true);
        mTextTitle.requestFocus();
    }

}
