/*
 * Wires the activity's bound views and clicks. It looks up the title, edit label, SpringView and
 * RecyclerView in the source view and assigns them to the target's fields. Clicks on the edit
 * label go to clearAll and clicks on the back icon go to back. unbind reverses this, detaching
 * both listeners and nulling every reference.
 */
package com.vellevan.lky4CustIntegClient.ui.notification.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * 官方消息
 */

public class OfficialMsgActivity_ViewBinding<T extends OfficialMsgActivity> implements Unbinder {
  protected T target;
  private View view2131298549;
  private View view2131297046;
  /**
   * findRequiredView and findRequiredViewAsType fail with the quoted description when a view is
   * missing or of the wrong type. The layout must therefore contain tv_title, tv_edit,
   * spring_view, rv_official and iv_back.
   */
  @UiThread
  public OfficialMsgActivity_ViewBinding(T target,View source) {
    this.target = target;
    target.textTitle=Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    // The edit label is looked up once and reused both as textRight and as the clearAll click
    // source.
    view2131298549 = Utils.findRequiredView(source, R.id.tv_edit, "field 'textRight' and method 'clearAll'");
    target.textRight= Utils.castView(view2131298549, R.id.tv_edit, "field 'textRight'", TextView.class);

    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap opens
    // a single confirmation popup.
    view2131298549.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAll();
      }
    });
    target. mSpringView=Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target. mRecycleView=Utils.findRequiredViewAsType(source, R.id.rv_official, "field 'mRecycleView'", RecyclerView.class);
    view2131297046 = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297046.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }
  @Override
  @CallSuper
  public void unbind() {
    T target=this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target==null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.textTitle=null;
    target.textRight=null;
    target.mSpringView=null;
    target.mRecycleView=null;

    view2131298549.setOnClickListener(null);
    view2131298549=null;

    view2131297046.setOnClickListener(null);
    view2131297046=null;

    this.target=null;
  }
}
