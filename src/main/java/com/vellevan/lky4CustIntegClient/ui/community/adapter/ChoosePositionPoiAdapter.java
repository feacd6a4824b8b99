/*
 * Lists AMap POI search results, each with a title and a full address line. The first row is
 * marked as the user's own location.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

public class ChoosePositionPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public ChoosePositionPoiAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_poi_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_snipt, getAddressByGdLocation(item));
        // Row 0 gets the location icon, the "mine" label and a bold title. The else branch resets
        // all three, because view holders are reused for other positions.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.iv_mine_location, true);
            helper.setVisible(R.id.tv_mine, true);
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.getPaint().setFakeBoldText(true);
        } else {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.getPaint().setFakeBoldText(false);
            helper.setVisible(R.id.iv_mine_location, false);
            helper.setVisible(R.id.tv_mine, false);
        }
    }

    @NonNull
    public static String getAddressByGdLocation(PoiItem item) {
        String proName = "";
        if (item.getProvinceName() != null) {
            proName = item.getProvinceName();
        }
        String cityName = "";
        if (item.getCityName() != null) {
            cityName = item.getCityName();
        }
        String adName = "";
        if (item.getAdName() != null) {
            adName = item.getAdName();
        }
        String snippet = "";
        if (item.getSnippet() != null) {
            snippet = item.getSnippet();
        }

        if (!proName.equals(cityName)) {
            cityName = proName + cityName;
        }
        return cityName + adName + snippet;
    }

}
