/*
 * Binds each VideoBean to an item_video_list row: an optional label badge, the title and a
 * background image. Each bind reads the cached favourite industry for the badge colour, so rows
 * redrawn after that value changes pick up the new colour.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.List;

public class AdapterVideo extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    public AdapterVideo(@Nullable List<VideoBean> data) {
        super(R.layout.item_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        CustomTextView customTextView = helper.getView(R.id.tv_video_label);
        customTextView.setText(item.getVideoLabel());
        // The colour is looked up on every bind, so it follows the current IndustryCache value
        // rather than the one at construction.
        customTextView.setSolidColor(ColorUtil.getIndustryColor(IndustryCache.getInstance().getUserFavIndustry()));
        // Text is set even when empty; the badge is then hidden for a null or empty label so no
        // blank coloured box shows.
        helper.setVisible(R.id.tv_video_label, !TextUtils.isEmpty(item.getVideoLabel()));
        // The title goes through Html.fromHtml, so markup in it shows as styled text rather than
        // literal tags.
        helper.setText(R.id.tv_video_name,Html.fromHtml(item.getVideoTitle()));
        GlideUtil.loadImageViewErr(MyApplication.getContext(), UrlUtil.getImageUrl(item.getVideoImage()), (ImageView) helper.getView(R.id.iv_video_bg), R.drawable.no_image_homepage);
    }


}
