/*
 * Binds CreditDetailActivity's views. The constructor looks up each view in source, checks its
 * type and assigns it to the matching field on target, then wires the back button to onBack.
 * unbind undoes this by clearing every field and the click listener. The constructor must run
 * before the fields are used, and unbind can run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;

public class CreditDetailActivity_ViewBinding<T extends CreditDetailActivity> implements Unbinder {

    protected T target;
    /**
     * Kept so that unbind can detach the back button's listener.
     */
    private View view2131297046;

    @UiThread
    public CreditDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_recent_expenditure = Utils.findRequiredViewAsType(source, R.id.tv_recent_expenditure, "field 'tv_recent_expenditure'", TextView.class);
        target.tv_total_credit = Utils.findRequiredViewAsType(source, R.id.tv_total_credit, "field 'tv_total_credit'", TextView.class);
        target.tv_total_pay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tv_total_pay'", TextView.class);
        target.rv_pay_list = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'rv_pay_list'", RecyclerView.class);
        target.s_space = Utils.findRequiredView(source, R.id.s_space, "field 's_space'");
        target.sv_refresh = Utils.findRequiredViewAsType(source, R.id.sv_refresh, "field 'sv_refresh'", SpringView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        view2131297046 = view;

        // A debouncing listener collapses rapid repeat clicks into one call of onBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onBack();

            }

        });

    }


    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tv_balance = null;
        target.tv_recent_expenditure = null;
        target.tv_total_credit = null;
        target.tv_total_pay = null;
        target.rv_pay_list = null;
        target.s_space = null;
        target.sv_refresh = null;

        // Removing the listener stops the back button from keeping a reference to the activity.
        view2131297046.setOnClickListener(null);
        view2131297046 = null;

        this.target = null;
    }

}
