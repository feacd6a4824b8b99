/*
 * Connects SecondaryPageActivity's annotated fields and click methods to the views in its layout.
 * The constructor looks up each view id in source, casts it to the field's type, stores it in
 * target, and attaches click listeners that call the matching target method. Views that have a
 * click handler are also kept here. unbind is meant to be called once: it clears target's view
 * fields, detaches every listener and drops target, and a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SecondaryPageActivity_ViewBinding<T extends SecondaryPageActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * Views kept only so that unbind can remove their click listeners.
   */
  private View ivHeadView;

	private View ivEditQuestionView;
	private View tvSearchView;
	private View ivShareView;
	private View ivSearchView;
	private View ivBackView;
	private View titleView;

	@UiThread
  public SecondaryPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the description string names
    // the field or method in that error.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'imageHead' and method 'my'");
    target.imageHead = Utils.castView(view, R.id.iv_head, "field 'imageHead'", CircleImageView.class);
    ivHeadView = view;
    // The debouncing listener lets one click through and ignores further ones until it re-enables
    // itself, so a fast double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_question, "field 'imageEdit' and method 'questionSearch'");
    target.imageEdit = Utils.castView(view, R.id.iv_edit_question, "field 'imageEdit'", ImageView.class);
    ivEditQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionSearch();
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_search, "field 'textSearch' and method 'search'");
    target.textSearch = Utils.castView(view, R.id.tv_search, "field 'textSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_share, "field 'imageShare' and method 'share'");
    target.imageShare = Utils.castView(view, R.id.iv_share, "field 'imageShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_search, "field 'imageSearch' and method 'searchBtn'");
    target.imageSearch = Utils.castView(view, R.id.iv_search, "field 'imageSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtn();
      }
    });
    // layout_share has no click handler, so only the activity field is filled and no view is kept
    // here.
    target.shareContent = Utils.findRequiredView(source, R.id.layout_share, "field 'shareContent'");
    // iv_back and title bind only a method, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'clickToTop'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToTop();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.imageHead = null;
    target.imageEdit = null;
    target.textSearch = null;
    target.imageShare = null;
    target.imageSearch = null;
    target.shareContent = null;
    // Removing the listeners means the views no longer hold lambdas that reference target after
    // unbinding.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivEditQuestionView.setOnClickListener(null);
    ivEditQuestionView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
		titleView.setOnClickListener(null);
		titleView = null;

    this.target = null;
  }
}
