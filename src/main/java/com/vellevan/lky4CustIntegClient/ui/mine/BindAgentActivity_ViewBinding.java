/*
 * Connects a BindAgentActivity to its inflated layout. The constructor looks up each view by id,
 * assigns the five fields of the activity, and attaches click listeners that call back, confirm,
 * bindAgent and scan. unbind reverses this by nulling the fields, removing the listeners and
 * dropping the target, so neither the activity nor its views are held after it; it may run only
 * once per binding.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class BindAgentActivity_ViewBinding<T extends BindAgentActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View backView;
    private View confirmView;
    private View bindAgentView;
    private View scanView;

    @UiThread
    public BindAgentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, using
        // the "field" text to name what failed.
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEditCode'", EditText.class);
        target.agentUser =  Utils.findRequiredView(source, R.id.cl_agent_user, "field 'agentUser'");
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'imgHead'", ImageView.class);
        target.textAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'textAgentName'", TextView.class);
        target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_agent_company, "field 'textCompanyName'", TextView.class);

        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap on confirm does
        // not send two lookups.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        confirmView  = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        bindAgentView = Utils.findRequiredView(source, R.id.tv_bind_agent, "method 'bindAgent'");
        bindAgentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindAgent();
            }
        });
        scanView = Utils.findRequiredView(source, R.id.tv_scan, "method 'scan'");
        scanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scan();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditCode = null;
        target.agentUser = null;
        target.imgHead = null;
        target.textAgentName = null;
        target.textCompanyName = null;

        // Each listener captures target, so removing it lets the activity be released even if the
        // views outlive it.
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        bindAgentView.setOnClickListener(null);
        bindAgentView = null;
        scanView.setOnClickListener(null);
        scanView = null;

        this.target = null;
    }
}
