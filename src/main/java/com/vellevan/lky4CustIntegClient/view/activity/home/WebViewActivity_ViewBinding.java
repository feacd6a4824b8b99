/*
 * Connects WebViewActivity's bound fields and its back-button handler to views found under a given
 * root view, and undoes that on unbind. The constructor fills iv_share and layout_frame and wires
 * iv_back to onBack; unbind clears them and may run once only.
 */
package com.vellevan.lky4CustIntegClient.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
    protected T target;

    private View backView;

    @UiThread
    public WebViewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing, its quoted text naming the field or
        // method.
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.layout_frame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layout_frame'", FrameLayout.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        // Repeat clicks are ignored until the main thread runs the listener's reset, so rapid taps
        // call onBack once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_share = null;
        target.layout_frame = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
