/*
 * Binds one live-stream entry to a list row: a title rendered from HTML, a cover image loaded by
 * Glide with a fallback drawable, a status badge, a viewer and start-time line, and a charge tag.
 * The base adapter calls convert for each row it shows, and every value comes from the
 * LiveListEntity passed in.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterLiveList extends BaseQuickAdapter<LiveListEntity, BaseViewHolder> {

    public AdapterLiveList(@Nullable List<LiveListEntity> data) {
        super(R.layout.list_item_live, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveListEntity item) {
        helper.setText(R.id.tv_live_name, Html.fromHtml(item.getVideoName()));

        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(item.getPhysicalPath()))
                .error(R.drawable.no_image_homepage)
                .into((ImageView) helper.getView(R.id.iv_live));

        ImageView iv_status = helper.getView(R.id.iv_status);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_desc = helper.getView(R.id.tv_desc);

        // Status 1 keeps the date view's space (INVISIBLE), status 2 removes it (GONE), and only
        // status 4 fills it with the duration and shows it. Any other status changes neither the
        // badge nor the date view.
        switch (item.getStatus()) {
            case 1://预告
                iv_status.setImageResource(R.drawable.icon_yugao);
                tv_date.setVisibility(View.INVISIBLE);
                break;
            case 2://直播
                iv_status.setImageResource(R.drawable.icon_live);
                tv_date.setVisibility(View.GONE);
                break;
            case 4://回放
                iv_status.setImageResource(R.drawable.icon_huifang);
                tv_date.setText(item.getDuration());
                tv_date.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // For example, status 1 gives "直播时间：" followed by the start time. Status 4 with 35 views
        // gives "35人次观看 | " followed by the start time. A watch count of 0 leaves just the start
        // time, and a null start time adds nothing.
        StringBuilder liveDateTime = new StringBuilder();
        if (1 == item.getStatus()) {
            liveDateTime.append("直播时间：");
        } else if (item.getWatchNumber() != 0) {
            liveDateTime.append(item.getWatchNumber()).append("人次观看").append(" | ");
        }

        liveDateTime.append(Strings.nullToEmpty(item.getStartTime()));
        tv_desc.setText(liveDateTime.toString());

        // The tag is hidden when the charge description is null or empty. A charged item gets the
        // pay background with dark text, and a free one gets the free background with white text.
        helper.setVisible(R.id.tv_pay_type, !TextUtils.isEmpty(item.getChargeDesc()));
        helper.setBackgroundRes(R.id.tv_pay_type, item.getIsCharge() ? R.drawable.shape_live_pay : R.drawable.shape_live_free);

        helper.setText(R.id.tv_pay_type, item.getChargeDesc());
        helper.setTextColor(R.id.tv_pay_type, item.getIsCharge() ?
                helper.itemView.getResources().getColor(R.color.textcolor_333333) :
                helper.itemView.getResources().getColor(R.color.white));
    }
}
