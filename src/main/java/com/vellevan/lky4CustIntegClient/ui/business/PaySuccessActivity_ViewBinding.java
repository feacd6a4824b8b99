/*
 * Binds PaySuccessActivity's views and click handlers the way ButterKnife's generated bindings do.
 * The constructor looks up each required view in the source view, assigns the five text fields,
 * and attaches debouncing click listeners that call back, showOrder and backtoTop on the target.
 * The clicked views are kept so unbind can detach their listeners; unbind then nulls every field
 * and can run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {

    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    protected T target;

    private View backView;

    private View showOrderView;

    private View returnView;

    @UiThread
    public PaySuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, and puts the quoted description in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mTextOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTextOrderStatus'", TextView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextName'", TextView.class);
        target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTextAddress'", TextView.class);
        target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTextPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back,"method 'back'");
        backView = view;
        // The debouncing listener ignores further clicks until the current one has been dispatched
        // on the main thread, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_order,"method 'showOrder'");
        showOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return,"method 'backtoTop'");
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backtoTop();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of touching the views it has already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.mTextOrderStatus = null;
        target.mTextName = null;
        target.mTextAddress = null;
        target.mTextPrice = null;
        // Each kept view has its listener removed before the reference is dropped, so the listener
        // no longer holds the target.
        backView.setOnClickListener(null);
        backView=null;
        showOrderView.setOnClickListener(null);
        showOrderView=null;
        returnView.setOnClickListener(null);
        returnView=null;

        this.target = null;
    }
}
