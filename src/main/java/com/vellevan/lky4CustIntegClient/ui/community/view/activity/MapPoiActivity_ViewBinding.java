/*
 * Assigns the map screen's map view, title text and place list to the activity, and sends
 * back-icon taps to back(); unbind clears those three fields and the listener. The constructor
 * needs the inflated layout, and a second unbind throws.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.vellevan.lky4CustIntegClient.R;

/**
 * Binds the views and click handlers of MapPoiActivity; each lookup throws when the view is missing from
 * the layout or has another type.
 */
public class MapPoiActivity_ViewBinding<T extends MapPoiActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  @UiThread
  public MapPoiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvPoiList = Utils.findRequiredViewAsType(source, R.id.rcv_poi, "field 'rcvPoiList'", RecyclerView.class);
    // The back icon is not stored in the activity; viewIvBack keeps it so that unbind can detach
    // the listener that holds the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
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
    // target is set to null once unbinding finishes, so a repeated call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.tvTitle = null;
    target.rcvPoiList = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
