/*
 * Binds each BannerBean to a card that shows its title, description and picture.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;

import java.util.List;

public class MallFindProdAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public MallFindProdAdapter(List<BannerBean> products) {
        super(R.layout.item_mall_find_prod_recycler, products);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean bannerBean) {
        helper.setText(R.id.title, bannerBean.getTitle())
                .setText(R.id.desc,bannerBean.getDescription());
        ImageView ivPic = helper.getView(R.id.picture);
        // thumb1 is handed to Glide as it is, without first going through UrlUtil.getImageUrl as
        // the image keys in the other adapters here do.
        GlideUtil.loadImageView(mContext,bannerBean.getThumb1(),ivPic);
    }
}
