/*
 * Binds FinanceProtocolActivity's views by id and routes back-button clicks to its back method;
 * unbind clears those references and the click listener.
 */
package com.vellevan.lky4CustIntegClient.ui.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class FinanceProtocolActivity_ViewBinding<T extends FinanceProtocolActivity> implements Unbinder {

    protected T target;

    private View icBack;

    @UiThread
    public FinanceProtocolActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The findRequired calls throw with the given description when the id is absent from the
        // layout, so a missing view fails here rather than later.
        target.wv_protocol = Utils.findRequiredViewAsType(source, R.id.wv_protocol, "field 'wv_protocol'", WebView.class);
        target.fl_title = Utils.findRequiredView(source, R.id.fl_title, "field 'fl_title'");

        icBack = Utils.findRequiredView(source, R.id.ic_back, "method 'back'");
        // The debouncing listener drops clicks that arrive too close together, so rapid taps run
        // back only once.
        icBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wv_protocol = null;
        target.fl_title = null;

        icBack.setOnClickListener(null);
        icBack = null;

        this.target = null;
    }
}
