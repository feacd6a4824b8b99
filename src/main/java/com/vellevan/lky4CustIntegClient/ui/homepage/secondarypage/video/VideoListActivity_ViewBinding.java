/*
 * Looks up the views of a video-list screen and stores them in sixteen fields of the target
 * activity. It also gives five views debounced click listeners that call share, search, back,
 * onNewsSelect and scrollTop. The share and search icons are each looked up once and serve both as
 * a field and as a click source. unbind() nulls every field, detaches every listener and refuses a
 * second call.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class VideoListActivity_ViewBinding<T extends VideoListActivity> implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind(); null afterwards means the bindings are gone.
	 */
	protected T target;

	/**
	 * This field and the four like it hold the clickable views so that unbind() can remove their
	 * listeners.
	 */
	private View view2131297174;

	private View view2131297176;

	private View view2131297046;

	private View view2131297210;

	private View view2131298360;

	@UiThread
	public VideoListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
		// One lookup serves both the field and the click listener, and the cast checks that the
		// view really is an ImageView.
		view = Utils.findRequiredView(source, R.id.iv_right, "field 'imageShare' and method 'share'");
		target.imageShare = Utils.castView(view, R.id.iv_right, "field 'imageShare'", ImageView.class);
		view2131297174 = view;
		// The debouncing listener ignores further clicks until the current one has been handled,
		// so a fast double tap calls share() once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.share();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_right_two, "field 'imageSearch' and method 'search'");
		target.imageSearch = Utils.castView(view, R.id.iv_right_two, "field 'imageSearch'", ImageView.class);
		view2131297176 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.search();
			}
		});
		target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'recyclerViewVideo'", RecyclerView.class);
		target.springViewVideo = Utils.findRequiredViewAsType(source, R.id.sv_video, "field 'springViewVideo'", SpringView.class);
		target.viewShare = Utils.findRequiredView(source, R.id.layout_share, "field 'viewShare'");
		target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", FrameLayout.class);
		target.tvVideoSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_select_title, "field 'tvVideoSelectTitle'", TextView.class);
		// The rotating icon (iv_icon_video_select) and the clickable area (iv_video_select at 465)
		// are different ids; only the second one gets a listener.
		target.ivVideoSelect = Utils.findRequiredViewAsType(source, R.id.iv_icon_video_select, "field 'ivVideoSelect'", ImageView.class);
		target.layoutTab = Utils.findRequiredView(source, R.id.layout_tab, "field 'layoutTab'");
		target.tl_category = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'tl_category'", TabLayout.class);
		target.tl_sub_category = Utils.findRequiredViewAsType(source, R.id.tl_sub_category, "field 'tl_sub_category'", TabLayout.class);
		target.ll_main_category = Utils.findRequiredViewAsType(source, R.id.ll_main_category, "field 'll_main_category'", LinearLayout.class);
		target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
		target.iv_main_category = Utils.findRequiredViewAsType(source, R.id.iv_main_category, "field 'iv_main_category'", ImageView.class);
		target.iv_sub_category = Utils.findRequiredViewAsType(source, R.id.iv_sub_category, "field 'iv_sub_category'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
		view2131297046 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_video_select, "method 'onNewsSelect'");
		view2131297210 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onNewsSelect();
			}
		});
		// The click target here is R.id.title, which is separate from the tv_title text bound
		// above.
		view = Utils.findRequiredView(source, R.id.title, "method 'scrollTop'");
		view2131298360 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.scrollTop();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind() throws, because target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.textTitle = null;
		target.imageShare = null;
		target.imageSearch = null;
		target.recyclerViewVideo = null;
		target.springViewVideo = null;
		target.viewShare = null;
		target.mViewContent = null;
		target.tvVideoSelectTitle = null;
		target.ivVideoSelect = null;
		target.layoutTab = null;
		target.tl_category = null;
		target.tl_sub_category = null;
		target.ll_main_category = null;
		target.ll_sub_category = null;
		target.iv_main_category = null;
		target.iv_sub_category = null;

		// Listeners are detached before the view references are dropped, so the views no longer
		// call into the activity after unbinding.
		view2131297174.setOnClickListener(null);
		view2131297174 = null;
		view2131297176.setOnClickListener(null);
		view2131297176 = null;
		view2131297046.setOnClickListener(null);
		view2131297046 = null;
		view2131297210.setOnClickListener(null);
		view2131297210 = null;
		view2131298360.setOnClickListener(null);
		view2131298360 = null;

		this.target = null;
	}
}
