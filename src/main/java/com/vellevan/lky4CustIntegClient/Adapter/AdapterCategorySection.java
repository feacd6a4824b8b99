/*
 * A sectioned RecyclerView adapter built on BaseSectionQuickAdapter. The constructor passes
 * list_item_category_03 as the item layout and list_item_category_02 as the section header layout.
 * Header rows show the entity's header text, and item rows show a category name and logo and
 * report taps on item_cover as child clicks.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CategorySectionEntity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterCategorySection extends BaseSectionQuickAdapter<CategorySectionEntity, BaseViewHolder> {
    private Context context;
    public AdapterCategorySection(List<CategorySectionEntity> data,Context context) {
        super(R.layout.list_item_category_03, R.layout.list_item_category_02,data);
        this.context=context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CategorySectionEntity item) {
        helper.setText(R.id.tv_catogory,item.header);
    }
    @Override
    protected void convert(BaseViewHolder helper, CategorySectionEntity item) {
        // For item rows the entity's t field holds the category; header rows go to convertHead
        // instead.
        helper.setText(R.id.tv_category_name,item.t.getCategoryName());
        // 把当前条目view作为子view加入到view中
        helper.setNestView(R.id.item_cover);
        // Clicks on item_cover reach the adapter's child-click listener instead of the item-click
        // listener.
        helper.addOnClickListener(R.id.item_cover);
        // Uses the constructor's context; if the logo URL from UrlUtil.getImageUrl fails to load,
        // no_image_homepage is shown.
        Glide.with(context).load(UrlUtil.getImageUrl(item.t.getCategoryLogo())).error(R.drawable.no_image_homepage).into((ImageView) helper.getView(R.id.iv_category));
    }
}
