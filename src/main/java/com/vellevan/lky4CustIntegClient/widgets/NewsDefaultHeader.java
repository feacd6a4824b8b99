package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;

/**
 * Pull header of the news lists: the default header with news wording.
 */
public class NewsDefaultHeader extends DefaultHeader {
    public NewsDefaultHeader(Context context) {
        super(context);
    }

    @Override
    protected String pullText() {
        return "下拉刷新资讯";
    }

    @Override
    protected String releaseText() {
        return "松开获取最新资讯";
    }

    @Override
    protected String refreshingText() {
        return "正在获取最新资讯";
    }
}
