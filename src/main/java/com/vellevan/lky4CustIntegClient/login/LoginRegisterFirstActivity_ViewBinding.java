/*
 * ButterKnife binding for LoginRegisterFirstActivity. The constructor finds telEdit and verifyReq
 * in source, failing if a required view is absent, and wires the next and statement views to
 * handleNext and handleStatement through DebouncingOnClickListener. The two clicked views are kept
 * in fields so that unbind can detach their listeners and drop every reference after the
 * superclass releases its own bindings.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;

public class LoginRegisterFirstActivity_ViewBinding<T extends LoginRegisterFirstActivity> extends BaseLoginActivity_ViewBinding<T> {
    private View view2131297904;
    private View view2131297903;

    @UiThread
    public LoginRegisterFirstActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.telEdit = Utils.findRequiredViewAsType(source, R.id.register_tel,
            "field 'telEdit'", ClearEditText.class);
        target.verifyReq = Utils.findRequiredViewAsType(source, R.id.register_require,
            "field 'verifyReq'", Button.class);
        View view;
        view = Utils.findRequiredView(source, R.id.register_next,
            "method 'handleNext'");
        view2131297904 = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous one has
        // been released, which limits duplicate CheckUserExist requests from handleNext.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.register_lky_statement,
            "method 'handleStatement'");
        view2131297903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleStatement();
            }
        });
    }

    @Override
    public void unbind() {
        // target is read before super.unbind, since the superclass may clear the inherited
        // reference.
        T target = this.target;

        super.unbind();

        target.telEdit = null;
        target.verifyReq = null;

        view2131297904.setOnClickListener(null);
        view2131297904 = null;
        view2131297903.setOnClickListener(null);
        view2131297903 = null;
    }
}
