/*
 * Stand-in for ShareSDK (cn.sharesdk; not served by a registry): the hooks of the authorization page, for an app that
 * dresses it. The stand-in shows no such page, so the hooks are only called by a host that does.
 */
package cn.sharesdk.framework.authorize;

import android.app.Activity;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.TitleLayout;

public class AuthorizeAdapter {
    private Activity activity;
    private TitleLayout titleLayout;
    private RelativeLayout bodyView;
    private String platformName;

    /** Set by the page that shows this adapter. */
    public void setActivity(Activity activity, String platformName) {
        this.activity = activity;
        this.platformName = platformName;
        this.titleLayout = new TitleLayout(activity);
        this.bodyView = new RelativeLayout(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    public RelativeLayout getBodyView() {
        return bodyView;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void hideShareSDKLogo() {
    }

    public void onCreate() {
    }

    /** true keeps the page open. */
    public boolean onFinish() {
        return false;
    }
}
