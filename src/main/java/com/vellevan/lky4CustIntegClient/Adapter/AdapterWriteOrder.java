/*
 * Binds order-form products to list_item_order_product rows showing image, brand, name, unit
 * price, subtotal and a quantity stepper. The stepper's three buttons are registered as child
 * clicks, so the host handles count changes and the adapter only displays item.getCounts().
 * changeBtnState styles the minus and plus buttons by count; it changes their backgrounds only and
 * leaves them clickable.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterWriteOrder extends BaseQuickAdapter<OrderProduct.ProductsBean, BaseViewHolder> {
    private Context mContext;

    public AdapterWriteOrder(@Nullable List<OrderProduct.ProductsBean> data, Context context) {
        super(R.layout.list_item_order_product, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProduct.ProductsBean item) {
        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getProdImgUrl())).into((ImageView) helper.getView(R.id.iv_product));
        // An empty brand clears tv_brand.
        if(!TextUtils.isEmpty(item.getBrandName())){
            helper.setText(R.id.tv_brand,"品牌："+item.getBrandName());
        }else{
            helper.setText(R.id.tv_brand,"");
        }
        // Freight is always hidden in these rows.
        helper.setVisible(R.id.tv_price_freight,false);
        // The unit price gets a "¥" prefix, while the subtotal is formatted through
        // getSpannableProductPrice with arguments 16 and 12.
        helper.setText(R.id.tv_productName,item.getProductName())
                .setText(R.id.tv_price,"¥"+item.getUnitPrice())
                .setVisible(R.id.layout,true)
                .setVisible(R.id.layout_selector, true)
                .setVisible(R.id.view_divider,false)
                .setVisible(R.id.tv_count,false)

                .addOnClickListener(R.id.btncenter)
                .addOnClickListener(R.id.imagebuttonleft)
                .addOnClickListener(R.id.imagebuttonright)

                .setText(R.id.tv_price_total, ProductManager.getInstance().getSpannableProductPrice(item.getSubTotal(),16,12));
        Button btncenter = (Button) helper.getView(R.id.btncenter);
        ImageButton btnleft = (ImageButton) helper.getView(R.id.imagebuttonleft);
        ImageButton btnright = (ImageButton) helper.getView(R.id.imagebuttonright);
        // Button styles follow the current count, which is then shown on the centre button.
        changeBtnState(item.getCounts(), btnright, btnleft);
        btncenter.setText(item.getCounts() + "");


    }

    /**
     * 控制数量修改按钮的显示状态
     */
    private void changeBtnState(int number, ImageButton imagebuttonright, ImageButton imagebuttonleft) {
        //数量为1时，减号按钮显示为不可用样式
        if (number == 1) {
            // Only a count of exactly 1 gets the unavailable minus style; every other count gets
            // the normal one.
            imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
        } else {
            imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
        }

        //到达上限时，加号按钮显示为不可用样式
        if (number == 9999) {
            // Only a count of exactly 9999 gets the unavailable plus style; every other count,
            // larger ones included, gets the normal one.
            imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
        } else {
            imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
        }

    }

}
