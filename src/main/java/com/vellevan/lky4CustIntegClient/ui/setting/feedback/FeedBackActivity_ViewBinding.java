/*
 * Connects FeedBackActivity to its layout: seven views go into the activity's fields, the back
 * view calls goBack() and the publish text calls publish(). The tv_publish view is looked up
 * twice, once for the tvPublish field and once for the click handler. unbind() nulls all fields,
 * removes both listeners and may run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.feedback;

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

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind() can detach the listeners: tvPublish is nulled first, and the back view has
   * no field in the activity at all.
   */
  private View viewBack;
  private View viewTvPublish;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The same view that gets the publish() listener below; both lookups use tv_publish.
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.flowRecyclerView = Utils.findRequiredViewAsType(source, R.id.flow_recycler_view, "field 'flowRecyclerView'", RecyclerView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Looks up tv_publish again, this time to attach the publish() handler.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'publish'");
    viewTvPublish = view;
    // The debouncing listener drops a quick second tap, so a double tap on publish runs publish()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.tvPublish = null;
    target.recyclerView = null;
    target.etNumber = null;
    target.etContent = null;
    target.flowRecyclerView = null;
    target.tvMessageCount = null;

    // Both listeners are cleared so neither view keeps the activity that its listener captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;

    this.target = null;
  }
}
