/*
 * Connects LoginFindPasswdActivity's views: the constructor looks up the required edit field into
 * nameID and wires the next button to handleNext through a debouncing listener, and unbind clears
 * both after the base binding's unbind.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;

public class LoginFindPasswdActivity_ViewBinding<T extends LoginFindPasswdActivity>
		extends BaseLoginActivity_ViewBinding<T> {
	/**
	 * Kept so that unbind can remove the listener it set.
	 */
	private View findPasswdNextView;

	@UiThread
	public LoginFindPasswdActivity_ViewBinding(final T target, View source) {
		super(target, source);

		target.nameID = Utils.findRequiredViewAsType(source,
				R.id.find_passwd_edit, "field 'nameID'",
				ClearEditTextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.find_passwd_next,
				"method 'handleNext'");
		findPasswdNextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleNext();
			}
		});
	}

	@Override
	public void unbind() {
		// The target is read before super.unbind runs, so the clearing below uses the reference
		// held on entry.
		T target = this.target;

		super.unbind();

		target.nameID = null;

		findPasswdNextView.setOnClickListener(null);
		findPasswdNextView = null;
	}
}
