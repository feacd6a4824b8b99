/*
 * Connects LiveActivity's view fields and click handlers to the views under a given root view, and
 * later undoes that link. The constructor looks up each required view by id and stores it on the
 * target. For eight clickable views it installs a debouncing listener that calls the matching
 * activity method, and keeps each of those views in a private field. unbind() must follow the
 * constructor exactly once: it nulls the activity's view fields, detaches the eight listeners
 * through the stored views and drops the target, so a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.live.livehelper.LiveVideoView;
import com.vellevan.lky4CustIntegClient.view.ScrollTextView;
import com.vellevan.lky4CustIntegClient.widgets.UPMarqueeView;
import com.youth.banner.Banner;

public class LiveActivity_ViewBinding<T extends LiveActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the back view so unbind() can remove its click listener; the other seven private View
   * fields do the same for their own clickable views.
   */
  private View view2131297046;

  private View view2131297322;

  private View view2131297124;

  private View view2131297140;

  private View view2131297141;

  private View view2131297347;

  private View view2131298441;

  private View view2131298440;

  /**
   * Must run on the UI thread with the activity's content root. Each lookup throws if its id is
   * absent or the view has another type, and the quoted field and method names go into the error
   * message. A failure part way leaves the fields before it already assigned.
   */
  @UiThread
  public LiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
    target.mFullView = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mFullView'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back view is both a field and a click target, so it is fetched untyped first, then cast
    // for the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    view2131297046 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the rest
    // to doClick, which here calls back() on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LiveVideoView.class);
    target.mImagePreView = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'mImagePreView'", ImageView.class);
    // mLayoutPreView is a plain View field, so no cast is needed; clicks on it call
    // clickPreview().
    view = Utils.findRequiredView(source, R.id.layout_preview, "field 'mLayoutPreView' and method 'clickPreview'");
    target.mLayoutPreView = view;
    view2131297322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreview();
      }
    });
    target.mLayoutLiveAd = Utils.findRequiredViewAsType(source, R.id.layout_live_ad, "field 'mLayoutLiveAd'", LinearLayout.class);
    target.mFlipperAd = Utils.findRequiredViewAsType(source, R.id.vf_live_ad, "field 'mFlipperAd'", UPMarqueeView.class);
    target.mImageGif = Utils.findRequiredViewAsType(source, R.id.iv_live_ad_gif, "field 'mImageGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_share, "field 'mImageShare' and method 'share'");
    target.mImageShare = Utils.castView(view, R.id.iv_live_share, "field 'mImageShare'", ImageView.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // Fields typed as View use findRequiredView, which only checks that the id exists.
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.mTextLiveEnd = Utils.findRequiredViewAsType(source, R.id.tv_live_end, "field 'mTextLiveEnd'", TextView.class);
    target.mLayoutLiveEnd = Utils.findRequiredView(source, R.id.layout_live_end, "field 'mLayoutLiveEnd'");
    target.mTextWatchNumber = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTextWatchNumber'", TextView.class);
    target.b_banner = Utils.findRequiredViewAsType(source, R.id.b_banner, "field 'b_banner'", Banner.class);
    target.fl_live_wrapper = Utils.findRequiredViewAsType(source, R.id.fl_live_wrapper, "field 'fl_live_wrapper'", FrameLayout.class);
    target.fl_notice = Utils.findRequiredViewAsType(source, R.id.fl_notice, "field 'fl_notice'", FrameLayout.class);
    target.fl_notice_fold = Utils.findRequiredViewAsType(source, R.id.fl_notice_fold, "field 'fl_notice_fold'", FrameLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notice_fold, "field 'iv_notice_fold' and method 'foldNotice'");
    target.iv_notice_fold = Utils.castView(view, R.id.iv_notice_fold, "field 'iv_notice_fold'", ImageButton.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.foldNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notice_unfold, "field 'iv_notice_unfold' and method 'unFoldNotice'");
    target.iv_notice_unfold = Utils.castView(view, R.id.iv_notice_unfold, "field 'iv_notice_unfold'", ImageButton.class);
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unFoldNotice();
      }
    });
    target.vp_contents = Utils.findRequiredViewAsType(source, R.id.vp_contents, "field 'vp_contents'", ViewPager.class);
    // A click on the root layout itself calls hide().
    view = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot' and method 'hide'");
    target.mLayoutRoot = view;
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    // These two views have no field on the activity; they are looked up only to attach listeners
    // for backList() and backHome().
    view = Utils.findRequiredView(source, R.id.tv_back_list, "method 'backList'");
    view2131298441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'backHome'");
    view2131298440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because this.target is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields stops the activity from holding on to the views after the layout is
    // released.
    target.tl_tabs = null;
    target.mFullView = null;
    target.tv_title = null;
    target.mBack = null;
    target.videoPlayer = null;
    target.mImagePreView = null;
    target.mLayoutPreView = null;
    target.mLayoutLiveAd = null;
    target.mFlipperAd = null;
    target.mImageGif = null;
    target.mImageShare = null;
    target.mLayoutTitle = null;
    target.mTextLiveEnd = null;
    target.mLayoutLiveEnd = null;
    target.mTextWatchNumber = null;
    target.b_banner = null;
    target.fl_live_wrapper = null;
    target.fl_notice = null;
    target.fl_notice_fold = null;
    target.tv_notice = null;
    target.iv_notice_fold = null;
    target.iv_notice_unfold = null;
    target.vp_contents = null;
    target.mLayoutRoot = null;

    // Each anonymous listener references the target; setting the listener to null on every stored
    // view removes that link.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131298441.setOnClickListener(null);
    view2131298441 = null;
    view2131298440.setOnClickListener(null);
    view2131298440 = null;

    // Nulling the target last makes any later unbind() throw at the guard above.
    this.target = null;
  }
}
