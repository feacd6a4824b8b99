/*
 * Links the layout's views to the activity's view fields and routes clicks to its handlers:
 * tv_edit to onPublish, layout_root to hide, iv_back to back and layout_select to select. unbind
 * clears every field and click listener so the activity's views are no longer reached through this
 * object.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class QuestionPublishActivity_ViewBinding<T extends QuestionPublishActivity> implements Unbinder {
  protected T target;

  /**
   * The four clicked views are kept so unbind can take their listeners off again after the
   * target's fields are cleared.
   */
  private View view2131298549;

  private View view2131297347;

  private View view2131297046;

  private View view2131297355;

  @UiThread
  public QuestionPublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_edit is looked up once and serves both as a bound field and as the publish button.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onPublish'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131298549 = view;
    // DebouncingOnClickListener ignores a second click arriving right after the first, so a fast
    // double tap on publish runs onPublish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish();
      }
    });
    target.mEditTextTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEditTextTitle'", EditText.class);
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEditTextContent'", EditText.class);
    target.mTextBG = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'mTextBG'", TextView.class);
    target.mTextCate = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTextCate'", TextView.class);
    target.mTextTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'mTextTitleCount'", TextView.class);
    target.mTextContentCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mTextContentCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // layout_root, iv_back and layout_select are bound only for clicks, with no matching field on
    // the activity.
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
    view = Utils.findRequiredView(source, R.id.layout_select, "method 'select'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_edit = null;
    target.mEditTextTitle = null;
    target.mEditTextContent = null;
    target.mTextBG = null;
    target.mTextCate = null;
    target.mTextTitleCount = null;
    target.mTextContentCount = null;
    target.recyclerView = null;

    // Clearing the listeners drops their references to the target.
    view2131298549.setOnClickListener(null);
    view2131298549 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;

    this.target = null;
  }
}
