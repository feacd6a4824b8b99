/*
 * Binds brand rows in a RecyclerView through BaseMultiItemQuickAdapter, which picks a layout for
 * each row from the item type the BrandBean reports. Type 1 rows show the company name and logo.
 * Type 2 rows use the "more" layout and get no data bound.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BrandBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class MallBestBrandAdapter extends BaseMultiItemQuickAdapter<BrandBean, BaseViewHolder> {
    public MallBestBrandAdapter(@Nullable List<BrandBean> data) {
        super(data);
        // The keys 1 and 2 registered here are the values convert() later reads back from
        // getItemViewType().
        addItemType(1, R.layout.item_mall_brand_recycler);
        addItemType(2,R.layout.item_mall_brand_recycler_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        if(helper.getItemViewType() == 1){
            helper.setText(R.id.brand_name, item.getCompNm());
            ImageView brandImg = helper.getView(R.id.brand_img);
            // The logo key goes through UrlUtil.getImageUrl before loading, and no_image_homepage
            // is passed to loadImageViewErr as its error drawable.
            GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getCompLogo()), brandImg, R.drawable.no_image_homepage);
        }
    }

}
