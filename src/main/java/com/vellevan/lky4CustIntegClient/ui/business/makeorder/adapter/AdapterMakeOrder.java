/*
 * Shows one card per OrderProduct group: company name, total, coupon selector, freight line, a
 * note field and a nested product list drawn by AdapterMakeOrderProduct. Notes are stored in
 * noteMap by company id, so text survives view recycling, and callers read them through
 * getNoteMap. Quantity changes from the nested list go through updateCount. It edits the product's
 * counts in place and calls OnProductCountChangedListener, so that listener must be set before any
 * quantity can change.
 */
package com.vellevan.lky4CustIntegClient.ui.business.makeorder.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterMakeOrder extends BaseQuickAdapter<OrderProduct, BaseViewHolder> {

    /**
     * Company id mapped to the note typed for that company; clearing the field stores "" rather
     * than removing the key.
     */
    private Map<String, String> noteMap = new HashMap<>();

    private Context mContext;

    //数量改变监听
    private OnProductCountChangedListener onProductCountChangedListener;

    public void setOnProductCountChangedListener(OnProductCountChangedListener onProductCountChangedListener) {
        this.onProductCountChangedListener = onProductCountChangedListener;
    }

    public AdapterMakeOrder(@Nullable List<OrderProduct> data, Context context) {
        super(R.layout.item_make_order, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderProduct item) {
        helper.setText(R.id.tv_companyname, item.getCompanyName()).setText(R.id.tv_price_total, ProductManager.getInstance().getSpannableProductPrice(item.getTotal(), 20, 14));

        // The coupon row appears only when a coupon is applied and at least one matching coupon
        // exists. Taps on its label go to this adapter's child-click listener.
        if (item.getApplyCoupon() != null && item.getSatisfyCouponList() != null && item.getSatisfyCouponList().size() > 0) {
            helper.setVisible(R.id.rl_select_coupon, true).addOnClickListener(R.id.tv_select_coupon);
            // When the applied coupon's empty-company flag is 1, a "no coupon" label is shown
            // instead of the coupon description.
            if (item.getApplyCoupon().getIsEmptyCompanyCoupon() != null && item.getApplyCoupon().getIsEmptyCompanyCoupon() == 1) {
                helper.setText(R.id.tv_select_coupon, "不使用优惠券");

            } else {
                helper.setText(R.id.tv_select_coupon, item.getApplyCoupon().getDesc());
            }
        } else {
            helper.setVisible(R.id.rl_select_coupon, false);
        }
        // If any product in the group has a freight description, the freight amount gets a hint
        // suffix, for example "10" becomes "10 (请参考运费说明)".
        String hasDescrition = "";
        for (OrderProduct.ProductsBean bean : item.getProducts()) {
            if (!TextUtils.isEmpty(bean.getLogiDescription())) {
                hasDescrition = " (请参考运费说明)";
            }
        }
        helper.setText(R.id.tv_express_price, ProductManager.getInstance().getSpannableProductPrice(item.getLogCostTotal() + hasDescrition, 14, 11));

        EditText editText = helper.getView(R.id.et_message);
        // A recycled view still holds the previous item's watcher. It is removed before setText so
        // that the text set here is not saved under the previous item's company id.
        if (editText.getTag() instanceof TextWatcher)
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        if (noteMap.containsKey(item.getCompanyId())) {
            editText.setText(noteMap.get(item.getCompanyId()));
        } else {
            editText.setText("");
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                noteMap.put(item.getCompanyId(), editable.length() > 0 ? editable.toString() : "");
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of this view can remove it.
        editText.setTag(textWatcher);


        RecyclerView recyclerView = helper.getView(R.id.rv_products);
        //禁止刷新闪烁效果
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The nested adapter gets this item's products list itself, so count changes made through
        // updateCount change the same entries it shows.
        AdapterMakeOrderProduct adapterProducts = new AdapterMakeOrderProduct(item.getProducts());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapterProducts);

        //商品加减
        adapterProducts.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapterProducts, View view, int position) {
                int num = item.getProducts().get(position).getCounts();
                switch (view.getId()) {
                    case R.id.btn_number:
                        showOrderDialog(item, num + "", position, adapterProducts);
                        break;
                    case R.id.ib_left_sub:
                        // Decrement applies only if the result stays at or above the minimum order
                        // quantity; with count 5 and minimum 5, the 4 is ignored.
                        num--;
                        if (num >= item.getProducts().get(position).getMinimumOrderQuantity()) {
                            updateCount(position, num, adapterProducts, item);
                        }
                        break;
                    case R.id.ib_right_add:
                        // Increment has no check here; the upper bound is enforced in updateCount.
                        num++;
                        updateCount(position, num, adapterProducts, item);
                        break;
                }
            }
        });

    }

    /**
     * Opens a quantity dialog prefilled with the current count and the product's minimum. On
     * confirm, a blank entry counts as "1", and the value is applied only if it reaches the
     * minimum. For example, with minimum 3 a blank entry gives 1 and nothing changes.
     */
    public void showOrderDialog(final OrderProduct item, String num, final int position, final BaseQuickAdapter adapterProducts) {
        AlertDialogs.getInstance().showConfirmOrderDialog(mContext, num, item.getProducts().get(position).getMinimumOrderQuantity(), "取消", "确定",
                new AlertDialogs.ConfirmClickListenerretunnum() {
                    @Override
                    public void doConfirm(String num) {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                        int intnum = CommonUtils.parseInt(num == null || num.toString().trim().length() == 0 ? "1" : num);
                        if (intnum >= item.getProducts().get(position).getMinimumOrderQuantity()) {
                            updateCount(position, intnum, adapterProducts, item);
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
     * Accepts only counts below 10000, so 9999 is the highest; 9999 + 1 is rejected. The listener
     * fires only when the count actually changes. The minimum is checked by the callers, not here.
     */
    private void updateCount(int i, int num, BaseQuickAdapter adapterProducts, OrderProduct item) {
        if (num < 10000) {
            if (item.getProducts().get(i).getCounts() != num) {
                item.getProducts().get(i).setCounts(num);
                onProductCountChangedListener.changeProduct();
            }
        }
    }

    /**
     * Returns the live map, so later edits in the note fields show up in it.
     */
    public Map<String, String> getNoteMap() {
        return noteMap;
    }

    public interface OnProductCountChangedListener {
        void changeProduct();
    }
}
