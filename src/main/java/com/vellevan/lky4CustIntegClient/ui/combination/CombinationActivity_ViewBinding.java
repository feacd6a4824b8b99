/*
 * Binds twelve views from an inflated layout into fields of a CombinationActivity and clears them
 * again later. The constructor finds each view by resource id inside the given source view and
 * writes it straight into the target's fields. unbind sets those same fields back to null and
 * drops the target, so it can run only once per binding.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.youth.banner.Banner;

public class CombinationActivity_ViewBinding<T extends CombinationActivity> implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    protected T target;

    @UiThread
    public CombinationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife's required-view helpers fail when the id is missing from the source, and the
        // quoted description names the field in that error. The AsType variants also cast the view
        // to the given class.
        target.b_banner = Utils.findRequiredViewAsType(source, R.id.b_banner, "field 'b_banner'", Banner.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.vp_pagers = Utils.findRequiredViewAsType(source, R.id.vp_pagers, "field 'vp_pagers'", ViewPager.class);
        // The wrapper, tab, coupon and parent views are kept as plain View, so no cast is applied
        // to them.
        target.cl_banner_wrapper = Utils.findRequiredView(source, R.id.cl_banner_wrapper, "field 'cl_banner_wrapper'");
        target.layout_tab = Utils.findRequiredView(source, R.id.layout_tab, "field 'layout_tab'");
        target.recyclerViewCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'recyclerViewCoupon'", RecyclerView.class);
        target.layoutCoupon = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
        target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here, because the first call nulled the target as its last
        // step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.b_banner = null;
        target.iv_back = null;
        target.tv_title = null;
        target.iv_share = null;
        target.tl_tabs = null;
        target.iv_more = null;
        target.vp_pagers = null;
        target.cl_banner_wrapper = null;
        target.layout_tab = null;
        target.recyclerViewCoupon = null;
        target.layoutCoupon = null;
        target.parent = null;

        // Cleared after the fields, so this binding no longer refers to the activity.
        this.target = null;
    }
}
