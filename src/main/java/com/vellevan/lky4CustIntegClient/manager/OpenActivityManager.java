/*
 * Static helper that opens the news comment web page for one item. It passes the built page URL,
 * the item id and the item type as intent extras.
 */
package com.vellevan.lky4CustIntegClient.manager;

import android.app.Activity;
import android.content.Intent;

import com.vellevan.lky4CustIntegClient.ui.news.NewsCommentWebViewActivity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

/**
 * <b>实现跳转</b>
 */

public class OpenActivityManager {
    public static void NewsDetail(Activity activity, int info_type, String info_id, String industryId){
        Intent intent = new Intent(activity, NewsCommentWebViewActivity.class);
        // The URL is built from the type, id and industry id, but industryId itself is not passed
        // as an extra.
        intent.putExtra("webUrl", UrlUtil.getNewsUrl(
                info_type,info_id,industryId));
        intent.putExtra("info_id",info_id);
        intent.putExtra("info_type",info_type);
        activity.startActivity(intent);
    }
}
