/*
 * Plain RecyclerView.Adapter for the special-offer strip. It inflates item_mall_special_recycler
 * rows, binds their views through Butter Knife in SpecialHolder and fills them from the product
 * list given at construction. Each row shows the image, name and current price formatted by
 * getSpannableProductPriceBigStart, plus either a sales description or the struck-through list
 * price. Tapping a row opens the product detail. The list is kept by reference, so changes to it
 * appear only after this adapter is notified.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public class MallSpecialProdAdapter extends RecyclerView.Adapter<MallSpecialProdAdapter.SpecialHolder> {
    private List<ObjectProduct> products;
    /**
     * Used to inflate rows and load images, and cast to Activity when a row is tapped, so it must
     * be an Activity.
     */
    private Context mContext;

    public MallSpecialProdAdapter(Context context, List<ObjectProduct> products) {
        this.mContext = context;
        this.products = products;
    }


    @Override
    public SpecialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return new SpecialHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_special_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(SpecialHolder holder, int position) {
        final ObjectProduct objectProduct = products.get(position);
        GlideUtil.loadImageView(mContext, UrlUtil.getImageUrl(objectProduct.getThumb()), holder.prodImg);
        holder.prodName.setText(objectProduct.getProductName());
        // Uses the real price when present, otherwise the list price.
        holder.prodPrice.setText(TextUtils.isEmpty(objectProduct.getProdRealPrice()) ? ProductManager.getInstance().getSpannableProductPriceBigStart(objectProduct.getProductPrice(),
                12, 10) : ProductManager.getInstance().getSpannableProductPriceBigStart(objectProduct.getProdRealPrice(), 12, 10));
        // A sales description takes the secondary line and hides the original price.
        if (!TextUtils.isEmpty(objectProduct.getSalesDesc())) {
            holder.prodDesc.setVisibility(View.VISIBLE);
            holder.prodOrigin.setVisibility(View.GONE);
            holder.prodDesc.setText(objectProduct.getSalesDesc());
        } else {
            holder.prodDesc.setVisibility(View.GONE);
            // The original price shows only next to a real price. An empty list price leaves a
            // bare "¥", since the two yen literals are the same character.
            holder.prodOrigin.setVisibility(TextUtils.isEmpty(objectProduct.getProdRealPrice()) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(objectProduct.getProductPrice())) {
                holder.prodOrigin.setText("¥");
            } else {
                holder.prodOrigin.setText("\u00a5" + objectProduct.getProductPrice());
            }
        }
        // This runs on every bind; setFlags overwrites the paint's flags, so anti-aliasing is set
        // again together with the strikethrough.
        holder.prodOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // holder.itemView here is the bound R.id.item_view layout, because SpecialHolder's field
        // hides ViewHolder.itemView. The listener captures this position's product.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductManager.getInstance().showProductDetail(objectProduct.getCompanyId() + "", objectProduct.getProductName(), "" + objectProduct.getProductId(), (Activity) mContext);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return products != null ? products.size() : 0;
    }

    class SpecialHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.prod_img)
        ImageView prodImg;
        @BindView(R.id.prod_name)
        TextView prodName;
        @BindView(R.id.prod_price)
        TextView prodPrice;
        @BindView(R.id.prod_origin)
        TextView prodOrigin;
        @BindView(R.id.item_view)
        RelativeLayout itemView;
        @BindView(R.id.tv_sales_desc)
        CustomTextView prodDesc;

        public SpecialHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MallSpecialProdAdapter$SpecialHolder_ViewBinding;
            // they are null until this line runs.
            ButterKnife.bind(this, itemView);

        }
    }
}
