/*
 * Wires RefundApplyActivity's views and clicks the way ButterKnife's generated bindings do. The
 * express-name text is found once and serves both as the mTextExpress field and as the click
 * target for selectExpress. The back icon and the submit text get debouncing listeners that call
 * back and commit. The three clicked views are kept so unbind can remove their listeners; unbind
 * nulls every bound field and throws on a second call.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class RefundApplyActivity_ViewBinding<T extends RefundApplyActivity> implements Unbinder {

    protected T target;

    private View selectExpressView;
    private View backView;
    private View commitView;

    @UiThread
    public RefundApplyActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // One lookup serves both the field and the click, so the description names both; castView
        // then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_express_name, "field 'mTextExpress' and method 'selectExpress'");
        target.mTextExpress = Utils.castView(view, R.id.tv_express_name, "field 'mTextExpress'", TextView.class);
        selectExpressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectExpress();
            }
        });
        target.mEditExpress = Utils.findRequiredViewAsType(source, R.id.edit_express, "field 'mEditExpress'", EditText.class);
        // The dividers are plain Views, so findRequiredView needs no type check.
        target.line01 = Utils.findRequiredView(source, R.id.view_line1, "field 'line01'");
        target.line02 = Utils.findRequiredView(source, R.id.view_line2, "field 'line02'");
        target.mEditExpressNumber = Utils.findRequiredViewAsType(source, R.id.edit_express_number, "field 'mEditExpressNumber'", EditText.class);
        target.mTextRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_agree_info, "field 'mTextRefundType'", TextView.class);
        target.mLayoutExpress = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'mLayoutExpress'", RelativeLayout.class);
        target.mLayoutExpressNumber = Utils.findRequiredViewAsType(source, R.id.layout_express_number, "field 'mLayoutExpressNumber'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit_apply, "method 'commit'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.mTextExpress = null;
        target.mEditExpress = null;
        target.line01 = null;
        target.line02 = null;
        target.mEditExpressNumber = null;
        target.mTextRefundType = null;
        target.mLayoutExpress = null;
        target.mLayoutExpressNumber = null;

        // Each kept view has its listener removed before the reference is dropped, so no listener
        // still points at the target.
        selectExpressView.setOnClickListener(null);
        selectExpressView = null;
        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView=null;

        // Nulling target last marks this binding as cleared, so another unbind throws.
        this.target = null;
    }
}
