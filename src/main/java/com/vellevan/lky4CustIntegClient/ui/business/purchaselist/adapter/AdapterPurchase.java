/*
 * Binds a shopping list grouped by company: each outer row shows one company header with its own
 * nested list of products. Taps on product controls are handled here by changing the shared
 * product beans, refreshing the nested adapter and reporting to an OnPurchaseOperateListener. The
 * plus, minus and number-entry controls all go through updateCount, which checks the range before
 * calling updateProductCount. Deletion and selection are passed on to deleteProduct and
 * selectProduct. Selection state is also copied into the static PurchaseListPresenter.selectMap,
 * keyed by product model id and by company id. The listener must be set through setmListener
 * before any product control is tapped.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.PurchaseListPresenter;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean.PurchaseBean;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean.PurchaseProductBean;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListPopupWindow;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.ProductSaleReduceActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterPurchase extends BaseQuickAdapter<PurchaseBean.PurchaseListBean,BaseViewHolder> {
    private Context mContext;
    /**
     * Receives count updates, deletions and selection changes; used directly by the product click
     * handler and updateCount.
     */
    private OnPurchaseOperateListener mListener;

    public OnPurchaseOperateListener getmListener() {
        return mListener;
    }

    public void setmListener(OnPurchaseOperateListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The context is kept to build the nested layout managers, show dialogs and popups, and start
     * activities.
     */
    public AdapterPurchase(List<PurchaseBean.PurchaseListBean> data, Context context) {
        super(R.layout.item_purchase_header, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PurchaseBean.PurchaseListBean item) {
        // The header's own clicks (select icon, header, discount) go to the outer adapter's
        // child-click listener; the discount label shows only when hasCoupon is exactly "1", and
        // null or empty hides it.
        helper.setText(R.id.tv_purchase_company_name,item.getCompanyNm())
                .addOnClickListener(R.id.iv_purchase_select)
                .addOnClickListener(R.id.layout_header)
                .addOnClickListener(R.id.tv_discount)
                .setVisible(R.id.tv_discount,TextUtils.isEmpty(item.getHasCoupon())?false:item.getHasCoupon().equals("1"));
        final ImageView imageSelect = helper.getView(R.id.iv_purchase_select);
        // The header select icon mirrors the company bean's flag, which the product select branch
        // below recalculates.
        imageSelect.setSelected(item.isSelect());
        // The coupon strip appears only for an applied coupon of type 1; its text is shown as
        // given.
        if (item.getApplyCoupon() != null && item.getApplyCoupon().getCouponType()==1){
            helper.setVisible(R.id.layout_coupon,true);
            helper.setText(R.id.tv_coupon_desc,item.getApplyCoupon().getRealDesc());//不用拼组，直接赋值即可
        }else {
            helper.setVisible(R.id.layout_coupon,false);
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_products);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A new nested adapter is made on every bind, and it wraps the company's product list
        // itself, so edits to those beans show after notifyItemChanged.
        final AdapterPurchaseProduct adapter = new AdapterPurchaseProduct(item.getProducts());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
                PurchaseProductBean productBean = item.getProducts().get(position);
                // Without a network connection, every product control only shows a toast and
                // changes nothing.
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    Toasts.showShort("网络不给力，请检查网络后重试");
                } else {
                    // Starts from the stored count; the add and subtract branches change this
                    // local copy, and updateCount writes it back.
                    int count = item.getProducts().get(position).getCountNo();
                    switch (view.getId()) {
                        case R.id.layout_purchase_product://跳转产品详情页面
                            ProductManager.openProductPage(item.getCompanyId()+"",item.getProducts().get(position).getProdName(),item.getProducts().get(position).getProductId() + "",mContext,"Purchase");
                            break;
                        case R.id.btn_delete://删除产品
                            getmListener().deleteProduct(item.getProducts().get(position).getProductId(),item.getProducts().get(position).getProductModelId());
                            break;
                        case R.id.ib_right_add://增加数量
                            // There is no upper check here; updateCount drops any value of 10000
                            // or more, so 9999 is the highest count that can be reached.
                            count++;
                            updateCount(position,count,adapter,item);
                            break;
                        case R.id.ib_left_sub://减少数量
                            // For example, with a minimum of 3 and a count of 3, the count becomes
                            // 2, fails the check, and nothing is updated.
                            count--;
                            if (count >= productBean.getMinimumOrderQuantity()) {
                                updateCount(position,count,adapter,item);
                            }
                            break;
                        case R.id.btn_number://编辑数量
                            // Opens a number entry dialog that starts with the current count.
                            showOrderDialog(item,count+"",position,adapter);
                            break;
                        case R.id.iv_product_select://选择产品
                            // Flips the product's flag and stores the new value under its model id
                            // in the shared map, so other code can read the selection.
                            boolean select = item.getProducts().get(position).isSelect();
                            item.getProducts().get(position).setSelect(!select);
                            PurchaseListPresenter.selectMap.put(item.getProducts().get(position).getProductModelId()+"",!select);
                            adapter.notifyItemChanged(position);
                            int selectCount = 0;
                            // Counts the selected products. The company counts as selected only
                            // when all of them are selected: for example, 2 of 3 selected leaves
                            // it unselected.
                            for (PurchaseProductBean product:item.getProducts()){
                                if (product.isSelect()){
                                    selectCount ++;
                                }
                            }
                            item.setSelectCount(selectCount);
                            if (selectCount==item.getProducts().size()){
                                item.setSelect(true);
                            }else {
                                item.setSelect(false);
                            }
                            imageSelect.setSelected(item.isSelect());
                            // The company's state is stored in the same map under its company id,
                            // next to the product model id keys.
                            PurchaseListPresenter.selectMap.put(item.getCompanyId()+"",item.isSelect());
                            getmListener().selectProduct();
                            break;
                        case R.id.tv_select_platform_coupon:
                            CouponInfo couponInfo = productBean.getSpecPlatformCoupon();
                            // The operation type "drwaCoupon" opens a coupon popup holding just
                            // this coupon, with state set to 3; any other type opens
                            // ProductSaleReduceActivity with the coupon passed as a serializable
                            // extra.
                            if (couponInfo.getCouponOperationType().equals("drwaCoupon")){
                                List<CouponInfo> list = new ArrayList<>();
                                couponInfo.setState(3);
                                list.add(couponInfo);
                                new CouponListPopupWindow(mContext, CouponListPopupWindow.CouponType.PlatForm, list,0);
                            }else {
                                Intent intent = new Intent(mContext, ProductSaleReduceActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("coupon",couponInfo);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });
    }
    /**
     * The dialog gets the product's minimum order quantity. The entered value is applied only
     * through updateCount, and only when it is at least that minimum.
     */
    public void showOrderDialog(final PurchaseBean.PurchaseListBean item, String number, final int position, final AdapterPurchaseProduct adapter) {
        AlertDialogs.getInstance().showConfirmOrderDialog(mContext, number, item.getProducts().get(position).getMinimumOrderQuantity(), "取消", "确定", new AlertDialogs.ConfirmClickListenerretunnum() {
            @Override
            public void doConfirm(String num) {
                AlertDialogs.getInstance().dismissConfirmDialog();
                // Null or blank input counts as "1", so it is then checked against the minimum
                // like any typed value.
                int count = CommonUtils.parseInt(num == null || num.toString().trim().length() == 0? "1" : num);
                if (count>=item.getProducts().get(position).getMinimumOrderQuantity()){
                    updateCount(position,count,adapter,item);
                }
            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });
    }

    /**
     * 修改商品数量接口
     * @param position 修改的position
     * @param count 数量
     * @param adapter 產品適配器
     * @param item 公司采购项
     */
    private void updateCount(int position, int count, final AdapterPurchaseProduct adapter, PurchaseBean.PurchaseListBean item){
        // A change goes ahead only when the new count is below 10000 and differs from the stored
        // one. For example, 9999 to 10000 is dropped, and 5 to 5 sends no request.
        if (count<10000 && item.getProducts().get(position).getCountNo()!=count){
            int totalCount = AppManager.getInstance().mainActivity.getPurchaseCount();
            int productCount = item.getProducts().get(position).getCountNo();
            int totalAfter = totalCount+count-productCount;
            // The bean is changed and its row refreshed before the listener is told, so the
            // display does not wait for the listener.
            item.getProducts().get(position).setCountNo(count);
            adapter.notifyItemChanged(position);
            PurchaseProductBean productBean = item.getProducts().get(position);
            mListener.updateProductCount(productBean.getProductId(),productBean.getCountNo(),productBean.getProductModelId());
        }
    }
    /**
     * Callbacks raised by the product row controls; the product id and the model id together
     * identify the entry.
     */
    public interface OnPurchaseOperateListener{
        void updateProductCount(int productId, int countNo, long productModelId);
        void deleteProduct(int productId, long productModelId);
        void selectProduct();
    }
}
