/*
 * Connects CommunityExpertModifyActivity to its inflated layout. The constructor finds each
 * required view by id, assigns it to the matching target field, and for tv_publish,
 * tv_choose_city, tv_info_update and iv_back attaches a debouncing listener that calls
 * addAuthRequest, chooseCity, updateInfo or back. unbind nulls every field, detaches the four
 * listeners and drops the target, so it can run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.view.RoundImage;

public class CommunityExpertModifyActivity_ViewBinding<T extends CommunityExpertModifyActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here only so that unbind can detach its listener.
   */
  private View view2131298717;

  private View view2131298475;

  private View view2131298601;

  private View view2131297046;

  @UiThread
  public CommunityExpertModifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitle'", TextView.class);
    // A single lookup serves both the field and the click method. castView then checks the type,
    // so mRight and the submit handler always refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mRight' and method 'addAuthRequest'");
    target.mRight = Utils.castView(view, R.id.tv_publish, "field 'mRight'", TextView.class);
    view2131298717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAuthRequest();
      }
    });
    // The city view is both the displayed area text (mCity) and the trigger for the area picker.
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mCity' and method 'chooseCity'");
    target.mCity = Utils.castView(view, R.id.tv_choose_city, "field 'mCity'", TextView.class);
    view2131298475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCity();
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserName'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headerImage'", RoundImage.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etPosition'", EditText.class);
    target.etRange = Utils.findRequiredViewAsType(source, R.id.et_range, "field 'etRange'", EditText.class);
    // The update view carries the label set in loadInfo and opens the personal details screen when
    // clicked.
    view = Utils.findRequiredView(source, R.id.tv_info_update, "field 'mUpdate' and method 'updateInfo'");
    target.mUpdate = Utils.castView(view, R.id.tv_info_update, "field 'mUpdate'", TextView.class);
    view2131298601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateInfo();
      }
    });
    // The back view has no field, only a click handler, so it is kept only in view2131297046.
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
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitle = null;
    target.mRight = null;
    target.mCity = null;
    target.mUserName = null;
    target.mTel = null;
    target.headerImage = null;
    target.etPosition = null;
    target.etRange = null;
    target.mUpdate = null;

    // Listeners are removed before the references are dropped, so no click can reach a target
    // whose fields are already null.
    view2131298717.setOnClickListener(null);
    view2131298717 = null;
    view2131298475.setOnClickListener(null);
    view2131298475 = null;
    view2131298601.setOnClickListener(null);
    view2131298601 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
