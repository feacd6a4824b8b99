/*
 * Fills price ranking rows with a rank, a district name, a price and a signed change. Colours and
 * arrow drawables are resolved once, when the adapter is constructed. convert then picks between
 * them from the sign of change_number and the blueColor flag.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PriceRankingBean;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Desc: 价格排行
 */

public class AdapterPriceRanking extends BaseQuickAdapter<PriceRankingBean.RankingBean, BaseViewHolder> {
    /**
     * When true, rows become 40-dp-tall highlighted cards with a category-coloured district name.
     */
    boolean blueColor = false;
    int Red = MyApplication.getContext().getResources().getColor(R.color.color_ff4200);
    int Green = MyApplication.getContext().getResources().getColor(R.color.color_24c172);
    int Gray = MyApplication.getContext().getResources().getColor(R.color.textcolor_666666);
    /**
     * Each Drawable instance is created once and reused for every row that shows an up or down
     * arrow.
     */
    Drawable RankingUp = MyApplication.getContext().getResources().getDrawable(R.drawable.icon_price_ranking_up);
    Drawable RankingDown = MyApplication.getContext().getResources().getDrawable(R.drawable.icon_price_ranking_down);

    public void setCityBlueColor(boolean blueColor) {
        this.blueColor = blueColor;
    }

    public AdapterPriceRanking(@Nullable List<PriceRankingBean.RankingBean> data) {
        super(R.layout.item_price_ranking, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PriceRankingBean.RankingBean item) {
        // The "0.00" pattern always gives two decimals, e.g. 1.5 becomes "1.50" and -0.236 becomes
        // "-0.24".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // The rank is the row position plus one, so the first row reads "1".
        helper.setText(R.id.tv_ranking, ""+(getPosition(helper)+1))
                .setText(R.id.tv_district, item.getDistrictName())
                .setText(R.id.tv_change, decimalFormat.format(item.getChange_number()));
        // A positive price is shown with its unit appended, e.g. 15.2 with "/kg" gives "15.20/kg".
        // A zero or negative price shows "--".
        if(item.getPrice()>0)
            helper.setText(R.id.tv_price, decimalFormat.format(item.getPrice())+item.getVariety_unit());
        else
            helper.setText(R.id.tv_price,"--");
        if (blueColor){
            // The cast assumes layout_item is the row's root view, whose params come from the
            // RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.layout_item).getLayoutParams();
            layoutParams.height = UIUtils.dip2px(40);
            helper.getView(R.id.layout_item).setLayoutParams(layoutParams);
            helper.setTextColor(R.id.tv_district, UIUtils.getColor(R.color.category_select));
            helper.setBackgroundRes(R.id.layout_item, R.drawable.selected_pig_ranker);

        }else {
            helper.setTextColor(R.id.tv_district, UIUtils.getColor(R.color.textcolor_333333));

        }

        TextView textChange= (TextView) helper.getView(R.id.tv_change);
        // Sign of the change: positive gets red with the up icon, negative gets green with the
        // down icon, and zero gets grey with any icon cleared.
        if(item.getChange_number()>0){
            textChange.setTextColor(Red);
            textChange.setCompoundDrawablesWithIntrinsicBounds(null, null, RankingUp, null);
        }
        else if(item.getChange_number()<0){
            textChange.setTextColor(Green);
            textChange.setCompoundDrawablesWithIntrinsicBounds(null, null, RankingDown, null);
        }
        else {
            textChange.setTextColor(Gray);
            textChange.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
