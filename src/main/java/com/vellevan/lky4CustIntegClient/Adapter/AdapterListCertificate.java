/*
 * Binds certificate category cards, each showing the category name, an item count capped for
 * display and a top image with rounded upper corners.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CompCertCategoryList;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 列表的适配器
 */

public class AdapterListCertificate extends BaseQuickAdapter<CompCertCategoryList, BaseViewHolder> {
    private Context mContext;
    private int with;
    public AdapterListCertificate(Context context,List<CompCertCategoryList> data) {
        super(R.layout.item_certificate_lv,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompCertCategoryList entity) {

        String categoryTotal = ""+ entity.getTotal();
        // Totals above 99 show as 99+, so 100 becomes 99+ while 99 stays 99.
        if(entity.getTotal()>99){
            categoryTotal = "99+";
        }

        // Sets the background drawable's alpha to 100 out of 255, which makes the card's
        // background partly transparent.
        baseViewHolder.getView(R.id.relativelayout_home_project).getBackground().setAlpha(100);

        baseViewHolder.setText(R.id.text_certificate_name, entity.getCatgName())
                .setText(R.id.textview_project_total, categoryTotal);

        String imageUrl = entity.getTopImg();
        // The image URL is resolved through UrlUtil, and the image gets corners of radius 10 on
        // the top edge only, with a margin of 0.
        Glide.with(mContext)
                .load(UrlUtil.getImageUrl(imageUrl))
                .bitmapTransform(new RoundedCornersTransformation(mContext, 10, 0, RoundedCornersTransformation.CornerType.TOP))
                .into((ImageView) baseViewHolder.getView(R.id.iv_certificate));
    }


}
