/*
 * Wires each @BindView field of an InformationFragment to the view with the matching id under the
 * given root view, and clears those fields again. The constructor fails with an exception naming
 * the field when a required view is missing or has the wrong type. unbind nulls every field and
 * the held target, so a second call throws IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class InformationFragment_ViewBinding<T extends InformationFragment> implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;
    @UiThread
    public InformationFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_information, "field 'mLayoutInfo'", FrameLayout.class);
        target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", RelativeLayout.class);
        // view_content is a plain View, so it is only checked for presence, with no cast.
        target.mViewContent = Utils.findRequiredView(source, R.id.view_content, "field 'mViewContent'");
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_select_title, "field 'mTextTitle'", TextView.class);
        target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_news_select, "field 'mImageIcon'", ImageView.class);
        target.tl_category = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'tl_category'", TabLayout.class);
        target.tl_sub_category = Utils.findRequiredViewAsType(source, R.id.tl_sub_category, "field 'tl_sub_category'", TabLayout.class);
        target.ll_main_category = Utils.findRequiredViewAsType(source, R.id.ll_main_category, "field 'll_main_category'", LinearLayout.class);
        target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
        target.iv_main_category = Utils.findRequiredViewAsType(source, R.id.iv_main_category, "field 'iv_main_category'", ImageView.class);
        target.iv_sub_category = Utils.findRequiredViewAsType(source, R.id.iv_sub_category, "field 'iv_sub_category'", ImageView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLayoutInfo = null;
        target.mLayoutTab = null;
        target.mViewContent = null;
        target.mTextTitle = null;
        target.mImageIcon = null;
        target.tl_category = null;
        target.tl_sub_category = null;
        target.ll_main_category = null;
        target.ll_sub_category = null;
        target.iv_main_category = null;
        target.iv_sub_category = null;
        this.target = null;
    }
}
