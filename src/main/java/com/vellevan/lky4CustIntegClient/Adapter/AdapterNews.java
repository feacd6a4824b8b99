/*
 * Binds a mixed news feed into five row layouts chosen by each NewsModel's item type: single-image
 * articles, three-image articles, an empty placeholder, an ad banner and activity cards. convert
 * switches on the holder's view type and fills text, page-view labels and cover images, loading
 * every image through showImage. Only the banner row reacts to clicks, and it hands the tapped ad
 * to newsDetail, which builds the intent for NewsCommentWebViewActivity. setActivity must be
 * called before a banner ad is tapped, because newsDetail starts the activity from that field. The
 * constructor's type value travels unchanged into the URL lookup and the info_type extra.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.NewsIndexBanner;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.base.BaseBanner;
import com.vellevan.lky4CustIntegClient.model.NewsModel;
import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterNews extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> {
    private Activity activity;
    /**
     * Replaced by the constructor argument; it is used only when opening a banner ad, both for
     * UrlUtil.getNewsUrl and as the info_type extra.
     */
    private int type = 2;

    public AdapterNews(List<NewsModel> data, int type) {
        super(data);
        this.type = type;
        addItemType(1, R.layout.list_item_news);
        addItemType(2, R.layout.list_item_news_multipe);
        // Type 3 has a layout but no case in convert, so the empty-news view is shown exactly as
        // inflated.
        addItemType(3, R.layout.view_empty_news);
        addItemType(4, R.layout.banner_news);
        addItemType(5, R.layout.list_item_activties);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final NewsModel newsModel) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                baseViewHolder.setText(R.id.tv_news_content, newsModel.getTitle());
                // A zero count gets empty text here and is also hidden below, while a positive
                // count such as 12 reads "12阅读". The address and plain date views in the shared
                // layout are hidden, and the news date view is shown instead.
                baseViewHolder.setText(R.id.tv_categoryType, newsModel.getCategoryType())
                        .setText(R.id.tv_views, newsModel.getPageViews() > 0 ? newsModel.getPageViews() + "阅读" : "")
                        .setText(R.id.tv_date_news, newsModel.getPublishTime())
                        .setVisible(R.id.tv_address, false)
                        .setVisible(R.id.tv_date, false)
                        .setVisible(R.id.tv_date_news, true)
                        .setVisible(R.id.tv_categoryType, true);
                if (newsModel.getPageViews() > 0) {
                    baseViewHolder.setVisible(R.id.tv_views, true);
                } else {
                    baseViewHolder.setVisible(R.id.tv_views, false);
                }
                // Only the first cover image is shown. With no images, the view is cleared.
                if (newsModel.getCoverImages().size() > 0) {
                    showImage((ImageView) baseViewHolder.getView(R.id.iv_news_item), newsModel.getCoverImages().get(0));

                } else {
                    showImage((ImageView) baseViewHolder.getView(R.id.iv_news_item), null);
                }
                break;
            case 2:
                // Unlike type 1, the count text is set even when it is zero, giving "0阅读". The
                // view is then hidden just below.
                baseViewHolder.setText(R.id.tv_news_content, newsModel.getTitle()).setText(R.id.tv_categoryType, newsModel.getCategoryType()).setText(R.id.tv_views, newsModel.getPageViews() + "阅读").setText(R.id.tv_date, newsModel.getPublishTime());
                if (newsModel.getPageViews() > 0) {
                    baseViewHolder.setVisible(R.id.tv_views, true);
                } else {
                    baseViewHolder.setVisible(R.id.tv_views, false);
                }
                // Fills the three picture slots from the first three cover images, so this layout
                // expects at least three entries.
                showImage((ImageView) baseViewHolder.getView(R.id.iv_news_pic1), newsModel.getCoverImages().get(0));
                showImage((ImageView) baseViewHolder.getView(R.id.iv_news_pic2), newsModel.getCoverImages().get(1));
                showImage((ImageView) baseViewHolder.getView(R.id.iv_news_pic3), newsModel.getCoverImages().get(2));

                break;
            case 4:
                final List<NewsModel> adList = newsModel.getAdList();
                final NewsIndexBanner banner_news = (NewsIndexBanner) baseViewHolder.getView(R.id.banner_news);
                if (adList != null) {
                    // With zero or one ad there is nothing to rotate, so auto-scrolling is
                    // switched off.
                    if (adList.size() <= 1) {
                        banner_news.setAutoScrollEnable(false);
                    } else {
                        banner_news.setAutoScrollEnable(true);
                    }
                    final TextView tv_title = (TextView) baseViewHolder.getView(R.id.tv_title);
                    final TextView tv_currentPage = (TextView) baseViewHolder.getView(R.id.tv_currentPage);
                    final TextView tv_totalPage = (TextView) baseViewHolder.getView(R.id.tv_totalPage);
                    // The listener captures this bind's adList and label views, so the title and
                    // counter follow whichever page the banner shows.
                    banner_news.setOnCurrentItemChangeListener(new NewsIndexBanner.OnCurrentItemChangeListener() {
                        @Override
                        public void setCurrentItem(int position) {
                            tv_title.setText(adList.get(position).getTitle());
                            // The counter is the 1-based position plus a slash, next to the total
                            // set below; for position 2 of three ads the labels read "3/" and "3".
                            tv_currentPage.setText((position + 1) + "/");
                        }
                    });
                    banner_news.setOnItemClickL(new BaseBanner.OnItemClickL() {
                        @Override
                        public void onItemClick(int position) {
                            // Logs the tapped ad serialized as JSON before opening it.
                            Log.i("AdapterNews", "onItemClick: " + JSON.toJSONString(adList.get(position)));
                            newsDetail(activity, type, adList.get(position));
                        }
                    });
                    tv_totalPage.setText("" + adList.size());
                    // Initial labels before the first page-change callback, set only for a non-empty
                    // adList.
                    if (!adList.isEmpty()) {
                        tv_title.setText(adList.get(0).getTitle());
                        tv_currentPage.setText("1/");
                    }
                    // Feeds the ads to the banner and starts scrolling on every bind of this row.
                    banner_news.setSource(adList).setPeriod(4).setDelay(4).startScroll();
                }
                break;
            case 5:
                TextView textAddress = (TextView) baseViewHolder.getView(R.id.tv_activity_address);
                textAddress.setText(newsModel.getAddress());
                baseViewHolder.setText(R.id.tv_activity_name, newsModel.getTitle()).setText(R.id.tv_time, newsModel.getPublishTime())
                        .setText(R.id.tv_watch_num, newsModel.getPageViews() > 0 ? newsModel.getPageViews() + "阅读" : "");

                if (newsModel.getCoverImages().size() > 0) {
                    showImage((ImageView) baseViewHolder.getView(R.id.iv_activity_image), newsModel.getCoverImages().get(0));

                } else {
                    showImage((ImageView) baseViewHolder.getView(R.id.iv_activity_image), null);
                }
                break;
            default:
                break;
        }
    }

    private void showImage(ImageView imageView, String url) {
        // Loads through the application context rather than the adapter's activity, so image
        // requests are not tied to that activity.
        Glide.with(MyApplication.getContext()).load(url).into(imageView);
    }

    private void newsDetail(Activity activity, int type, NewsModel newsModel) {
        Intent intent = new Intent(activity, NewsCommentWebViewActivity.class);
        intent.putExtra("webUrl", UrlUtil.getNewsUrl(type, newsModel));
        intent.putExtra("info_id", newsModel.getInfoId());
        intent.putExtra("info_type", type);
        intent.putExtra("share_title", newsModel.getTitle());
        // A share description that is empty or the literal text "null" falls back to the title.
        if (!TextUtils.isEmpty(newsModel.getShareDescription()) && !newsModel.getShareDescription().equals("null")) {
            intent.putExtra("share_content", newsModel.getShareDescription());
        } else {
            intent.putExtra("share_content", newsModel.getTitle());
        }
        intent.putExtra("share_url", newsModel.getShareUrl());
        // Prefers the single cover image and uses the first entry of the cover list only when that
        // is null.
        intent.putExtra("share_img", newsModel.getCoverImage() != null ? newsModel.getCoverImage() : newsModel.getCoverImages().get(0));
        activity.startActivity(intent);
    }
}
