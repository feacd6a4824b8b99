/*
 * Binds each FavBean to a list row that holds three alternative layouts, and picks which one shows
 * from the favourite type fixed at construction. On each bind it registers child clicks on the
 * delete button and the three layouts, fills the texts of the chosen layout and loads its image
 * with Glide. Handling those clicks is left to whoever sets the item-child listener.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.news;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterFav extends BaseQuickAdapter<FavBean, BaseViewHolder> {

    /**
     * One of FavNewsFragment.FAV_NEWS, FAV_ACTIVITIES or FAV_VIDEO; it is the same for every row,
     * so one adapter shows only one type.
     */
    private int infoType;


    public AdapterFav(@Nullable List<FavBean> data, int type) {
        super(R.layout.item_fav, data);
        this.infoType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FavBean item) {
        // Registered on every bind so the owner's item-child listener receives these views by id,
        // including the layouts hidden for this type.
        helper.addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.layout_news)
                .addOnClickListener(R.id.layout_video)
                .addOnClickListener(R.id.layout_activities);

        // Any other infoType leaves visibility as the layout inflated it.
        if (infoType == FavNewsFragment.FAV_NEWS) {
            helper.setVisible(R.id.layout_video, false)
                    .setVisible(R.id.layout_activities, false)
                    .setVisible(R.id.layout_news, true)
                    .setVisible(R.id.tv_date_news,true);
            // A view count of zero shows an empty string instead of "0阅读"; a count of 25 shows
            // "25阅读".
            helper.setText(R.id.tv_news_content, item.getTitle())
                    .setText(R.id.tv_date_news, CommonUtils.getQusestionDate(item.getCreateTime()))
                    .setText(R.id.tv_views, item.getBrowserNum() != 0 ? item.getBrowserNum() + "阅读" : "");
            // The category label is hidden when the category name is null or empty.
            helper.setText(R.id.tv_categoryType, item.getCategoryName())
                    .setVisible(R.id.tv_address, false)
                    .setVisible(R.id.tv_categoryType, !TextUtils.isEmpty(item.getCategoryName()));
            GlideUtil.loadImageView(MyApplication.getContext(), item.getImageThumUrl(), (ImageView) helper.getView(R.id.iv_news_item));
        } else if (infoType == FavNewsFragment.FAV_ACTIVITIES) {
            helper.setVisible(R.id.layout_video, false)
                    .setVisible(R.id.layout_activities, true)
                    .setVisible(R.id.layout_news, false);
            helper.setText(R.id.tv_activity_name, item.getTitle())
                    .setText(R.id.tv_activity_address, item.getAddress())
                    .setText(R.id.tv_time, CommonUtils.getQusestionDate(item.getCreateTime()))
                    .setText(R.id.tv_watch_num, item.getBrowserNum() != 0 ? item.getBrowserNum() + "阅读" : "");
            GlideUtil.loadImageView(MyApplication.getContext(), item.getImageThumUrl(), (ImageView) helper.getView(R.id.iv_activity_image));
        } else if (infoType == FavNewsFragment.FAV_VIDEO) {
            helper.setVisible(R.id.layout_video, true)
                    .setVisible(R.id.layout_activities, false)
                    .setVisible(R.id.layout_news, false);
            helper.setText(R.id.tv_fav_video_name, item.getTitle());
            // Videos pass the full image URL through UrlUtil.getImageUrl, while news and
            // activities use the thumbnail URL as given.
            GlideUtil.loadImageView(MyApplication.getContext(), UrlUtil.getImageUrl( item.getImageUrl()), (ImageView) helper.getView(R.id.iv_video));
        }
    }
}
