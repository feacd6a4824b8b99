/*
 * Binds CommunityPublishActivity to its layout. It looks up each bound view in the given source,
 * stores it in the target's field, and attaches click listeners that call the target's handler
 * methods. The five views that get listeners are also kept in fields of their own so unbind() can
 * clear them. unbind() sets the target's view fields to null, detaches every listener, and throws
 * IllegalStateException when called a second time.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class CommunityPublishActivity_ViewBinding<T extends CommunityPublishActivity> implements Unbinder {
  /**
   * unbind() sets this to null, which is how it detects a second call.
   */
  protected T target;

  /**
   * Each view field here holds a view that received a click listener, so unbind() can detach it
   * later.
   */
  private View view2131298549;

  private View view2131297355;

  private View view2131297347;

  private View view2131297046;

  private View view2131297321;

  @UiThread
  public CommunityPublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_edit is both a field and a click target, so it is found once as a plain View and then
    // cast; findRequiredView fails with the given description when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onPublish'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131298549 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish();
      }
    });
    target.mEditTextTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEditTextTitle'", EditText.class);
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEditTextContent'", EditText.class);
    target.mTextCate = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTextCate'", TextView.class);
    target.mTextContentCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mTextContentCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect' and method 'select'");
    target.layoutSelect = Utils.castView(view, R.id.layout_select, "field 'layoutSelect'", RelativeLayout.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    // layout_root and the views after it only have click handlers, so no target field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'hide'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pos, "method 'pickAddress'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A target already cleared means unbind() ran before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_edit = null;
    target.mEditTextTitle = null;
    target.mEditTextContent = null;
    target.mTextCate = null;
    target.mTextContentCount = null;
    target.recyclerView = null;
    target.tvAddress = null;
    target.layoutSelect = null;

    // Removing the listeners means the views no longer reach the target through the anonymous
    // listener classes.
    view2131298549.setOnClickListener(null);
    view2131298549 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;

    this.target = null;
  }
}
