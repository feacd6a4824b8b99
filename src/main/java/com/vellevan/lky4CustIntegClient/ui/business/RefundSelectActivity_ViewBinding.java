/*
 * Binds RefundSelectActivity to its layout for ButterKnife. The constructor looks up each required
 * view, stores it in the activity's fields, and attaches debouncing click listeners that call
 * refundMoney, refundGood or back. The three private view fields exist only so that unbind can
 * detach those listeners later. unbind clears the fields and listeners and may succeed only once.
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

public class RefundSelectActivity_ViewBinding<T extends RefundSelectActivity> implements Unbinder {
    protected T target;

    private View view2131297343;
    private View view2131297341;
    private View view2131297046;

    @UiThread
    public RefundSelectActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequired* throws when the id is absent from the layout; the quoted description names
        // the field or method in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.layout_refund_money, "field 'mLayoutRefundMoney' and method 'refundMoney'");
        target.mLayoutRefundMoney = view;
        view2131297343 = view;
        // ButterKnife's debouncing listener drops extra taps that arrive before the first click
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refundMoney();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_refund_goods, "field 'mLayoutRefundGoods' and method 'refundGood'");
        target.mLayoutRefundGoods = view;
        view2131297341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refundGood();
            }
        });
        // The back icon has no matching field in the activity, so only its listener is kept, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131297046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // target is nulled at the end of unbind, so a second call fails here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.mLayoutRefundMoney = null;
        target.mLayoutRefundGoods = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // click classes.
        view2131297343.setOnClickListener(null);
        view2131297343 = null;
        view2131297341.setOnClickListener(null);
        view2131297341 = null;
        view2131297046.setOnClickListener(null);
        view2131297046 = null;

        this.target = null;
    }
}
