/*
 * Binds search results to three layouts chosen by each item's view type: 1 is a one-image news
 * row, 2 is a three-image news row and 3 is an activity row with an address.
 * BaseMultiItemQuickAdapter reads the type from each item and inflates the layout registered for
 * it in the constructor, and convert then fills that layout's views by type.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.SearchNewsEntity;

import java.util.List;

public class AdapterSearchNews extends BaseMultiItemQuickAdapter<SearchNewsEntity.RsBean.RsListBean, BaseViewHolder> {

    private int type = 2;

    public AdapterSearchNews(List<SearchNewsEntity.RsBean.RsListBean> data,int type) {
        super(data);
        this.type = type;
        addItemType(1, R.layout.list_item_news);
        addItemType(2, R.layout.list_item_news_multipe);
        addItemType(3, R.layout.list_item_activties);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNewsEntity.RsBean.RsListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Names go through Html.fromHtml, so markup in them is rendered instead of shown
                // as text.
                helper.setText(R.id.tv_news_content, Html.fromHtml(item.getName()))
                                .setText(R.id.tv_date, item.getPublishTime());

                // News rows hide tv_date and tv_address and show tv_date_news and tv_categoryType.
                // A page-view count of 0 or less leaves the views label empty, while 12 shows
                // 12阅读.
                helper.setText(R.id.tv_categoryType,item.getCategoryNm())
                        .setText(R.id.tv_views,item.getPageViews() > 0 ? item.getPageViews()+"阅读" : "")
                        .setText(R.id.tv_date_news,item.getPublishTime())
                        .setVisible(R.id.tv_date, false)
                        .setVisible(R.id.tv_date_news,true)
                        .setVisible(R.id.tv_address,false)
                        .setVisible(R.id.tv_categoryType,true);

                // Only the first image is used, so the item's image list needs at least one entry.
                GlideUtil.loadImageView(MyApplication.getContext(), item.getImage().get(0), ((ImageView) helper.getView(R.id.iv_news_item)));


                break;
            case 2:
                // This row takes its date from timeStamp rather than publishTime.
                helper.setText(R.id.tv_news_content,Html.fromHtml(item.getName()))
                        .setText(R.id.tv_categoryType,item.getCategoryNm())
                        .setText(R.id.tv_date,item.getTimeStamp());

                // The three-image row reads indexes 0 to 2, so the image list needs at least three
                // entries.
                GlideUtil.loadImageView(MyApplication.getContext(), item.getImage().get(0), ((ImageView) helper.getView(R.id.iv_news_pic1)));
                GlideUtil.loadImageView(MyApplication.getContext(), item.getImage().get(1), ((ImageView) helper.getView(R.id.iv_news_pic2)));
                GlideUtil.loadImageView(MyApplication.getContext(), item.getImage().get(2), ((ImageView) helper.getView(R.id.iv_news_pic3)));

                break;
            case 3:
                TextView textAddress = (TextView)helper.getView(R.id.tv_activity_address);
                textAddress.setText(item.getAddress());

                helper.setText(R.id.tv_activity_name,Html.fromHtml(item.getName()))
                        .setText(R.id.tv_time,item.getPublishTime())
                        .setText(R.id.tv_watch_num,item.getPageViews() > 0? item.getPageViews()+"阅读" : "");

                // Activity rows also use only the first image.
                GlideUtil.loadImageView(MyApplication.getContext(),item.getImage().get(0),((ImageView)helper.getView(R.id.iv_activity_image)));

                break;
            default:
                break;

        }

    }

    private void showImage(ImageView imageView,String url){
        Glide.with(MyApplication.getContext()).load(url).into(imageView);
    }

}
