/*
 * Binds RefundAllDetailActivity's title text and refund RecyclerView, and sends clicks on the back
 * icon through a debouncing listener to back(). unbind clears both fields and the listener, and
 * throws if the bindings are already cleared.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

/**
 * 全部退款
 */

public class RefundAllDetailActivity_ViewBinding<T extends RefundAllDetailActivity> implements Unbinder {

    protected T target;

    private View backView;

    @UiThread
    public RefundAllDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
        // Fails with the quoted field name in the message if rv_refund_all_detail is missing or is
        // not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_refund_all_detail, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back,"method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextTitle = null;
        target.mRecyclerView = null;
        // Removing the listener stops the back icon from calling into the activity after unbind.
        backView.setOnClickListener(null);
        backView=null;
        this.target = null;
    }
}
