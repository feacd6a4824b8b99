/*
 * Stand-in for ShareSDK (cn.sharesdk; not served by a registry): the hooks of the QQ web share page.
 */
package cn.sharesdk.tencent.qq;

import android.app.Activity;

import cn.sharesdk.framework.TitleLayout;

public class QQWebShareAdapter {
    private Activity activity;
    private TitleLayout titleLayout;

    /** Set by the page that shows this adapter. */
    public void setActivity(Activity activity) {
        this.activity = activity;
        this.titleLayout = new TitleLayout(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    public void onCreate() {
    }
}
