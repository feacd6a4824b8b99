/*
 * Binds ActivityPersonDetail's view fields to views in a source layout, resolves two colours, and
 * clears the view fields again on unbind. The constructor finds each view by id and casts it to
 * the field's type, and it fails if a required view is missing or has the wrong type. Five text
 * views are collected into the textViews array in a fixed order. unbind nulls the view references
 * and then the target, so a second call throws IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.view.RoundImage;

public class ActivityPersonDetail_ViewBinding<T extends ActivityPersonDetail> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityPersonDetail_ViewBinding(T target, View source) {
    this.target = target;

    target.imageview_head = Utils.findRequiredViewAsType(source, R.id.imageview_head, "field 'imageview_head'", RoundImage.class);
    target.relativeLayout_name = Utils.findRequiredViewAsType(source, R.id.realayout_name, "field 'relativeLayout_name'", RelativeLayout.class);
    target.mIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mIdentity'", TextView.class);
    target.mImageEditPerson = Utils.findRequiredViewAsType(source, R.id.iv_edit_person_detail, "field 'mImageEditPerson'", ImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // The array order is name, head, phone, company name, job, so indices 0 to 4 of textViews
    // follow these ids.
    target.textViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textview_head, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textview_phone, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textview_companyName, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textview_job, "field 'textViews'", TextView.class));

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // gray and black are colour ints resolved against the context's theme. unbind leaves them set
    // because they hold no view reference.
    target.gray = Utils.getColor(res, theme, R.color.gray);
    target.black = Utils.getColor(res, theme, R.color.black);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageview_head = null;
    target.relativeLayout_name = null;
    target.mIdentity = null;
    target.mImageEditPerson = null;
    target.textView3 = null;
    target.textViews = null;

    this.target = null;
  }
}
