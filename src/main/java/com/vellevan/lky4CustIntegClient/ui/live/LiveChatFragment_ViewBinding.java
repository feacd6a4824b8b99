/*
 * Binds LiveChatFragment's periscope layout and reward image to views under a root view, and
 * attaches debounced click listeners that call reward() and upVote() on the fragment. unbind()
 * clears the two fields, removes both listeners through the stored views and drops the target, so
 * calling it twice throws.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.PeriscopeLayout;

public class LiveChatFragment_ViewBinding<T extends LiveChatFragment> implements Unbinder {
  protected T target;

  private View view2131297173;

  private View view2131298873;

  @UiThread
  public LiveChatFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.periscopeLayout = Utils.findRequiredViewAsType(source, R.id.periscope, "field 'periscopeLayout'", PeriscopeLayout.class);
    // The reward view is fetched untyped, cast for the field, and kept in view2131297173 so
    // unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'mImageReward' and method 'reward'");
    target.mImageReward = Utils.castView(view, R.id.iv_reward, "field 'mImageReward'", ImageView.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reward();
      }
    });
    // The up-vote button has no field; it is looked up only to send clicks to upVote().
    view = Utils.findRequiredView(source, R.id.upVote_button, "method 'upVote'");
    view2131298873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upVote();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind(), so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.periscopeLayout = null;
    target.mImageReward = null;

    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131298873.setOnClickListener(null);
    view2131298873 = null;

    this.target = null;
  }
}
