/*
 * Binds each card in the home page's horizontal activity row: a fit-centred cover image, the
 * address text, a remaining-days label and margins that depend on the card's place in the row.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

import java.util.List;

public class AdapterHomepageActivities extends BaseQuickAdapter<NewsModel, BaseViewHolder> {

    public AdapterHomepageActivities(List<NewsModel> data) {
        super(R.layout.list_item_homepage_activties, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsModel data) {
        Glide.with(MyApplication.getContext())
                .load(data.getCoverImage())
                .fitCenter()
                .placeholder(R.drawable.no_image_homepage)
                .into(((ImageView) baseViewHolder.getView(R.id.iv_activity)));
        baseViewHolder.setText(R.id.tv_activity_name, data.getAddress());
        // Remaining days go through CommonUtils.parseInt. Zero or less shows the past-events label
        // 往期回顾; otherwise the raw value is shown as 剩余N天, so "3" gives 剩余3天.
        if (CommonUtils.parseInt(data.getRemainDays())<=0)
            baseViewHolder.setText(R.id.tv_date_left, "往期回顾");
        else
            baseViewHolder.setText(R.id.tv_date_left, "剩余" + data.getRemainDays() + "天");
        int l,r;
        // The first and last cards get 10dp on their outer side and 4dp inside, and middle cards
        // get 4dp on each side. With a single card the first-position branch wins, giving 10dp
        // left and 4dp right.
        if (getPosition(baseViewHolder) == 0){//第一个
            l = 10;
            r = 4;
        }else if(getPosition(baseViewHolder) == mData.size()-1){//最后一个
            l = 4;
            r = 10;
        }else{
            l = 4;
            r = 4;
        }
        CardView cardView = baseViewHolder.getView(R.id.cv_activity);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)cardView.getLayoutParams();
        lp.setMargins(
                CommonUtils.dip2px(MyApplication.getContext(),l),
                0,
                CommonUtils.dip2px(MyApplication.getContext(),r),
                CommonUtils.dip2px(MyApplication.getContext(),20));
        cardView.setLayoutParams(lp);
        // Registers the card as a child click for listeners set on this adapter; the home list
        // reacts through a touch listener on the row instead.
        baseViewHolder.addOnClickListener(R.id.cv_activity);
    }
}
