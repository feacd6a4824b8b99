/*
 * Connects CommunityExpertInfoActivity to its inflated layout. The constructor finds each required
 * view in source by id, casts it to the field's type and stores it on the target, then attaches
 * debouncing click listeners that call back() for tv_cancle and modify() for tv_modify. unbind
 * reverses that work: it nulls the target's fields, detaches both listeners and drops the target,
 * so a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class CommunityExpertInfoActivity_ViewBinding<T extends CommunityExpertInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view2131298459;

  private View view2131298645;

  @UiThread
  public CommunityExpertInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserName'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mPosition'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mRange'", TextView.class);
    target.ivIndentificationStatus = Utils.findRequiredViewAsType(source, R.id.iv_identification_status, "field 'ivIndentificationStatus'", ImageView.class);
    target.mNotPass = Utils.findRequiredViewAsType(source, R.id.tv_not_pass, "field 'mNotPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'back'");
    view2131298459 = view;
    // The debouncing listener collapses rapid repeated taps, so back() and modify() run once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'modify'");
    view2131298645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mUserName = null;
    target.mTel = null;
    target.mPosition = null;
    target.mAddress = null;
    target.mRange = null;
    target.ivIndentificationStatus = null;
    target.mNotPass = null;

    view2131298459.setOnClickListener(null);
    view2131298459 = null;
    view2131298645.setOnClickListener(null);
    view2131298645 = null;

    this.target = null;
  }
}
