/*
 * Binds a MeFragment to its layout: it fills two view fields from the source view and wires three
 * views to the fragment's goScan, goSetting and goTop methods through DebouncingOnClickListener.
 * The constructor must run on the UI thread after the layout is inflated, and unbind undoes each
 * binding. The bound views are kept in fields so that unbind can detach their listeners later.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.PullToZoomViewEx;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the scan view so unbind can remove its click listener; the other two view fields do
     * the same for the setting view and the top layout.
     */
    private View view2131298766;

    private View view2131298784;

    private View view2131297369;

    @UiThread
    public MeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is absent from the source view or
        // the view is not of the given class, so a layout change fails here at bind time.
        target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvIndustryName'", TextView.class);
        target.pullToZoomView = Utils.findRequiredViewAsType(source, R.id.pull_to_zoom_view, "field 'pullToZoomView'", PullToZoomViewEx.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'goScan'");
        view2131298766 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being dispatched, so a quick double tap calls goScan once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goScan();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'goSetting'");
        view2131298784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_top, "method 'goTop'");
        view2131297369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goTop();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of dereferencing
        // the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvIndustryName = null;
        target.pullToZoomView = null;

        // Detaching the listeners drops the anonymous listeners' references to the fragment, so
        // the views no longer keep it reachable.
        view2131298766.setOnClickListener(null);
        view2131298766 = null;
        view2131298784.setOnClickListener(null);
        view2131298784 = null;
        view2131297369.setOnClickListener(null);
        view2131297369 = null;

        this.target = null;
    }
}
