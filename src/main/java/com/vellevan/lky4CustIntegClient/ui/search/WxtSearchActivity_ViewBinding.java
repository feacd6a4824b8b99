/*
 * Binds the search screen's views into the fields of a WxtSearchActivity and sends clicks on three
 * of them to its methods. The constructor looks up each view in the given source view and casts it
 * to the field's type, so a missing id or a wrong class stops binding at once. The three clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later.
 * unbind clears every field it set, detaches those listeners and drops the target, so a second
 * call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.commonlib.view.flowlayout.TagFlowLayout;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.lky4CustIntegClient.widgets.CommonTabLayout;

public class WxtSearchActivity_ViewBinding<T extends WxtSearchActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view, as with clearView and
   * backView below.
   */
  private View rightClickView;

  private View clearView;

  private View backView;

  /**
   * Must run on the UI thread. The description string passed to each lookup names the field and,
   * where there is one, the method, and is used to describe the binding when a required view is
   * missing.
   */
  @UiThread
  public WxtSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEditSearch'", ClearEditText.class);
    // This view serves both as a field and as a click source, so it is first fetched untyped, then
    // cast, then saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTextRight' and method 'rightClick'");
    target.mTextRight = Utils.castView(view, R.id.tv_right, "field 'mTextRight'", TextView.class);
    rightClickView = view;
    // The debouncing listener suppresses rapid repeated clicks, and each accepted click calls
    // straight into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mImageClear' and method 'clear'");
    target.mImageClear = Utils.castView(view, R.id.iv_clear, "field 'mImageClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageBack' and method 'back'");
    target.mImageBack = Utils.castView(view, R.id.iv_back, "field 'mImageBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_search, "field 'mFlowLayout'", TagFlowLayout.class);
    // These lookups skip the cast because the fields need only the View type.
    target.mLayoutFlow = Utils.findRequiredView(source, R.id.layout_flowlayout, "field 'mLayoutFlow'");
    target.mLayoutResult = Utils.findRequiredView(source, R.id.layout_result, "field 'mLayoutResult'");
    target.mTabLyaout = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'mTabLyaout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'mViewPager'", ViewPager.class);
    target.mTextSearchHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'mTextSearchHistory'", TextView.class);
    target.mHotFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_search_hot, "field 'mHotFlowLayout'", TagFlowLayout.class);
    target.mRecyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.rv_hot_filter, "field 'mRecyclerViewFilter'", RecyclerView.class);
    target.mLayoutHistory = Utils.findRequiredView(source, R.id.layout_history, "field 'mLayoutHistory'");
    target.mSearchHot = Utils.findRequiredView(source, R.id.tv_search_hot, "field 'mSearchHot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and the clearing below both work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditSearch = null;
    target.mTextRight = null;
    target.mImageClear = null;
    target.mImageBack = null;
    target.mFlowLayout = null;
    target.mLayoutFlow = null;
    target.mLayoutResult = null;
    target.mTabLyaout = null;
    target.mViewPager = null;
    target.mTextSearchHistory = null;
    target.mHotFlowLayout = null;
    target.mRecyclerViewFilter = null;
    target.mLayoutHistory = null;
    target.mSearchHot = null;

    // Removing the listeners relies on the constructor having run, since the saved views are
    // non-null until this point.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Nulling the target last marks the binding as cleared, so any later unbind hits the exception
    // above.
    this.target = null;
  }
}
