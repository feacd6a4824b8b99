/*
 * Wires InquiryActivity to its layout: the constructor looks up the two bound views by id with a
 * type check, and sends clicks on three views to inquiryHistory, addInquiry and back. It keeps
 * references to the clicked views so that unbind can remove their listeners and clear the
 * activity's fields. unbind works once; a second call throws because target is already null.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;

public class InquiryActivity_ViewBinding<T extends InquiryActivity> implements Unbinder {
  protected T target;

  private View view2131297175;

  private View view2131296338;

  private View view2131297046;

  @UiThread
  public InquiryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or of the wrong
    // type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rcv_inquiry, "field 'mRecycleView'", RecyclerView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_btn, "method 'inquiryHistory'");
    view2131297175 = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.inquiryHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_inquiry, "method 'addInquiry'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addInquiry();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mTitleName = null;

    // Removing the listeners drops their references to the activity.
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
