/*
 * Butter Knife binding for CommunityFansActivity. The constructor fills the activity's tab layout
 * and pager fields from the inflated view tree and sends taps on the back button to back().
 * unbind() undoes each of these steps.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

public class CommunityFansActivity_ViewBinding <T extends CommunityFansActivity>implements Unbinder {

    protected T target;
    private View ivBackView;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong class, so the
     * layout must contain all three ids for the screen to open.
     */
    @UiThread
    public CommunityFansActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_card_fans, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fans, "field 'mViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        // target is cleared last, so a second unbind() call fails fast here instead of touching
        // fields that are already null.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabLayout = null;
        target.mViewPager = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        this.target = null;
    }



}
