/*
 * Binds the watchdog detail screen's layout views to the activity's fields and routes their clicks
 * to the activity's handler methods. The constructor looks up each view by id in the given root
 * view, stores it on the target activity, and attaches a debouncing click listener where a handler
 * is bound. The click views are also kept in this object's own fields, so that unbind can later
 * detach their listeners. unbind reverses all of this once; the activity must not use the bound
 * fields after that call.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.watchdog.weight.WatchdogPlayer;

/**
 * Holds the target activity and the clickable views between binding and unbinding; T can be the
 * activity or a subclass, so the same binding serves both.
 */
public class WatchdogDetailActivity_ViewBinding<T extends WatchdogDetailActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here to detect that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each View field below keeps one clickable view only so unbind can remove its listener; several
   * of them, such as the setting and back buttons, have no matching field on the activity.
   */
  private View vWatchdogClick;

  private View icClose;

  private View ivLandscapeBack;

  private View ivLandscapeWatchdogControl;

  private View ivWatchdogSound;

  private View ivLandscapeWatchdogSound;

  private View ivWatchdogControl;

  private View tvSetting;

  private View ivFullsScreen;

  private View ivLandscapeControlClose;

  private View ivBack;

  /**
   * Each id looked up here must exist under source; otherwise the ButterKnife lookup throws, and
   * the quoted field and method names appear in the error message.
   */
  @UiThread
  public WatchdogDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // v_watchdog is both a field on the activity and a click target, so it is looked up once and
    // then cast to WatchdogPlayer.
    view = Utils.findRequiredView(source, R.id.v_watchdog, "field 'v_watchdog' and method 'landscapeShowControl'");
    target.v_watchdog = Utils.castView(view, R.id.v_watchdog, "field 'v_watchdog'", WatchdogPlayer.class);
    vWatchdogClick = view;
    // The debouncing listener drops rapid repeat clicks, so one tap runs landscapeShowControl
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.landscapeShowControl();
      }
    });
    target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    target.g_control_group = Utils.findRequiredViewAsType(source, R.id.g_control_group, "field 'g_control_group'", Group.class);
    target.g_desc_group = Utils.findRequiredViewAsType(source, R.id.g_desc_group, "field 'g_desc_group'", Group.class);
    target.g_landscape_watchdog_control_group = Utils.findRequiredViewAsType(source, R.id.g_landscape_watchdog_control_group, "field 'g_landscape_watchdog_control_group'", Group.class);
    target.g_title_group = Utils.findRequiredViewAsType(source, R.id.g_title_group, "field 'g_title_group'", Group.class);
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'ic_close' and method 'closeControl'");
    target.ic_close = view;
    icClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_landscape_back, "field 'iv_landscape_back' and method 'backToProtrait'");
    target.iv_landscape_back = view;
    ivLandscapeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToProtrait();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.v_up = Utils.findRequiredView(source, R.id.v_up, "field 'v_up'");
    target.v_left = Utils.findRequiredView(source, R.id.v_left, "field 'v_left'");
    target.v_right = Utils.findRequiredView(source, R.id.v_right, "field 'v_right'");
    target.v_down = Utils.findRequiredView(source, R.id.v_down, "field 'v_down'");
    target.v_landscape_up = Utils.findRequiredView(source, R.id.v_landscape_up, "field 'v_landscape_up'");
    target.v_landscape_left = Utils.findRequiredView(source, R.id.v_landscape_left, "field 'v_landscape_left'");
    target.v_landscape_right = Utils.findRequiredView(source, R.id.v_landscape_right, "field 'v_landscape_right'");
    target.v_landscape_down = Utils.findRequiredView(source, R.id.v_landscape_down, "field 'v_landscape_down'");
    // The landscape control icon and the close icon further down share one handler,
    // toggleLandScapeControl.
    view = Utils.findRequiredView(source, R.id.iv_landscape_watchdog_control, "field 'iv_landscape_watchdog_control' and method 'toggleLandScapeControl'");
    target.iv_landscape_watchdog_control = Utils.castView(view, R.id.iv_landscape_watchdog_control, "field 'iv_landscape_watchdog_control'", ImageView.class);
    ivLandscapeWatchdogControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so toggleLandScapeControl can tell which of its two
        // triggers fired.
        target.toggleLandScapeControl(p0);
      }
    });
    target.ll_landscape_btm_wrapper = Utils.findRequiredViewAsType(source, R.id.ll_landscape_btm_wrapper, "field 'll_landscape_btm_wrapper'", LinearLayout.class);
    target.ll_title_wrapper = Utils.findRequiredViewAsType(source, R.id.ll_title_wrapper, "field 'll_title_wrapper'", LinearLayout.class);
    // The portrait and landscape sound buttons both call toggleSound, so the sound state lives
    // with the activity rather than with either button.
    view = Utils.findRequiredView(source, R.id.iv_watchdog_sound, "field 'iv_watchdog_sound' and method 'toggleSound'");
    target.iv_watchdog_sound = view;
    ivWatchdogSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_landscape_watchdog_sound, "field 'iv_landscape_watchdog_sound' and method 'toggleSound'");
    target.iv_landscape_watchdog_sound = view;
    ivLandscapeWatchdogSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSound();
      }
    });
    // The views from here on are bound only for their clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_watchdog_control, "method 'showControl'");
    ivWatchdogControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'navigateToWatchdogSetting'");
    tvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToWatchdogSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fulls_screen, "method 'fullScreen'");
    ivFullsScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreen();
      }
    });
    // This is the second trigger for toggleLandScapeControl, which receives this close view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_landscape_control_close, "method 'toggleLandScapeControl'");
    ivLandscapeControlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleLandScapeControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call sets target to null as its final
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's references are cleared first, so the released layout is no longer reachable
    // through the activity.
    target.tv_name = null;
    target.tv_content = null;
    target.v_watchdog = null;
    target.cl_parent = null;
    target.g_control_group = null;
    target.g_desc_group = null;
    target.g_landscape_watchdog_control_group = null;
    target.g_title_group = null;
    target.ic_close = null;
    target.iv_landscape_back = null;
    target.tv_title = null;
    target.v_up = null;
    target.v_left = null;
    target.v_right = null;
    target.v_down = null;
    target.v_landscape_up = null;
    target.v_landscape_left = null;
    target.v_landscape_right = null;
    target.v_landscape_down = null;
    target.iv_landscape_watchdog_control = null;
    target.ll_landscape_btm_wrapper = null;
    target.ll_title_wrapper = null;
    target.iv_watchdog_sound = null;
    target.iv_landscape_watchdog_sound = null;

    // The listeners are detached before the fields are cleared, because each anonymous listener
    // holds a reference to target.
    vWatchdogClick.setOnClickListener(null);
    vWatchdogClick = null;
    icClose.setOnClickListener(null);
    icClose = null;
    ivLandscapeBack.setOnClickListener(null);
    ivLandscapeBack = null;
    ivLandscapeWatchdogControl.setOnClickListener(null);
    ivLandscapeWatchdogControl = null;
    ivWatchdogSound.setOnClickListener(null);
    ivWatchdogSound = null;
    ivLandscapeWatchdogSound.setOnClickListener(null);
    ivLandscapeWatchdogSound = null;
    ivWatchdogControl.setOnClickListener(null);
    ivWatchdogControl = null;
    tvSetting.setOnClickListener(null);
    tvSetting = null;
    ivFullsScreen.setOnClickListener(null);
    ivFullsScreen = null;
    ivLandscapeControlClose.setOnClickListener(null);
    ivLandscapeControlClose = null;
    ivBack.setOnClickListener(null);
    ivBack = null;

    // This is cleared last, so the guard above only trips after a full unbind.
    this.target = null;
  }
}
