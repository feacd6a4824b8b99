/*
 * Binds a two-type recommendation list. Type 1 shows a single product with its name, thumbnail and
 * an optional price; type 2 shows a company name with up to three product thumbnails. The product
 * branch uses the same price rule as the home list's recommended product cell, and all images load
 * through the application context.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.model.Recommend;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterHomePageRecommend extends BaseMultiItemQuickAdapter<Recommend, BaseViewHolder> {

    public AdapterHomePageRecommend(List<Recommend> data) {
        super(data);
        addItemType(1, R.layout.list_item_recommend_item);
        addItemType(2, R.layout.list_item_recommend_company);
    }

    @Override
    protected void convert(BaseViewHolder holder, Recommend recommend) {
        // Switches on the model's own item type; only types 1 and 2 have layouts and filling code.
        switch (recommend.getItemType()) {
            case 1:
                // An empty price or the text 暂无 hides the price view. The visible branch sets
                // visibility to true because a recycled holder may have been hidden.
                if (TextUtils.isEmpty(recommend.getProductPrice()) || recommend.getProductPrice().equals("暂无"))
                    holder.setVisible(R.id.tv_product_price,false);
                else {
                    holder.setVisible(R.id.tv_product_price, true);
                    holder.setText(R.id.tv_product_price,ProductManager.getInstance().getSpannableProductPrice(recommend.getProductPrice(),20,12));
                }
                holder.setText(R.id.tv_product_name, recommend.getProductName());
                Glide.with(MyApplication.getContext())
                        .load(UrlUtil.getImageUrl(recommend.getThumb()))
                        .placeholder(R.drawable.no_image_homepage)
                        .into((ImageView) holder.getView(R.id.iv_recommend_product));

                break;
            case 2:
                holder.setText(R.id.tv_recommend_company, recommend.getFull_name());
                ImageView[] imageView = {
                        (ImageView) holder.getView(R.id.iv_product01),
                        (ImageView) holder.getView(R.id.iv_product02),
                        (ImageView) holder.getView(R.id.iv_product03)
                };
                // Products map onto the three image slots by index, so products past the third are not shown.
                for (int i = 0; i < imageView.length; i++) {
                    if (recommend.getProducts() != null && i < recommend.getProducts().size()) {
                        setImage(imageView[i], recommend.getProducts().get(i).getPhotoThumbPath());
                    } else {
                        // Loading a null model replaces the Glide request left on a recycled view,
                        // so a company with two products does not show a third image from an
                        // earlier row.
                        Glide.with(MyApplication.getContext())
                                .load((String) null)
                                .into(imageView[i]);
                    }
                }
                break;
        }
    }

    /**
     * Resolves the path through UrlUtil before loading, with no placeholder or error image.
     */
    private void setImage(ImageView image, String url) {
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(url))
                .into(image);
    }
}
